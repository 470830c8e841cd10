/*
 * Connects PaymentStatusDialog's annotated fields to the views of its inflated layout. The
 * constructor looks up each id and assigns the result to its field. unbind clears the fields so
 * the fragment no longer holds on to the old view tree.
 */
package com.evtalor.android.presentation.screens.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class PaymentStatusDialog_ViewBinding implements Unbinder {
  private PaymentStatusDialog target;

  public PaymentStatusDialog_ViewBinding(PaymentStatusDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.btnDismiss = Utils.findRequiredViewAsType(source, R.id.btn_dismiss, "field 'btnDismiss'", Button.class);
    target.ivArtWork = Utils.findRequiredViewAsType(source, R.id.iv_artwork, "field 'ivArtWork'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentStatusDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRetry = null;
    target.btnDismiss = null;
    target.ivArtWork = null;
    target.tvMessage = null;
    target.tvTitle = null;
  }
}
