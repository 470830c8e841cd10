/*
 * Declares final handles for the views of R.layout.activity_inapp_login_option: three buttons, a
 * close icon, a progress bar and a text view. It also provides the static factories that build a
 * binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload ends in ViewDataBinding.bind, both with that layout id. The component argument
 * defaults to DataBindingUtil.getDefaultComponent() when the caller omits it.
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

import com.evtalor.android.R;

public abstract class ActivityInappLoginOptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnFbLogin;

  @NonNull
  public final Button btnGoogleLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvNewUser;

  /**
   * Subclasses supply views already found in the inflated tree, in this parameter order. They are
   * stored once in final fields after the base constructor records the root.
   */
  protected ActivityInappLoginOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmail, Button btnFbLogin, Button btnGoogleLogin, ImageView ivClose, ProgressBar progressbar, TextView tvNewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.btnFbLogin = btnFbLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.ivClose = ivClose;
    this.progressbar = progressbar;
    this.tvNewUser = tvNewUser;
  }

  @NonNull
  public static ActivityInappLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then defers to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInappLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityInappLoginOptionBinding>inflateInternal(inflater, R.layout.activity_inapp_login_option, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInappLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInappLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false yields a detached tree whose top view
    // ignores parent-dependent layout attributes.
    return ViewDataBinding.<ActivityInappLoginOptionBinding>inflateInternal(inflater, R.layout.activity_inapp_login_option, null, false, component);
  }

  public static ActivityInappLoginOptionBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInappLoginOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.activity_inapp_login_option to a subclass of
    // this type.
    return (ActivityInappLoginOptionBinding)bind(component, view, R.layout.activity_inapp_login_option);
  }
}
