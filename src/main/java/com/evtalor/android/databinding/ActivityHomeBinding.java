/*
 * Declares final view handles for the drawer layout R.layout.activity_home: the drawer itself, a
 * fragment container, a menu icon, a navigation entry, the navigation panel, a profile image, the
 * name container and two user text views. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind with it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evtalor.android.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView navFavourite;

  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout profileNameContainer;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUsername;

  /**
   * Subclasses pass the nine views in this parameter order. Each view is stored once in a final
   * field after the base constructor has recorded the root.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout fragmentContainer, ImageView ivMenu,
      TextView navFavourite, LinearLayout navView, ImageView profileImage,
      LinearLayout profileNameContainer, TextView tvUserEmail, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivMenu = ivMenu;
    this.navFavourite = navFavourite;
    this.navView = navView;
    this.profileImage = profileImage;
    this.profileNameContainer = profileNameContainer;
    this.tvUserEmail = tvUserEmail;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root; when false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and parent-dependent layout
    // attributes of its top view are ignored.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.activity_home to a subclass of this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
