/*
 * Lists promo videos from VideoWrapper items, binding a play icon, a Glide-loaded thumbnail, a
 * name and a description into item_promo_video rows. Taps report the item and its position through
 * PromoVideoAdapterListener. The list reference is final and held without copying, so the item
 * count and tap lookups follow whatever that list contains.
 */
package com.evtalor.android.presentation.screens.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.models.custom.VideoWrapper;

import java.util.List;

public class PromoVideoAdapter extends RecyclerView.Adapter<PromoVideoAdapter.Holder> {

    private final List<VideoWrapper> videoList;

    PromoVideoAdapterListener listener;

    public PromoVideoAdapter(PromoVideoAdapterListener listener, List<VideoWrapper> videoList) {
        this.listener = listener;
        this.videoList = videoList;
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.item_promo_video,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VideoWrapper videoWrapper = videoList.get(position);
        // As in the banner rows, the play icon is reset on each bind so recycled rows always show
        // it.
        holder.ivPlayBtn.setImageResource(R.drawable.ic_play_gradient);
        // The thumbnail is handed to Glide as stored, without the absolute-URL conversion the
        // banner adapters apply, so it must already be something Glide can load.
        Glide.with(NapsNibbleApp.getContext())
                .load(videoWrapper.thumbnail)
                .into(holder.ivThumbnail);
        holder.tvVideoTitle.setText(videoWrapper.name);
        holder.tvVideoDesc.setText(videoWrapper.desc);

    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        ImageView ivPlayBtn,ivThumbnail;
        TextView tvTitle,tvVideoTitle,tvVideoDesc;

        public Holder(View itemView) {
            super(itemView);
            ivPlayBtn = itemView.findViewById(R.id.iv_play_btn);
            ivThumbnail = itemView.findViewById(R.id.iv_thumbnail);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvVideoTitle = itemView.findViewById(R.id.tv_video_title);
            tvVideoDesc = itemView.findViewById(R.id.tv_video_desc);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skips taps that arrive while the row has no adapter position, such as during
                    // removal, so videoList.get is never called with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onPromoVideoClicked(videoList.get(getAdapterPosition()),getAdapterPosition());
                }
            });


        }
    }

    public interface PromoVideoAdapterListener{
        void onPromoVideoClicked(VideoWrapper videoWrapper, int pos);
    }
}
