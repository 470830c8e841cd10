/*
 * Gives typed access to the views of the activity_email_registration layout: eleven final fields
 * for the name, email, passcode, passcode check and promo code inputs, the sign-up button, the
 * error container and message, the close icon and the progress bar. Each field is set once in the
 * constructor. Instances come from the inflate overloads, which inflate the layout, or from bind
 * on a root already inflated from it. Each overload without a component forwards DataBindingUtil's
 * default component to its deprecated twin, which calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_email_registration.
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

public abstract class ActivityEmailRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignup;

  @NonNull
  public final LinearLayout errContainer;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPasscode;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final EditText etVerifyPasscode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvMsg;

  /**
   * Parameters follow the fields' alphabetical order, btnSignup first and tvMsg last. A subclass
   * must supply the views in this sequence, or each widget ends up in the wrong field.
   */
  protected ActivityEmailRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignup, LinearLayout errContainer, EditText etEmail, EditText etFirstName, EditText etLastName, EditText etPasscode, EditText etPromoCode, EditText etVerifyPasscode, ImageView ivClose, ProgressBar progressbar, TextView tvMsg) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.errContainer = errContainer;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPasscode = etPasscode;
    this.etPromoCode = etPromoCode;
    this.etVerifyPasscode = etVerifyPasscode;
    this.ivClose = ivClose;
    this.progressbar = progressbar;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The layout joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this class passes through here with the activity_email_registration id.
    return ViewDataBinding.<ActivityEmailRegistrationBinding>inflateInternal(inflater, R.layout.activity_email_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false: the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityEmailRegistrationBinding>inflateInternal(inflater, R.layout.activity_email_registration, null, false, component);
  }

  public static ActivityEmailRegistrationBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
    return (ActivityEmailRegistrationBinding)bind(component, view, R.layout.activity_email_registration);
  }
}
