/*
 * Data-binding holder for the layout_feedback layout: it keeps typed references to a submit
 * button, a comments field, a rating bar, a list and a text view, and offers static inflate and
 * bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_feedback, and each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). The view fields are filled only through the protected
 * constructor, which LayoutFeedbackBindingImpl calls with views it has already found in the
 * inflated tree.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

public abstract class LayoutFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final TextView tvTxtGoWrong;

  /**
   * The views arrive already resolved and cast, so each final field is set once here and never
   * changes for the life of the binding; _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitFeedback,
      EditText etComments,
      RatingBar ratingBar,
      RecyclerView rvFeedback,
      TextView tvTxtGoWrong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etComments = etComments;
    this.ratingBar = ratingBar;
    this.rvFeedback = rvFeedback;
    this.tvTxtGoWrong = tvTxtGoWrong;
  }

  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so passing root with attachToRoot false lets the
    // root's layout params apply without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedbackBinding>inflateInternal(inflater, R.layout.layout_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view, so no parent layout params are
    // applied to the top-level view.
    return ViewDataBinding.<LayoutFeedbackBinding>inflateInternal(inflater, R.layout.layout_feedback, null, false, component);
  }

  public static LayoutFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_feedback, so
    // ViewDataBinding.bind returns a binding of this type.
    return (LayoutFeedbackBinding)bind(component, view, R.layout.layout_feedback);
  }
}
