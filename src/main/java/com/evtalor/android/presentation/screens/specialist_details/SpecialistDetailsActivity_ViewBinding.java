/*
 * Fills SpecialistDetailsActivity's tab layout, view pager, close button and back image fields
 * from a view tree. It can also null them again. Each lookup fails if the ID is missing or the
 * view has the wrong type. unbind works only once.
 */
package com.evtalor.android.presentation.screens.specialist_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evtalor.android.R;

public class SpecialistDetailsActivity_ViewBinding implements Unbinder {
  private SpecialistDetailsActivity target;

  @UiThread
  public SpecialistDetailsActivity_ViewBinding(SpecialistDetailsActivity target) {
    // This form searches the whole window decor view, so it finds the views only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialistDetailsActivity_ViewBinding(SpecialistDetailsActivity target, View source) {
    this.target = target;

    // The class passed to each lookup must match the layout's view, or the lookup throws and names
    // the field in its message.
    target.tabSpecialit = Utils.findRequiredViewAsType(source, R.id.tab_specialist, "field 'tabSpecialit'", TabLayout.class);
    target.vpSpecialist = Utils.findRequiredViewAsType(source, R.id.vp_specialist, "field 'vpSpecialist'", ViewPager.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialistDetailsActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSpecialit = null;
    target.vpSpecialist = null;
    target.btnClose = null;
    target.ivClose = null;
  }
}
