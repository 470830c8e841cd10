/*
 * Shows programs as category tiles with a name, icon and video count. Taps on active programs go
 * to CategoryAdapterListener with the program's category and display name. The list starts null
 * and is supplied through updateList, which swaps the reference and calls notifyDataSetChanged so
 * every row rebinds. getItemCount and onBindViewHolder read categoryList directly, so updateList
 * has to run before the RecyclerView asks for items. Inactive programs get a coming-soon look, and
 * tapping one shows a short toast instead of calling the listener.
 */
package com.evtalor.android.presentation.screens.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.models.home.Programs;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {

    private List<Programs> categoryList = null;

    CategoryAdapterListener listener;

    public CategoryAdapter(CategoryAdapterListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        Programs categoryData = categoryList.get(position);
        holder.tvName.setText(categoryData.programId.displayName);
        Glide.with(NapsNibbleApp.getContext()).load(categoryData.programId.icon).into(holder.ivCategory);

        // Both branches set all three views, so a recycled tile never keeps the visibility left
        // over from an earlier program in the other state.
        if(categoryData.programId.active) {
            holder.tv_coming_soon.setVisibility(View.GONE);
            holder.tv_cost.setVisibility(View.VISIBLE);
            holder.ivPlay.setVisibility(View.VISIBLE);
        }
        else{
            holder.tv_coming_soon.setVisibility(View.VISIBLE);
            holder.tv_cost.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.GONE);
        }
        // The count is set even when tv_cost is hidden; for example, videosCount 12 gives "12
        // Videos".
        holder.tv_cost.setText(categoryData.programId.videosCount+" Videos");

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.categeory_item_layout1, parent, false);
        return new Holder(view);
    }

    public void updateList(List<Programs> programsList){
        this.categoryList = programsList;
        notifyDataSetChanged();
    }

    class Holder extends RecyclerView.ViewHolder{

        ImageView ivBg,ivCategory,ivPlay;
        TextView tvName,tvDesc,viewComingSoon,tv_cost,tv_coming_soon;

        Holder(View itemView) {
            super(itemView);

            ivCategory = itemView.findViewById(R.id.iv_category);
            tvName = itemView.findViewById(R.id.tv_name);
            tv_cost = itemView.findViewById(R.id.tv_total_cost);
            ivPlay = itemView.findViewById(R.id.iv_play);
            tv_coming_soon= itemView.findViewById(R.id.tv_coming_soon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The active flag is read again at tap time from the current list, so it
                    // follows the latest updateList rather than whatever was bound into the row.
                    if (categoryList.get(getAdapterPosition()).programId.active) {
                        listener.onCategoryClicked(categoryList.get(getAdapterPosition()).programId.category,categoryList.get(getAdapterPosition()).programId.displayName);
                    }else{
                        Toast.makeText(NapsNibbleApp.getContext(),"Coming soon",Toast.LENGTH_SHORT).show();
                    }
                }
            });



        }

    }

    public interface CategoryAdapterListener{
        void onCategoryClicked(String category,String name);
    }
}
