/*
 * Gives typed access to the 23 identified views of the profile layout and provides factories that
 * inflate or bind R.layout.layout_profile. The protected constructor assigns each view once to a
 * final field, in declaration order, from views a concrete subclass resolves out of the layout.
 * The three-argument and one-argument inflate forms add DataBindingUtil's default component and
 * forward to the overloads that call inflateInternal, and bind follows the same path for an
 * existing view.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRateNow;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRetakeQuestion;

  @NonNull
  public final LinearLayout llRetake;

  @NonNull
  public final LinearLayout llSignoutContainer;

  /**
   * A CircleImageView from the de.hdodenhof library, so it draws its image through that class
   * rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * A platform ProgressBar, unlike the AVLoadingIndicatorView used in the order summary binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlRateNow;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final LinearLayout takeSurvey;

  /**
   * The contact, email, name and count fields are all AppCompatTextView, so text is set on them
   * with setText like any TextView.
   */
  @NonNull
  public final AppCompatTextView tvContactEmail;

  @NonNull
  public final AppCompatTextView tvContactMobile;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProgramCount;

  @NonNull
  public final AppCompatTextView tvTxtLspreadLove;

  @NonNull
  public final AppCompatTextView tvTxtRateOnPlaystore;

  @NonNull
  public final AppCompatTextView tvTxtSpreadLove;

  @NonNull
  public final LinearLayout viewEditProfile;

  @NonNull
  public final LinearLayout viewLikedVideo;

  /**
   * Typed only as View, so code using it can rely on base View methods such as setVisibility and
   * setOnClickListener, but nothing more specific.
   */
  @NonNull
  public final View viewRetake;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The 23 view arguments match the fields one
   * to one in declaration order, so this signature and the subclass's call must change together.
   */
  protected LayoutProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRateNow, AppCompatButton btnShare, ImageView ivBack,
      ImageView ivRetakeQuestion, LinearLayout llRetake, LinearLayout llSignoutContainer,
      CircleImageView profileImage, ProgressBar progressBar, RelativeLayout rlRateNow,
      RelativeLayout rlShare, LinearLayout takeSurvey, AppCompatTextView tvContactEmail,
      AppCompatTextView tvContactMobile, AppCompatTextView tvEmail, AppCompatTextView tvLogout,
      AppCompatTextView tvName, AppCompatTextView tvProgramCount, AppCompatTextView tvTxtLspreadLove,
      AppCompatTextView tvTxtRateOnPlaystore, AppCompatTextView tvTxtSpreadLove,
      LinearLayout viewEditProfile, LinearLayout viewLikedVideo, View viewRetake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRateNow = btnRateNow;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.ivRetakeQuestion = ivRetakeQuestion;
    this.llRetake = llRetake;
    this.llSignoutContainer = llSignoutContainer;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.rlRateNow = rlRateNow;
    this.rlShare = rlShare;
    this.takeSurvey = takeSurvey;
    this.tvContactEmail = tvContactEmail;
    this.tvContactMobile = tvContactMobile;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvProgramCount = tvProgramCount;
    this.tvTxtLspreadLove = tvTxtLspreadLove;
    this.tvTxtRateOnPlaystore = tvTxtRateOnPlaystore;
    this.tvTxtSpreadLove = tvTxtSpreadLove;
    this.viewEditProfile = viewEditProfile;
    this.viewLikedVideo = viewLikedVideo;
    this.viewRetake = viewRetake;
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_profile into root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<LayoutProfileBinding>inflateInternal(inflater, R.layout.layout_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and its layout
    // params are not resolved against a container.
    return ViewDataBinding.<LayoutProfileBinding>inflateInternal(inflater, R.layout.layout_profile, null, false, component);
  }

  public static LayoutProfileBinding bind(@NonNull View view) {
    // The view should be the root inflated from layout_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the view is bound as layout_profile, and the result is cast
    // to this type.
    return (LayoutProfileBinding)bind(component, view, R.layout.layout_profile);
  }
}
