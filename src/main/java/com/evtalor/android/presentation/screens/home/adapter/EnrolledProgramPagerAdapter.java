/*
 * Lists last-watched videos in a RecyclerView, each row showing a thumbnail and the video name.
 * Taps report the LastWatchData item and its position through EnrolledProgramAdapterListener. The
 * constructor keeps the list by reference, so its size and contents at bind or tap time decide
 * what is shown and reported.
 */
package com.evtalor.android.presentation.screens.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.LastWatchData;

import java.util.List;

public class EnrolledProgramPagerAdapter extends RecyclerView.Adapter<EnrolledProgramPagerAdapter.Holder> {

    int size;
    List<LastWatchData> lastWatchData;
    EnrolledProgramAdapterListener listener;

    public EnrolledProgramPagerAdapter(EnrolledProgramAdapterListener listener,List<LastWatchData> lastWatchData){
        this.size=size;
        this.lastWatchData = lastWatchData;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.layout_item_watch_queue1,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LastWatchData lastWatchData1 = lastWatchData.get(position);

        // An imageUrl that contains "http" anywhere is loaded as given. Anything else is treated
        // as a path on the fixed API host and appended to it, so "/img/a.jpg" becomes that host
        // followed by "/img/a.jpg". imageUrl must be non-null here, since contains is called on
        // it.
        if(lastWatchData1.imageUrl.contains("http")){
            Glide.with(NapsNibbleApp.getContext()).load(lastWatchData1.imageUrl)
                    .into(holder.ivThumbnail);
        }
        else{
            Glide.with(NapsNibbleApp.getContext()).load("https://api.vendor.example"+lastWatchData1.imageUrl)
                    .into(holder.ivThumbnail);
        }
        holder.programName.setText(lastWatchData1.videoName);
    }

    @Override
    public int getItemCount() {
        return lastWatchData.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        TextView programName;
        ImageView ivThumbnail;
        CardView cardView;

        public Holder(View itemView) {
            super(itemView);
            programName = itemView.findViewById(R.id.tv_program_name);
            ivThumbnail = itemView.findViewById(R.id.iv_thumbnail);
            cardView = itemView.findViewById(R.id.card_view);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores taps that arrive while the row is being removed or the adapter's
                    // data is mid-change, when there is no valid index into lastWatchData.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onEnrolledProgramAdapterListenerClicked(lastWatchData.get(getAdapterPosition()),getAdapterPosition());
                }
            });
        }
    }

    public interface EnrolledProgramAdapterListener{
        void onEnrolledProgramAdapterListenerClicked(LastWatchData lastWatchData, int pos);
    }
}
