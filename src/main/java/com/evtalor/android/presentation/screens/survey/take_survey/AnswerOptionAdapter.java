/*
 * Lists the answers of one question as radio-style rows and tracks which one is chosen. The
 * adapter keeps the chosen row index itself. A tap records the position, reports the question text
 * and the chosen Answer to the listener, then rebinds every row so only the tapped row shows the
 * on icon. Rows are drawn from question.answers in list order.
 */
package com.evtalor.android.presentation.screens.survey.take_survey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.models.program.Answer;
import com.evtalor.android.data.models.program.Question;

public class AnswerOptionAdapter extends RecyclerView.Adapter<AnswerOptionAdapter.Holder> {
	
	private final Question question;
	
	/**
	 * Position of the selected answer; -1 matches no row, so every row starts with the off icon.
	 */
	private int currentSelected = -1;
	
	private OptionSelectListener optionSelectListener;
	
	public AnswerOptionAdapter(Question question, OptionSelectListener optionSelectListener) {
		this.question = question;
		this.optionSelectListener = optionSelectListener;
	}
	
	@NonNull
	@Override
	public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(NapsNibbleApp.getContext()).inflate(
				R.layout.item_assessment_options, parent, false);
		return new Holder(itemView);
	}
	
	@Override
	public void onBindViewHolder(@NonNull Holder holder, int position) {
		Answer answer = question.answers.get(position);
		holder.option.setText(answer.answer);
		// Each bind sets the icon in both branches because a recycled row may still carry the icon
		// of the row it showed before.
		if (currentSelected == position) {
			holder.ivSelection.setImageResource(R.drawable.ic_radio_button_on);
		} else {
			holder.ivSelection.setImageResource(R.drawable.ic_radio_button_off);
		}
	}

	@Override
	public int getItemCount() {
		return question.answers.size();
	}

	class Holder extends RecyclerView.ViewHolder {
		TextView option;

		ImageView ivSelection;

		Holder(View itemView) {
			super(itemView);

			option = itemView.findViewById(R.id.option);
			ivSelection = itemView.findViewById(R.id.iv_selection);

			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// NO_POSITION can come back while the row is being removed or laid out; using
					// it as an index into answers would throw.
					if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
					currentSelected = getAdapterPosition();
					optionSelectListener.onOptionSelect(question.question, question.answers.get(getAdapterPosition()));
					// Rebinds every row, since the previously selected row's position is no longer
					// stored and its icon must be turned off.
					notifyDataSetChanged();
				}
			});
		}
	}

	public interface OptionSelectListener {
		
		void onOptionSelect( String question, Answer answer);
		
	}
}
