/*
 * Binds the continue button and back image of a RequestInAppLoginDialogFragment to views found
 * under a given layout root, and clears those references on unbind.
 */
package com.evtalor.android.presentation.screens.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class RequestInAppLoginDialogFragment_ViewBinding implements Unbinder {
  private RequestInAppLoginDialogFragment target;

  public RequestInAppLoginDialogFragment_ViewBinding(RequestInAppLoginDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The string
    // names the field in that error.
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    RequestInAppLoginDialogFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.iv_back = null;
  }
}
