/*
 * Looks up the WarningDialog's continue button by id when constructed, and unbind clears that
 * field again.
 */
package com.evtalor.android.presentation.screens.pre_question;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class WarningDialog_ViewBinding implements Unbinder {
  private WarningDialog target;

  public WarningDialog_ViewBinding(WarningDialog target, View source) {
    this.target = target;

    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    WarningDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled on the first unbind, so a second call throws IllegalStateException.
    this.target = null;

    target.btnContinue = null;
  }
}
