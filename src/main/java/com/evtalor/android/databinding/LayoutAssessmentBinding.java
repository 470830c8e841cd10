/*
 * Typed handle for the layout_assessment layout, exposing eight views as final fields: two
 * ProgressBars, a next button, a back image, a RecyclerView of options and three TextViews. The
 * inflate overloads create the tree via ViewDataBinding.inflateInternal, and bind wraps a tree
 * inflated elsewhere. Each overload without a component forwards DataBindingUtil's default
 * component to its deprecated counterpart.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.R;

@SuppressWarnings("unused")
public abstract class LayoutAssessmentBinding extends ViewDataBinding {
    /**
     * This is one of the two ProgressBar fields; the subclass fills it and progressBar from
     * different slots, so the two must not be swapped.
     */
    @NonNull
    public final ProgressBar assessmentProgress;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvQuestionProgress;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are in name order, so the subclass passes slots out of layout order. Views of the
     * same type (the two ProgressBars, the three TextViews) would accept each other without any
     * cast error.
     */
    protected LayoutAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar assessmentProgress, Button btnNext, ImageView ivBack,
            ProgressBar progressBar, RecyclerView rvOptions, TextView tvQuestion,
            TextView tvQuestionProgress, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assessmentProgress = assessmentProgress;
        this.btnNext = btnNext;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.rvOptions = rvOptions;
        this.tvQuestion = tvQuestion;
        this.tvQuestionProgress = tvQuestionProgress;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false leaves it detached and uses root, when
        // given, only for layout params.
        return ViewDataBinding.<LayoutAssessmentBinding>inflateInternal(inflater, R.layout.layout_assessment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent at all, so the caller adds the returned root somewhere itself.
        return ViewDataBinding.<LayoutAssessmentBinding>inflateInternal(inflater, R.layout.layout_assessment, null, false, component);
    }

    public static LayoutAssessmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAssessmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base class ViewDataBinding result to this type.
        return (LayoutAssessmentBinding)bind(component, view, R.layout.layout_assessment);
    }
}
