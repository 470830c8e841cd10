/*
 * A Room entity whose public fields map straight to VaccineTable columns. The constructor fills
 * everything except id. Only notApplicable and actualDate have setters.
 */
package com.evtalor.android.room_database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Local copy of one vaccine of the tracker, for the reminder; dueDate is yyMMdd as an int.
 */
@Entity(tableName = "VaccineTable")
public class VaccineEntity {

    /**
     * Stored as INTEGER under the name not_applicable, with 0 or 1 for the boolean.
     */
    @ColumnInfo(name = "not_applicable")
    public boolean notApplicable;
    /**
     * The constructor leaves id at 0, so Room lets SQLite assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * A separate text column that is not the primary key, and it may be null.
     */
    public String _id;
    public String name;
    public String displayName;
    public int dueDate;
    public String actualDate;
    public String title;

    public VaccineEntity(String _id, boolean notApplicable, String name, String displayName, int dueDate,
                         String actualDate, String title) {
        this._id = _id;
        this.notApplicable = notApplicable;
        this.name = name;
        this.displayName = displayName;
        this.dueDate = dueDate;
        this.actualDate = actualDate;
        this.title = title;
    }

    public void setNotApplicable(boolean notApplicable) {
        this.notApplicable = notApplicable;
    }

    public String getActualDate() {
        return actualDate;
    }

    public void setActualDate(String actualDate) {
        this.actualDate = actualDate;
    }
}
