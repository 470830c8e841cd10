/*
 * Parcelable holder pairing a type string with content, plus an optional session name, speed and
 * break period. Android writes it into a Parcel through writeToParcel and rebuilds it through
 * CREATOR, which calls the Parcel constructor. The constructors differ only in which optional
 * fields they set; any they skip stay null, or 0 for breakPeriod, and travel through the Parcel
 * that way.
 */
package com.evtalor.android.data.models.session;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionWrapper implements Parcelable{

    String type;
    String content;

    String whichSession;

    String speed;

    int breakPeriod;

    /**
     * Leaves whichSession and speed null and breakPeriod 0; those nulls are written and read back
     * as nulls.
     */
    public SessionWrapper(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public SessionWrapper(String type, String content,String whichSession,String speed) {
        this.type = type;
        this.content = content;
        this.whichSession = whichSession;
        this.speed = speed;
    }


    public SessionWrapper(String type, String content,String whichSession,String speed,int breakPeriod) {
        this.type = type;
        this.content = content;
        this.whichSession = whichSession;
        this.speed = speed;
        this.breakPeriod = breakPeriod;
    }

    /**
     * Sets only the break period besides type and content; whichSession and speed stay null.
     */
    public SessionWrapper(String type, String content,int breakPeriod) {
        this.type = type;
        this.content = content;
        this.breakPeriod = breakPeriod;
    }

    /**
     * Reads must follow the exact order of writeToParcel: type, content, whichSession, speed, breakPeriod.
     */
    protected SessionWrapper(Parcel in) {
        type = in.readString();
        content = in.readString();
        whichSession = in.readString();
        speed = in.readString();
        breakPeriod = in.readInt();
    }

    public static final Creator<SessionWrapper> CREATOR = new Creator<SessionWrapper>() {
        @Override
        public SessionWrapper createFromParcel(Parcel in) {
            return new SessionWrapper(in);
        }

        @Override
        public SessionWrapper[] newArray(int size) {
            return new SessionWrapper[size];
        }
    };

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getWhichSession() {
        return whichSession;
    }

    public void setWhichSession(String whichSession) {
        this.whichSession = whichSession;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * breakPeriod has no setter, so it keeps whatever a constructor or the Parcel constructor gave
     * it.
     */
    public int getBreakPeriod() {
        return breakPeriod;
    }

    @Override
    public int describeContents() {
        // Zero because only strings and an int are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the Parcel constructor at the same
        // position, or every later value lands in the wrong field.
        dest.writeString(type);
        dest.writeString(content);
        dest.writeString(whichSession);
        dest.writeString(speed);
        dest.writeInt(breakPeriod);
    }
}
