/*
 * Stores one tip attachment as two path strings, an int kind code and an int width and height. It
 * moves these fields into and out of an Android Parcel, so BurstDetailResult can rebuild lists of
 * them with CREATOR.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture (type 1) or video attached to a reader's news tip, with its size.
 */
public class BurstAttachBean implements Parcelable {

    private String path;
    /**
     * path_s is kept alongside path and is parcelled directly after it, so the two strings must
     * not trade places in either method.
     */
    private String path_s;
    private int type;
    private int width;
    private int height;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath_s() {
        return path_s;
    }

    public void setPath_s(String path_s) {
        this.path_s = path_s;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public BurstAttachBean() {
    }

    /**
     * Reads two strings and then three ints, in exactly the order writeToParcel writes them; any
     * mismatch would shift every later value.
     */
    public BurstAttachBean(Parcel in) {
        this.path = in.readString();
        this.path_s = in.readString();
        this.type = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null path is carried through, because Parcel.writeString records null and readString
        // returns it.
        dest.writeString(this.path);
        dest.writeString(this.path_s);
        dest.writeInt(this.type);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs a public static CREATOR; createTypedArrayList in BurstDetailResult calls it
     * for each attachment.
     */
    public static final Parcelable.Creator<BurstAttachBean> CREATOR = new Parcelable.Creator<BurstAttachBean>() {
        @Override
        public BurstAttachBean createFromParcel(Parcel source) {
            return new BurstAttachBean(source);
        }

        @Override
        public BurstAttachBean[] newArray(int size) {
            return new BurstAttachBean[size];
        }
    };
}
