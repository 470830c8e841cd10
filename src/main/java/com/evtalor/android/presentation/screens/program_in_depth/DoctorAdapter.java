/*
 * Lists Doctor entries in a RecyclerView, one row per element, with name, information and
 * qualification text and an image loaded by Glide. The adapter keeps the caller's list and reads
 * it on every bind. A row tap becomes an adapter position, and the caller maps that position back
 * to its own list.
 */
package com.evtalor.android.presentation.screens.program_in_depth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.Constants;
import com.evtalor.android.data.models.program.Doctor;

import java.util.List;

public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.Holder> {

    /**
     * The list is held by reference, so changes to it show only after the adapter is notified.
     */
    private final List<Doctor> doctorList;
    public OnItemClick listener;

    public DoctorAdapter(List<Doctor> doctorList, OnItemClick listener) {
        this.doctorList = doctorList;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.layout_item_doctor, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Doctor doctor = doctorList.get(position);
        holder.tvName.setText(doctor.name);
        holder.tvInformation.setText(doctor.information);
        holder.tvQualification.setText(doctor.qualifications);

        // A null image path falls back to the bundled placeholder, and a non-null path is turned
        // into an absolute URL first. Either way every bind loads into the row's ImageView, so a
        // reused row never keeps the previous doctor's picture.
        if (doctor.image != null) {
            Glide.with(NapsNibbleApp.getContext())
                    .load(Constants.getAbsoluteUrl(doctor.image))
                    .into(holder.ivDoctor);
        } else {
            Glide.with(NapsNibbleApp.getContext())
                    .load(R.drawable.ic_avatar_placeholder)
                    .into(holder.ivDoctor);
        }

    }

    @Override
    public int getItemCount() {
        return doctorList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView ivDoctor;
        TextView tvName;
        TextView tvQualification;
        TextView tvInformation;

        Holder(View view) {
            super(view);
            ivDoctor = view.findViewById(R.id.iv_doctor);
            tvName =  view.findViewById(R.id.tv_doctor_name);
            tvQualification =  view.findViewById(R.id.tv_qualification);
            tvInformation =  view.findViewById(R.id.tv_information);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a row that was removed or not yet laid out yields NO_POSITION, so
                    // the callback never gets -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (listener != null) {
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Receives the adapter position of the tapped row; a null listener makes taps do nothing.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }
}
