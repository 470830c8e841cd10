/*
 * Binds the program detail layout by finding 20 id'd views plus the root in one mapBindings pass
 * and handing them to the parent's fields. Nothing is observed or bound. The dirty flag only moves
 * from set, at construction or invalidateAll, to clear in executeBindings, and no view is ever
 * updated here.
 */
package com.evtalor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

public class LayoutProgramIndepthBindingImpl extends LayoutProgramIndepthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: ids take slots 1 to 20, slot 0 being the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 1);
        sViewsWithIds.put(R.id.iv_program_image, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_program_name, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_about_program_title, 6);
        sViewsWithIds.put(R.id.tv_about_program, 7);
        sViewsWithIds.put(R.id.tv_accreditions, 8);
        sViewsWithIds.put(R.id.iv_acc, 9);
        sViewsWithIds.put(R.id.tv_program, 10);
        sViewsWithIds.put(R.id.tv_speakers, 11);
        sViewsWithIds.put(R.id.rv_doctors, 12);
        sViewsWithIds.put(R.id.tv_advisors, 13);
        sViewsWithIds.put(R.id.rv_advisor, 14);
        sViewsWithIds.put(R.id.ll_client_testimonial_container, 15);
        sViewsWithIds.put(R.id.tv_client_testimonial, 16);
        sViewsWithIds.put(R.id.vp_client_testimonials, 17);
        sViewsWithIds.put(R.id.page_client_indicator, 18);
        sViewsWithIds.put(R.id.btn_proceed, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundView0;

    public LayoutProgramIndepthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutProgramIndepthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, btn_proceed from slot 19 first and
        // vp_client_testimonials from slot 17 last; changing the table requires matching changes
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.rd.PageIndicatorView) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Root view from slot 0; its marker tag is cleared once mapping is done.
        this.boundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundView0.setTag(null);
        // Registers this binding on the root so a later bind on that view reuses it.
        setRootTag(root);
        // Replaces the all-ones start value with bit 0 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock, then requests a rebind outside it so scheduling never runs while
     * holding this binding's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings clears the flags.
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
     * Accepts any id and returns true without storing anything; this binding has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false; zero local fields were declared, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0, which is all a rebind does here.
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
