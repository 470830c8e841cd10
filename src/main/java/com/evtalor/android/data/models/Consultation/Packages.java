/*
 * Gson model for one package entry of a consultation, wrapping a PackageID with its own id and
 * sequence number, and Parcelable so it can be passed between Android components.
 */
package com.evtalor.android.data.models.Consultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * this class hold the packege details
 */

public class Packages implements Parcelable {

    public static final Creator<Packages> CREATOR = new Creator<Packages>() {
        @Override
        public Packages createFromParcel(Parcel in) {
            return new Packages(in);
        }

        @Override
        public Packages[] newArray(int size) {
            return new Packages[size];
        }
    };
    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("packageID")
    @Expose
    public PackageID packageID;
    @SerializedName("sequenceNumber")
    @Expose
    public int sequenceNumber;

    /**
     * Reads _id, packageID and sequenceNumber in the order writeToParcel writes them; reordering
     * either side shifts every later field.
     */
    protected Packages(Parcel in) {
        _id = in.readString();
        // readValue rebuilds the nested PackageID through its own CREATOR and returns null if null
        // was written.
        packageID = (PackageID) in.readValue(PackageID.class.getClassLoader());
        sequenceNumber = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeValue(packageID);
        dest.writeInt(sequenceNumber);

    }
}
