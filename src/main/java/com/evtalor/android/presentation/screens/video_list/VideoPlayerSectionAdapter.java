/*
 * Shows a list of video sections that the user can open and close. Each SectionHeader group draws
 * a header row with its title, video count, optional description and an arrow, and each
 * VideoWrapper child draws a card with a progress ring, a colored tag and a play icon. The base
 * expandable adapter maps groups and their children onto one flat run of RecyclerView positions.
 * The adapter keeps the same group list so its expand and collapse callbacks can store each
 * header's open state and redraw only that row. Taps on a child go to the caller's
 * VideoItemClickListener along with an action code.
 */
package com.evtalor.android.presentation.screens.video_list;

import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.models.collapsing_recyclerview.SectionHeader;
import com.evtalor.android.data.models.custom.VideoWrapper;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public class VideoPlayerSectionAdapter extends ExpandableRecyclerViewAdapter<VideoPlayerSectionAdapter.SectionHeaderViewHolder,
        VideoPlayerSectionAdapter.VideoWrapperViewHolder> {
    String TAG = VideoPlayerSectionAdapter.class.getSimpleName();
    /**
     * Action codes sent as the third argument of onVideoItemClick: 0 when the card itself is
     * tapped, 1 when the download strip is tapped.
     */
    public static final int CLICKED_VIDEO_LIST = 0;
    public static final int CLICKED_DOWNLOAD_CONTENT =1;
    /**
     * The same list given to the base adapter, kept here so onGroupExpand and onGroupCollapsed can
     * set isExpanded on the SectionHeader that setSectionHeaderViewHolder reads on the next bind.
     */
    List<SectionHeader> groups;
    public VideoItemClickListener videoItemClickListener;
    /**
     * Flat position worked out by the last updateVideoProgress call; it is only meaningful right
     * after that call.
     */
    int flatChildPos;
    public VideoPlayerSectionAdapter(List<SectionHeader> groups, VideoItemClickListener videoItemClickListener) {
        super(groups);
        this.groups = groups;
        this.videoItemClickListener=videoItemClickListener;
    }

    @Override
    public SectionHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_section_header, parent, false);
        return new SectionHeaderViewHolder(view);
    }

    @Override
    public VideoWrapperViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_section_video_item, parent, false);
        return new VideoWrapperViewHolder(view,videoItemClickListener);
    }

    @Override
    public void onBindChildViewHolder(VideoWrapperViewHolder holder, final int flatPosition, ExpandableGroup group,
                                      final int childIndex) {
        // childIndex is the index inside the group, not the flat position, so it indexes the
        // group's items directly; the cast requires every child to be a VideoWrapper.
        holder.setVideoList(((VideoWrapper)group.getItems().get(childIndex)));

    }

    @Override
    public void onBindGroupViewHolder(SectionHeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
            // The cast holds because the adapter was built from a List<SectionHeader>, so each
            // group handed back is one of them.
            holder.setSectionHeaderViewHolder((SectionHeader)group);
    }

    /**
     * Marks the group at index positionStart as expanded and asks RecyclerView to rebind only that
     * header row, with the group as the payload. The same index is used for the list lookup and as
     * the group index given to getGroupHeaderPosition, so it must be the group's index in groups,
     * for example 2 for the third section.
     */
    public void onGroupExpand(int positionStart, SectionHeader group) {
        groups.get(positionStart).setExpanded(true);
        notifyItemChanged(getGroupHeaderPosition(positionStart),groups.get(positionStart));
    }

    /**
     * Mirrors onGroupExpand: it clears the flag, so the next bind draws the down arrow and hides
     * the border line.
     */
    public void onGroupCollapsed(int positionStart, SectionHeader group) {
        groups.get(positionStart).setExpanded(false);
        notifyItemChanged(getGroupHeaderPosition(positionStart),groups.get(positionStart));
    }
    public class SectionHeaderViewHolder extends GroupViewHolder{
        TextView tv_section_title,tv_section_video_number,tv_section_description;
        View view_border_line;
        ImageView iv_arrow;
        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            tv_section_title=itemView.findViewById(R.id.tv_section_title);
            tv_section_video_number=itemView.findViewById(R.id.tv_section_video_number);
            iv_arrow=itemView.findViewById(R.id.iv_arrow);
            view_border_line=itemView.findViewById(R.id.view_border_line);
            tv_section_description=itemView.findViewById(R.id.tv_section_description);
        }
        /**
         * Redraws the whole header from the model, with the arrow and border line taken from
         * isExpanded, so a recycled holder matches its group's stored state and not the last
         * animation it played. The count is the number plus a fixed suffix, so 5 gives "5 videos".
         */
        public void setSectionHeaderViewHolder(SectionHeader model){
            tv_section_title.setText(model.getSectionTitle());
            tv_section_video_number.setText(model.getSectionNumberOfVideo()+" videos");
            if(model.isExpanded){
                iv_arrow.setImageResource(R.drawable.up);
                view_border_line.setVisibility(View.VISIBLE);
            } else {
                iv_arrow.setImageResource(R.drawable.down);
                view_border_line.setVisibility(View.GONE);
            }
            // Only a null description hides the view; an empty string still leaves it visible.
            if(model.getSectionDescription()==null) {
                tv_section_description.setVisibility(View.GONE);
            }
            else{
                tv_section_description.setVisibility(View.VISIBLE);
                tv_section_description.setText(model.getSectionDescription());
            }
        }
        /**
         * Overrides the base holder's expand hook. It only swaps the arrow and shows the border
         * line, and it leaves the model's isExpanded alone, since onGroupExpand keeps that flag.
         */
        @Override
        public void expand() {
            Log.i(TAG,"this is inside expand ");
            animateExpand();
        }

        @Override
        public void collapse() {
            animateCollapse();
            Log.i(TAG,"this is inside colapsed ");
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


    public class VideoWrapperViewHolder extends ChildViewHolder{
        CircularProgressBar progress;
        ImageView ivVideoType;
        TextView tvTitle,tvSection,tvDuration,tvDesc,tvTag;
        LinearLayout ll_download_file,ll_card_parent;
        CardView card_parent;
        View view_vertical_line;
        public VideoWrapperViewHolder(View itemView , final VideoItemClickListener listener) {
            super(itemView);
            progress=itemView.findViewById(R.id.progress);
            ivVideoType=itemView.findViewById(R.id.iv_video_type);
            tvTitle=itemView.findViewById(R.id.tv_title);
            tvSection=itemView.findViewById(R.id.tv_section);
            tvDuration=itemView.findViewById(R.id.tv_duration);
            tvDesc=itemView.findViewById(R.id.tv_desc);
            card_parent=itemView.findViewById(R.id.card_parent);
            ll_card_parent=itemView.findViewById(R.id.ll_card_parent);
            tvTag=itemView.findViewById(R.id.tv_tag);
            view_vertical_line=itemView.findViewById(R.id.view_vertical_line);
            ll_download_file=itemView.findViewById(R.id.ll_download_file);
        }
        /**
         * Sets every view from the wrapper on each bind, so a recycled holder carries nothing over
         * from its last row. The click listeners are replaced on each bind and capture this video.
         */
        public void setVideoList(final VideoWrapper video){
                tvTitle.setText(video.name);
                tvSection.setText(video.sectionName);
                tvDuration.setText(Utility.formatDuration(video.duration));
                progress.setProgress(video.progress);
                // The comparison ignores case, so "none" also hides the tag row and its divider;
                // tag must be non-null here because equalsIgnoreCase is called on it.
                if(!video.tag.equalsIgnoreCase("None")) {
                    tvTag.setVisibility(View.VISIBLE);
                    view_vertical_line.setVisibility(View.VISIBLE);
                }
                else {
                    tvTag.setVisibility(View.GONE);
                    view_vertical_line.setVisibility(View.GONE);
                }
                tvTag.setText(video.tag);
                 // The switch matches exact, case-sensitive labels and has no default branch, so
                 // for any other tag the text color is left as it was before.
                 switch (video.tag){
                     case "Must Watch":tvTag.setTextColor(resolveColor(R.color.pink)); break;
                     case "Featured":tvTag.setTextColor(resolveColor(R.color.tag_blue)); break;
                     case "New":tvTag.setTextColor(resolveColor(R.color.purple)); break;
                     case "Optional":tvTag.setTextColor(resolveColor(R.color.text_color_grey)); break;
                     case "Good to Watch":tvTag.setTextColor(resolveColor(R.color.good_to_watch)); break;
                 }
            // A locked video shows the lock icon even when it has progress; otherwise any positive
            // progress picks the gradient icon, and zero progress picks the plain play icon.
            if (video.isLocked) {
                ivVideoType.setImageResource(R.drawable.ic_play_lock);
            }
            else if (video.progress > 0 )
            {
                ivVideoType.setImageResource(R.drawable.ic_play_gradient);
            }
            else {
                ivVideoType.setImageResource(R.drawable.ic_play_button);
            }
            // The download strip shows only when downloadFile is non-null, but its click listener
            // is set either way.
            if(video.downloadFile!=null){
                ll_download_file.setVisibility(View.VISIBLE);
            }
            else {
                ll_download_file.setVisibility(View.GONE);
            }
            ll_download_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read when the tap happens, giving the holder's current
                    // flat position; videoItemClickListener is the adapter's field, because this
                    // holder is an inner class.
                    videoItemClickListener.onVideoItemClick(video,getAdapterPosition(),CLICKED_DOWNLOAD_CONTENT);
                }
            });
                card_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoItemClickListener.onVideoItemClick(video,getAdapterPosition(),CLICKED_VIDEO_LIST);
                    }
                });
            }
        }

    /**
     * Packs the group and child indices the way ExpandableListView does, turns them into a flat
     * child position through the base adapter's expandableList, and rebinds that one row so its
     * progress ring and icon are redrawn from the VideoWrapper. The parameter named
     * adapterPosition is used as the group index.
     */
    public void updateVideoProgress(int adapterPosition, int childIndex, int duration) {
        flatChildPos=expandableList.getFlattenedChildIndex(android.widget.ExpandableListView.getPackedPositionForChild(adapterPosition,childIndex));
        notifyItemChanged(flatChildPos);
        Log.i(TAG,"this is values "+adapterPosition+" "+childIndex+" "+ duration);
    }
    /**
     * Turns a group index into the flat position of its header, which shifts as earlier groups
     * open. The child and flat fields are -1 because only a group is addressed. For example, if
     * group 0 is open with 3 children, group 1's header sits at flat position 4.
     */
    public int  getGroupHeaderPosition(int adapterPosition){
          return expandableList.getFlattenedGroupIndex(com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition.obtain(com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition.GROUP, adapterPosition, -1, -1));
    }
    public interface VideoItemClickListener{
        void onVideoItemClick(VideoWrapper video,int position,int isItemClicked);
    }
    /**
     * Looks up a color resource through the application instance, using ContextCompat from API 23
     * (M) onward and Resources.getColor on older versions.
     */
    public int resolveColor(int color){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
           return ContextCompat.getColor(NapsNibbleApp.getInstance(), color);
        } else {
            return NapsNibbleApp.getInstance().getResources().getColor(color);
        }
    }
}
