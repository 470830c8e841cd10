/*
 * Shows a list of Program items as thumbnail images in a RecyclerView. The adapter keeps the
 * caller's list by reference, so the item count and each bound row follow what that list holds
 * when the RecyclerView asks. onCreateViewHolder inflates one item layout per holder, and
 * onBindViewHolder loads the program's thumbnail URL into that holder's image view through Glide.
 */
package com.evtalor.android.presentation.screens.program_in_depth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.Constants;
import com.evtalor.android.data.models.program.Program;

import java.util.List;

public class ProgramListAdapter extends RecyclerView.Adapter<ProgramListAdapter.Holder> {

    private final List<Program> programList;

    public ProgramListAdapter(List<Program> list) {
        programList = list;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the application context, and attachToRoot is false because
        // the RecyclerView adds the row view to itself.
        LayoutInflater inflater = LayoutInflater.from(NapsNibbleApp.getContext());
        View view = inflater.inflate(R.layout.item_program, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Program program = programList.get(position);
        // Constants.getAbsoluteUrl turns the program's thumbnail value into the URL that Glide
        // loads, and each rebind replaces whatever image the recycled holder showed before.
        Glide.with(NapsNibbleApp.getContext()).load(Constants.getAbsoluteUrl(program.thumbnail)).into(holder.ivThumbnail);
    }

    @Override
    public int getItemCount() {
        return programList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView ivThumbnail;

        Holder(View v) {
            super(v);
            // The image view is looked up once per holder, so binding does not search the view
            // tree on every scroll.
            ivThumbnail = v.findViewById(R.id.iv_thumbnail);
        }
    }
}
