/*
 * Builds the home-screen binding from an inflated fragment_home tree and tracks whether it needs a
 * rebind. A static table maps each view id to a slot in a 48-element array; mapBindings walks the
 * tree once to fill that array, and the private constructor casts every slot into the matching
 * field of FragmentHomeBinding. The binding keeps no variables and observes no fields, so the
 * rebind cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * mDirtyFlags.
 */
package com.evtalor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null, so mapBindings creates no bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots in the bindings array; the root takes slot 0 without an entry, so
     * the mapped slots run from 1 to 47.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number here must match the bindings index read in the constructor: R.id.btn_share
        // goes to 39, and bindings[39] is cast to AppCompatButton and stored as btnShare. Changing
        // one side without the other puts a view in the wrong field or throws ClassCastException.
        sViewsWithIds.put(R.id.nsv_container, 1);
        sViewsWithIds.put(R.id.iv_menu, 2);
        sViewsWithIds.put(R.id.iv_chat, 3);
        sViewsWithIds.put(R.id.iv_app_icon, 4);
        sViewsWithIds.put(R.id.activity_main, 5);
        sViewsWithIds.put(R.id.rlt_banners, 6);
        sViewsWithIds.put(R.id.vp_banners, 7);
        sViewsWithIds.put(R.id.page_indicator_banner, 8);
        sViewsWithIds.put(R.id.view_space, 9);
        sViewsWithIds.put(R.id.tv_txt_continue_watching, 10);
        sViewsWithIds.put(R.id.iv_arrow_continue_watching, 11);
        sViewsWithIds.put(R.id.vp_watch_list, 12);
        sViewsWithIds.put(R.id.tv_featured_text, 13);
        sViewsWithIds.put(R.id.rv_promo_videos, 14);
        sViewsWithIds.put(R.id.tv_video_title, 15);
        sViewsWithIds.put(R.id.tv_video_desc, 16);
        sViewsWithIds.put(R.id.tv_consultation, 17);
        sViewsWithIds.put(R.id.iv_arrow_consultation, 18);
        sViewsWithIds.put(R.id.rv_consultation, 19);
        sViewsWithIds.put(R.id.view_featured_video_shadow, 20);
        sViewsWithIds.put(R.id.view_hint_our_program, 21);
        sViewsWithIds.put(R.id.rv_category, 22);
        sViewsWithIds.put(R.id.rlt_blog, 23);
        sViewsWithIds.put(R.id.tv_wellness_care, 24);
        sViewsWithIds.put(R.id.iv_arrow_blog, 25);
        sViewsWithIds.put(R.id.rv_blog, 26);
        sViewsWithIds.put(R.id.ll_doctor_testimonial, 27);
        sViewsWithIds.put(R.id.vp_testimonials, 28);
        sViewsWithIds.put(R.id.page_indicator, 29);
        sViewsWithIds.put(R.id.ll_client_testimonial_container, 30);
        sViewsWithIds.put(R.id.tv_client_testimonial, 31);
        sViewsWithIds.put(R.id.vp_client_testimonials, 32);
        sViewsWithIds.put(R.id.page_client_indicator, 33);
        sViewsWithIds.put(R.id.iv_thumbnail, 34);
        sViewsWithIds.put(R.id.tv_testimonial_title, 35);
        sViewsWithIds.put(R.id.tv_testimonial_desc, 36);
        sViewsWithIds.put(R.id.rl_share, 37);
        sViewsWithIds.put(R.id.tv_txt_spread_love, 38);
        sViewsWithIds.put(R.id.btn_share, 39);
        sViewsWithIds.put(R.id.view_hint_tracker, 40);
        sViewsWithIds.put(R.id.menu_down, 41);
        sViewsWithIds.put(R.id.fab_asthama, 42);
        sViewsWithIds.put(R.id.fab_development, 43);
        sViewsWithIds.put(R.id.fab_sleep, 44);
        sViewsWithIds.put(R.id.fab_vaccine, 45);
        sViewsWithIds.put(R.id.fab_extend, 46);
        sViewsWithIds.put(R.id.progress_bar, 47);
    }

    /**
     * Public entry used when the layout is inflated or bound; 48 is the array size, one slot for
     * the root plus the 47 mapped ids, so adding a mapped view needs this count raised.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and hands its slots to the base constructor in the base's parameter
     * order, not index order, with 0 observed local fields.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[39]
            , (com.github.clans.fab.FloatingActionButton) bindings[42]
            , (com.github.clans.fab.FloatingActionButton) bindings[43]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[46]
            , (com.github.clans.fab.FloatingActionButton) bindings[44]
            , (com.github.clans.fab.FloatingActionButton) bindings[45]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (com.github.clans.fab.FloatingActionMenu) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.rd.PageIndicatorView) bindings[33]
            , (com.rd.PageIndicatorView) bindings[29]
            , (com.rd.PageIndicatorView) bindings[8]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[32]
            , (com.evtalor.android.util.view_pager.CustomeHeightViewPager) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the tag the root carried at inflation, then setRootTag records this binding on
        // root so DataBindingUtil.getBinding(root) can return it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once after construction.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the base class to schedule executeBindings; the lock
     * keeps this write from racing with the clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True after construction or any invalidateAll until executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for every variableId and ignores variable; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never requests a rebind on a field change, in line with the 0 observed local fields passed
     * to the base.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags under the lock; there are no view updates to apply, so
     * hasPendingBindings turns false once this runs.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
