/*
 * Renders a vaccination schedule as an expandable list: each Schedule is a header row showing its
 * name, formatted due date and an up or down arrow, and each Vaccines item under it is a child
 * row. Child rows come in two layouts chosen by the item's viewType field: 0 gives a vaccine row
 * with a status image and a type icon, and any other value gives a footer row with a legend. Taps
 * on a vaccine row go out through VaccineTrackerClickCallBack. The host calls
 * updateVaccineTrackerTick to redraw one vaccine row, and onGroupExpand or onGroupCollapsed to
 * store a group's state on its Schedule and redraw its header.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtalor.android.R;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.vacation_tracker.Schedule;
import com.evtalor.android.data.models.vacation_tracker.Vaccines;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

public class VaccineTrackerAdapter extends MultiTypeExpandableRecyclerViewAdapter<VaccineTrackerAdapter.HeaderViewHolder, ChildViewHolder> {
    /**
     * Child view types returned by getChildViewType and checked again by isChild and
     * onCreateChildViewHolder, so all three must agree on them.
     */
    public static final int NORMAL_VIEW_TYPE = 0;
    public static final int BOTTOM_VIEW_TYPE = 1;
    /**
     * The same list handed to super; onGroupExpand and onGroupCollapsed index it by group position
     * to set isExpanded.
     */
    List<Schedule> groups;
    /**
     * Filled by VaccineTrackerAdapter_MembersInjector, not by the constructor.
     */
    @Inject
    AuthManager authManager;
    VaccineTrackerClickCallBack vaccineTrackerClickCallBack;
    /**
     * Flat adapter position last computed by updateVaccineTrackerTick.
     */
    int flatChildPos;

    public VaccineTrackerAdapter(List<Schedule> groups, VaccineTrackerClickCallBack vaccineTrackerClickCallBack) {
        super(groups);
        this.groups = groups;
        this.vaccineTrackerClickCallBack = vaccineTrackerClickCallBack;
    }

    @Override
    public HeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_vacation_tracker_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Unknown types throw, so getChildViewType must only ever return one of the two constants.
        switch (viewType) {
            case NORMAL_VIEW_TYPE:
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_vacation_tracker_section, parent, false);
                return new SectionViewHolder(view);
            case BOTTOM_VIEW_TYPE:
                final View viewBottom = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_vaccine_tracker_mandatory, parent, false);
                return new SectionBottomViewHolder(viewBottom);
            default:
                throw new IllegalArgumentException("viewType is not valid");
        }
    }

    @Override
    public int getChildViewType(int groupPos, ExpandableGroup group, int childPos) {
        Schedule category = (Schedule) group;
        Vaccines vaccineChild = category.getItems().get(childPos);

        // Only 0 means a vaccine row; every other value, not just 1, selects the footer layout.
        if (vaccineChild.viewType == 0) {
            return NORMAL_VIEW_TYPE;
        } else {
            return BOTTOM_VIEW_TYPE;
        }
    }

    @Override
    public boolean isChild(int viewType) {
        // The adapter sends a type to onCreateChildViewHolder only when this returns true, so any
        // new child type must be listed here as well.
        return viewType == NORMAL_VIEW_TYPE || viewType == BOTTOM_VIEW_TYPE;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        Vaccines childValues = ((Vaccines) group.getItems().get(childIndex));
        // Uses the same viewType test as getChildViewType, which is why the cast always matches
        // the holder that was created for this row; change both together.
        if (childValues.viewType == 0) {
            ((SectionViewHolder) holder).setSection(childValues);
        } else {
            ((SectionBottomViewHolder) holder).setBottomViewHolder();
        }
    }

    @Override
    public void onBindGroupViewHolder(HeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setHeader((Schedule) group);
    }

    /**
     * Sets the flag that setHeader reads, then rebinds only this header row, passing the Schedule
     * as the change payload.
     */
    public void onGroupExpand(int groupPosition, Schedule schedule) {
        groups.get(groupPosition).isExpanded = true;
        // GROUP with child index -1 names the group itself, and its flat index counts the visible
        // rows above it: group 1 after an expanded group 0 with three children sits at flat index
        // 4.
        notifyItemChanged(expandableList.getFlattenedGroupIndex(ExpandableListPosition.obtain(ExpandableListPosition.GROUP, groupPosition, -1, -1)), groups.get(groupPosition));
    }

    public void onGroupCollapsed(int groupPosition, Schedule schedule) {
        groups.get(groupPosition).isExpanded = false;
        notifyItemChanged(expandableList.getFlattenedGroupIndex(ExpandableListPosition.obtain(ExpandableListPosition.GROUP, groupPosition, -1, -1)), groups.get(groupPosition));
    }

    /**
     * ViewHolder related
     */
    public class HeaderViewHolder extends GroupViewHolder {
        TextView tv_header_title, tv_due_date;
        ImageView iv_arrow;
        View view_border_line;
        CardView cardView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tv_header_title = itemView.findViewById(R.id.tv_header_title);
            tv_due_date = itemView.findViewById(R.id.tv_due_date);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
            view_border_line = itemView.findViewById(R.id.view_border_line);
            cardView = itemView.findViewById(R.id.card_main);
        }

        /**
         * Rebuilds the whole header on each bind, so the arrow and border line follow the stored
         * isExpanded rather than whatever a recycled view showed before.
         */
        public void setHeader(Schedule header) {
            tv_header_title.setText(header.displayName);
            // dateConveter gives an empty string for an unparsable date, leaving only the prefix.
            tv_due_date.setText("Due date " + dateConveter(header.dueDate));
            if (header.isExpanded) {
                iv_arrow.setImageResource(R.drawable.up);
                view_border_line.setVisibility(View.VISIBLE);
            } else {
                iv_arrow.setImageResource(R.drawable.down);
                view_border_line.setVisibility(View.GONE);
            }
        }

        @Override
        public void expand() {
            animateExpand();
        }

        @Override
        public void collapse() {
            animateCollapse();
        }

        private void animateExpand() {
            iv_arrow.setImageResource(R.drawable.up);
            view_border_line.setVisibility(View.VISIBLE);
        }

        private void animateCollapse() {
            iv_arrow.setImageResource(R.drawable.down);
            view_border_line.setVisibility(View.GONE);
        }
    }

    public class SectionViewHolder extends ChildViewHolder {
        TextView tv_vacation_name;
        RelativeLayout rlt_main;
        ImageView ib_vacation_check_box, iv_vaccine_type;

        public SectionViewHolder(View itemView) {
            super(itemView);
            tv_vacation_name = itemView.findViewById(R.id.tv_vacation_name);
            rlt_main = itemView.findViewById(R.id.rlt_main);
            ib_vacation_check_box = itemView.findViewById(R.id.ib_vacation_check_box);
            iv_vaccine_type = itemView.findViewById(R.id.iv_vaccine_type);
        }

        public void setSection(final Vaccines vaccines) {
            // A vaccine that is not recommended gets a trailing red asterisk after its name.
            if (vaccines.recommended) {
                tv_vacation_name.setText(vaccines.displayName);
            } else {
                SpannableStringBuilder spannableStringBuilder = setCompulsoryAsterisk(vaccines.displayName, false);
                tv_vacation_name.setText(spannableStringBuilder);
            }
            // notApplicable wins over any actual date; otherwise a non-blank actualDate selects
            // the checkbox_off_copy image and a null or blank one selects checkbox_off.
            if (vaccines.notApplicable) {
                ib_vacation_check_box.setImageResource(R.drawable.not_applicable);
            } else {
                if (vaccines.actualDate != null && !vaccines.actualDate.trim().isEmpty()) {
                    ib_vacation_check_box.setImageResource(R.drawable.checkbox_off_copy);
                } else {
                    ib_vacation_check_box.setImageResource(R.drawable.checkbox_off);
                }
            }
            // type must be non-null, because switching on a null String throws; any other type
            // sets no icon here.
            switch (vaccines.type) {
                case "Routine Injectable Dose":
                    tv_vacation_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.routine_new, 0);
                    break;
                case "Routine Oral Drops":
                    tv_vacation_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.drops_new, 0);
                    break;
                case "Booster Injectable Dose":
                    tv_vacation_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.booster_new, 0);
                    break;
            }
            // Set again on every bind so the listener captures the Vaccines of the row now shown,
            // not of an earlier one.
            rlt_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vaccineTrackerClickCallBack.onItemClicked(vaccines);
                    Log.i("VaccineTrackerAdapter ", "this is value of group id " + vaccines.schedualId);
                }
            });
        }
    }

    public class SectionBottomViewHolder extends ChildViewHolder {
        TextView tv_mandatory;

        public SectionBottomViewHolder(View itemView) {
            super(itemView);
            tv_mandatory = itemView.findViewById(R.id.tv_mandatory);
        }

        public void setBottomViewHolder() {
            // Here the asterisk comes first, in red at 1.2 times the text size.
            SpannableStringBuilder spannableStringBuilder = setCompulsoryAsterisk("Mandatory Vaccines | Recommended by IAP", true);
            tv_mandatory.setText(spannableStringBuilder);
        }
    }

    /**
     * Common related method for ViewHolder
     */
    public SpannableStringBuilder setCompulsoryAsterisk(String compulsory, boolean isAsteriskFirst) {

        // Returns a new builder holding the text plus one red, enlarged asterisk before or after
        // it. With isAsteriskFirst false and the text Polio, Polio fills 0 to 5 and the spans
        // cover 5 to 6 at 1.1 times size; with true, the spans always cover 0 to 1 at 1.2 times.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (isAsteriskFirst) {
            builder.append("*");
            int start = builder.length();
            builder.append(compulsory);
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(1.2f), 0, 1, 0);
        } else {
            builder.append(compulsory);
            int start1 = builder.length();
            builder.append("*");
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.RED), start1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(1.1f), start1, end, 0);
        }
        return builder;
    }

    /**
     * Reformats a timestamp with milliseconds into day, short month name and year in the default
     * locale. The trailing Z is matched as a literal, and parsing uses the default time zone. Any
     * failure, including null input, falls through to the empty string.
     */
    public String dateConveter(String displayDate) {
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            return sdf.format(sdf1.parse(displayDate));
        } catch (Exception exception) {
        }
        return "";
    }

    /**
     * Redraws one vaccine row after its data changed. scheduleSequenceNo and vaccineSequanceNo are
     * used directly as zero-based group and child positions, so they must match the order of
     * groups and of each group's items. The rebind makes setSection read actualDate and
     * notApplicable again.
     */
    public void updateVaccineTrackerTick(Vaccines vaccines) {
        flatChildPos = expandableList.getFlattenedChildIndex(ExpandableListPosition.obtain(ExpandableListPosition.CHILD, vaccines.scheduleSequenceNo, vaccines.vaccineSequanceNo, -1));
        notifyItemChanged(flatChildPos);
    }
}
