/*
 * Fills the video item views from six variables. Four setters mark a dirty bit and request a
 * rebind, and executeBindings then updates only the views tied to bits that are set. Bit 0x2
 * tracks the description, 0x8 the click listener, 0x10 the number, 0x20 the name, and 0x40 is the
 * full refresh from invalidateAll. setProgress and setIsLocked only store their values and set no
 * bit. The description is parsed as HTML into a Spanned before it is shown.
 */
package com.evtalor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtalor.android.R;

public class LayoutVideoItemEpoxyBindingImpl extends LayoutVideoItemEpoxyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is the only view found by id, at index 7; the other seven views come
        // from tags.
        sViewsWithIds.put(R.id.progress, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // list of changed values
    private long mDirtyFlags = -1L;

    public LayoutVideoItemEpoxyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An eight-slot array: 0 root, 1 type icon, 2 an unnamed text view, 3 title, 4 duration, 5
        // section, 6 description, 7 progress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutVideoItemEpoxyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must line up with the base constructor's parameter order. tvDesc is
        // index 6 and tvTitle is index 3, so a mix-up between text views would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared on every view taken from a tag; progress is left out because it was
        // found by id.
        this.ivVideoType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDuration.setTag(null);
        this.tvSection.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full refresh updates every
                // bound view.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // The casts throw ClassCastException on a wrong type. For id 3 a null Integer also throws
        // NullPointerException when it is unboxed to int.
        if (3 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setVideoDesc((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setIsLocked((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setVideoNo((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setVideoName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(int Progress) {
        // Sets no dirty bit; executeBindings does not read mProgress.
        this.mProgress = Progress;
    }
    @Override
    public void setVideoDesc(@Nullable java.lang.String VideoDesc) {
        this.mVideoDesc = VideoDesc;
        synchronized(this) {
            // Bit 0x2 is set under the lock that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsLocked(@Nullable java.lang.Boolean IsLocked) {
        // Sets no dirty bit; executeBindings does not read mIsLocked.
        this.mIsLocked = IsLocked;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 selects the listener step in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVideoNo(@Nullable java.lang.String VideoNo) {
        this.mVideoNo = VideoNo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setVideoName(@Nullable java.lang.String VideoName) {
        this.mVideoName = VideoName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together, so a set made during this pass keeps its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDesc = mVideoDesc;
        android.view.View.OnClickListener clickListener = mClickListener;
        // Stays null unless 0x42 matches; the same mask guards its later use, so this null is
        // never written to a view.
        android.text.Spanned htmlVideoDesc = null;
        java.lang.String videoNo = mVideoNo;
        java.lang.String videoName = mVideoName;

        // The Html.fromHtml parse runs only on a full refresh or a new description. After only
        // setVideoNo, dirtyFlags is 0x10: 0x10 & 0x42 is 0, so there is no parse, and 0x10 & 0x50
        // is nonzero, so mboundView2 gets the number.
        if ((dirtyFlags & 0x42L) != 0) {
            htmlVideoDesc = android.text.Html.fromHtml(videoDesc);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            // The listener is attached only to ivVideoType, and each change replaces it.
            this.ivVideoType.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoNo);
        }
        // 0x60 is 0x40 or 0x20, so both text views refresh on a name change or a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, videoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, videoName);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, htmlVideoDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSection, htmlVideoDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
