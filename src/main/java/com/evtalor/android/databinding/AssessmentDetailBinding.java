/*
 * Typed access to the assessment_detail layout, exposing its RecyclerView as rvRecommendation. The
 * static inflate overloads create the view tree through ViewDataBinding, and bind attaches to a
 * tree that is already inflated. Overloads without a component argument forward to the deprecated
 * ones with DataBindingUtil's default component, so each path ends in inflateInternal or the base
 * bind with the same layout id.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.R;

@SuppressWarnings("unused")
public abstract class AssessmentDetailBinding extends ViewDataBinding {
    /**
     * Filled once by the subclass constructor from the mapped views and final, so a rebind never
     * replaces it.
     */
    @NonNull
    public final RecyclerView rvRecommendation;

    protected AssessmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvRecommendation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecommendation = rvRecommendation;
    }

    @NonNull
    public static AssessmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params for the top view.
        return ViewDataBinding.<AssessmentDetailBinding>inflateInternal(inflater, R.layout.assessment_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AssessmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null and false mean the top view gets no layout params from a parent until the caller
        // adds it to one.
        return ViewDataBinding.<AssessmentDetailBinding>inflateInternal(inflater, R.layout.assessment_detail, null, false, component);
    }

    public static AssessmentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssessmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up a binding for this layout id and view; the cast narrows its
        // ViewDataBinding result to this type.
        return (AssessmentDetailBinding)bind(component, view, R.layout.assessment_detail);
    }
}
