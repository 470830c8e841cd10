/*
 * Binds the promo video RecyclerView of a MainActivity to its rvPromoVideos field through Butter
 * Knife, and clears the field again on unbind.
 */
package com.evtalor.android.presentation.screens.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // When no source view is given, the lookup starts from the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.rvPromoVideos = Utils.findRequiredViewAsType(source, R.id.rv_promo_videos, "field 'rvPromoVideos'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPromoVideos = null;
    }
}
