/*
 * Mutable holder for a push message that can travel inside an Intent or Bundle as a Parcelable.
 * The setters fill it after the empty constructor. writeToParcel writes the four fields, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.evnevo.afs.module.fcm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One push message's details (title, content, value and type), passed to MainActivity as the
 * "pushDetails" extra.
 */
public class PushDetails implements Parcelable {

    private String title;
    private String content;
    private String value;
    private int type;

    /**
     * Builds a message field by field with the setters. The strings start null and type starts at
     * 0 until set.
     */
    public PushDetails() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, then the int. Changing one
     * side alone shifts every later field.
     */
    protected PushDetails(Parcel in) {
        title = in.readString();
        content = in.readString();
        value = in.readString();
        type = in.readInt();
    }

    public static final Creator<PushDetails> CREATOR = new Creator<PushDetails>() {
        @Override
        public PushDetails createFromParcel(Parcel in) {
            return new PushDetails(in);
        }

        @Override
        public PushDetails[] newArray(int size) {
            return new PushDetails[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(value);
        dest.writeInt(type);
    }
}
