/*
 * Connects the nine view fields of a TestimonialFragment to views found under a source view, and
 * clears them on unbind. The constructor looks each view up by resource id and throws if one is
 * missing or, for the typed lookups, of the wrong class. unbind sets every field to null and may
 * run only once per binding.
 */
package com.evtalor.android.presentation.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class TestimonialFragment_ViewBinding implements Unbinder {
    private TestimonialFragment target;

    /**
     * This is the only constructor, so the caller must pass the fragment's inflated root view, as
     * ButterKnife.bind(this, rootView) does in onCreateView.
     */
    public TestimonialFragment_ViewBinding(TestimonialFragment target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // viewVideo and viewNormal are plain View fields, so they use the untyped lookup with no
        // class check.
        target.viewVideo = Utils.findRequiredView(source, R.id.view_video, "field 'viewVideo'");
        target.viewNormal = Utils.findRequiredView(source, R.id.view_normal, "field 'viewNormal'");
        target.tvTestimonialTitle = Utils.findRequiredViewAsType(source, R.id.tv_testimonial_title, "field 'tvTestimonialTitle'", TextView.class);
        target.tvTestimonialDesc = Utils.findRequiredViewAsType(source, R.id.tv_testimonial_desc, "field 'tvTestimonialDesc'", TextView.class);
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    }

    @Override
    public void unbind() {
        TestimonialFragment target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the old views be released once the fragment's view is
        // destroyed, even while the fragment instance itself lives on.
        target.ivAvatar = null;
        target.tvContent = null;
        target.viewVideo = null;
        target.viewNormal = null;
        target.tvTestimonialTitle = null;
        target.tvTestimonialDesc = null;
        target.ivThumbnail = null;
        target.tvName = null;
        target.tvDegree = null;
    }
}
