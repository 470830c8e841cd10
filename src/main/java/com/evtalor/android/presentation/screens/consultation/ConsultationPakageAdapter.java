/*
 * Adapts a list of Packages to a RecyclerView, inflating item_consultation_packages for each entry
 * with the parent's context and without attaching it, as RecyclerView requires.
 */
package com.evtalor.android.presentation.screens.consultation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.R;
import com.evtalor.android.data.models.Consultation.Packages;

import java.util.List;

public class ConsultationPakageAdapter extends RecyclerView.Adapter<ConsultationPakageAdapter.Holder> {
    /**
     * Held by reference, not copied, so the count follows later changes to the caller's list; a
     * null list fails at the first getItemCount.
     */
    List<Packages> packagesList;

    public ConsultationPakageAdapter(List<Packages> packagesList) {
        this.packagesList = packagesList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consultation_packages, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return packagesList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
