/*
 * Carries one gift record, a gift name, count and icon together with a user name and icon URL, and
 * flattens it to an Android Parcel. writeToParcel writes the six fields in declaration order and
 * the Parcel constructor reads them back in that same order, a rule that any new field must follow
 * on both sides.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftRecordBean implements Parcelable {

    private String id;
    private String presentName;
    /**
     * presentNum is the only int among five Strings; it must be written with writeInt and read
     * with readInt at the same position, or every String after it is misread.
     */
    private int presentNum;
    private String userName;
    private String iconUrl;
    private String presentIcon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPresentName() {
        return presentName;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPresentIcon() {
        return presentIcon;
    }

    public void setPresentIcon(String presentIcon) {
        this.presentIcon = presentIcon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.presentName);
        dest.writeInt(this.presentNum);
        dest.writeString(this.userName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.presentIcon);
    }

    public GiftRecordBean() {
    }

    /**
     * The Parcel holds only values and no field names, so moving any read out of the writer's
     * order would shift every later value into the wrong field.
     */
    public GiftRecordBean(Parcel in) {
        this.id = in.readString();
        this.presentName = in.readString();
        this.presentNum = in.readInt();
        this.userName = in.readString();
        this.iconUrl = in.readString();
        this.presentIcon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * GiftRecordResponse rebuilds its list entries through this via createTypedArrayList; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<GiftRecordBean> CREATOR = new Creator<GiftRecordBean>() {
        @Override
        public GiftRecordBean createFromParcel(Parcel source) {
            return new GiftRecordBean(source);
        }

        @Override
        public GiftRecordBean[] newArray(int size) {
            return new GiftRecordBean[size];
        }
    };
}
