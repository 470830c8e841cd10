/*
 * Concrete binding for the activity_inapp_login_option layout. mapBindings uses the static id
 * table to fill a seven-slot array, with the root FrameLayout in slot 0 and six tagged views in
 * slots 1 to 6, and the private constructor casts them into the parent's fields. No variables or
 * observables exist, so rebinding is one dirty bit: invalidateAll sets it, hasPendingBindings
 * checks it and executeBindings clears it.
 */
package com.evtalor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.R;

public class ActivityInappLoginOptionBindingImpl extends ActivityInappLoginOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root. The highest slot here is 6, so the size passed to
        // mapBindings is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.btn_google_login, 2);
        sViewsWithIds.put(R.id.btn_fb_login, 3);
        sViewsWithIds.put(R.id.btn_email, 4);
        sViewsWithIds.put(R.id.tv_new_user, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityInappLoginOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInappLoginOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order (btnEmail, btnFbLogin, btnGoogleLogin, ivClose,
        // progressbar, tvNewUser), so the slots arrive as 4, 3, 2, 1, 6, 5. For example,
        // R.id.btn_google_login in slot 2 becomes btnGoogleLogin.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's mapping tag; setRootTag then stores this binding on root so the
        // library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value reads as pending. The single bit replaces the all-ones value
                // from the field initialiser.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, so every variable id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports a change and this always
        // answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flags under the shared lock completes the
            // rebind and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
