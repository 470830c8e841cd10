/*
 * Declares the views of layout_video_item_epoxy as final fields (an ImageView, a
 * CircularProgressBar and four AppCompatTextViews) and six @Bindable variables that a concrete
 * subclass sets and renders. The constructor fills the view fields once. The variables are
 * protected fields written through the abstract setters and read back through plain getters.
 * Static inflate and bind factories create the concrete binding. Each overload without a component
 * argument forwards to DataBindingUtil.getDefaultComponent().
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.evtalor.android.R;

public abstract class LayoutVideoItemEpoxyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoType;

  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A boxed Boolean, so it can be null; the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mIsLocked;

  /**
   * A primitive int, so it holds 0 until set and cannot be null.
   */
  @Bindable
  protected int mProgress;

  @Bindable
  protected String mVideoDesc;

  @Bindable
  protected String mVideoName;

  @Bindable
  protected String mVideoNo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are assigned in the order listed, so a caller must pass the four AppCompatTextViews in this
   * exact order, because swapping two of them still compiles.
   */
  protected LayoutVideoItemEpoxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoType, CircularProgressBar progress, AppCompatTextView tvDesc,
      AppCompatTextView tvDuration, AppCompatTextView tvSection, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoType = ivVideoType;
    this.progress = progress;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvSection = tvSection;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements each setter and decides whether it marks the binding dirty.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setIsLocked(@Nullable Boolean isLocked);

  /**
   * Takes a primitive int, unlike the other setters, so null cannot be passed here.
   */
  public abstract void setProgress(int progress);

  public abstract void setVideoDesc(@Nullable String videoDesc);

  public abstract void setVideoName(@Nullable String videoName);

  public abstract void setVideoNo(@Nullable String videoNo);

  @Nullable
  public String getVideoNo() {
    return mVideoNo;
  }

  @Nullable
  public String getVideoName() {
    return mVideoName;
  }

  @Nullable
  public String getVideoDesc() {
    return mVideoDesc;
  }

  /**
   * Returns 0 until setProgress has been called.
   */
  public int getProgress() {
    return mProgress;
  }

  @Nullable
  public Boolean getIsLocked() {
    return mIsLocked;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false root only supplies
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static LayoutVideoItemEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoItemEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_video_item_epoxy and returns the binding created
    // for it, typed to this class.
    return ViewDataBinding.<LayoutVideoItemEpoxyBinding>inflateInternal(inflater, R.layout.layout_video_item_epoxy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoItemEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoItemEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<LayoutVideoItemEpoxyBinding>inflateInternal(inflater, R.layout.layout_video_item_epoxy, null, false, component);
  }

  @NonNull
  public static LayoutVideoItemEpoxyBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoItemEpoxyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from layout_video_item_epoxy.
    return (LayoutVideoItemEpoxyBinding)bind(component, view, R.layout.layout_video_item_epoxy);
  }
}
