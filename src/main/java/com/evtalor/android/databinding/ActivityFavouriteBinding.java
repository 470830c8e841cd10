/*
 * Holds typed references to a close icon, progress bar, RecyclerView and empty-list text from
 * R.layout.activity_favourite, and offers static factories that inflate that layout or bind an
 * existing view. The inflate paths end in ViewDataBinding.inflateInternal and the bind path ends
 * in ViewDataBinding.bind, both with that layout id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

public abstract class ActivityFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFavouriteList;

  @NonNull
  public final TextView viewNoLikedVideo;

  /**
   * Subclasses pass views already found in the inflated tree. The fields are final, so these
   * objects stay the same for the binding's lifetime.
   */
  protected ActivityFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ProgressBar progressBar,
      RecyclerView rvFavouriteList,
      TextView viewNoLikedVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.rvFavouriteList = rvFavouriteList;
    this.viewNoLikedVideo = viewNoLikedVideo;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root and root is returned by the inflater;
    // the binding still wraps the layout's own top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached and root layout
    // attributes that need a parent are not applied.
    return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, null, false, component);
  }

  public static ActivityFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on the library mapping this layout id
    // to a subclass of this type.
    return (ActivityFavouriteBinding)bind(component, view, R.layout.activity_favourite);
  }
}
