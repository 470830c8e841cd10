/*
 * RecyclerView adapter that shows VideoWrapper rows with a title, a section, a formatted duration,
 * circular progress, an optional section description and a play icon that reflects lock and
 * progress state. Holder looks up its views once, and onBindViewHolder fills them for each
 * position. A row click passes the wrapper and its position to the listener given through
 * setListener. The list is stored by reference, not copied, so the caller's later changes appear
 * only after the usual notify calls.
 */
package com.evtalor.android.presentation.screens.video_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.models.custom.VideoWrapper;

import java.util.List;

public class VideoItemRefactored extends RecyclerView.Adapter<VideoItemRefactored.Holder> {

    public interface VideoItemClickListener {
        void onVideoItemClick(VideoWrapper video,int position);

        void onLockVideoClicked();
    }

    /**
     * Stays null until setListener is called; clicks made before then are ignored.
     */
    private VideoItemClickListener mListener;

    private final List<VideoWrapper> videoList;


    public VideoItemRefactored(List<VideoWrapper> videoList) {
        this.videoList = videoList;
    }

    public void setListener(VideoItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.layout_video_item_epoxy, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VideoWrapper video = videoList.get(position);
        holder.tvTitle.setText(video.name);
        holder.tvSection.setText(video.sectionName);
        holder.tvDuration.setText(Utility.formatDuration(video.duration));
        holder.progress.setProgress(Float.valueOf(video.progress));
        // Both branches set visibility because holders are recycled. Without the GONE branch, a
        // row with no description would keep a previous row's VISIBLE state and text.
        if(video.sectionDesc!=null&& !video.sectionDesc.isEmpty()) {
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(video.sectionDesc);
        } else {
            holder.tvDesc.setVisibility(View.GONE);
        }
        // Lock takes priority over progress. A locked video at progress 50 shows the lock icon. An
        // unlocked one at 50 shows the gradient icon, and at 0 the plain play icon.
        if(video.isLocked){
            holder.ivVideoType.setImageResource(R.drawable.ic_play_lock);
        }else {
            if(video.progress>0){
                holder.ivVideoType.setImageResource(R.drawable.ic_play_gradient);
            }else {
                holder.ivVideoType.setImageResource(R.drawable.ic_play_button);
            }
        }

    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDuration, tvSection, tvDesc;
        CircularProgressBar progress;
        ImageView ivVideoType;

        Holder(View view) {
            super(view);
            progress = view.findViewById(R.id.progress);
            ivVideoType = view.findViewById(R.id.iv_video_type);
            tvTitle = view.findViewById(R.id.tv_title);
            tvSection = view.findViewById(R.id.tv_section);
            tvDuration = view.findViewById(R.id.tv_duration);
            tvDesc = view.findViewById(R.id.tv_desc);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than bind time. It is NO_POSITION
                    // while the item is removed or a layout is pending, and the guard keeps that
                    // value out of videoList.get.
                    int adapterPosition = getAdapterPosition();
                    if (mListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        mListener.onVideoItemClick(videoList.get(adapterPosition), adapterPosition);
                    }
                }
            });
        }
    }
}
