/*
 * Shows a list of programs in a RecyclerView, one row per program, using the promo video item
 * layout. The list given to the constructor is stored by reference and read on every bind and
 * count, so its size at each layout pass decides how many rows appear. Each row shows only the
 * program's display name; the thumbnail view is looked up in the holder but not filled here.
 */
package com.evtalor.android.presentation.screens.survey.survey_result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.models.featured_video.Video;
import com.evtalor.android.data.models.program.Program;

import java.util.List;

public class RecommendedProgramAdapter extends RecyclerView.Adapter<RecommendedProgramAdapter.Holder> {
  PromoVideoAdapterListener listener;
  /**
   * Stored without copying, so changes the caller makes to the list are seen on the next bind or
   * count.
   */
  private final List<Program> programList;


  public RecommendedProgramAdapter(List<Program> programList) {
    this.programList = programList;
  }


  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false so the RecyclerView adds the row itself while the parent's layout
    // params still apply.
    View itemView = LayoutInflater.from(NapsNibbleApp.getContext()).inflate(
        R.layout.item_promo_video, parent, false);
    return new Holder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull Holder holder, int position) {
    // position runs from 0 to getItemCount() - 1, so this index always falls inside the list.
    Program temp = programList.get(position);
    holder.tvTitle.setText(temp.displayName);
  }

  @Override
  public int getItemCount() {
    return programList.size();
  }

  public class Holder extends RecyclerView.ViewHolder {
    ImageView ivThumbnail;
    TextView tvTitle;


    public Holder(View itemView) {
      super(itemView);
      ivThumbnail = itemView.findViewById(R.id.iv_thumbnail);
      tvTitle = itemView.findViewById(R.id.tv_title);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
      });
    }
  }

  public interface PromoVideoAdapterListener {
    void onPromoVideoClicked(Video vid);
  }
}
