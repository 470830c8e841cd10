/*
 * Connects the CoordinatorLayout-rooted order summary layout to LayoutOrderSummaryBinding.
 * mapBindings scans the view tree once into a 34-slot array. The private constructor casts each
 * slot to the type the superclass expects and hands them over in parameter order. mDirtyFlags
 * tracks whether a rebind is pending; since no variables or expressions are bound, executeBindings
 * only clears it.
 */
package com.evtalor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

public class LayoutOrderSummaryBindingImpl extends LayoutOrderSummaryBinding  {

    /**
     * Null because the layout includes no other bound layouts, so every slot is resolved within
     * this one tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the CoordinatorLayout root, so the 33 ids take slots 1 to 33. For
        // example, R.id.btn_apply_promocode maps to slot 15. Renumbering a slot here requires the
        // matching index in the constructor call to change too.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.tv_select_program, 3);
        sViewsWithIds.put(R.id.rv_program, 4);
        sViewsWithIds.put(R.id.tv_load_more_program, 5);
        sViewsWithIds.put(R.id.tv_super_saver_packages, 6);
        sViewsWithIds.put(R.id.rv_package, 7);
        sViewsWithIds.put(R.id.tv_load_more_package, 8);
        sViewsWithIds.put(R.id.tv_program_name, 9);
        sViewsWithIds.put(R.id.tv_program_desc, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_discount_price, 12);
        sViewsWithIds.put(R.id.tv_txt_apply_coupon, 13);
        sViewsWithIds.put(R.id.et_promocode, 14);
        sViewsWithIds.put(R.id.btn_apply_promocode, 15);
        sViewsWithIds.put(R.id.btn_remove_promocode, 16);
        sViewsWithIds.put(R.id.rlt_gifting_container, 17);
        sViewsWithIds.put(R.id.tv_title_coupanCode, 18);
        sViewsWithIds.put(R.id.rb_gifting, 19);
        sViewsWithIds.put(R.id.ll_gifting, 20);
        sViewsWithIds.put(R.id.et_gifting_email, 21);
        sViewsWithIds.put(R.id.iv_email_verification_warning, 22);
        sViewsWithIds.put(R.id.tv_promocode_err, 23);
        sViewsWithIds.put(R.id.rlt_total_cost, 24);
        sViewsWithIds.put(R.id.tv_txt_total_cost, 25);
        sViewsWithIds.put(R.id.tv_total_cost, 26);
        sViewsWithIds.put(R.id.tv_discount_cost, 27);
        sViewsWithIds.put(R.id.iv_arrow, 28);
        sViewsWithIds.put(R.id.rv_taxes, 29);
        sViewsWithIds.put(R.id.btn_container, 30);
        sViewsWithIds.put(R.id.btn_proceed, 31);
        sViewsWithIds.put(R.id.progress_bar, 32);
        sViewsWithIds.put(R.id.progress_layout, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view whose id appears in sViewsWithIds into its slot. 34 is the
        // array size, one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first parameter,
        // btnApplyPromocode, gets bindings[15], and the second, btnContainer, gets bindings[30].
        // Each cast must match the view class in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (android.widget.Button) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set, storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so this
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
