/*
 * Describes one group member, with user and organization identity, a leader flag and an image
 * type, and makes it Parcelable. writeToParcel, the Parcel constructor and readFromParcel all
 * share one six-field order: leader, orgId, orgName, userId, userName, imgType.
 */
package com.dravator.basic.dao.model.response.group;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberBean implements Parcelable {

    /**
     * Kept as an int; isLeader treats only the value 1 as leader.
     */
    private int leader;
    private String orgId;
    private String orgName;
    private String userId;
    private String userName;
    /**
     * Starts at 0 for beans built with the no-arg constructor; the Parcel readers overwrite it
     * with whatever was written.
     */
    private int imgType = 0;

    public int getImgType() {
        return imgType;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    /**
     * Example: leader 1 gives true, while 0 or any other number such as 2 gives false.
     */
    public boolean isLeader() {
        return leader == 1;
    }

    public int getLeader() {
        return leader;
    }

    public void setLeader(int leader) {
        this.leader = leader;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Refills this instance in place; the Parcel must be positioned where writeToParcel began
     * writing this bean, or every field shifts.
     */
    public void readFromParcel(Parcel in) {
        leader = in.readInt();
        orgId = in.readString();
        orgName = in.readString();
        userId = in.readString();
        userName = in.readString();
        imgType = in.readInt();
    }

    public MemberBean() {
    }

    public MemberBean(Parcel in) {
        leader = in.readInt();
        orgId = in.readString();
        orgName = in.readString();
        userId = in.readString();
        userName = in.readString();
        imgType = in.readInt();
    }

    public static final Creator<MemberBean> CREATOR = new Creator<MemberBean>() {
        @Override
        public MemberBean createFromParcel(Parcel in) {
            return new MemberBean(in);
        }

        @Override
        public MemberBean[] newArray(int size) {
            return new MemberBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(leader);
        dest.writeString(orgId);
        dest.writeString(orgName);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeInt(imgType);
    }
}
