/*
 * Shows one client testimonial as either a video card or a text card, depending on whether the
 * testimonial carries a video. newInstance packs the testimonial, a type, a category and a list
 * position into the arguments bundle, and onCreateView reads them back once ButterKnife has bound
 * the views. Tapping the video card opens VideoPlayerActivity and passes on the type, category,
 * position and a video link from AppRepository.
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
import com.evtalor.android.common.Constants;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.models.Testimonial;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;

public class ClientTestimonialFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreateView, so renaming one side alone makes the
     * other read nulls or zeros.
     */
    private static final String ARGS_TESTIMONIAL = "ARGS_TESTIMONIAL";
    private static final String ARGS_TYPE = "ARGS_TYPE";
    private static final String ARGS_CAT = "ARGS_CAT";
    private static final String ARGS_POSITION = "ARGS_POSITION";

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

    /**
     * Copied out of the arguments so the click listener can forward them as INTENT_FROM and
     * INTENT_CATEGORY.
     */
    private int mTestimonialType;
    private String mCategory;

    /**
     * Values go into the arguments bundle rather than fields because the framework keeps the
     * arguments when it recreates the fragment, and a constructor-set field would be lost.
     */
    public static ClientTestimonialFragment newInstance(Testimonial testimonial, int type, String category, int position) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_TESTIMONIAL, testimonial);
        args.putInt(ARGS_TYPE, type);
        args.putString(ARGS_CAT, category);
        args.putInt(ARGS_POSITION, position);

        ClientTestimonialFragment fragment = new ClientTestimonialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_testimonial, container, false);
        // Must run before any bound field is touched, because it fills the @BindView fields
        // through the generated binding class.
        ButterKnife.bind(this, view);

        Testimonial testimonial = getArguments().getParcelable(ARGS_TESTIMONIAL);
        mTestimonialType = getArguments().getInt(ARGS_TYPE);
        mCategory = getArguments().getString(ARGS_CAT);

        // A testimonial that has a video object gets the video card, and anything else falls
        // through to the text card.
        if (testimonial != null && testimonial.video != null) {
            viewVideo.setVisibility(View.VISIBLE);
            viewNormal.setVisibility(View.GONE);
            tvTestimonialTitle.setText(testimonial.name);
            tvTestimonialDesc.setText(testimonial.text);

            // The thumbnail URL is picked from the video's size list by Utility.getThumbnail, and
            // Glide then loads it into the video card's image.
            String imageUrl = Utility.getThumbnail(testimonial.video.thumbnail.sizes);
            Glide.with(getActivity()).load(imageUrl).into(ivThumbnail);
        } else {
            viewVideo.setVisibility(View.GONE);
            viewNormal.setVisibility(View.VISIBLE);

            // Relative image paths are resolved on the base URL; without an image the avatar
            // keeps whatever the layout defines.
            if (testimonial.image != null) {
                String image = Constants.getAbsoluteUrl(testimonial.image);
                Glide.with(getActivity()).load(image).into(ivAvatar);
            }

            tvContent.setText(testimonial.text);
            tvName.setText(testimonial.name);
        }

        // The position is read from the arguments at click time, and the file list is sent with
        // 540 to AppRepository.getVideoLinkWithSdandWidth960, whose result becomes
        // INTENT_VIDEO_ID.
        viewVideo.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("INTENT_FROM", mTestimonialType);
            intent.putExtra("INTENT_CATEGORY", mCategory);
            intent.putExtra("INTENT_VIDEO_ID", AppRepository.getVideoLinkWithSdandWidth960(testimonial.video.files, 540));
            intent.putExtra("INTENT_VIDEO_POSITION", getArguments().getInt(ARGS_POSITION));
            startActivity(intent);
        });

        // Inflated with attachToRoot false, so the fragment manager attaches this view itself.
        return view;
    }
}
