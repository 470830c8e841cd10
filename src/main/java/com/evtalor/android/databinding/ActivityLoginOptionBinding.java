/*
 * Holds typed references to the views of the activity_login_option layout and offers static ways
 * to get them, either by inflating that layout or by attaching to a view already inflated from it.
 * The overloads without a component argument fetch DataBindingUtil's default component and pass it
 * to the matching deprecated overload, which calls into ViewDataBinding. The class only stores the
 * views; a subclass finds them and passes them in through the protected constructor.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

/**
 * Abstract, so callers never construct it directly; they get an instance back from inflate or
 * bind.
 */
public abstract class ActivityLoginOptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnFbLogin;

  @NonNull
  public final Button btnGoogleLogin;

  @NonNull
  public final CheckBox cbPpTnc;

  @NonNull
  public final LinearLayout llLoginContainer;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvExploreApp;

  @NonNull
  public final TextView tvTncPp;

  /**
   * The eight views arrive sorted by field name, not in layout order, so a subclass must pass them
   * in exactly this sequence; each is stored once in a final field and never reassigned.
   */
  protected ActivityLoginOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmail, Button btnFbLogin, Button btnGoogleLogin, CheckBox cbPpTnc, LinearLayout llLoginContainer, ProgressBar progressbar, TextView tvExploreApp, TextView tvTncPp) {
    // Passes the component, root view and local field count up first, since a Java constructor
    // must call super before assigning fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.btnFbLogin = btnFbLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.cbPpTnc = cbPpTnc;
    this.llLoginContainer = llLoginContainer;
    this.progressbar = progressbar;
    this.tvExploreApp = tvExploreApp;
    this.tvTncPp = tvTncPp;
  }

  @NonNull
  public static ActivityLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with a null root there is no parent to
    // attach to, and layout params are not taken from one.
    return ViewDataBinding.<ActivityLoginOptionBinding>inflateInternal(inflater, R.layout.activity_login_option, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument at all, so it forwards to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached tree, which the caller adds to a window or
    // container itself.
    return ViewDataBinding.<ActivityLoginOptionBinding>inflateInternal(inflater, R.layout.activity_login_option, null, false, component);
  }

  public static ActivityLoginOptionBinding bind(@NonNull View view) {
    // Wraps a view the caller already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its general binding type, so the result is cast down to this
    // class.
    return (ActivityLoginOptionBinding)bind(component, view, R.layout.activity_login_option);
  }
}
