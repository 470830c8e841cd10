/*
 * Gives typed access to the views of the activity_edit_profile layout: eighteen final fields
 * covering the form inputs, the close and warning icons, the scroll container, the progress bar
 * and the date hint. Each field is set once in the constructor and never reassigned. Instances
 * come from the inflate overloads, which inflate that layout, or from bind on a root already
 * inflated from it. Every overload without a component argument forwards DataBindingUtil's default
 * component to the deprecated overload that takes one. That one then calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_edit_profile.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

@SuppressWarnings("unused")
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etAddressLine1;

    @NonNull
    public final EditText etAddressLine2;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final EditText etCountry;

    @NonNull
    public final EditText etDob;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final EditText etLifeStage;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etState;

    @NonNull
    public final EditText etZip;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEmailVerificationWarning;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvHintDate;

    /**
     * Parameters follow the fields' alphabetical order, btnSave first and tvHintDate last, not the
     * order the views appear in the layout. A subclass passing the views in another order would
     * put the wrong widget into a field, or fail at the cast.
     */
    protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSave, EditText etAddressLine1, EditText etAddressLine2, EditText etCity,
            EditText etCountry, EditText etDob, EditText etEmail, EditText etFirstName,
            EditText etLastName, EditText etLifeStage, EditText etMobile, EditText etState,
            EditText etZip, ImageView ivClose, ImageView ivEmailVerificationWarning,
            NestedScrollView nestedScrollView, ProgressBar progressbar, TextView tvHintDate) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etAddressLine1 = etAddressLine1;
        this.etAddressLine2 = etAddressLine2;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etDob = etDob;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etLifeStage = etLifeStage;
        this.etMobile = etMobile;
        this.etState = etState;
        this.etZip = etZip;
        this.ivClose = ivClose;
        this.ivEmailVerificationWarning = ivEmailVerificationWarning;
        this.nestedScrollView = nestedScrollView;
        this.progressbar = progressbar;
        this.tvHintDate = tvHintDate;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. The layout is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation for this class funnels through here with the activity_edit_profile id.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null parent and false: the returned root view is not added to any view group.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
    }

    public static ActivityEditProfileBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this type.
        return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
    }
}
