/*
 * Binds the profile screen's layout to fixed view references. A static table maps each view id to
 * a slot, mapBindings fills a slots array from the inflated tree, and the private constructor
 * hands those slots to the parent's fields. The layout has no variables or observed fields. The
 * dirty-flag cycle therefore only records and clears pending state: invalidateAll sets a bit,
 * requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view.
 */
package com.evtalor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

public class LayoutProfileBindingImpl extends LayoutProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to a slot in the bindings array; slot 0 is kept for the root CoordinatorLayout,
     * so the ids take 1 to 23.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.view_edit_profile, 5);
        sViewsWithIds.put(R.id.take_survey, 6);
        sViewsWithIds.put(R.id.view_liked_video, 7);
        sViewsWithIds.put(R.id.ll_retake, 8);
        sViewsWithIds.put(R.id.iv_retake_question, 9);
        sViewsWithIds.put(R.id.tv_program_count, 10);
        sViewsWithIds.put(R.id.view_retake, 11);
        sViewsWithIds.put(R.id.ll_signout_container, 12);
        sViewsWithIds.put(R.id.tv_logout, 13);
        sViewsWithIds.put(R.id.rl_rate_now, 14);
        sViewsWithIds.put(R.id.tv_txt_lspread_love, 15);
        sViewsWithIds.put(R.id.tv_txt_rate_on_playstore, 16);
        sViewsWithIds.put(R.id.btn_rate_now, 17);
        sViewsWithIds.put(R.id.rl_share, 18);
        sViewsWithIds.put(R.id.tv_txt_spread_love, 19);
        sViewsWithIds.put(R.id.btn_share, 20);
        sViewsWithIds.put(R.id.tv_contact_email, 21);
        sViewsWithIds.put(R.id.tv_contact_mobile, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundView0;

    public LayoutProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots covers the root in slot 0 plus the 23 ids mapped to 1 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; the casts follow the parent constructor's
        // parameter order, not slot order, so btn_rate_now from slot 17 comes first and
        // view_retake from slot 11 last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (View) bindings[11]
            );
        // Slot 0 is the root; clearing its tag removes the layout marker that mapBindings read.
        this.boundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root so later bind calls on the same view return it instead
        // of mapping again.
        setRootTag(root);
        // Field initializers have already set every dirty bit; this narrows the flags to bit 0 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks for a rebind; requestRebind queues executeBindings to run
     * later rather than now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is from construction or invalidateAll until
     * executeBindings runs.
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
     * Stores nothing and reports success for any id, as this binding holds no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reports a change; with zero local fields no observable is registered here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags: no view takes a bound value, so a rebind has no visible effect.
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
