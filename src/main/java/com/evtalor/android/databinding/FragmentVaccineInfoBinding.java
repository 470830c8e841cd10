/*
 * Typed handle for the fragment_vaccine_info layout. It exposes ten views as final fields set once
 * in the constructor, among them a save button, two text inputs, a switch, three text views, a
 * scroll container and a WebView. inflate builds the tree through ViewDataBinding.inflateInternal
 * and bind wraps an existing one. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants that do the work.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

@SuppressWarnings("unused")
public abstract class FragmentVaccineInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etBrandName;

    @NonNull
    public final EditText etNotes;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final Switch switchNotApplicable;

    @NonNull
    public final TextView tvActualDate;

    @NonNull
    public final TextView tvDisplayName;

    @NonNull
    public final TextView tvDueDate;

    @NonNull
    public final WebView webview;

    /**
     * Parameters come in name order, so the subclass must pass each view from the slot its id maps
     * to. Otherwise two fields of the same type, such as etBrandName and etNotes, would silently
     * trade views.
     */
    protected FragmentVaccineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSave, EditText etBrandName, EditText etNotes, ImageView ivBack,
            NestedScrollView nestedScrollView, Switch switchNotApplicable, TextView tvActualDate,
            TextView tvDisplayName, TextView tvDueDate, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etBrandName = etBrandName;
        this.etNotes = etNotes;
        this.ivBack = ivBack;
        this.nestedScrollView = nestedScrollView;
        this.switchNotApplicable = switchNotApplicable;
        this.tvActualDate = tvActualDate;
        this.tvDisplayName = tvDisplayName;
        this.tvDueDate = tvDueDate;
        this.webview = webview;
    }

    @NonNull
    public static FragmentVaccineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVaccineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params, and only if it is not null.
        return ViewDataBinding.<FragmentVaccineInfoBinding>inflateInternal(inflater, R.layout.fragment_vaccine_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVaccineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVaccineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the caller attaches the returned root to a container itself, and
        // the top view carries no parent layout params until then.
        return ViewDataBinding.<FragmentVaccineInfoBinding>inflateInternal(inflater, R.layout.fragment_vaccine_info, null, false, component);
    }

    public static FragmentVaccineInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVaccineInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVaccineInfoBinding)bind(component, view, R.layout.fragment_vaccine_info);
    }
}
