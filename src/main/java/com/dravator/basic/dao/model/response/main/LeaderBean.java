/*
 * Holds one leader entry, eleven strings and an int sort value, as a Parcelable. The parcel layout
 * appears three times, in writeToParcel, in the Parcel constructor and in readFromParcel, and all
 * three must list the fields in the same order. That order puts coverImg last, although it is
 * declared before sortValue and type. readFromParcel refills an existing instance from a parcel,
 * while CREATOR builds a new one.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaderBean implements Parcelable {

    private String administrativeLevel;
    private String code;
    private String id;
    private String introduction;
    private String leaderIcon;
    private String leaderListIcon;
    private String leaderName;
    private String sex;
    private String siteId;
    private String coverImg;
    private int sortValue;
    private String type;

    public String getAdministrativeLevel() {
        return administrativeLevel;
    }

    public String getCode() {
        return code;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLeaderIcon() {
        return leaderIcon;
    }

    public String getLeaderListIcon() {
        return leaderListIcon;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getSex() {
        return sex;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSortValue() {
        return sortValue;
    }

    public String getType() {
        return type;
    }

    /**
     * Overwrites this instance from the parcel in the same sequence as the Parcel constructor. It
     * resets nothing first, but it assigns all twelve fields, so no old value survives a complete
     * read.
     */
    public void readFromParcel(Parcel in) {
        this.administrativeLevel = in.readString();
        this.code = in.readString();
        this.id = in.readString();
        this.introduction = in.readString();
        this.leaderIcon = in.readString();
        this.leaderListIcon = in.readString();
        this.leaderName = in.readString();
        this.sex = in.readString();
        this.siteId = in.readString();
        // sortValue is the only int in the layout, in tenth position; reading it as a string would
        // misplace type and coverImg.
        this.sortValue = in.readInt();
        this.type = in.readString();
        // coverImg comes last in the parcel, after type, not at its declared position after
        // siteId.
        this.coverImg = in.readString();
    }

    public void setAdministrativeLevel(String administrativeLevel) {
        this.administrativeLevel = administrativeLevel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLeaderIcon(String leaderIcon) {
        this.leaderIcon = leaderIcon;
    }

    public void setLeaderListIcon(String leaderListIcon) {
        this.leaderListIcon = leaderListIcon;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is nine strings, then the int sortValue, then type and coverImg. A new field
        // must be added at the same position here, in the Parcel constructor and in
        // readFromParcel.
        dest.writeString(this.administrativeLevel);
        dest.writeString(this.code);
        dest.writeString(this.id);
        dest.writeString(this.introduction);
        dest.writeString(this.leaderIcon);
        dest.writeString(this.leaderListIcon);
        dest.writeString(this.leaderName);
        dest.writeString(this.sex);
        dest.writeString(this.siteId);
        dest.writeInt(this.sortValue);
        dest.writeString(this.type);
        dest.writeString(this.coverImg);
    }

    /**
     * Leaves every String field null and sortValue 0 until setters run.
     */
    public LeaderBean() {
    }

    /**
     * Same reading sequence as readFromParcel, but on a new object built through
     * CREATOR.createFromParcel.
     */
    public LeaderBean(Parcel in) {
        this.administrativeLevel = in.readString();
        this.code = in.readString();
        this.id = in.readString();
        this.introduction = in.readString();
        this.leaderIcon = in.readString();
        this.leaderListIcon = in.readString();
        this.leaderName = in.readString();
        this.sex = in.readString();
        this.siteId = in.readString();
        this.sortValue = in.readInt();
        this.type = in.readString();
        this.coverImg = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray only allocates, and each slot
     * stays null.
     */
    public static final Parcelable.Creator<LeaderBean> CREATOR = new Parcelable.Creator<LeaderBean>() {
        @Override
        public LeaderBean createFromParcel(Parcel source) {
            return new LeaderBean(source);
        }

        @Override
        public LeaderBean[] newArray(int size) {
            return new LeaderBean[size];
        }
    };
}
