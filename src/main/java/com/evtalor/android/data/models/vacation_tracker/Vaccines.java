/*
 * One vaccine row of a schedule: Gson fills the JSON-mapped fields, while viewType and both
 * sequence numbers are set locally for list display. It implements Parcelable so a row can travel
 * between Android components; the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.evtalor.android.data.models.vacation_tracker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vaccines implements Parcelable {

    @Expose
    @SerializedName("notApplicable")
    public boolean notApplicable;
    @Expose
    @SerializedName("recommended")
    public boolean recommended;
    @Expose
    @SerializedName("_id")
    public String _id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("displayName")
    public String displayName;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("brand")
    public String brand;
    @Expose
    @SerializedName("notes")
    public String notes;
    @Expose
    @SerializedName("actualDate")
    public String actualDate;
    @Expose
    @SerializedName("dueDate")
    public String dueDate;
    /**
     * With no SerializedName, Gson maps this field under its own name, schedualId; Schedule fills
     * it from the schedule's _id.
     */
    @Expose
    public String schedualId;
    /**
     * 0 marks a normal vaccine row; Schedule appends an otherwise empty instance with 1 as the
     * trailing placeholder.
     */
    public int viewType = 0;
    public int scheduleSequenceNo;
    public int vaccineSequanceNo;

    public Vaccines() {
    }

    /**
     * Field order must match writeToParcel exactly, since Parcel values are untagged; moving one
     * read shifts every later field.
     */
    protected Vaccines(Parcel in) {
        notApplicable = in.readByte() != 0;
        recommended = in.readByte() != 0;
        _id = in.readString();
        name = in.readString();
        displayName = in.readString();
        type = in.readString();
        dueDate = in.readString();
        vaccineSequanceNo = in.readInt();
        scheduleSequenceNo = in.readInt();
        viewType = in.readInt();
        brand = in.readString();
        notes = in.readString();
        actualDate = in.readString();
        schedualId = in.readString();
    }

    public static final Creator<Vaccines> CREATOR = new Creator<Vaccines>() {
        @Override
        public Vaccines createFromParcel(Parcel in) {
            return new Vaccines(in);
        }

        @Override
        public Vaccines[] newArray(int size) {
            return new Vaccines[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as bytes 1 or 0 and are read back as != 0; the strings may be null.
        dest.writeByte((byte) (notApplicable ? 1 : 0));
        dest.writeByte((byte) (recommended ? 1 : 0));
        dest.writeString(_id);
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(type);
        dest.writeString(dueDate);
        dest.writeInt(vaccineSequanceNo);
        dest.writeInt(scheduleSequenceNo);
        dest.writeInt(viewType);
        dest.writeString(brand);
        dest.writeString(notes);
        dest.writeString(actualDate);
        dest.writeString(schedualId);
    }
}
