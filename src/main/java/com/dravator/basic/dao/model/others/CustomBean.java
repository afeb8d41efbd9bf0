/*
 * A Parcelable holder for a content item's title, id, contentType, pubUrl and isChild.
 * writeToParcel uses the order string, string, int, string, int. The Parcel constructor must read
 * in exactly that order, and CREATOR routes through it. The no-argument constructor leaves the
 * strings null and the ints 0.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomBean implements Parcelable {

    /**
     * title : 每年的4月6日——宣传反家庭暴力的“国家家庭日”
     * id : 34d78abee35f4a6ea946988d98df34e4
     * contentType : 1
     * isChild : 0
     */

    private String title;
    private String id;
    private int contentType;
    private String pubUrl;
    /**
     * Stored as an int, whereas PushCustomBean keeps its isChild as a String.
     */
    private int isChild;

    public CustomBean() {

    }

    public int getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public int getIsChild() {
        return isChild;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    public void setPubUrl(String pubUrl) {
        this.pubUrl = pubUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray only allocates an array of
     * the given length.
     */
    public static final Creator<CustomBean> CREATOR = new Creator<CustomBean>() {
        @Override
        public CustomBean createFromParcel(Parcel parcel) {
            return new CustomBean(parcel);
        }

        @Override
        public CustomBean[] newArray(int i) {
            return new CustomBean[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings and ints are interleaved here. Reading an int where a string was written would shift
     * every later field, so this method and the Parcel constructor have to change together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(id);
        parcel.writeInt(contentType);
        parcel.writeString(pubUrl);
        parcel.writeInt(isChild);
    }

    /**
     * Mirrors writeToParcel field for field. For example, title, then id, then contentType read
     * with readInt.
     */
    public CustomBean(Parcel parcel) {
        title = parcel.readString();
        id = parcel.readString();
        contentType = parcel.readInt();
        pubUrl = parcel.readString();
        isChild = parcel.readInt();
    }
}
