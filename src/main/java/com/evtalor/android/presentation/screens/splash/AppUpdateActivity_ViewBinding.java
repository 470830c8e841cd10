/*
 * Binds the update screen's two buttons to the activity's fields and clears them again on unbind.
 * The one-argument constructor searches from the window's decor view. Each lookup fails with an
 * exception naming the field if the id is missing or the view is not a Button, and a second unbind
 * throws because target is already null.
 */
package com.evtalor.android.presentation.screens.splash;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class AppUpdateActivity_ViewBinding implements Unbinder {
  private AppUpdateActivity target;

  public AppUpdateActivity_ViewBinding(AppUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppUpdateActivity_ViewBinding(AppUpdateActivity target, View source) {
    this.target = target;

    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
    target.btnNotNow = Utils.findRequiredViewAsType(source, R.id.btn_not_now, "field 'btnNotNow'", Button.class);
  }

  @Override
  public void unbind() {
    AppUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpdate = null;
    target.btnNotNow = null;
  }
}
