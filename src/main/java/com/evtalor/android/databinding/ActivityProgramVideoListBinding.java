/*
 * Holds typed references to the seven views of the activity_program_video_list layout, among them
 * a RecyclerView from AndroidX, and supplies the static inflate and bind entry points for that
 * layout. The overloads without a component argument fetch DataBindingUtil's default component and
 * forward to deprecated overloads that call into ViewDataBinding. A subclass locates the views and
 * passes them through the protected constructor.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

/**
 * Abstract; callers get an instance from inflate or bind.
 */
public abstract class ActivityProgramVideoListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlayAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProgramImage;

  /**
   * A RecyclerView shows nothing until the caller gives it an adapter and a layout manager; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvAboutProgram;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvProgramName;

  /**
   * The seven views come sorted by field name; ivBack and ivProgramImage share a type, so swapping
   * them would compile yet bind the wrong view.
   */
  protected ActivityProgramVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlayAll,
      ImageView ivBack,
      ImageView ivProgramImage,
      RecyclerView rvVideo,
      TextView tvAboutProgram,
      TextView tvCategory,
      TextView tvProgramName) {
    // Passes the component, root and local field count up before any field is set, as Java
    // requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayAll = btnPlayAll;
    this.ivBack = ivBack;
    this.ivProgramImage = ivProgramImage;
    this.rvVideo = rvVideo;
    this.tvAboutProgram = tvAboutProgram;
    this.tvCategory = tvCategory;
    this.tvProgramName = tvProgramName;
  }

  @NonNull
  public static ActivityProgramVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgramVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a null root leaves no parent to attach to
    // or take layout params from.
    return ViewDataBinding.<ActivityProgramVideoListBinding>inflateInternal(inflater, R.layout.activity_program_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgramVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so it forwards to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgramVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that the caller places itself.
    return ViewDataBinding.<ActivityProgramVideoListBinding>inflateInternal(inflater, R.layout.activity_program_video_list, null, false, component);
  }

  public static ActivityProgramVideoListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgramVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class.
    return (ActivityProgramVideoListBinding)bind(component, view, R.layout.activity_program_video_list);
  }
}
