package com.evtalor.android.presentation.screens.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.models.TaxItem;

import java.util.List;

/**
 * Shows TaxItem name and value pairs in a RecyclerView, one row per item. A row's container is
 * hidden when the item's name is null or empty. The list comes from the constructor and is stored
 * by reference.
 */
public class TaxBreakupAdapter extends RecyclerView.Adapter<TaxBreakupAdapter.Holder> {

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with parent supplied for layout params but not attached, as
        // RecyclerView requires.
        View mView = LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.item_tax, parent, false);
        return new TaxBreakupAdapter.Holder(mView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TaxItem taxItem = taxItemList.get(position);

        // A row with a null or empty name is set to GONE, so it takes no space but still counts in
        // getItemCount.
        if (taxItem.name != null && !taxItem.name.isEmpty()) {
            holder.ll_container.setVisibility(View.VISIBLE);
        } else {
            holder.ll_container.setVisibility(View.GONE);
        }

        // Both texts are set on every bind, including hidden rows, so a recycled row never shows
        // text from the item it held before.
        holder.tvValue.setText(taxItem.value);
        holder.tvName.setText(taxItem.name);

    }

    @Override
    public int getItemCount() {
        return taxItemList.size();
    }

    /**
     * Looks up the row's views once, when the row is inflated, so binds reuse them.
     */
    class Holder extends RecyclerView.ViewHolder {
        TextView tvName, tvValue;
        LinearLayout ll_container;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvValue = itemView.findViewById(R.id.tv_value);
            ll_container = itemView.findViewById(R.id.ll_container);


        }
    }

    interface OnItemClick {
        void onItemClick();
    }

    /**
     * The caller's list is kept without copying, so later changes need a notify call before the
     * rows match.
     */
    private final List<TaxItem> taxItemList;
    private OnItemClick listener;

    public TaxBreakupAdapter(List<TaxItem> taxItemList) {
        this.taxItemList = taxItemList;
    }

}
