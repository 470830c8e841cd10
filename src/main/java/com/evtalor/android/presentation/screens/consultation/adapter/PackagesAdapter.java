/*
 * Binds a list of Packages into consultation package cards for a RecyclerView and reports taps
 * back to a listener supplied by the caller. The constructor keeps the list reference and the
 * listener. onCreateViewHolder inflates one card layout per holder, and onBindViewHolder fills
 * that card's texts from the package's packageID. Each holder wires both the buy button and the
 * whole card to call onClickShopAdapter with the package at the holder's current position. The
 * list is read on every bind and click, so it has to stay in step with what the adapter has been
 * told about it.
 */
package com.evtalor.android.presentation.screens.consultation.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.R;
import com.evtalor.android.data.models.Consultation.Packages;

import java.util.List;

public class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.ViewHolder> {

    /**
     * Kept by reference rather than copied; getItemCount, every bind and both click handlers read
     * this same list.
     */
    private List<Packages> packagesList;
    PackageAdapterInterface packageAdapterInterface;

    public PackagesAdapter(List<Packages> packagesList,PackageAdapterInterface packageAdapterInterface) {
        this.packagesList = packagesList;
        this.packageAdapterInterface=packageAdapterInterface;
    }

    @Override
    public PackagesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.item_consultation_packages,viewGroup,false);

        return new PackagesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PackagesAdapter.ViewHolder viewHolder, int i) {
        Packages packages=packagesList.get(i);
        viewHolder.tv_title.setText(packages.packageID.displayName);
        // Builds one line of features, each prefixed with a bullet and a space and followed by a
        // space, so features "A" and "B" give "• A • B ". An empty topFeatures leaves the
        // description empty.
        String topFeatures="";
        for (String feature:packages.packageID.topFeatures)
        {
            topFeatures=topFeatures +"\u2022"+" "+feature+" ";
        }

        viewHolder.tv_desc.setText(topFeatures);
        // Both prices are the raw amount with the rupee sign in front, for example an amount of
        // 499 shows as "₹499".
        viewHolder.tv_total_cost.setText("\u20B9"+packages.packageID.cost.amount);
        viewHolder.tv_discounted_cost.setText("\u20B9"+packages.packageID.discountedCost.amount);
       // The strike-through flag is OR-ed into the existing paint flags, so any flags already on
       // the view are kept; it is applied on every bind.
       viewHolder.tv_total_cost.setPaintFlags(viewHolder.tv_total_cost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    @Override
    public int getItemCount() {
        return packagesList.size();
    }

    /**
     * Looks up the card's views once per inflated layout and installs the click listeners there
     * rather than on each bind; as an inner class it reaches the adapter's list and listener
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_desc,tv_total_cost,tv_discounted_cost;
        Button bt_buy_now;
        CardView root_container;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_desc=itemView.findViewById(R.id.tv_desc);
            tv_total_cost=itemView.findViewById(R.id.tv_total_cost);
            tv_discounted_cost=itemView.findViewById(R.id.tv_discount_cost);
            root_container =itemView.findViewById(R.id.root_container);
            bt_buy_now =itemView.findViewById(R.id.bt_buy_now);

            bt_buy_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not bind time, so it follows moves since
                    // binding. While the holder has no adapter position (-1) the click is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    packageAdapterInterface.onClickShopAdapter(packagesList.get(getAdapterPosition()));
                }
            });

            // Tapping anywhere on the card reports the same package as the buy button does.
            root_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    packageAdapterInterface.onClickShopAdapter(packagesList.get(getAdapterPosition()));

                }
            });

        }
    }

    /**
     * Callback through which the adapter hands the chosen package to its host; the card and the
     * buy button both call it.
     */
    public interface PackageAdapterInterface
    {
        void  onClickShopAdapter(Packages packages);
    }

}
