/*
 * Represents one collapsible section of videos for the expandable RecyclerView library. The
 * ExpandableGroup superclass receives the title and the video list as its items, while this class
 * keeps its own copies of title, video count, position and description, plus an expanded flag. The
 * getters and setters read and write only these local fields.
 */
package com.evtalor.android.data.models.collapsing_recyclerview;

import com.evtalor.android.data.models.custom.VideoWrapper;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;

/**
 * SectionHeader class hold all the child list. intem and the sactions for it
 */

public class SectionHeader extends ExpandableGroup<VideoWrapper> {

    public String sectionTitle;
    public String sectionDescription;
    public int sectionNumberOfVideo;
    public ArrayList<VideoWrapper> videoList;
    /**
     * Defaults to false; only setExpanded changes it here, and nothing in this class links it to
     * ExpandableGroup.
     */
    public boolean isExpanded = false;
    public int sectionPosition;


    /**
     * numberOfVideo is stored as given, not taken from videoList.size(), so the two can differ if
     * callers pass values that do not match.
     */
    public SectionHeader(String title, int numberOfVideo, ArrayList<VideoWrapper> videoList, int sectionPosition, String sectionDescription) {
        // Must run first; it hands the same list reference to ExpandableGroup, which the library
        // uses for the child rows.
        super(title, videoList);
        this.videoList = videoList;
        this.sectionTitle = title;
        this.sectionNumberOfVideo = numberOfVideo;
        this.sectionPosition = sectionPosition;
        this.sectionDescription = sectionDescription;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    /**
     * Changes only the local field; the title given to the superclass in the constructor stays as
     * it was.
     */
    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public int getSectionNumberOfVideo() {
        return sectionNumberOfVideo;
    }

    public void setSectionNumberOfVideo(int sectionNumberOfVideo) {
        this.sectionNumberOfVideo = sectionNumberOfVideo;
    }

    public ArrayList<VideoWrapper> getVideoList() {
        return videoList;
    }

    /**
     * Replaces only this field; the list given to the superclass in the constructor is still the
     * one ExpandableGroup holds.
     */
    public void setVideoList(ArrayList<VideoWrapper> videoList) {
        this.videoList = videoList;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public int getSectionPosition() {
        return sectionPosition;
    }

    public void setSectionPosition(int sectionPosition) {
        this.sectionPosition = sectionPosition;
    }

    public String getSectionDescription() {
        return sectionDescription;
    }

    public void setSectionDescription(String sectionDescription) {
        this.sectionDescription = sectionDescription;
    }
}
