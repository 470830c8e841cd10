/*
 * Renders one LastWatchData entry as a card showing a thumbnail, an "n out of total" counter, a
 * progress bar and a program label. newInstance stores the entry in the arguments, and
 * onCreateView reads it back after binding the views. Tapping the card calls moveToVideoList,
 * which opens VideoPlayerActivity at the stored video index.
 */
package com.evtalor.android.presentation.screens.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evtalor.android.R;
import com.evtalor.android.data.LastWatchData;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;

public class EnrolledProgramWatchFragment extends Fragment {

    /**
     * Public key, so other code can put or read the entry under the same name.
     */
    public static final String ARGS_LAST_WATCH_DATA = "ARGS_LAST_WATCH_DATA";
    @BindView(R.id.tv_program_name)
    TextView programName;

    @BindView(R.id.tv_progress)
    TextView tvProgress;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;

    @BindView(R.id.card_view)
    CardView cardView;

    public static EnrolledProgramWatchFragment newInstance(LastWatchData watchData) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_LAST_WATCH_DATA, watchData);
        EnrolledProgramWatchFragment fragment = new EnrolledProgramWatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.layout_item_watch_queue, container, false);
        ButterKnife.bind(this, itemView);

        LastWatchData lastWatchData = getArguments().getParcelable(ARGS_LAST_WATCH_DATA);
        // Any URL containing "http" anywhere is loaded as is, and any other URL is treated as a
        // relative path and prefixed with the fixed host, so "/img/a.png" becomes the host
        // followed by "/img/a.png".
        if (lastWatchData.imageUrl.contains("http")) {
            Glide.with(getActivity())
                    .load(lastWatchData.imageUrl)
                    .into(ivThumbnail);
        } else {
            Glide.with(getActivity())
                    .load("https://api.sample.example" + lastWatchData.imageUrl)
                    .into(ivThumbnail);
        }

        // indexOfVideo is shown plus one, so with index 2 and 10 videos the text reads "3 out of
        // 10".
        tvProgress.setText((lastWatchData.indexOfVideo + 1) + " out of "
                + lastWatchData.totalVideo);
        // ProgressBar keeps the value within its own range, so values outside 0 to max are
        // clamped.
        progressBar.setProgress(lastWatchData.videoProgress);
        // The label is built from the category id, not from a display name.
        programName.setText(lastWatchData.categoryId + " Program");

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored index on, so the player opens at the video that was last
                // watched.
                moveToVideoList(lastWatchData, lastWatchData.categoryId, lastWatchData.indexOfVideo);
            }
        });

        return itemView;
    }

    /**
     * Marks the launch as FROM_VIDEO_LIST and forwards the image URL exactly as stored, which may
     * still be a relative path.
     */
    public void moveToVideoList(LastWatchData watchData, String categoryId, int position) {
        Intent i = new Intent(getActivity(), VideoPlayerActivity.class);
        i.putExtra("INTENT_FROM", VideoPlayerActivity.FROM_VIDEO_LIST);
        i.putExtra("INTENT_CATEGORY", categoryId);
        i.putExtra("INTENT_VIDEO_POSITION", position);
        i.putExtra("INTENT_IMAGE_URL", watchData.imageUrl);
        i.putExtra("INTENT_PROGRAM_NAME", watchData.videoName);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
