/*
 * Binds the view fields of ClientTestimonialFragment and clears them again. The constructor looks
 * up each id in the inflated source view and assigns it to the fragment's package-visible field.
 * unbind nulls every field and can only succeed once.
 */
package com.evtalor.android.presentation.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class ClientTestimonialFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ClientTestimonialFragment target;

  public ClientTestimonialFragment_ViewBinding(ClientTestimonialFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw when an id is absent or the view has the wrong type, so
    // a layout change fails here rather than later.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.viewVideo = Utils.findRequiredView(source, R.id.view_video, "field 'viewVideo'");
    target.viewNormal = Utils.findRequiredView(source, R.id.view_normal, "field 'viewNormal'");
    target.tvTestimonialTitle = Utils.findRequiredViewAsType(source, R.id.tv_testimonial_title, "field 'tvTestimonialTitle'", TextView.class);
    target.tvTestimonialDesc = Utils.findRequiredViewAsType(source, R.id.tv_testimonial_desc, "field 'tvTestimonialDesc'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientTestimonialFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references keeps the fragment from holding a destroyed view hierarchy.
    target.ivAvatar = null;
    target.tvContent = null;
    target.viewVideo = null;
    target.viewNormal = null;
    target.tvTestimonialTitle = null;
    target.tvTestimonialDesc = null;
    target.ivThumbnail = null;
    target.tvName = null;
  }
}
