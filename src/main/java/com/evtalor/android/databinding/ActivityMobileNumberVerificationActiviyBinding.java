/*
 * Holds typed references to the twelve views of the activity_mobile_number_verification_activiy
 * layout and provides the inflate and bind entry points for it. Besides platform widgets it refers
 * to a CountryCodePicker and a PinEntryEditText from third-party libraries, so those must be on
 * the classpath. The overloads without a component get DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding. A subclass locates the views
 * and supplies them through the protected constructor.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.hbb20.CountryCodePicker;

import com.evtalor.android.R;

/**
 * Abstract; callers obtain an instance through inflate or bind, not with new.
 */
public abstract class ActivityMobileNumberVerificationActiviyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnReSend;

  @NonNull
  public final Button btnVerify;

  /**
   * Typed as CountryCodePicker, so the view behind this id must be that widget, or the cast in the
   * subclass fails.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second progress bar, kept apart from progressBar; the two are separate views with separate
   * ids.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvCodeSentMobileNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as PinEntryEditText rather than EditText, so the library widget's own methods are
   * available without a cast.
   */
  @NonNull
  public final PinEntryEditText txtPinEntry;

  /**
   * Takes the twelve views sorted by field name, not by layout order; a subclass has to match this
   * sequence exactly, because several arguments share a type and a swap would compile without
   * error.
   */
  protected ActivityMobileNumberVerificationActiviyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Button btnReSend, Button btnVerify, CountryCodePicker ccp, EditText etMobileNumber, LinearLayout llStep1, LinearLayout llStep2, ProgressBar progressBar, ProgressBar progressBar1, TextView tvCodeSentMobileNumber, TextView tvTime, PinEntryEditText txtPinEntry) {
    // Passes the component, root and local field count up before any field is assigned, as Java
    // requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnReSend = btnReSend;
    this.btnVerify = btnVerify;
    this.ccp = ccp;
    this.etMobileNumber = etMobileNumber;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.tvCodeSentMobileNumber = tvCodeSentMobileNumber;
    this.tvTime = tvTime;
    this.txtPinEntry = txtPinEntry;
  }

  @NonNull
  public static ActivityMobileNumberVerificationActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileNumberVerificationActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root there is no
    // parent to attach to or take layout params from.
    return ViewDataBinding.<ActivityMobileNumberVerificationActiviyBinding>inflateInternal(inflater, R.layout.activity_mobile_number_verification_activiy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileNumberVerificationActiviyBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so it forwards to the overload that inflates a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileNumberVerificationActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a tree that the caller must add to a container itself.
    return ViewDataBinding.<ActivityMobileNumberVerificationActiviyBinding>inflateInternal(inflater, R.layout.activity_mobile_number_verification_activiy, null, false, component);
  }

  public static ActivityMobileNumberVerificationActiviyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileNumberVerificationActiviyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its general binding type, so the result is cast to this class.
    return (ActivityMobileNumberVerificationActiviyBinding)bind(component, view, R.layout.activity_mobile_number_verification_activiy);
  }
}
