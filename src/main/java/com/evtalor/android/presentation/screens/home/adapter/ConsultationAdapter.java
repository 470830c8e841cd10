/*
 * Lists consultations as cards, each showing a display name and its top features joined into one
 * line. Card backgrounds alternate between red and blue by position. A tap on the card passes the
 * consultation at the current adapter position, with that position, to ConsultationAdapterListner.
 */
package com.evtalor.android.presentation.screens.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.models.home.Consultations;

import java.util.List;

public class ConsultationAdapter extends RecyclerView.Adapter<ConsultationAdapter.Holder> {

    ConsultationAdapterListner consultationAdapterListner;
    List<Consultations> consultationsList;
    /**
     * Scratch buffer shared by every onBindViewHolder call; it is reset to empty before each row's
     * text is built.
     */
    String topFeature;

    public ConsultationAdapter(ConsultationAdapterListner consultationAdapterListner, List<Consultations> consultationsList) {
        this.consultationAdapterListner = consultationAdapterListner;
        this.consultationsList = consultationsList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.item_consultation_raw,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Consultations consultations = consultationsList.get(position);

        holder.tv_title.setText(consultations.displayName);

        // Even positions get the red background and odd ones the blue; a bound position is never
        // negative, so exactly one case applies.
        switch (position % 2) {
            case 0:
                holder.card_parent.setBackgroundResource(R.drawable.consultation_bg_1_red);
                break;

            case 1:
                holder.card_parent.setBackgroundResource(R.drawable.consultation_bg_2_blue);
                break;
        }

        topFeature = "";

        // Each feature appends " feature | ". For ["A","B"] this gives " A |  B | ", and
        // substring(1, length-2) drops the leading space and the trailing "| ", leaving "A |  B ".
        // An empty feature list leaves the string empty, so the substring step is skipped and the
        // description is set to empty text.
        for(String str : consultations.topFeatures){
            topFeature = topFeature+" "+str+" | ";
        }
        if (topFeature.length() > 0) {
            topFeature = topFeature.substring(1,topFeature.length()-2);
        }
        holder.tv_desc.setText(topFeature);

    }

    @Override
    public int getItemCount() {
        return consultationsList.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        TextView tv_title,tv_desc;
        CardView card_parent;

        public Holder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            card_parent = itemView.findViewById(R.id.card_parent);

            card_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reading the position once keeps the check and the lookup on the same value.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    consultationAdapterListner.onConsultationClicked(consultationsList.get(pos),pos);
                }
            });
        }
    }

    public interface ConsultationAdapterListner{
        void onConsultationClicked(Consultations consultationsList,int pos);
    }
}
