/*
 * Adapter that shows one row per WorkoutType with its image, title and description, and reports
 * row taps to an optional WorkoutClickListener. Each Holder is bound with ButterKnife when
 * created, takes its fonts from FontsFactory using the adapter's context, and reads the tapped
 * item from the adapter's list at click time. The listener can therefore be set after
 * construction, because the click handler reads the field only when a tap happens.
 */
package com.evtalor.android.presentation.screens.landing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtalor.android.R;
import com.evtalor.android.common.FontsFactory;
import com.evtalor.android.data.models.WorkoutType;

import java.util.List;

public class WorkoutAdapter extends RecyclerView.Adapter<WorkoutAdapter.Holder> {
    List<WorkoutType> workoutTypes;
    WorkoutClickListener listener;
    Context context;

    public WorkoutAdapter(Context context,List<WorkoutType> workoutTypes){
        this.workoutTypes = workoutTypes;
        this.context = context;
    }


    public void setListener(WorkoutClickListener listener){
        this.listener = listener;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_item, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The image comes from a resource id returned by getImage, and the title and description
        // come from getName and getDesc.
        WorkoutType type = workoutTypes.get(position);
        holder.ivWorkout.setImageResource(type.getImage());
        holder.tvDesc.setText(type.getDesc());
        holder.tvTitle.setText(type.getName());

    }

    @Override
    public int getItemCount() {
        return workoutTypes.size();
    }

    /**
     * Declared as an inner (non-static) class so it can read context, listener and workoutTypes
     * from the enclosing adapter.
     */
    public class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
         TextView tvTitle;
        @BindView(R.id.tv_desc)
         TextView tvDesc;
        @BindView(R.id.iv_workout)
         ImageView ivWorkout;
        @BindView(R.id.btn_select)
         ImageView ivSelect;


        public Holder(View itemView) {
            super(itemView);
            // Binding must come before the setTypeface calls below, which would otherwise run on
            // null fields.
            ButterKnife.bind(this,itemView);
            tvTitle.setTypeface(FontsFactory.getTypefaceSemiBold(context));
            tvDesc.setTypeface(FontsFactory.getTypefaceRegular(context));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap during a layout change or after the row was removed reports
                    // NO_POSITION, which workoutTypes.get would reject, so such a tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if(listener!=null)
                        listener.onWorkoutClick(workoutTypes.get(getAdapterPosition()));
                }
            });

        }
    }

    /**
     * Receives the WorkoutType of the tapped row.
     */
    public  interface  WorkoutClickListener{
        void onWorkoutClick(WorkoutType workoutType);
    }
}
