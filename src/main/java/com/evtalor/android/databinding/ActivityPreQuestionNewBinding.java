/*
 * Holds typed references to the twelve views of the activity_pre_question_new layout: one Button,
 * four LinearLayouts, one ProgressBar and six TextViews. The static inflate and bind overloads
 * without a component fetch DataBindingUtil's default component and forward to deprecated
 * overloads that call ViewDataBinding with this layout's resource id. A subclass finds the views
 * and supplies them through the protected constructor, which only stores them in final fields.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

/**
 * Keeps unused-member warnings quiet for the public view fields that callers may never read.
 */
@SuppressWarnings("unused")
public abstract class ActivityPreQuestionNewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnProceed;

    @NonNull
    public final LinearLayout llDateExpecting;

    @NonNull
    public final LinearLayout llDateParent;

    @NonNull
    public final LinearLayout llExpecting;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * tvDay, tvMonth and tvYear form one day-month-year group and the fields ending in Parent form
     * another; each field is a separate view with its own id.
     */
    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDayParent;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvMonthParent;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final TextView tvYearParent;

    /**
     * The twelve views come sorted by field name; six TextViews and four LinearLayouts share
     * types, so passing two of them swapped would compile and bind the wrong view.
     */
    protected ActivityPreQuestionNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnProceed, LinearLayout llDateExpecting, LinearLayout llDateParent,
            LinearLayout llExpecting, LinearLayout llParent, ProgressBar progressBar, TextView tvDay,
            TextView tvDayParent, TextView tvMonth, TextView tvMonthParent, TextView tvYear,
            TextView tvYearParent) {
        // Passes the component, root and local field count up before the fields are set, as Java
        // requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceed = btnProceed;
        this.llDateExpecting = llDateExpecting;
        this.llDateParent = llDateParent;
        this.llExpecting = llExpecting;
        this.llParent = llParent;
        this.progressBar = progressBar;
        this.tvDay = tvDay;
        this.tvDayParent = tvDayParent;
        this.tvMonth = tvMonth;
        this.tvMonthParent = tvMonthParent;
        this.tvYear = tvYear;
        this.tvYearParent = tvYearParent;
    }

    @NonNull
    public static ActivityPreQuestionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreQuestionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; a null root leaves nothing to attach
        // to or take layout params from.
        return ViewDataBinding.<ActivityPreQuestionNewBinding>inflateInternal(inflater, R.layout.activity_pre_question_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPreQuestionNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent argument, so it forwards to the detached overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreQuestionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree that the caller places itself.
        return ViewDataBinding.<ActivityPreQuestionNewBinding>inflateInternal(inflater, R.layout.activity_pre_question_new, null, false, component);
    }

    public static ActivityPreQuestionNewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreQuestionNewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result is cast down to
        // this class.
        return (ActivityPreQuestionNewBinding)bind(component, view, R.layout.activity_pre_question_new);
    }
}
