/*
 * Shows a list of banners in a RecyclerView, one item_banner_raw row each, and reports taps back
 * through BannerAdapterListener. onCreateViewHolder inflates the row, and onBindViewHolder turns
 * the banner's image path into an absolute URL and loads it into the thumbnail with Glide. Each
 * Holder's click listener looks the banner up again by adapter position. The constructor keeps the
 * list by reference rather than copying it, so the item count and the banner a tap returns follow
 * that list.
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
import com.evtalor.android.common.Constants;
import com.evtalor.android.data.models.home.Banners;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.Holder> {

    private List<Banners> bannersList;
    BannerAdapterListener listener;


    public BannerAdapter(BannerAdapterListener listener, List<Banners> bannersList) {
        this.listener = listener;
        this.bannersList = bannersList;
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.item_banner_raw,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Banners banner = bannersList.get(position);
        // The play icon is set on every bind, so a recycled row always shows it whatever it held
        // before.
        holder.ivPlayBtn.setImageResource(R.drawable.ic_play_gradient);
        Glide.with(NapsNibbleApp.getContext())
                .load(Constants.getAbsoluteUrl(banner.image))
                .into(holder.ivThumbnail);
    }

    @Override
    public int getItemCount() {
        return bannersList.size();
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
                    // getAdapterPosition is NO_POSITION while the row is being removed, or after
                    // the data changed and before the next layout; returning early keeps
                    // bannersList.get from being called with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onBannerClicked(bannersList.get(getAdapterPosition()),getAdapterPosition());
                }
            });


        }
    }

    public interface BannerAdapterListener{
        void onBannerClicked(Banners bannersList, int pos);
    }
}
