/*
 * Holds typed references to the views of the fragment_home layout and offers static entry points
 * that either inflate that layout or wrap a view already inflated from it. Every inflate and bind
 * overload funnels into ViewDataBinding with R.layout.fragment_home, passing the default binding
 * component when the caller gives none. The concrete instance comes back from that library path,
 * and FragmentHomeBindingImpl fills each final field once through this class's constructor, so the
 * fields are ready as soon as a factory method returns and never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.evtalor.android.R;
import com.evtalor.android.util.view_pager.CustomeHeightViewPager;
import com.rd.PageIndicatorView;

/**
 * Abstract so that callers depend only on the view fields and factories, while
 * FragmentHomeBindingImpl supplies the rebind logic and decides which inflated view lands in each
 * field.
 */
@SuppressWarnings("unused")
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout activityMain;

    @NonNull
    public final AppCompatButton btnShare;

    @NonNull
    public final FloatingActionButton fabAsthama;

    @NonNull
    public final FloatingActionButton fabDevelopment;

    @NonNull
    public final ExtendedFloatingActionButton fabExtend;

    @NonNull
    public final FloatingActionButton fabSleep;

    @NonNull
    public final FloatingActionButton fabVaccine;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final ImageView ivArrowBlog;

    @NonNull
    public final ImageView ivArrowConsultation;

    @NonNull
    public final ImageView ivArrowContinueWatching;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final LinearLayout llClientTestimonialContainer;

    @NonNull
    public final LinearLayout llDoctorTestimonial;

    @NonNull
    public final FloatingActionMenu menuDown;

    @NonNull
    public final NestedScrollView nsvContainer;

    @NonNull
    public final PageIndicatorView pageClientIndicator;

    @NonNull
    public final PageIndicatorView pageIndicator;

    @NonNull
    public final PageIndicatorView pageIndicatorBanner;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final RelativeLayout rltBanners;

    @NonNull
    public final RelativeLayout rltBlog;

    @NonNull
    public final RecyclerView rvBlog;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvConsultation;

    @NonNull
    public final RecyclerView rvPromoVideos;

    /**
     * swipeRefresh is the layout's root view: FragmentHomeBindingImpl passes bindings[0], the slot
     * that holds the root, for it.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final AppCompatTextView tvClientTestimonial;

    @NonNull
    public final AppCompatTextView tvConsultation;

    @NonNull
    public final AppCompatTextView tvFeaturedText;

    @NonNull
    public final AppCompatTextView tvTestimonialDesc;

    @NonNull
    public final AppCompatTextView tvTestimonialTitle;

    @NonNull
    public final AppCompatTextView tvTxtContinueWatching;

    @NonNull
    public final AppCompatTextView tvTxtSpreadLove;

    @NonNull
    public final AppCompatTextView tvVideoDesc;

    @NonNull
    public final AppCompatTextView tvVideoTitle;

    @NonNull
    public final AppCompatTextView tvWellnessCare;

    @NonNull
    public final View viewFeaturedVideoShadow;

    @NonNull
    public final View viewHintOurProgram;

    @NonNull
    public final View viewHintTracker;

    @NonNull
    public final View viewSpace;

    @NonNull
    public final ViewPager vpBanners;

    @NonNull
    public final ViewPager vpClientTestimonials;

    /**
     * Typed as CustomeHeightViewPager rather than plain ViewPager, so the layout element with this
     * id must be that class or the cast in FragmentHomeBindingImpl throws ClassCastException.
     */
    @NonNull
    public final CustomeHeightViewPager vpTestimonials;

    /**
     * Despite its vp prefix this field is a RecyclerView, not a ViewPager, so code that reaches it
     * uses RecyclerView methods.
     */
    @NonNull
    public final RecyclerView vpWatchList;

    /**
     * Parameters after _localFieldCount arrive in the same order as the fields are declared, which
     * is alphabetical by name. The subclass call must follow exactly this order, because
     * neighbouring parameters of one type, such as the ImageViews, RecyclerViews or text views,
     * would swap without any compile error if misaligned.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout activityMain, AppCompatButton btnShare, FloatingActionButton fabAsthama,
            FloatingActionButton fabDevelopment, ExtendedFloatingActionButton fabExtend,
            FloatingActionButton fabSleep, FloatingActionButton fabVaccine, ImageView ivAppIcon,
            ImageView ivArrowBlog, ImageView ivArrowConsultation, ImageView ivArrowContinueWatching,
            ImageView ivChat, ImageView ivMenu, ImageView ivThumbnail,
            LinearLayout llClientTestimonialContainer, LinearLayout llDoctorTestimonial,
            FloatingActionMenu menuDown, NestedScrollView nsvContainer,
            PageIndicatorView pageClientIndicator, PageIndicatorView pageIndicator,
            PageIndicatorView pageIndicatorBanner, ProgressBar progressBar, RelativeLayout rlShare,
            RelativeLayout rltBanners, RelativeLayout rltBlog, RecyclerView rvBlog,
            RecyclerView rvCategory, RecyclerView rvConsultation, RecyclerView rvPromoVideos,
            SwipeRefreshLayout swipeRefresh, AppCompatTextView tvClientTestimonial,
            AppCompatTextView tvConsultation, AppCompatTextView tvFeaturedText,
            AppCompatTextView tvTestimonialDesc, AppCompatTextView tvTestimonialTitle,
            AppCompatTextView tvTxtContinueWatching, AppCompatTextView tvTxtSpreadLove,
            AppCompatTextView tvVideoDesc, AppCompatTextView tvVideoTitle,
            AppCompatTextView tvWellnessCare, View viewFeaturedVideoShadow,
            View viewHintOurProgram, View viewHintTracker, View viewSpace, ViewPager vpBanners,
            ViewPager vpClientTestimonials, CustomeHeightViewPager vpTestimonials,
            RecyclerView vpWatchList) {
        // The base class takes the binding component, the root view and the number of observed
        // local fields, which FragmentHomeBindingImpl passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.btnShare = btnShare;
        this.fabAsthama = fabAsthama;
        this.fabDevelopment = fabDevelopment;
        this.fabExtend = fabExtend;
        this.fabSleep = fabSleep;
        this.fabVaccine = fabVaccine;
        this.ivAppIcon = ivAppIcon;
        this.ivArrowBlog = ivArrowBlog;
        this.ivArrowConsultation = ivArrowConsultation;
        this.ivArrowContinueWatching = ivArrowContinueWatching;
        this.ivChat = ivChat;
        this.ivMenu = ivMenu;
        this.ivThumbnail = ivThumbnail;
        this.llClientTestimonialContainer = llClientTestimonialContainer;
        this.llDoctorTestimonial = llDoctorTestimonial;
        this.menuDown = menuDown;
        this.nsvContainer = nsvContainer;
        this.pageClientIndicator = pageClientIndicator;
        this.pageIndicator = pageIndicator;
        this.pageIndicatorBanner = pageIndicatorBanner;
        this.progressBar = progressBar;
        this.rlShare = rlShare;
        this.rltBanners = rltBanners;
        this.rltBlog = rltBlog;
        this.rvBlog = rvBlog;
        this.rvCategory = rvCategory;
        this.rvConsultation = rvConsultation;
        this.rvPromoVideos = rvPromoVideos;
        this.swipeRefresh = swipeRefresh;
        this.tvClientTestimonial = tvClientTestimonial;
        this.tvConsultation = tvConsultation;
        this.tvFeaturedText = tvFeaturedText;
        this.tvTestimonialDesc = tvTestimonialDesc;
        this.tvTestimonialTitle = tvTestimonialTitle;
        this.tvTxtContinueWatching = tvTxtContinueWatching;
        this.tvTxtSpreadLove = tvTxtSpreadLove;
        this.tvVideoDesc = tvVideoDesc;
        this.tvVideoTitle = tvVideoTitle;
        this.tvWellnessCare = tvWellnessCare;
        this.viewFeaturedVideoShadow = viewFeaturedVideoShadow;
        this.viewHintOurProgram = viewHintOurProgram;
        this.viewHintTracker = viewHintTracker;
        this.viewSpace = viewSpace;
        this.vpBanners = vpBanners;
        this.vpClientTestimonials = vpClientTestimonials;
        this.vpTestimonials = vpTestimonials;
        this.vpWatchList = vpWatchList;
    }

    /**
     * Usual entry from a fragment's onCreateView: pass the container as root with attachToRoot
     * false so layout params come from the container while the fragment manager does the
     * attaching; true adds the view to root at once.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_home through ViewDataBinding.inflateInternal; component may be
     * null, and the returned object is the concrete binding for that layout.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * For a view with no parent yet; it forwards to the overload below with the default component.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and attachToRoot false, so the inflated root gets no parent and its
     * layout_ attributes are not applied against any container.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_home instead of inflating a new one, using the
     * default component.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the view and layout id to ViewDataBinding.bind and casts the result to this type.
     */
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
