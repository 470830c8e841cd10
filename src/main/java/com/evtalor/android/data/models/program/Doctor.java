/*
 * Holds a doctor entry that Gson fills and that can travel between Android components as a
 * Parcelable. writeToParcel writes the five strings in one fixed order, and the Parcel constructor
 * reads them back in that same order. Android rebuilds instances through CREATOR.
 */
package com.evtalor.android.data.models.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Doctor implements Parcelable {

    /**
     * Android calls this to rebuild Doctor objects, and arrays of them, from a Parcel.
     */
    public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
        @Override
        public Doctor createFromParcel(Parcel in) {
            return new Doctor(in);
        }

        @Override
        public Doctor[] newArray(int size) {
            return new Doctor[size];
        }
    };
    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("information")
    @Expose
    public String information;
    @SerializedName("qualifications")
    @Expose
    public String qualifications;

    /**
     * Reads must follow the exact order writeToParcel writes: id, name, image, information,
     * qualifications. Swapping two reads would, for example, put the name into image. A null
     * written by writeString reads back as null.
     */
    protected Doctor(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
        information = in.readString();
        qualifications = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(information);
        dest.writeString(qualifications);
    }
}
