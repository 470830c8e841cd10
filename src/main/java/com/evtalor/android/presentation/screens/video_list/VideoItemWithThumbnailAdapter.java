/*
 * RecyclerView adapter that shows VideoWrapper rows with a title, a formatted duration and a
 * thumbnail that Glide loads. The constructor stores the caller's origin value, one of
 * FROM_VIDEO_PALYER or FROM_VIDEO_LIST, in mFrom. Clicking a row passes the wrapper and its
 * position to the listener set through setListener. The list is kept by reference.
 */
package com.evtalor.android.presentation.screens.video_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.models.custom.VideoWrapper;

import java.util.List;

public class VideoItemWithThumbnailAdapter extends RecyclerView.Adapter<VideoItemWithThumbnailAdapter.Holder> {
    /**
     * The values a caller passes as the from argument of the constructor.
     */
    public static final int FROM_VIDEO_PALYER = 1;
    public static final int FROM_VIDEO_LIST = 2;
    /**
     * Starts as false.
     */
    private boolean isBought = false;

    public interface VideoItemClickListener {
        void onVideoItemClick(VideoWrapper video,int position);

        void onLockVideoClicked();
    }


    /**
     * Null until setListener is called; clicks made before then do nothing.
     */
    private VideoItemClickListener mListener;

    private final List<VideoWrapper> videoList;

    private int mFrom;

    public VideoItemWithThumbnailAdapter(List<VideoWrapper> videoList, int from) {
        this.videoList = videoList;
        mFrom=from;
    }

    public void setListener(VideoItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.layout_item_video, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VideoWrapper video = videoList.get(position);
        holder.tvTitle.setText(video.name);
        // The view with id tv_desc is given the formatted duration, not a description.
        holder.tvDesc.setText(Utility.formatDuration(video.duration));
        // Glide is tied to the application context, not to the fragment or activity lifecycle.
        // Starting a new load into a recycled ImageView replaces that view's earlier request.
        Glide.with(NapsNibbleApp.getContext()).load(video.thumbnail).into(holder.ivThumbnail);

    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDesc;
        ImageView ivLock, ivThumbnail;

        Holder(View view) {
            super(view);
            ivLock = view.findViewById(R.id.iv_lock);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDesc = view.findViewById(R.id.tv_desc);
            ivThumbnail = view.findViewById(R.id.iv_thumbnail);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    // The position can be NO_POSITION during removal or before layout, and
                    // returning here avoids get(-1).
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mListener != null) {
                        if(!isBought && (adapterPosition) >=3) {
                            mListener.onVideoItemClick(videoList.get(getAdapterPosition()), getAdapterPosition());
                        }else {
                            mListener.onVideoItemClick(videoList.get(getAdapterPosition()), getAdapterPosition());
                        }
                    }
                }
            });
        }
    }
}
