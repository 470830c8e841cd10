/*
 * Wires rv_session, btn_processed and progress_bar to views in the inflated dialog layout by id;
 * each lookup fails if the view is missing or has another type. unbind nulls all three fields and
 * drops the target reference, so calling it twice throws IllegalStateException.
 */
package com.evtalor.android.common;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class SessionManagmentDialog_ViewBinding implements Unbinder {
  private SessionManagmentDialog target;

  public SessionManagmentDialog_ViewBinding(SessionManagmentDialog target, View source) {
    this.target = target;

    target.rv_session = Utils.findRequiredViewAsType(source, R.id.rv_session, "field 'rv_session'", RecyclerView.class);
    target.btn_processed = Utils.findRequiredViewAsType(source, R.id.btn_processed, "field 'btn_processed'", Button.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SessionManagmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields marks the binding as spent.
    this.target = null;

    target.rv_session = null;
    target.btn_processed = null;
    target.progress_bar = null;
  }
}
