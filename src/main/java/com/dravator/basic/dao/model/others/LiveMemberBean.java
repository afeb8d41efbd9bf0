/*
 * Holds one member's name, logo, int type, account id and user id, and parcels them in a fixed
 * order so that lists of members can travel inside LinkMessage.extDataBean through writeTypedList
 * and createTypedArrayList.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveMemberBean implements Parcelable {

    public static final Creator<LiveMemberBean> CREATOR = new Creator<LiveMemberBean>() {
        @Override
        public LiveMemberBean createFromParcel(Parcel parcel) {
            return new LiveMemberBean(parcel);
        }

        @Override
        public LiveMemberBean[] newArray(int size) {
            return new LiveMemberBean[size];
        }
    };
    private String userName;
    private String userLogo;
    private int type;
    private String userAccid;
    private String userId;

    public LiveMemberBean() {
    }

    /**
     * Sets all five fields at once and stores each argument as given, with no null or empty check.
     */
    public LiveMemberBean(String userName, String userLogo, int type,
                          String userAccid, String userId) {
        this.userName = userName;
        this.userLogo = userLogo;
        this.type = type;
        this.userAccid = userAccid;
        this.userId = userId;
    }

    /**
     * Reads userName, userLogo, type, userAccid, userId, the same order writeToParcel writes them.
     * Changing one side without the other shifts the values; for example, userLogo would land in
     * userName.
     */
    public LiveMemberBean(Parcel in) {
        this.userName = in.readString();
        this.userLogo = in.readString();
        this.type = in.readInt();
        this.userAccid = in.readString();
        this.userId = in.readString();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserAccid() {
        return userAccid;
    }

    public void setUserAccid(String userAccid) {
        this.userAccid = userAccid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Typed-list parceling calls this method for each member, so this order is the per-element
        // format inside extDataBean's user list.
        dest.writeString(this.userName);
        dest.writeString(this.userLogo);
        dest.writeInt(this.type);
        dest.writeString(this.userAccid);
        dest.writeString(this.userId);
    }
}
