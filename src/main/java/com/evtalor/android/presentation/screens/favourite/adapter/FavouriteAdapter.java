/*
 * Feeds a list of FavouriteVideoType items into a RecyclerView, one item_favourite row each
 * showing the display name and the category. The adapter and every Holder read the same list
 * reference. setFavourites swaps that list and redraws all rows. A click on a row reports its
 * current position and item to the FavClickListener set through setListener, and nothing happens
 * when no listener is set.
 */
package com.evtalor.android.presentation.screens.favourite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.R;
import com.evtalor.android.data.models.favourite.FavouriteVideoType;

import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.Holder> {


    /**
     * Held by reference, not copied, so getItemCount and clicks read it live; changes made to it
     * from outside are not drawn until the adapter is notified.
     */
    private List<FavouriteVideoType> favourites;
    private FavClickListener listener;

    public FavouriteAdapter(List<FavouriteVideoType> favourites) {
        this.favourites = favourites;
    }


    public void setListener(FavClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favourite, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bindView(favourites.get(position));
    }

    @Override
    public int getItemCount() {
        return favourites.size();
    }

    public void setFavourites(List<FavouriteVideoType> favourites) {

        this.favourites = favourites;
        // Rebinds every visible row, since no per-item difference is computed.
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tvLabel, tvTitle;

        public Holder(View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tv_label);
            tvTitle = itemView.findViewById(R.id.tv_title);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // getAdapterPosition gives NO_POSITION while a row is being removed or not
                        // yet laid out; the size check also covers a list swapped to a shorter one
                        // before this click arrives.
                        if (position != RecyclerView.NO_POSITION && position < favourites.size()) {
                            listener.onItemClick(position, favourites.get(position));
                        }
                    }
                }
            });
        }

        public void bindView(FavouriteVideoType favouriteVideoType) {
            tvTitle.setText(favouriteVideoType.getDisplayName());
            tvLabel.setText(favouriteVideoType.getCategory());
        }
    }


    /**
     * Receives the adapter position and the bound item of a clicked row.
     */
    public interface FavClickListener {
        void onItemClick(int position, FavouriteVideoType videoType);
    }

}
