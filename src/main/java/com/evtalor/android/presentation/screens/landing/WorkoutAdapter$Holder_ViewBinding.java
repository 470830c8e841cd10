/*
 * Fills the four view fields of a WorkoutAdapter row holder from its item view, and unbind sets
 * them back to null. Every lookup is required, so a missing id or a wrong view type throws with
 * the quoted field name. The btn_select view is stored in the ImageView field ivSelect.
 */
package com.evtalor.android.presentation.screens.landing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class WorkoutAdapter$Holder_ViewBinding implements Unbinder {
  private WorkoutAdapter.Holder target;

  public WorkoutAdapter$Holder_ViewBinding(WorkoutAdapter.Holder target, View source) {
    this.target = target;

    target.ivWorkout = Utils.findRequiredViewAsType(source, R.id.iv_workout, "field 'ivWorkout'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkoutAdapter.Holder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWorkout = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.ivSelect = null;
  }
}
