/*
 * Shows one testimonial, taken from its fragment arguments, in one of two layouts. If the
 * testimonial has a video, it shows a video card with title, description and thumbnail. Otherwise
 * it shows a text card with avatar, quote, name and degree. newInstance packs the testimonial, an
 * int type and a category into the arguments, and onCreateView reads them back after Butter Knife
 * binds the views. Tapping the video card opens VideoPlayerActivity with the type, the category
 * and a chosen video link as extras.
 */
package com.evtalor.android.presentation.screens.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evtalor.android.R;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.models.Testimonial;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;

public class TestimonialFragment extends Fragment {
    private static final String ARGS_TESTIMONIAL = "ARGS_TESTIMONIAL";
    private static final String ARGS_TYPE = "ARGS_TYPE";
    private static final String ARGS_CAT = "ARGS_CAT";

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.view_video)
    View viewVideo;

    @BindView(R.id.view_normal)
    View viewNormal;

    @BindView(R.id.tv_testimonial_title)
    TextView tvTestimonialTitle;

    @BindView(R.id.tv_testimonial_desc)
    TextView tvTestimonialDesc;

    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_degree)
    TextView tvDegree;

    private int mTestimonialType;
    private String mCategory;

    /**
     * The values go into the arguments Bundle because fragment arguments survive re-creation,
     * while plain fields do not.
     */
    public static TestimonialFragment newInstance(Testimonial testimonial, int type, String category) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_TESTIMONIAL, testimonial);
        args.putInt(ARGS_TYPE, type);
        args.putString(ARGS_CAT, category);
        TestimonialFragment fragment = new TestimonialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_doctor_testimonial, container, false);
        // Binding must happen before any of the view fields below are used.
        ButterKnife.bind(this, rootView);

        final Testimonial testimonial = getArguments().getParcelable(ARGS_TESTIMONIAL);

        mTestimonialType = getArguments().getInt(ARGS_TYPE);
        mCategory = getArguments().getString(ARGS_CAT);

        // Whether testimonial.video is present decides the layout. The else branch dereferences
        // testimonial itself, so a testimonial must always be passed.
        if (testimonial != null && testimonial.video != null) {
            viewVideo.setVisibility(View.VISIBLE);
            viewNormal.setVisibility(View.GONE);
            tvTestimonialTitle.setText(testimonial.name);
            tvTestimonialDesc.setText(testimonial.text);
            Glide.with(getActivity()).load(Utility.getThumbnail(testimonial.video.thumbnail.sizes)).into(ivThumbnail);
        } else {
            viewVideo.setVisibility(View.GONE);
            viewNormal.setVisibility(View.VISIBLE);

            if (testimonial.image != null) {
                // The image field holds a path, which is appended to a fixed host prefix to form
                // the full URL.
                Glide.with(getActivity()).load("https://api.example" + testimonial.image).into(ivAvatar);
            }
            tvContent.setText(testimonial.text);
            // name is given as "Name [Degree]"
            String[] name = testimonial.name.split("\\[");
            // Example: "A B [MD]" splits into "A B " and "MD]". The first part keeps its trailing
            // space, and the closing bracket is stripped from the second, giving "MD". A name with
            // no "[" has no second element.
            String first = name[0];
            String second = name[1];
            tvName.setText(first);
            tvDegree.setText(second.replace("]", ""));
        }

        // The listener is set in both layouts, but it reads testimonial.video, which is non-null
        // only in the video layout. The text layout hides viewVideo, so it cannot be tapped there.
        viewVideo.setOnClickListener(v -> {
            Intent testimonialVideoIntent = new Intent(getActivity(), VideoPlayerActivity.class);
            // mTestimonialType and mCategory were read in onCreateView, so the extras carry the
            // values given to newInstance.
            testimonialVideoIntent.putExtra("INTENT_FROM", mTestimonialType);
            testimonialVideoIntent.putExtra("INTENT_CATEGORY", mCategory);
            // AppRepository picks a link from the video's files, with 540 as the second argument.
            // That link is what is sent under the INTENT_VIDEO_ID key.
            testimonialVideoIntent.putExtra("INTENT_VIDEO_ID", AppRepository.getVideoLinkWithSdandWidth960(testimonial.video.files, 540));
            startActivity(testimonialVideoIntent);
        });
        return rootView;
    }
}
