/*
 * Looks up rv_workout in the given view, which is the window decor view when only the activity is
 * passed, and stores it in the activity's field. unbind clears that field and this object's
 * reference to the activity. A missing id or a view of the wrong type makes the lookup throw, with
 * the quoted field name in the message.
 */
package com.evtalor.android.presentation.screens.landing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  public LandingActivity_ViewBinding(LandingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LandingActivity_ViewBinding(LandingActivity target, View source) {
    this.target = target;

    target.rvWorkout = Utils.findRequiredViewAsType(source, R.id.rv_workout, "field 'rvWorkout'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LandingActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWorkout = null;
  }
}
