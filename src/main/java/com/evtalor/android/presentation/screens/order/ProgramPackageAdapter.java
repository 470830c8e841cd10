/*
 * Lists programs and packages as selectable cards in a RecyclerView. Each item is an
 * OrderProgramPackagePojo that is either an OrderProgramPojo or an OrderPackagesPojo.
 * onBindViewHolder and the click handler branch on that type to pick the name, feature text,
 * prices and id. The selected id passed in at construction decides which card shows the checked
 * style. A click reports the tapped item's id to the OnItemClick listener.
 */
package com.evtalor.android.presentation.screens.order;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.models.OrderPackagesPojo;
import com.evtalor.android.data.models.OrderProgramPackagePojo;
import com.evtalor.android.data.models.OrderProgramPojo;

import java.util.ArrayList;
import java.util.List;

public class ProgramPackageAdapter extends RecyclerView.Adapter<ProgramPackageAdapter.Holder> {
    /**
     * A scratch string that is rebuilt from empty on every bind; it carries nothing from one bind
     * to the next.
     */
    String topFeature;
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with parent supplied for layout params but not attached, as
        // RecyclerView requires.
        View mView = LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.item_program_package, parent, false);
        return new Holder(mView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrderProgramPackagePojo orderPackage = programPackages.get(position);
        // Anything that is not an OrderProgramPojo is cast to OrderPackagesPojo in the else
        // branch, so any other subtype throws ClassCastException.
        if (orderPackage instanceof OrderProgramPojo) {
            topFeature = "";
            OrderProgramPojo orderProgramPojo = (OrderProgramPojo) orderPackage;

            // Each feature gets a bullet before it and a space after it. For example, ["Diet",
            // "Sleep"] gives "• Diet • Sleep ". topFeatures must not be null.
            for (String item : orderProgramPojo.topFeatures) {
                topFeature = topFeature + "\u2022 " + item + " ";
            }
            holder.tvProgramDesc.setText(topFeature);
            holder.tvProgamName.setText(orderProgramPojo.displayName);
            Glide.with(context).load(orderProgramPojo.paymentIcon).into(holder.iv_container);
            holder.containerComingSoon.setVisibility(View.GONE);
            // Programs hide the price container, although the price texts below are still filled
            // in.
            holder.containerPrice.setVisibility(View.GONE);
            holder.tvPrice.setText(orderProgramPojo.cost.currency + " " + com.evtalor.android.common.Utility.getFormattedPrice(orderProgramPojo.cost.amount.doubleValue()));
            // For programs the regular price is always struck through and the discounted price is
            // always set. Packages check the discount currency first.
            holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvDiscountedPrice.setText(orderProgramPojo.discountedCost.currency +" "+ com.evtalor.android.common.Utility.getFormattedPrice(orderProgramPojo.discountedCost.amount.doubleValue()));


            // The selection matches by programID, ignoring case. A null selection leaves every
            // card unchecked.
            if (selectedProgramPackagesName != null && orderProgramPojo.programID.equalsIgnoreCase(selectedProgramPackagesName)) {
                holder.iv_checked.setImageResource(R.drawable.check_copy_8);
                holder.rlt_container.setBackgroundResource(R.drawable.dotted_selected_program_package);
                holder.card_main.setElevation(0);
            } else {
                // The unselected branch sets the image, background and elevation again. A recycled
                // holder may last have shown the selected card, so it would otherwise keep that
                // look.
                holder.iv_checked.setImageResource(R.drawable.check_copy_2);
                holder.rlt_container.setBackgroundResource(0);
                holder.card_main.setElevation(15);
                holder. card_main.setUseCompatPadding(true);

            }


        } else {
            // Package items supply the same fields as programs, but their id comes from _id.
            OrderPackagesPojo orderPackagesPojo = (OrderPackagesPojo) orderPackage;

            holder.tvProgamName.setText(orderPackagesPojo.displayName);
            Glide.with(context).load(orderPackagesPojo.paymentIcon).into(holder.iv_container);

            topFeature = "";


            for (String item : orderPackagesPojo.topFeatures) {

                topFeature = topFeature + "\u2022 " + item + " ";
            }
            holder.tvProgramDesc.setText(topFeature);
            holder.containerComingSoon.setVisibility(View.GONE);
            holder.containerPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(orderPackagesPojo.cost.currency + " " + com.evtalor.android.common.Utility.getFormattedPrice(orderPackagesPojo.cost.amount.doubleValue()));
            // The strike-through and discounted price apply only when the discount currency is
            // non-empty. Otherwise tvDiscountedPrice is not set on this bind.
            if (orderPackagesPojo.discountedCost.currency != null && !orderPackagesPojo.discountedCost.currency.isEmpty()) {
                holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvDiscountedPrice.setText(orderPackagesPojo.discountedCost.currency + " " + com.evtalor.android.common.Utility.getFormattedPrice(orderPackagesPojo.discountedCost.amount.doubleValue()));
            }



            // Packages match the selection by _id, ignoring case; programs use programID.
            if (selectedProgramPackagesName != null && orderPackagesPojo._id.equalsIgnoreCase(selectedProgramPackagesName)) {
                holder.iv_checked.setImageResource(R.drawable.check_copy_8);
                holder.rlt_container.setBackgroundResource(R.drawable.dotted_selected_program_package);
                holder.card_main.setElevation(0);
            } else {
                holder.iv_checked.setImageResource(R.drawable.check_copy_2);
                holder.rlt_container.setBackgroundResource(0);
                holder.card_main.setElevation(15);
                holder. card_main.setUseCompatPadding(true);

            }
        }
    }

    @Override
    public int getItemCount() {
        return programPackages.size();
    }

    /**
     * Looks up each child view once, when the row is inflated, so binds reuse the references.
     */
    class Holder extends RecyclerView.ViewHolder {
        TextView tvProgamName, tvProgramDesc, tvDiscountedPrice, tvPrice;
        View containerSelected, containerComingSoon, containerPrice;
        LinearLayout llContainer;
        ImageView iv_container,iv_checked;
        RelativeLayout  rlt_container;
        CardView card_main;

        Holder(View itemView) {
            super(itemView);
            tvProgamName = itemView.findViewById(R.id.tv_program_name);
            tvProgramDesc = itemView.findViewById(R.id.tv_program_desc);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvDiscountedPrice = itemView.findViewById(R.id.tv_discount_price);
            containerComingSoon = itemView.findViewById(R.id.container_coming_soon);
            containerPrice = itemView.findViewById(R.id.container_price);
            llContainer = itemView.findViewById(R.id.container);
            iv_container = itemView.findViewById(R.id.iv_container);
            iv_checked = itemView.findViewById(R.id.iv_check);
            rlt_container = itemView.findViewById(R.id.rlt_container);
            card_main = itemView.findViewById(R.id.card_main);
            // The listener is set once per holder and finds its item at click time, so it stays
            // correct after the holder is bound to another position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String packageID;
                    String program_id;
                    boolean isProgram = false;
                    // The position is read at click time. While a layout is pending it is
                    // NO_POSITION (-1), and the click is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // packageID and the single list entry hold the same id: programID for
                    // programs, _id for packages. isProgram tells the receiver which kind of id it
                    // is.
                    if (programPackages.get(getAdapterPosition()) instanceof OrderProgramPojo) {
                        packageID = ((OrderProgramPojo) programPackages.get(getAdapterPosition())).programID;
                        program_id = ((OrderProgramPojo) programPackages.get(getAdapterPosition())).programID;
                        isProgram = true;
                    } else {
                        packageID = ((OrderPackagesPojo) programPackages.get(getAdapterPosition()))._id;
                        program_id = ((OrderPackagesPojo) programPackages.get(getAdapterPosition()))._id;
                        isProgram = false;


                    }
                    List<String> programID = new ArrayList<>();
                    programID.add(program_id);

                    // The listener is called without a null check, so the adapter must be built
                    // with a non-null OnItemClick.
                    listener.onItemClick(programID, packageID, isProgram);

                }
            });


        }
    }

    public interface OnItemClick {
        void onItemClick(List<String> programPackageId, String packageID, boolean isProgram);
    }

    /**
     * The list is stored by reference, not copied. Changes the caller makes show up on the next
     * bind once the adapter is notified.
     */
    private final List<OrderProgramPackagePojo> programPackages;
    /**
     * Set only in the constructor; nothing in this class changes it afterwards.
     */
    private String selectedProgramPackagesName;
    private OnItemClick listener;
    Context context;

    public ProgramPackageAdapter(List<OrderProgramPackagePojo> programPackages, String selectedProgramPackage, OnItemClick listener, Context context) {
        this.programPackages = programPackages;
        this.selectedProgramPackagesName = selectedProgramPackage;
        this.listener = listener;
        this.context = context;
    }
}
