/*
 * Describes one volunteer team (ids, owning institute, two int codes, team name, contact user
 * fields, type name and institute address) as a Parcelable. It is also the element type read with
 * TeamBean.CREATOR into StationInfoResponse's volunteerTeamList. writeToParcel and the Parcel
 * constructor handle the twelve fields in declaration order after the base class state, so a new
 * field needs a matching write and read at the same position.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class TeamBean extends BaseResponse {
    private String createtime;
    private String id;
    private String lesseeId;
    private String instituteId;
    /**
     * Int codes passed through unchanged; this one and teamType are 0 when never set.
     */
    private int possessType;
    private String teamName;
    private int teamType;
    private String userName;
    private String userPhone;
    /**
     * Label text stored separately from the teamType code; nothing here keeps the two consistent.
     */
    private String typeName;
    private String instituteAddress;
    private String instituteName;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstituteAddress() {
        return instituteAddress;
    }

    public void setInstituteAddress(String instituteAddress) {
        this.instituteAddress = instituteAddress;
    }

    public String getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(String instituteId) {
        this.instituteId = instituteId;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public int getPossessType() {
        return possessType;
    }

    public void setPossessType(int possessType) {
        this.possessType = possessType;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getTeamType() {
        return teamType;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public TeamBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class values go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // Slots 5 (possessType) and 7 (teamType) are ints and the other ten are strings. The
        // constructor must use readInt at exactly those two positions.
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeString(this.lesseeId);
        dest.writeString(this.instituteId);
        dest.writeInt(this.possessType);
        dest.writeString(this.teamName);
        dest.writeInt(this.teamType);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.typeName);
        dest.writeString(this.instituteAddress);
        dest.writeString(this.instituteName);
    }

    public TeamBean(Parcel in) {
        // Must run before the field reads so the base class consumes its own portion of the parcel
        // first.
        super(in);
        this.createtime = in.readString();
        this.id = in.readString();
        this.lesseeId = in.readString();
        this.instituteId = in.readString();
        // Slot 5 is read with readInt, matching writeInt on the write side.
        this.possessType = in.readInt();
        this.teamName = in.readString();
        // Slot 7 is the second int; everything after it is a string through instituteName.
        this.teamType = in.readInt();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.typeName = in.readString();
        this.instituteAddress = in.readString();
        this.instituteName = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a team, including for each element of a typed
     * list; newArray returns an array of the given size whose slots are all null.
     */
    public static final Creator<TeamBean> CREATOR = new Creator<TeamBean>() {
        @Override
        public TeamBean createFromParcel(Parcel source) {
            return new TeamBean(source);
        }

        @Override
        public TeamBean[] newArray(int size) {
            return new TeamBean[size];
        }
    };
}
