/*
 * Describes a package with its cost, discounted cost, name, feature list and id, parsed from JSON
 * by Gson and passed between Android components as a Parcelable. writeToParcel writes the fields
 * and the Parcel constructor, reached through CREATOR, reads them back in the same order. The two
 * Cost values go through writeValue and readValue, which need Cost to be a type that Parcel can
 * write.
 */
package com.evtalor.android.data.models.Consultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.models.program.Cost;

import java.util.ArrayList;
import java.util.List;

/**
 * this is a parcealbale class hold the packageID
 */
public class PackageID implements Parcelable {
    /**
     * Android uses this to rebuild instances from a parcel; createFromParcel delegates to the
     * Parcel constructor and newArray only allocates the array.
     */
    public static final Creator<PackageID> CREATOR = new Creator<PackageID>() {
        @Override
        public PackageID createFromParcel(Parcel in) {
            return new PackageID(in);
        }

        @Override
        public PackageID[] newArray(int size) {
            return new PackageID[size];
        }
    };
    @SerializedName("cost")
    @Expose
    public Cost cost;
    @SerializedName("discountedCost")
    @Expose
    public Cost discountedCost;
    @SerializedName("displayName")
    @Expose
    public String displayName;
    @SerializedName("topFeatures")
    @Expose
    public List<String> topFeatures = null;
    @SerializedName("_id")
    @Expose
    public String _id;

    /**
     * Must read in the same order writeToParcel writes: cost, discountedCost, displayName, then
     * the topFeatures flag and list, then _id.
     */
    protected PackageID(Parcel in) {
        // readValue returns null when null was written, so either cost can come back null.
        cost = (Cost) in.readValue(Cost.class.getClassLoader());
        discountedCost = (Cost) in.readValue(Cost.class.getClassLoader());
        displayName = in.readString();
        // A flag byte comes before the list so a null topFeatures survives the round trip: 0x01
        // means a list follows, any other value restores null.
        if (in.readByte() == 0x01) {
            topFeatures = new ArrayList<String>();
            in.readList(topFeatures, String.class.getClassLoader());
        } else {
            topFeatures = null;
        }
        _id = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cost);
        dest.writeValue(discountedCost);
        dest.writeString(displayName);
        if (topFeatures == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(topFeatures);
        }
        // _id goes last, after the optional list, matching the final read in the Parcel
        // constructor.
        dest.writeString(_id);
    }
}
