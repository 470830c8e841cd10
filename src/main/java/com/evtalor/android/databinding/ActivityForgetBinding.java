/*
 * Exposes the views of R.layout.activity_forget as final fields: a button, an error container, an
 * email field, a close icon, a progress bar and a message text. It also provides the static
 * factories that produce a binding for that layout. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal, and the bind overloads into ViewDataBinding.bind, each with the
 * same layout id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout errContainer;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvMsg;

  /**
   * Subclasses call this with views already located in the tree. Assigning each to a final field
   * fixes the references once, right after the base constructor stores the root.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReset, LinearLayout errContainer, EditText etEmail, ImageView ivClose, ProgressBar progressbar, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.errContainer = errContainer;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.progressbar = progressbar;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the tree is
    // also added to it.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the tree comes back detached and its top view's parent-dependent layout
    // attributes are dropped.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds as long as the library maps this
    // layout id to a subclass of this type.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
