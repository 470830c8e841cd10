/*
 * Gives typed access to the views of the activity_consultation layout: nine final fields, each set
 * once by the constructor. A caller gets an instance either from an inflate overload, which
 * inflates the layout and returns its binding, or from bind on a root view already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component on to its
 * deprecated twin. So every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * always with R.layout.activity_consultation.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ActivityConsultationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProgramImage;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCoaches;

  @NonNull
  public final TextView tvCoaches;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final DiscreteScrollView viewPager;

  @NonNull
  public final WebView webViewDesc;

  /**
   * Views arrive in the same alphabetical order as the fields, not in layout order, so a subclass
   * must pass them in exactly this sequence. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivProgramImage, NestedScrollView nsvContainer,
      ProgressBar progressBar, RecyclerView rvCoaches, TextView tvCoaches, TextView tvProgramName,
      DiscreteScrollView viewPager, WebView webViewDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivProgramImage = ivProgramImage;
    this.nsvContainer = nsvContainer;
    this.progressBar = progressBar;
    this.rvCoaches = rvCoaches;
    this.tvCoaches = tvCoaches;
    this.tvProgramName = tvProgramName;
    this.viewPager = viewPager;
    this.webViewDesc = webViewDesc;
  }

  @NonNull
  public static ActivityConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The inflated layout is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null. The layout id fixes which XML gets inflated.
    return ViewDataBinding.<ActivityConsultationBinding>inflateInternal(inflater, R.layout.activity_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root belongs to no view group until the
    // caller adds it.
    return ViewDataBinding.<ActivityConsultationBinding>inflateInternal(inflater, R.layout.activity_consultation, null, false, component);
  }

  public static ActivityConsultationBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this binding type.
    return (ActivityConsultationBinding)bind(component, view, R.layout.activity_consultation);
  }
}
