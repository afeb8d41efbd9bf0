/*
 * Holds an admin flag and a community id and parcels them as a byte followed by a long.
 * readFromParcel refills an existing object, and the Parcel constructor builds a new one. Both
 * read in the order writeToParcel writes. O2OIsAdminResponse embeds this object with
 * writeParcelable.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class O2OIsAdminData implements Parcelable {

    public static final Parcelable.Creator<O2OIsAdminData> CREATOR = new Parcelable.Creator<O2OIsAdminData>() {
        @Override
        public O2OIsAdminData createFromParcel(Parcel source)
        {
            return new O2OIsAdminData(source);
        }

        @Override
        public O2OIsAdminData[] newArray(int size)
        {
            return new O2OIsAdminData[size];
        }
    };
    /**
     * 是否管理员
     */
    private boolean isAdmin;
    /**
     * 社区id
     */
    private long communityId;

    public O2OIsAdminData() {
    }

    public long getCommunityId() {
        return communityId;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Not an override, since Parcelable declares no such method; it refills this instance in
     * place, in the same order as the constructor.
     */
    public void readFromParcel(Parcel source)
    {
        this.isAdmin = source.readByte() != 0;
        this.communityId = source.readLong();
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    /**
     * The boolean travels as one byte, 1 or 0, and the long id takes the eight bytes after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte(this.isAdmin ? (byte) 1 : (byte) 0);
        dest.writeLong(this.communityId);
    }

    public O2OIsAdminData(Parcel in)
    {
        // Any nonzero byte counts as true.
        this.isAdmin = in.readByte() != 0;
        this.communityId = in.readLong();
    }
}
