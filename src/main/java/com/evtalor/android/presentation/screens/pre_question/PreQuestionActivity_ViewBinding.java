/*
 * Binds PreQuestionActivity's six ButterKnife views by id and clears them on unbind. The
 * one-argument constructor searches the window's decor view. Every lookup is required, so a
 * missing id or wrong view type fails at bind time, naming the field, instead of leaving a null.
 * unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.evtalor.android.presentation.screens.pre_question;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class PreQuestionActivity_ViewBinding implements Unbinder {
  private PreQuestionActivity target;

  @UiThread
  public PreQuestionActivity_ViewBinding(PreQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreQuestionActivity_ViewBinding(PreQuestionActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.btn_proceed, "field 'btnProceed'", TextView.class);
    // btnContainer is declared as a plain View, so no type check is made.
    target.btnContainer = Utils.findRequiredView(source, R.id.btn_container, "field 'btnContainer'");
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.fragmentContainer = null;
    target.btnProceed = null;
    target.btnContainer = null;
    target.tvSkip = null;
    target.progressBar = null;
  }
}
