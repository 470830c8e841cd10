/*
 * Concrete binding for layout_feedback that has no variables and no observable fields. The static
 * sViewsWithIds table maps each view id to a slot in the array that mapBindings fills while
 * walking the root; the private constructor hands slots 1 to 5 to the parent's fields and keeps
 * slot 0 as the root LinearLayout. mDirtyFlags records pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.evtalor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtalor.android.R;

public class LayoutFeedbackBindingImpl extends LayoutFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the bindings[...] indices read in the private constructor;
        // slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rating_bar, 1);
        sViewsWithIds.put(R.id.tv_txt_go_wrong, 2);
        sViewsWithIds.put(R.id.rv_feedback, 3);
        sViewsWithIds.put(R.id.et_comments, 4);
        sViewsWithIds.put(R.id.btn_submit_feedback, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // list of changed values
    private long mDirtyFlags = -1L;

    public LayoutFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root in slot 0 plus the five id'd views in slots 1 to 5;
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RatingBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag records this binding on the root view,
        // which is what the static bind methods look up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags already starts at -1, so hasPendingBindings is true from construction; this
        // call also schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the instance lock in invalidateAll,
        // hasPendingBindings and executeBindings alike.
        synchronized(this) {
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
        // Every variable id is accepted and nothing is stored, so setVariable returns true for any
        // input, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
