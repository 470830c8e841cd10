/*
 * Pages through a list of Doctor entries, one FragmentSpecialist per entry, and builds the
 * matching custom tab views. getCount and getItem read the same list by index, so each tab
 * position lines up with its page position. getTabView inflates a tab, loads that doctor's image
 * into it and dims it unless it is the selected one.
 */
package com.evtalor.android.presentation.screens.specialist_details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtalor.android.R;
import com.evtalor.android.common.Constants;
import com.evtalor.android.data.models.program.Doctor;
import com.evtalor.android.presentation.screens.specialist_details.FragmentSpecialist;

import java.util.List;

public class SpecialistAdapter extends FragmentStatePagerAdapter {
    /**
     * Held by reference, not copied, so if its contents change the pager only picks that up after
     * notifyDataSetChanged.
     */
    private final List<Doctor> specialistLsit;
    private final Context mContext;

    public SpecialistAdapter(FragmentManager fm, List<Doctor> specialistLsit, Context context) {
        super(fm);
        this.specialistLsit = specialistLsit;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return specialistLsit.size();
    }

    @Override
    public Fragment getItem(final int position) {
        // The state pager adapter may drop off-screen fragments and ask for them again, so a fresh
        // fragment is built from the doctor at that position on every call.
        return FragmentSpecialist.newInstance(specialistLsit.get(position));
    }

    public View getTabView(int position, boolean isSelectedTab) {
        // Inflated with no parent, so the root's layout params from the XML are not applied; the
        // caller attaches the returned view as a tab.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_specialist_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_specialist);

        Doctor doctor = specialistLsit.get(position);
        Glide.with(mContext).load(Constants.getAbsoluteUrl(doctor.image)).into(imageView);

        // the selected tab is fully opaque, the others are dimmed
        if (isSelectedTab) {
            view.setAlpha(1);
        } else {

            view.setAlpha(0.5f);
        }

        return view;
    }

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
