/*
 * Binds the five view fields of EnrolledProgramWatchFragment from its inflated layout and clears
 * them on unbind. A missing or wrongly typed view makes the constructor throw, and a second unbind
 * also throws.
 */
package com.evtalor.android.presentation.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class EnrolledProgramWatchFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and that null is the already-cleared marker.
   */
  private EnrolledProgramWatchFragment target;

  public EnrolledProgramWatchFragment_ViewBinding(EnrolledProgramWatchFragment target,
      View source) {
    this.target = target;

    target.programName = Utils.findRequiredViewAsType(source, R.id.tv_program_name, "field 'programName'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // The id is R.id.progress, so the layout must hold a ProgressBar under that id or the lookup
    // fails.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    EnrolledProgramWatchFragment target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references once the binding is cleared.
    target.programName = null;
    target.tvProgress = null;
    target.progressBar = null;
    target.ivThumbnail = null;
    target.cardView = null;
  }
}
