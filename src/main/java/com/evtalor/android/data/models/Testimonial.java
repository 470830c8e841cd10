/*
 * Gson model of a testimonial that can also travel in a Parcel. The constructor must read name,
 * text, image and video in exactly the order writeToParcel writes them, so adding a field means
 * changing both methods.
 */
package com.evtalor.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtalor.android.data.models.program.Video_;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable for fragment arguments; the video goes into the parcel as JSON.
 */
public class Testimonial implements Parcelable {

    public static final Creator<Testimonial> CREATOR = new Creator<Testimonial>() {
        @Override
        public Testimonial createFromParcel(Parcel in) {
            return new Testimonial(in);
        }

        @Override
        public Testimonial[] newArray(int size) {
            return new Testimonial[size];
        }
    };
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("text")
    @Expose
    public String text;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("video")
    @Expose
    public Video_ video;

    protected Testimonial(Parcel in) {
        name = in.readString();
        text = in.readString();
        image = in.readString();
        // A null video is written as a null string and read back as null, so no JSON is parsed for
        // it.
        String videoJson = in.readString();
        video = videoJson == null ? null : new Gson().fromJson(videoJson, Video_.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(text);
        dest.writeString(image);
        // Turning the video into JSON means Video_ needs no Parcelable code of its own; the reader
        // parses it back with Gson.
        dest.writeString(video == null ? null : new Gson().toJson(video));
    }
}
