/*
 * Supplies the views of layout_video_list to its base class. All 26 non-root views are found
 * through resource ids mapped to array slots 1 to 26, and the root RelativeLayout is at slot 0.
 * There are no variables or bound expressions, so the dirty flags only record that a first pass is
 * due. executeBindings clears them and changes no view.
 */
package com.evtalor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtalor.android.R;

public class LayoutVideoListBindingImpl extends LayoutVideoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the bindings array. The slot numbers must match the
        // indices read in the constructor below, or a view of a different class would hit the
        // wrong cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_contsraint, 1);
        sViewsWithIds.put(R.id.box, 2);
        sViewsWithIds.put(R.id.video_container, 3);
        sViewsWithIds.put(R.id.exoplayer_view, 4);
        sViewsWithIds.put(R.id.iv_thumbnail, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.frame_progressbar, 8);
        sViewsWithIds.put(R.id.iv_video_play_button, 9);
        sViewsWithIds.put(R.id.video_progressbar, 10);
        sViewsWithIds.put(R.id.ll_title_container, 11);
        sViewsWithIds.put(R.id.tv_video_title, 12);
        sViewsWithIds.put(R.id.tv_video_description, 13);
        sViewsWithIds.put(R.id.iv_fav, 14);
        sViewsWithIds.put(R.id.btn_share, 15);
        sViewsWithIds.put(R.id.tv_tag, 16);
        sViewsWithIds.put(R.id.ll_fav_container, 17);
        sViewsWithIds.put(R.id.tv_total_section, 18);
        sViewsWithIds.put(R.id.rv_general, 19);
        sViewsWithIds.put(R.id.swipe_refresh, 20);
        sViewsWithIds.put(R.id.nested_scroll_view, 21);
        sViewsWithIds.put(R.id.rv_next_video, 22);
        sViewsWithIds.put(R.id.rlt_feedback, 23);
        sViewsWithIds.put(R.id.iv_feedback, 24);
        sViewsWithIds.put(R.id.tv_did_u, 25);
        sViewsWithIds.put(R.id.tv_share_feedback, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // list of changed values
    private long mDirtyFlags = -1L;

    public LayoutVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 27 slots: slot 0 for the root plus one for each of the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // box is first but comes from slot 2, and btnShare is second but comes from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, since every other view was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; it just makes hasPendingBindings report one pending
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all this pass does; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so every change is ignored.
        return false;
    }
}
