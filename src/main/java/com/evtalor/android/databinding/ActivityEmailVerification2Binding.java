/*
 * Declares typed handles for the layout R.layout.activity_email_verification2 (two buttons, a
 * progress bar and two text views) and the static ways to obtain one. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers usually need only the inflater or the view.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

public abstract class ActivityEmailVerification2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnReSend;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvVerified;

  /**
   * Only subclasses call this, passing views they have already located in the inflated tree. Each
   * reference is final, so the same view objects stay bound for the binding's lifetime.
   */
  protected ActivityEmailVerification2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReSend, Button btnVerify, ProgressBar progressBar, TextView tvEmail, TextView tvVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReSend = btnReSend;
    this.btnVerify = btnVerify;
    this.progressBar = progressBar;
    this.tvEmail = tvEmail;
    this.tvVerified = tvVerified;
  }

  @NonNull
  public static ActivityEmailVerification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailVerification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailVerification2Binding>inflateInternal(inflater, R.layout.activity_email_verification2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailVerification2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailVerification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree comes back detached and root layout attributes that
    // need a parent are not applied.
    return ViewDataBinding.<ActivityEmailVerification2Binding>inflateInternal(inflater, R.layout.activity_email_verification2, null, false, component);
  }

  public static ActivityEmailVerification2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailVerification2Binding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated. The cast relies on the library mapping this layout
    // id to a subclass of this type.
    return (ActivityEmailVerification2Binding)bind(component, view, R.layout.activity_email_verification2);
  }
}
