/*
 * Declares the section-header binding's three bindable inputs: a section name, a video count
 * string and a click listener. Getters live here and setters are left abstract for a subclass; the
 * static inflate and bind methods resolve to layout_section.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

@SuppressWarnings("unchecked")
public abstract class LayoutSectionBinding extends ViewDataBinding {
  /**
   * Protected so subclass setters can write it; it stays null until a value is stored.
   */
  @Bindable
  protected String mSectionName;

  /**
   * Held as a String, so any count formatting happens before the setter is called.
   */
  @Bindable
  protected String mVideoCount;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected LayoutSectionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each subclass decides how a new name reaches the views.
   */
  public abstract void setSectionName(@Nullable String sectionName);

  /**
   * Returns the last stored value without reading any view.
   */
  @Nullable
  public String getSectionName() {
    return mSectionName;
  }

  public abstract void setVideoCount(@Nullable String videoCount);

  @Nullable
  public String getVideoCount() {
    return mVideoCount;
  }

  /**
   * The annotation allows a null listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument form, each naming layout_section.
    return ViewDataBinding.<LayoutSectionBinding>inflateInternal(inflater, R.layout.layout_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSectionBinding>inflateInternal(inflater, R.layout.layout_section, null, false, component);
  }

  public static LayoutSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSectionBinding)bind(component, view, R.layout.layout_section);
  }
}
