/*
 * Callback for a tapped testimonial video, giving its URL and current index.
 */
package com.evtalor.android.common;

public interface TestimonialVideoListener {
    void onTestimonialVideoClick(String videoUrl,int currentIndex);
}
