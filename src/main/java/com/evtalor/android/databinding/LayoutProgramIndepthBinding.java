/*
 * Exposes every id'd view of the program detail layout as a final field, so callers reach the
 * image header, description text, two RecyclerViews, a testimonial pager with its indicator, a
 * proceed button and a progress bar without lookups. The static inflate and bind methods resolve
 * to ViewDataBinding's inflate and bind paths for layout_program_indepth. The protected
 * constructor is where a subclass supplies the views it found.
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
public abstract class LayoutProgramIndepthBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnProceed;

  @NonNull
  public final android.widget.ImageView ivAcc;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivProgramImage;

  @NonNull
  public final android.widget.LinearLayout llClientTestimonialContainer;

  /**
   * pageClientIndicator and vpClientTestimonials are separate fields; nothing in this class
   * connects the indicator to the pager.
   */
  @NonNull
  public final com.rd.PageIndicatorView pageClientIndicator;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  /**
   * rvAdvisor and rvDoctors are plain references; their adapters and layout managers are not set
   * here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAdvisor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDoctors;

  /**
   * tvAboutProgram is typed as ReadMoreTextView rather than AppCompatTextView, so callers get that
   * class's API.
   */
  @NonNull
  public final com.borjabravo.readmoretextview.ReadMoreTextView tvAboutProgram;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAboutProgramTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAccreditions;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAdvisors;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvClientTestimonial;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvProgram;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvProgramName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSpeakers;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpClientTestimonials;

  /**
   * Parameters arrive in alphabetical field order; a subclass passing same-typed views in another
   * order would store them in the wrong fields with no cast failure.
   */
  protected LayoutProgramIndepthBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnProceed,
      android.widget.ImageView ivAcc,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivProgramImage,
      android.widget.LinearLayout llClientTestimonialContainer,
      com.rd.PageIndicatorView pageClientIndicator,
      android.widget.ProgressBar progressBar,
      android.widget.RelativeLayout rlContainer, androidx.recyclerview.widget.RecyclerView rvAdvisor,
      androidx.recyclerview.widget.RecyclerView rvDoctors,
      com.borjabravo.readmoretextview.ReadMoreTextView tvAboutProgram,
      androidx.appcompat.widget.AppCompatTextView tvAboutProgramTitle,
      androidx.appcompat.widget.AppCompatTextView tvAccreditions,
      androidx.appcompat.widget.AppCompatTextView tvAdvisors,
      androidx.appcompat.widget.AppCompatTextView tvClientTestimonial,
      androidx.appcompat.widget.AppCompatTextView tvDesc,
      androidx.appcompat.widget.AppCompatTextView tvProgram,
      androidx.appcompat.widget.AppCompatTextView tvProgramName,
      androidx.appcompat.widget.AppCompatTextView tvSpeakers,
      androidx.viewpager.widget.ViewPager vpClientTestimonials) {
    // _localFieldCount tells ViewDataBinding how many observables to track; it is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.ivAcc = ivAcc;
    this.ivBack = ivBack;
    this.ivProgramImage = ivProgramImage;
    this.llClientTestimonialContainer = llClientTestimonialContainer;
    this.pageClientIndicator = pageClientIndicator;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.rvAdvisor = rvAdvisor;
    this.rvDoctors = rvDoctors;
    this.tvAboutProgram = tvAboutProgram;
    this.tvAboutProgramTitle = tvAboutProgramTitle;
    this.tvAccreditions = tvAccreditions;
    this.tvAdvisors = tvAdvisors;
    this.tvClientTestimonial = tvClientTestimonial;
    this.tvDesc = tvDesc;
    this.tvProgram = tvProgram;
    this.tvProgramName = tvProgramName;
    this.tvSpeakers = tvSpeakers;
    this.vpClientTestimonials = vpClientTestimonials;
  }

  /**
   * Forwards to the four-argument form with the default DataBindingComponent.
   */
  @NonNull
  public static LayoutProgramIndepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; when attachToRoot is false it only lends layout parameters to the inflated
   * view.
   */
  @NonNull
  @Deprecated
  public static LayoutProgramIndepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgramIndepthBinding>inflateInternal(inflater, R.layout.layout_program_indepth, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the new root keeps its own default layout parameters.
   */
  @NonNull
  public static LayoutProgramIndepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgramIndepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgramIndepthBinding>inflateInternal(inflater, R.layout.layout_program_indepth, null, false, component);
  }

  /**
   * For a view already inflated from layout_program_indepth; the result is cast to this type.
   */
  public static LayoutProgramIndepthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgramIndepthBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProgramIndepthBinding)bind(component, view, R.layout.layout_program_indepth);
  }
}
