/*
 * Fills FragmentSpecialist's four TextView fields from a view tree, and can later clear them
 * again. The constructor looks up each view by its ID and fails if one is missing or of the wrong
 * type. unbind nulls the fields and can be called only once.
 */
package com.evtalor.android.presentation.screens.specialist_details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class FragmentSpecialist_ViewBinding implements Unbinder {
  private FragmentSpecialist target;

  @UiThread
  public FragmentSpecialist_ViewBinding(FragmentSpecialist target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.tvSpecialistName = Utils.findRequiredViewAsType(source, R.id.tv_specialist_name, "field 'tvSpecialistName'", TextView.class);
    target.tvSpecialistDesign = Utils.findRequiredViewAsType(source, R.id.tv_specialist_designation, "field 'tvSpecialistDesign'", TextView.class);
    target.tvSpecialistTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_about_specialist, "field 'tvSpecialistTitle'", TextView.class);
    target.tvSpecialistAbout = Utils.findRequiredViewAsType(source, R.id.tv_about_specialist, "field 'tvSpecialistAbout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSpecialist target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecialistName = null;
    target.tvSpecialistDesign = null;
    target.tvSpecialistTitle = null;
    target.tvSpecialistAbout = null;
  }
}
