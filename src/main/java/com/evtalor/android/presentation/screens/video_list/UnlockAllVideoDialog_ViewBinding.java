/*
 * Connects the five view fields of UnlockAllVideoDialog to views in its inflated layout by id, and
 * clears them again on unbind.
 */
package com.evtalor.android.presentation.screens.video_list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class UnlockAllVideoDialog_ViewBinding implements Unbinder {
  private UnlockAllVideoDialog target;

  public UnlockAllVideoDialog_ViewBinding(UnlockAllVideoDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error message.
    target.iv_warning = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'iv_warning'", ImageView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_warning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tv_warning'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    UnlockAllVideoDialog target = this.target;
    // Unbinding works only once: target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_warning = null;
    target.btnContinue = null;
    target.iv_back = null;
    target.tv_warning = null;
    target.tv_desc = null;
  }
}
