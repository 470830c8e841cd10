/*
 * Gives typed access to the views of the activity_email_based_login layout: twelve final fields
 * for the email and password inputs, the login and two social sign-in buttons with their
 * container, the error container and message, the links, the close icon and the progress bar. Each
 * field is set once in the constructor. Callers obtain it from an inflate overload, which inflates
 * the layout, or from bind on a root view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_email_based_login.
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

public abstract class ActivityEmailBasedLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final Button btnFbLogin;

  @NonNull
  public final Button btnGoogleLogin;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout errContainer;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNewUser;

  /**
   * Views arrive in the fields' alphabetical order, btnContainer first and tvNewUser last. A
   * subclass must pass them in that sequence, or widgets land in the wrong fields.
   */
  protected ActivityEmailBasedLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnContainer, Button btnFbLogin, Button btnGoogleLogin, Button btnLogin, LinearLayout errContainer, EditText etEmail, EditText etPassword, ImageView ivClose, ProgressBar progressbar, TextView tvForgetPassword, TextView tvMsg, TextView tvNewUser) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContainer = btnContainer;
    this.btnFbLogin = btnFbLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnLogin = btnLogin;
    this.errContainer = errContainer;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.progressbar = progressbar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvMsg = tvMsg;
    this.tvNewUser = tvNewUser;
  }

  @NonNull
  public static ActivityEmailBasedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailBasedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this class reaches this call with the activity_email_based_login id.
    return ViewDataBinding.<ActivityEmailBasedLoginBinding>inflateInternal(inflater, R.layout.activity_email_based_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailBasedLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailBasedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false, so the root view returned is detached.
    return ViewDataBinding.<ActivityEmailBasedLoginBinding>inflateInternal(inflater, R.layout.activity_email_based_login, null, false, component);
  }

  public static ActivityEmailBasedLoginBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBasedLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id.
    return (ActivityEmailBasedLoginBinding)bind(component, view, R.layout.activity_email_based_login);
  }
}
