/*
 * Builds one fragment per testimonial for a pager, choosing the fragment class by the testimonial
 * type fixed at construction. Doctor testimonials get a TestimonialFragment. Client and program
 * testimonials get a ClientTestimonialFragment, which also receives this testimonial's index among
 * those that have a video.
 */
package com.evtalor.android.presentation.screens.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evtalor.android.data.models.Testimonial;
import com.evtalor.android.presentation.screens.home.ClientTestimonialFragment;
import com.evtalor.android.presentation.screens.home.TestimonialFragment;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;

import java.util.List;

public class TestimonialPagerAdapter extends FragmentStatePagerAdapter {

    List<Testimonial> testimonialList;
    private final int testimonialType;
    private final String category;

    public TestimonialPagerAdapter(FragmentManager fm, List<Testimonial> testimonialList, int testimonialType, String category) {
        super(fm);
        this.testimonialList = testimonialList;
        this.testimonialType = testimonialType;
        this.category = category;
    }

    @Override
    public Fragment getItem(int position) {

        switch (testimonialType){
            case VideoPlayerActivity.TYPE_DOCTOR:
                return TestimonialFragment.newInstance(testimonialList.get(position),
                        this.testimonialType,this.category);

            case VideoPlayerActivity.TYPE_CLIENT:
            case VideoPlayerActivity.TYPE_PROGRAM:
                // the player lists only testimonials with a video
                int videoPosition = 0;
                // subList(0, position) covers only the earlier items, so the count is this item's
                // index among video testimonials. With videos at [null, v, null, v], position 3
                // gets 1.
                for (Testimonial t : testimonialList.subList(0, position)) if (t.video != null) videoPosition++;
                return ClientTestimonialFragment.newInstance(testimonialList.get(position),
                        this.testimonialType,this.category,videoPosition);
        }

        return null;

    }

    @Override
    public int getCount() {
        return testimonialList.size();
    }
}
