/*
 * Exposes the four identified views of the video item layout as typed final fields and offers
 * static factories that produce the binding. Each inflate overload either calls inflateInternal
 * with R.layout.layout_item_video or first fills in DataBindingUtil's default component and
 * forwards. bind wraps a view that is already inflated. The protected constructor fills the fields
 * once, with views a concrete subclass has resolved from the layout.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

public abstract class LayoutItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the four views arrive in the same order
   * as the field declarations: ivLock, ivThumbnail, tvDesc, tvTitle.
   */
  protected LayoutItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLock, ImageView ivThumbnail, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.ivThumbnail = ivThumbnail;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemVideoBinding>inflateInternal(inflater, R.layout.layout_item_video, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemVideoBinding>inflateInternal(inflater, R.layout.layout_item_video, null, false, component);
  }

  /**
   * The view should be the root inflated from layout_item_video; the layout id is passed along so
   * the binding is built for that layout and cast to this type.
   */
  public static LayoutItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemVideoBinding)bind(component, view, R.layout.layout_item_video);
  }
}
