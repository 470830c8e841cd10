/*
 * Entry points for the dialog_fragment_video_player_fullscreen layout, which exposes no views by
 * id, so callers reach only the root through the base class. Each inflate overload without a
 * component forwards DataBindingUtil's default component to its deprecated twin, which inflates
 * through ViewDataBinding.inflateInternal. bind instead wraps a view tree that already exists.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

public abstract class DialogFragmentVideoPlayerFullscreenBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the subclass passes only the component, root and field count.
   */
  protected DialogFragmentVideoPlayerFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragmentVideoPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVideoPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if not null, only
    // provides layout params.
    return ViewDataBinding.<DialogFragmentVideoPlayerFullscreenBinding>inflateInternal(inflater, R.layout.dialog_fragment_video_player_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentVideoPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVideoPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogFragmentVideoPlayerFullscreenBinding>inflateInternal(inflater, R.layout.dialog_fragment_video_player_fullscreen, null, false, component);
  }

  public static DialogFragmentVideoPlayerFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentVideoPlayerFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentVideoPlayerFullscreenBinding)bind(component, view, R.layout.dialog_fragment_video_player_fullscreen);
  }
}
