/*
 * Data-binding holder for the layout_item_doctor layout, used as one doctor entry: a card
 * container, a photo, name and qualification texts, and a ReadMoreTextView for the longer
 * information text. All inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.layout_item_doctor, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are set once through the protected
 * constructor and stay fixed afterwards.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.evtalor.android.R;

public abstract class LayoutItemDoctorBinding extends ViewDataBinding {
  @NonNull
  public final CardView carviewProfileContianer;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final ReadMoreTextView tvInformation;

  @NonNull
  public final AppCompatTextView tvQualification;

  /**
   * The views come in already resolved and cast, so the constructor only assigns them;
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected LayoutItemDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView carviewProfileContianer,
      ImageView ivDoctor,
      AppCompatTextView tvDoctorName,
      ReadMoreTextView tvInformation,
      AppCompatTextView tvQualification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carviewProfileContianer = carviewProfileContianer;
    this.ivDoctor = ivDoctor;
    this.tvDoctorName = tvDoctorName;
    this.tvInformation = tvInformation;
    this.tvQualification = tvQualification;
  }

  @NonNull
  public static LayoutItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false the root only supplies layout
    // params, which suits rows created inside a list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDoctorBinding>inflateInternal(inflater, R.layout.layout_item_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no parent layout params
    // applied to its top level.
    return ViewDataBinding.<LayoutItemDoctorBinding>inflateInternal(inflater, R.layout.layout_item_doctor, null, false, component);
  }

  public static LayoutItemDoctorBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from layout_item_doctor, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_item_doctor, so ViewDataBinding.bind yields a
    // binding of this type.
    return (LayoutItemDoctorBinding)bind(component, view, R.layout.layout_item_doctor);
  }
}
