/*
 * Feeds an ExpandableListView with sections as groups and each section's videos as children. Group
 * rows show a title, a video count and an arrow for the expanded state. Child rows show the title,
 * section, formatted duration, a circular progress and an icon that depends on lock state and
 * progress. Both row types reuse recycled views through a holder stored in the view's tag. Every
 * lookup goes straight into the supplied section list, so positions are only valid until that list
 * changes.
 */
package com.evtalor.android.presentation.screens.video_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtalor.android.R;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.models.collapsing_recyclerview.SectionHeader;
import com.evtalor.android.data.models.custom.VideoWrapper;

import java.util.List;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter {

    LayoutInflater layoutInflater;
    private Context context;
    private List<SectionHeader> listDataGroup;

    public ExpandableListViewAdapter(Context context, List<SectionHeader> listDataGroup) {
        this.context = context;
        this.listDataGroup = listDataGroup;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Positions must lie within getGroupCount and getChildrenCount, because nothing here
        // checks bounds before indexing both lists.
        return this.listDataGroup.get(groupPosition).getVideoList().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        VideoWrapper video = (VideoWrapper) getChild(groupPosition, childPosition);
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its subviews
        // are cached in a holder on the tag; later binds then skip findViewById.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.raw_section_video_item, null);
            holder = new ViewHolder();
            holder.progress = convertView.findViewById(R.id.progress);
            holder.ivVideoType = convertView.findViewById(R.id.iv_video_type);
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            holder.tvSection = convertView.findViewById(R.id.tv_section);
            holder.tvDuration = convertView.findViewById(R.id.tv_duration);
            holder.tvDesc = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is reset on each bind, because a recycled row still shows the previous
        // video.
        holder.tvTitle.setText(video.name);
        holder.tvSection.setText(video.sectionName);
        holder.tvDuration.setText(Utility.formatDuration(video.duration));
        holder.progress.setProgress(Float.valueOf(video.progress));
        // A null or empty section description hides the text view entirely instead of leaving a
        // blank gap.
        if (video.sectionDesc == null || video.sectionDesc.isEmpty()) {
            holder.tvDesc.setVisibility(View.GONE);
        } else {
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(video.sectionDesc);
        }
        // The lock icon wins over progress, so a locked video with progress still shows the lock.
        // Otherwise any positive progress shows the gradient icon, and zero or less shows the
        // plain play icon.
        if (video.isLocked) {
            holder.ivVideoType.setImageResource(R.drawable.ic_play_lock);
        } else {
            if (video.progress > 0) {
                holder.ivVideoType.setImageResource(R.drawable.ic_play_gradient);
            } else {
                holder.ivVideoType.setImageResource(R.drawable.ic_play_button);
            }
        }
        return convertView;

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.listDataGroup.get(groupPosition).getVideoList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataGroup.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataGroup.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        SectionHeader sectionHeader = (SectionHeader) getGroup(groupPosition);
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.raw_section_header, null);
            holder = new GroupViewHolder();
            holder.tv_section_title = convertView.findViewById(R.id.tv_section_title);
            holder.tv_section_video_number = convertView.findViewById(R.id.tv_section_video_number);
            holder.iv_arrow = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);

        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tv_section_title.setText(sectionHeader.getSectionTitle());
        // The count comes from the header object, not from the size of its video list.
        holder.tv_section_video_number.setText(sectionHeader.getSectionNumberOfVideo() + " videos");
        // Group views are rebound when a group expands or collapses, so the arrow tracks the
        // current state.
        if (isExpanded) {
            holder.iv_arrow.setImageResource(R.drawable.up);
        } else {
            holder.iv_arrow.setImageResource(R.drawable.down);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events.
        return true;
    }

    static class GroupViewHolder {
        TextView tv_section_title;
        TextView tv_section_video_number;
        ImageView iv_arrow;

    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvSection;
        TextView tvDuration;
        TextView tvDesc;
        ImageView ivVideoType;
        /**
         * This is the externally supplied progress bar class, not the CircularProgressBar in this
         * package.
         */
        com.mikhaellopez.circularprogressbar.CircularProgressBar progress;
    }
}
