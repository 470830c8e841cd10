/*
 * Holds typed references to the four views of the activity_specialists_detail layout, a Button, an
 * ImageView, a Material TabLayout and an AndroidX ViewPager, and provides the static inflate and
 * bind entry points for it. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to deprecated overloads that call into ViewDataBinding. A subclass
 * finds the views and supplies them through the protected constructor.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evtalor.android.R;

/**
 * Abstract; an instance comes only from inflate or bind.
 */
public abstract class ActivitySpecialistsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the Material TabLayout, so the view behind this id must be that widget, or the
   * subclass's cast fails.
   */
  @NonNull
  public final TabLayout tabSpecialist;

  @NonNull
  public final ViewPager vpSpecialist;

  /**
   * Takes the four views sorted by field name; a subclass must pass them in this order.
   */
  protected ActivitySpecialistsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose,
      ImageView ivBack,
      TabLayout tabSpecialist,
      ViewPager vpSpecialist) {
    // Passes the component, root and local field count up before the fields are set, as Java
    // requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivBack = ivBack;
    this.tabSpecialist = tabSpecialist;
    this.vpSpecialist = vpSpecialist;
  }

  @NonNull
  public static ActivitySpecialistsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialistsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a null root leaves no parent to attach to
    // or take layout params from.
    return ViewDataBinding.<ActivitySpecialistsDetailBinding>inflateInternal(inflater, R.layout.activity_specialists_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialistsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so it forwards to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialistsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that the caller places itself.
    return ViewDataBinding.<ActivitySpecialistsDetailBinding>inflateInternal(inflater, R.layout.activity_specialists_detail, null, false, component);
  }

  public static ActivitySpecialistsDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialistsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast down to this
    // class.
    return (ActivitySpecialistsDetailBinding)bind(component, view, R.layout.activity_specialists_detail);
  }
}
