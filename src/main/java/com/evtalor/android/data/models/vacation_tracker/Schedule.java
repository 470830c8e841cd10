/*
 * Gson-mapped vaccination schedule that doubles as an expandable list group of its vaccines. The
 * copy constructor readies a parsed schedule for display: it numbers and tags each vaccine,
 * expands the group when current, and appends a placeholder row.
 */
package com.evtalor.android.data.models.vacation_tracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class Schedule extends ExpandableGroup<Vaccines> {

    /**
     * this.vaccines is the same list as sech.vaccines, so the stamping and placeholder below also
     * change sech.
     */
    public Schedule(Schedule sech,int scheduleSequanceNo) {
        super(sech._id, sech.vaccines);
        this.displayName = sech.displayName;
        this.vaccines = sech.vaccines;
        this.dueDate = sech.dueDate;
        this._id = sech._id;
        this.scheduleSequenceNo = scheduleSequanceNo;
        this.isExpanded = false;
        this.current = sech.current;
        if(current){
            isExpanded = true;
        }
        // The inclusive bound adds one pass for the placeholder: three vaccines get indices 0 to
        // 2, then the list grows to four.
        for(int i = 0; i <= vaccines.size(); i++){
            if(i == vaccines.size()){
                // trailing placeholder item shown after the schedule's vaccines
                Vaccines vaccineEmpty = new Vaccines();
                vaccineEmpty.viewType = 1;
                vaccines.add(vaccineEmpty);
                return;
            }
            vaccines.get(i).schedualId = sech._id;
            vaccines.get(i).vaccineSequanceNo = i;
            vaccines.get(i).scheduleSequenceNo = scheduleSequanceNo;
        }
    }
    @Expose
    @SerializedName("displayName")
    public String displayName;
    @Expose
    @SerializedName("dueDate")
    public String dueDate;
    @Expose
    @SerializedName("_id")
    public String _id;
    @Expose
    @SerializedName("vaccines")
    public List<Vaccines> vaccines;
    @Expose
    @SerializedName("current")
    public boolean current;

    public boolean isExpanded;
    public int scheduleSequenceNo;
}
