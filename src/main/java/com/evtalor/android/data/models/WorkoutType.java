package com.evtalor.android.data.models;

/**
 * One row of the landing screen's workout list; image is a drawable resource id.
 */
public class WorkoutType {

    private final String name;
    private final String desc;
    private final int image;

    public WorkoutType(String name, String desc, int image) {
        this.name = name;
        this.desc = desc;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getImage() {
        return image;
    }
}
