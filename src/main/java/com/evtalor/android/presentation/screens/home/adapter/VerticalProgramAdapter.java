/*
 * Shows a vertical list of groups, where each row has a title, an arrow, and a horizontal nested
 * list of that group's programs. On bind, the group's programs are sorted in place by programOrder
 * and passed to the CategoryAdapter owned by the row's holder. Every nested list shares one
 * recycled view pool. Each row's first visible horizontal index is stored by adapter position when
 * the row is recycled and restored the next time that position is bound.
 */
package com.evtalor.android.presentation.screens.home.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.R;
import com.evtalor.android.data.models.home.Groups;
import com.evtalor.android.data.models.home.Programs;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VerticalProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Groups> mList;
    private Context mContext;
    private CategoryAdapter.CategoryAdapterListener listener;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Maps an adapter position to the first visible index of that row's horizontal list, as
     * written in onViewRecycled.
     */
    private SparseIntArray listPosition = new SparseIntArray();
    /**
     * Threshold for the arrow. With a value of 4, a group of 5 programs shows the arrow and a
     * group of 4 hides it.
     */
    int programTilesNo;

    public VerticalProgramAdapter(List<Groups> list, CategoryAdapter.CategoryAdapterListener listener, int programTilesNo) {
        mList = list;
        this.listener = listener;
        // One pool is created per adapter and given to every row's nested list, so program tile
        // views can be reused across rows.
        viewPool = new RecyclerView.RecycledViewPool();
        this.programTilesNo=programTilesNo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_program_list_horizontal_raw, parent, false);
        return new VerticalProgramAdapter.CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        VerticalProgramAdapter.CellViewHolder programItemViewHolder = (VerticalProgramAdapter.CellViewHolder) holder;
        programItemViewHolder.tv_title.setText(mList.get(position).name);

        if(mList.get(position).programs.size()>programTilesNo){
            programItemViewHolder.iv_arrow_program.setVisibility(View.VISIBLE);

        }
        else{
            programItemViewHolder.iv_arrow_program.setVisibility(View.GONE);

        }
        // Compares programOrder values as Integers in ascending order. The sort mutates the
        // group's own list inside mList, so the new order stays after this bind.
        Collections.sort(mList.get(position).programs, new Comparator<Programs>() {
            @Override
            public int compare(Programs programs, Programs t1) {
                return Integer.valueOf(programs.programOrder).compareTo((Integer.valueOf(t1.programOrder)));
            }
        });
        programItemViewHolder.setData(mList.get(position).programs);
        // A position that was never saved reads as 0, so the row starts at its first tile. A saved
        // -1, which findFirstVisibleItemPosition returns when no item is visible, fails the check
        // below and skips the restore.
        int position2 = listPosition.get(position, 0);
        if (position2 >= 0) {
            // restore the saved horizontal scroll position of this row
            programItemViewHolder.layoutManager.scrollToPositionWithOffset(position2, 0);
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // save the horizontal scroll position
        int position = holder.getAdapterPosition();
        // The saved index is keyed by the position the holder had when it was recycled, and it
        // overwrites any earlier value for that position.
        int listState = ((VerticalProgramAdapter.CellViewHolder) holder).layoutManager.findFirstVisibleItemPosition();


        listPosition.put(position, listState);

        // call at the end
        super.onViewRecycled(holder);
    }

    /**
     * Created once per row view. It wires the nested RecyclerView to the shared pool, a horizontal
     * LinearLayoutManager, and its own CategoryAdapter built with the outer adapter's listener.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView mRecyclerView;
        private CategoryAdapter categoryAdapter;
        private LinearLayoutManager layoutManager;
        private TextView tv_title;
        private ImageView iv_arrow_program;

        public CellViewHolder(View view) {
            super(view);
            mRecyclerView = view.findViewById(R.id.rv_program_list);
            tv_title = view.findViewById(R.id.tv_title);
            iv_arrow_program = view.findViewById(R.id.iv_arrow_program);
            mRecyclerView.setRecycledViewPool(viewPool);
            mRecyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(layoutManager);
            categoryAdapter = new CategoryAdapter(listener);
            mRecyclerView.setAdapter(categoryAdapter);
            // Keeps the horizontal list from dispatching nested scroll events to its parent.
            mRecyclerView.setNestedScrollingEnabled(false);
        }

        /**
         * Hands the already sorted program list to the nested adapter.
         */
        public void setData(List<Programs> programList) {
            categoryAdapter.updateList(programList);

        }
    }
}
