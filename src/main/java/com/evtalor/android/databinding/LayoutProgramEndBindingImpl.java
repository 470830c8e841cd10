/*
 * Binds the program-end layout, which nests two copies of layout_item_video inside a LinearLayout.
 * Each nested binding is registered as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to both children after handling this binding's
 * own state, so a pass over the parent drives the children too. The parent itself binds no values.
 */
package com.evtalor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

public class LayoutProgramEndBindingImpl extends LayoutProgramEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 app bar, 2 the LinearLayout, 3 and 4 the two included bindings, 5
        // to 7 the text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Inside the view at slot 2, the two layout_item_video includes go into slots 3 and 4, in
        // that order.
        sIncludes.setIncludes(2, 
            new String[] {"layout_item_video", "layout_item_video"},
            new int[] {3, 4},
            new int[] {com.evtalor.android.R.layout.layout_item_video,
                com.evtalor.android.R.layout.layout_item_video});
        // The three text views with ids take the slots after the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_txt_lspread_love, 5);
        sViewsWithIds.put(R.id.tv_txt_rate_on_playstore, 6);
        sViewsWithIds.put(R.id.tv_txt_spread_love, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout boundView1;
    @NonNull
    private final android.widget.LinearLayout boundView2;
    @NonNull
    private final com.evtalor.android.databinding.LayoutItemVideoBinding mboundView2;
    @NonNull
    private final com.evtalor.android.databinding.LayoutItemVideoBinding mboundView3;

    public LayoutProgramEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProgramEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.boundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        // mboundView2 takes slot 3 and mboundView3 slot 4; setContainedBinding makes each child's
        // rebind requests go through this binding.
        this.mboundView2 = (com.evtalor.android.databinding.LayoutItemVideoBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.evtalor.android.databinding.LayoutItemVideoBinding) bindings[4];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so a full refresh of this screen also refreshes both video
        // items.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen, even when this
        // binding's own flags are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so both children follow this screen's lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
