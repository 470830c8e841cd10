/*
 * Holds typed references to the three text views of the program-end screen and offers static entry
 * points that either inflate that layout or attach to an already inflated view, each ending in
 * ViewDataBinding's own inflate or bind path.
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

@SuppressWarnings("unchecked")
public abstract class LayoutProgramEndBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTxtLspreadLove;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTxtRateOnPlaystore;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTxtSpreadLove;

  /**
   * Protected so only a subclass can build it; it must pass the three views already found in the
   * tree.
   */
  protected LayoutProgramEndBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvTxtLspreadLove,
      androidx.appcompat.widget.AppCompatTextView tvTxtRateOnPlaystore,
      androidx.appcompat.widget.AppCompatTextView tvTxtSpreadLove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTxtLspreadLove = tvTxtLspreadLove;
    this.tvTxtRateOnPlaystore = tvTxtRateOnPlaystore;
    this.tvTxtSpreadLove = tvTxtSpreadLove;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutProgramEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgramEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgramEndBinding>inflateInternal(inflater, R.layout.layout_program_end, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so parent layout parameters are not applied.
   */
  @NonNull
  public static LayoutProgramEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgramEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgramEndBinding>inflateInternal(inflater, R.layout.layout_program_end, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_program_end rather than inflating a new one.
   */
  public static LayoutProgramEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgramEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProgramEndBinding)bind(component, view, R.layout.layout_program_end);
  }
}
