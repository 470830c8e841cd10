/*
 * Exposes 26 views of layout_video_list as public non-null final fields, among them a PlayerView,
 * two RecyclerViews, a SwipeRefreshLayout, a NestedScrollView and a ReadMoreTextView. It declares
 * no bindable variables, so the binding holds only view references and no data. Callers get
 * instances from the static inflate and bind factories, which return the concrete binding for this
 * layout. That binding passes the views to the protected constructor, which assigns each field
 * exactly once.
 */
package com.evtalor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.evtalor.android.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LayoutVideoListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout box;

  @NonNull
  public final ImageView btnShare;

  /**
   * Holds only the view; nothing in this class attaches a player to it.
   */
  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final FrameLayout frameProgressbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * One of five ImageView fields; they share a type, so only argument order keeps them apart.
   */
  @NonNull
  public final ImageView ivVideoPlayButton;

  @NonNull
  public final LinearLayout llFavContainer;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout parentContsraint;

  /**
   * An AVLoadingIndicatorView, a different type from videoProgressbar below, which is a
   * CircularProgressBar.
   */
  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final RelativeLayout rltFeedback;

  /**
   * rvGeneral and rvNextVideo share a type, so mixing up their constructor arguments would still
   * compile.
   */
  @NonNull
  public final RecyclerView rvGeneral;

  @NonNull
  public final RecyclerView rvNextVideo;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDidU;

  @NonNull
  public final TextView tvShareFeedback;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotalSection;

  /**
   * Typed as ReadMoreTextView, while tvVideoTitle is an AppCompatTextView and the other text
   * fields are plain TextViews.
   */
  @NonNull
  public final ReadMoreTextView tvVideoDescription;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final CircularProgressBar videoProgressbar;

  /**
   * _localFieldCount gives the number of observable fields to track. Every view parameter maps by
   * position to the field of the same name, and the compiler checks only types. Swapping the
   * FrameLayouts box, frameProgressbar and videoContainer, or any two TextViews, would silently
   * bind the wrong views.
   */
  protected LayoutVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout box, ImageView btnShare, PlayerView exoplayerView, FrameLayout frameProgressbar,
      ImageView ivBack, ImageView ivFav, ImageView ivFeedback, ImageView ivThumbnail,
      ImageView ivVideoPlayButton, LinearLayout llFavContainer, LinearLayout llTitleContainer,
      NestedScrollView nestedScrollView, ConstraintLayout parentContsraint,
      AVLoadingIndicatorView progressBar, RelativeLayout rltFeedback, RecyclerView rvGeneral,
      RecyclerView rvNextVideo, SwipeRefreshLayout swipeRefresh, TextView tvDidU,
      TextView tvShareFeedback, TextView tvTag, TextView tvTotalSection,
      ReadMoreTextView tvVideoDescription, AppCompatTextView tvVideoTitle,
      FrameLayout videoContainer, CircularProgressBar videoProgressbar) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.btnShare = btnShare;
    this.exoplayerView = exoplayerView;
    this.frameProgressbar = frameProgressbar;
    this.ivBack = ivBack;
    this.ivFav = ivFav;
    this.ivFeedback = ivFeedback;
    this.ivThumbnail = ivThumbnail;
    this.ivVideoPlayButton = ivVideoPlayButton;
    this.llFavContainer = llFavContainer;
    this.llTitleContainer = llTitleContainer;
    this.nestedScrollView = nestedScrollView;
    this.parentContsraint = parentContsraint;
    this.progressBar = progressBar;
    this.rltFeedback = rltFeedback;
    this.rvGeneral = rvGeneral;
    this.rvNextVideo = rvNextVideo;
    this.swipeRefresh = swipeRefresh;
    this.tvDidU = tvDidU;
    this.tvShareFeedback = tvShareFeedback;
    this.tvTag = tvTag;
    this.tvTotalSection = tvTotalSection;
    this.tvVideoDescription = tvVideoDescription;
    this.tvVideoTitle = tvVideoTitle;
    this.videoContainer = videoContainer;
    this.videoProgressbar = videoProgressbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the result is not added to
   * it.
   */
  @NonNull
  public static LayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_video_list and returns the binding created for it,
    // typed to this class.
    return ViewDataBinding.<LayoutVideoListBinding>inflateInternal(inflater, R.layout.layout_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<LayoutVideoListBinding>inflateInternal(inflater, R.layout.layout_video_list, null, false, component);
  }

  @NonNull
  public static LayoutVideoListBinding bind(@NonNull View view) {
    // For a view already inflated from layout_video_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_video_list.
    return (LayoutVideoListBinding)bind(component, view, R.layout.layout_video_list);
  }
}
