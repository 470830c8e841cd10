/*
 * Binds a list of videos to RecyclerView rows showing the title and whole minutes. For locked
 * videos past the first three positions, the duration is swapped for a lock icon. The adapter
 * reads straight from the list it was given, so changes to that list show only after the owner
 * notifies the adapter.
 */
package com.evtalor.android.presentation.screens.video_detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.models.custom.VideoWrapper;

import java.util.List;

public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.Holder> {

    private final List<VideoWrapper> videoList;

    public VideoItemAdapter(List<VideoWrapper> videoList) {
        this.videoList = videoList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.layout_video_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VideoWrapper video = videoList.get(position);
        holder.tvTitle.setText(video.name);
        // Integer division truncates: a duration of 150 gives "2 mins", and anything under 60
        // gives "0 mins".
        long min = video.duration / 60;
        holder.tvDuration.setText(min + " mins");
        // the first three videos are never shown as locked
        if (video.isLocked && position >= 3) {
            holder.ivLock.setImageResource(R.drawable.ic_lock_close);
            holder.ivLock.setVisibility(View.VISIBLE);
            holder.tvDuration.setVisibility(View.GONE);
        } else {
            holder.ivLock.setVisibility(View.GONE);
            holder.tvDuration.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }


    class Holder extends RecyclerView.ViewHolder {

        ImageView ivLock;
        TextView tvTitle;
        TextView tvDuration;

        Holder(View itemView) {
            super(itemView);
            ivLock = itemView.findViewById(R.id.iv_lock);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }

}
