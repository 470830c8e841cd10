/*
 * Binds the seven view fields of ProgramVideoListActivity to views found by id in a source view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as the source, so it must run after setContentView. Utils.findRequiredViewAsType fails with
 * a message naming the field when an id is missing or has another type.
 */
package com.evtalor.android.presentation.screens.video_detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class ProgramVideoListActivity_ViewBinding implements Unbinder {
  private ProgramVideoListActivity target;

  public ProgramVideoListActivity_ViewBinding(ProgramVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProgramVideoListActivity_ViewBinding(ProgramVideoListActivity target, View source) {
    this.target = target;

    target.btnPlayAll = Utils.findRequiredViewAsType(source, R.id.btn_play_all, "field 'btnPlayAll'", Button.class);
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideos'", RecyclerView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvProgramName = Utils.findRequiredViewAsType(source, R.id.tv_program_name, "field 'tvProgramName'", TextView.class);
    target.tvAboutProgram = Utils.findRequiredViewAsType(source, R.id.tv_about_program, "field 'tvAboutProgram'", TextView.class);
    target.ivProgramImage = Utils.findRequiredViewAsType(source, R.id.iv_program_image, "field 'ivProgramImage'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProgramVideoListActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPlayAll = null;
    target.rvVideos = null;
    target.tvCategory = null;
    target.tvProgramName = null;
    target.tvAboutProgram = null;
    target.ivProgramImage = null;
    target.ivBack = null;
  }
}
