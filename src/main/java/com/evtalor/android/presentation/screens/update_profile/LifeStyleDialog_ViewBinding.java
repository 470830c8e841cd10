/*
 * Binds two card views from an inflated layout into a LifeStyleDialog's viewExpecting and
 * viewParent fields, and clears them again on unbind. The constructor looks up each view by id and
 * throws if it is missing or is not a CardView.
 */
package com.evtalor.android.presentation.screens.update_profile;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class LifeStyleDialog_ViewBinding implements Unbinder {
  private LifeStyleDialog target;

  public LifeStyleDialog_ViewBinding(LifeStyleDialog target, View source) {
    this.target = target;

    target.viewExpecting = Utils.findRequiredViewAsType(source, R.id.card_expecting_baby, "field 'viewExpecting'", CardView.class);
    target.viewParent = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'viewParent'", CardView.class);
  }

  @Override
  public void unbind() {
    LifeStyleDialog target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewExpecting = null;
    target.viewParent = null;
  }
}
