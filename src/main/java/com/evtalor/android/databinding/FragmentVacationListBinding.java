/*
 * Holds typed references to the views of fragment_vacation_list and offers static factories that
 * inflate that layout or wrap a view already inflated from it. Every inflate and bind overload
 * calls ViewDataBinding with R.layout.fragment_vacation_list, passing the default binding
 * component when none is given, and the concrete subclass fills the final fields once through the
 * protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.R;

/**
 * Abstract: callers use only the fields and factories, while a subclass supplies the views and the
 * rebind logic.
 */
@SuppressWarnings("unused")
public abstract class FragmentVacationListBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned only in the constructor, so it points to the same view for
     * the binding's whole life.
     */
    @NonNull
    public final Button btEdit;

    @NonNull
    public final ImageView ibClose;

    @NonNull
    public final ImageView ivBoosterInjectable;

    @NonNull
    public final ImageView ivOralDrops;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView ivRoutineInjectable;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvVacationList;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvDisplayAge;

    /**
     * View parameters come in field declaration order, and a subclass must pass them in exactly
     * this order, since neighbours of one type, such as the five ImageViews from ibClose to
     * ivRoutineInjectable or the two TextViews, would swap without a compile error.
     */
    protected FragmentVacationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btEdit, ImageView ibClose, ImageView ivBoosterInjectable, ImageView ivOralDrops,
            ImageView ivProfile, ImageView ivRoutineInjectable, NestedScrollView nestedScrollView,
            ProgressBar progressBar, RecyclerView rvVacationList, TextView tvAge, TextView tvDisplayAge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btEdit = btEdit;
        this.ibClose = ibClose;
        this.ivBoosterInjectable = ivBoosterInjectable;
        this.ivOralDrops = ivOralDrops;
        this.ivProfile = ivProfile;
        this.ivRoutineInjectable = ivRoutineInjectable;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.rvVacationList = rvVacationList;
        this.tvAge = tvAge;
        this.tvDisplayAge = tvDisplayAge;
    }

    /**
     * attachToRoot true adds the view to root immediately; false lets root only supply layout
     * params.
     */
    @NonNull
    public static FragmentVacationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVacationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVacationListBinding>inflateInternal(inflater, R.layout.fragment_vacation_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVacationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVacationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
        // applied.
        return ViewDataBinding.<FragmentVacationListBinding>inflateInternal(inflater, R.layout.fragment_vacation_list, null, false, component);
    }

    public static FragmentVacationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts what ViewDataBinding.bind returns for this view and the fragment_vacation_list layout
     * id.
     */
    @Deprecated
    public static FragmentVacationListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVacationListBinding)bind(component, view, R.layout.fragment_vacation_list);
    }
}
