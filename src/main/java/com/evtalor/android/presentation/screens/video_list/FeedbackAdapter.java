/*
 * Shows feedback options as RecyclerView rows. Selected options are drawn with white text on a
 * grey rounded background, and the rest with dark grey text on an outlined background. A tap on a
 * row hands that row's item to the listener set through setListener. The adapter never changes
 * isSelected itself, so the listener's owner must update the items and notify the adapter before
 * the new colours appear.
 */
package com.evtalor.android.presentation.screens.video_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.models.custom.FeedbackPojo;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.Holder> {

    private final List<FeedbackPojo> feedbackList;
    /**
     * Optional; taps that happen before it is set, or while it is null, are ignored.
     */
    private FeedbackListener mListener;

    public FeedbackAdapter(List<FeedbackPojo> list) {
        feedbackList = list;
    }

    public void setListener(FeedbackListener listener) {
        mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.item_feedback, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FeedbackPojo data = feedbackList.get(position);
        holder.tvTitle.setText(data.feedbackText);
        // Both branches set the text colour and the background, since recycled holders keep the
        // look of the previous row.
        if (data.isSelected) {
            holder.tvTitle.setTextColor(ContextCompat.getColor(NapsNibbleApp.getContext(), R.color.white));
            holder.view.setBackgroundResource(R.drawable.btn_rounded_background_feedback_grey);
        } else {
            holder.tvTitle.setTextColor(ContextCompat.getColor(NapsNibbleApp.getContext(), R.color.text_color_dark_grey));
            holder.view.setBackgroundResource(R.drawable.btn_bg_grey_line);
        }
    }

    @Override
    public int getItemCount() {
        return feedbackList.size();
    }

    public interface FeedbackListener {
        void onFeebackClick(FeedbackPojo data);
    }

    class Holder extends RecyclerView.ViewHolder {

        View view;
        TextView tvTitle;

        Holder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.view_container);
            tvTitle = itemView.findViewById(R.id.tv_text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind time, so the
                    // item matches the row's current place after inserts or removals. A
                    // NO_POSITION result during a pending layout skips the callback.
                    int position = getAdapterPosition();
                    if (mListener != null && position != RecyclerView.NO_POSITION) {
                        mListener.onFeebackClick(feedbackList.get(position));
                    }
                }
            });
        }
    }

}
