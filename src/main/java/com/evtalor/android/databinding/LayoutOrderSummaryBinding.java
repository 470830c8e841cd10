/*
 * Gives typed access to the 33 identified views of the order summary layout and provides factories
 * to inflate or bind it. The protected constructor stores each view once into a final field; a
 * concrete subclass resolves the views from the layout and passes them in parameter order. The
 * inflate overloads without a component fetch DataBindingUtil's default component and forward to
 * the overloads that call inflateInternal with R.layout.layout_order_summary. bind follows the
 * same two-step path for a view that already exists.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LayoutOrderSummaryBinding extends ViewDataBinding {
  /**
   * btnApplyPromocode and btnRemovePromocode are platform Buttons, while btnProceed is an
   * AppCompatButton, so they do not share AppCompat-only methods.
   */
  @NonNull
  public final Button btnApplyPromocode;

  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final Button btnRemovePromocode;

  @NonNull
  public final NestedScrollView contentContainer;

  /**
   * Both input fields are AppCompatEditText, so their text is read through getText(), which
   * returns an Editable.
   */
  @NonNull
  public final AppCompatEditText etGiftingEmail;

  @NonNull
  public final AppCompatEditText etPromocode;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmailVerificationWarning;

  @NonNull
  public final LinearLayout llGifting;

  /**
   * An AVLoadingIndicatorView from the com.wang.avi library rather than the platform ProgressBar,
   * so it is driven through that class's own methods.
   */
  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final CardView progressLayout;

  @NonNull
  public final RadioButton rbGifting;

  @NonNull
  public final RelativeLayout rltGiftingContainer;

  @NonNull
  public final RelativeLayout rltTotalCost;

  /**
   * Three separate RecyclerView fields follow; as with any RecyclerView, each needs its own
   * adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final RecyclerView rvProgram;

  @NonNull
  public final RecyclerView rvTaxes;

  @NonNull
  public final AppCompatTextView tvDiscountCost;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  /**
   * tvLoadMorePackage and tvLoadMoreProgram are plain TextViews, unlike the AppCompatTextView
   * fields around them.
   */
  @NonNull
  public final TextView tvLoadMorePackage;

  @NonNull
  public final TextView tvLoadMoreProgram;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProgramDesc;

  @NonNull
  public final AppCompatTextView tvProgramName;

  @NonNull
  public final AppCompatTextView tvPromocodeErr;

  @NonNull
  public final AppCompatTextView tvSelectProgram;

  @NonNull
  public final AppCompatTextView tvSuperSaverPackages;

  @NonNull
  public final AppCompatTextView tvTitleCoupanCode;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvTxtApplyCoupon;

  @NonNull
  public final AppCompatTextView tvTxtTotalCost;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The remaining 33 arguments line up one
   * to one with the fields in declaration order, so adding or removing a view means changing this
   * signature and the subclass's call together.
   */
  protected LayoutOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyPromocode, FrameLayout btnContainer, AppCompatButton btnProceed,
      Button btnRemovePromocode, NestedScrollView contentContainer, AppCompatEditText etGiftingEmail,
      AppCompatEditText etPromocode, ImageView ivArrow, ImageView ivBack,
      ImageView ivEmailVerificationWarning, LinearLayout llGifting, AVLoadingIndicatorView progressBar,
      CardView progressLayout, RadioButton rbGifting, RelativeLayout rltGiftingContainer,
      RelativeLayout rltTotalCost, RecyclerView rvPackage, RecyclerView rvProgram,
      RecyclerView rvTaxes, AppCompatTextView tvDiscountCost, AppCompatTextView tvDiscountPrice,
      TextView tvLoadMorePackage, TextView tvLoadMoreProgram, AppCompatTextView tvPrice,
      AppCompatTextView tvProgramDesc, AppCompatTextView tvProgramName,
      AppCompatTextView tvPromocodeErr, AppCompatTextView tvSelectProgram,
      AppCompatTextView tvSuperSaverPackages, AppCompatTextView tvTitleCoupanCode,
      AppCompatTextView tvTotalCost, AppCompatTextView tvTxtApplyCoupon,
      AppCompatTextView tvTxtTotalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyPromocode = btnApplyPromocode;
    this.btnContainer = btnContainer;
    this.btnProceed = btnProceed;
    this.btnRemovePromocode = btnRemovePromocode;
    this.contentContainer = contentContainer;
    this.etGiftingEmail = etGiftingEmail;
    this.etPromocode = etPromocode;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivEmailVerificationWarning = ivEmailVerificationWarning;
    this.llGifting = llGifting;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.rbGifting = rbGifting;
    this.rltGiftingContainer = rltGiftingContainer;
    this.rltTotalCost = rltTotalCost;
    this.rvPackage = rvPackage;
    this.rvProgram = rvProgram;
    this.rvTaxes = rvTaxes;
    this.tvDiscountCost = tvDiscountCost;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLoadMorePackage = tvLoadMorePackage;
    this.tvLoadMoreProgram = tvLoadMoreProgram;
    this.tvPrice = tvPrice;
    this.tvProgramDesc = tvProgramDesc;
    this.tvProgramName = tvProgramName;
    this.tvPromocodeErr = tvPromocodeErr;
    this.tvSelectProgram = tvSelectProgram;
    this.tvSuperSaverPackages = tvSuperSaverPackages;
    this.tvTitleCoupanCode = tvTitleCoupanCode;
    this.tvTotalCost = tvTotalCost;
    this.tvTxtApplyCoupon = tvTxtApplyCoupon;
    this.tvTxtTotalCost = tvTxtTotalCost;
  }

  @NonNull
  public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), so callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_order_summary into root, attaching it only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<LayoutOrderSummaryBinding>inflateInternal(inflater, R.layout.layout_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any container, and the caller must attach the view.
    return ViewDataBinding.<LayoutOrderSummaryBinding>inflateInternal(inflater, R.layout.layout_order_summary, null, false, component);
  }

  public static LayoutOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the view is bound as layout_order_summary, and the result
    // is cast to this type.
    return (LayoutOrderSummaryBinding)bind(component, view, R.layout.layout_order_summary);
  }
}
