/*
 * Wires the dialog's tvMessage and btnRetry fields to views in the inflated layout by id, and
 * fails if either view is missing or of another type. unbind nulls both fields and clears the
 * target, so a second unbind throws IllegalStateException.
 */
package com.evtalor.android.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class NoInternetDialogFragments_ViewBinding implements Unbinder {
  private NoInternetDialogFragments target;

  public NoInternetDialogFragments_ViewBinding(NoInternetDialogFragments target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
  }

  @Override
  public void unbind() {
    NoInternetDialogFragments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.btnRetry = null;
  }
}
