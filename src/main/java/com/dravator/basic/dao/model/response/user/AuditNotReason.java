/*
 * Pair of int flags, headimg and username, that can travel in a Parcel. writeToParcel writes
 * headimg then username, and the Parcel constructor reads them in that same sequence.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class AuditNotReason implements Parcelable {


    /**
     * headimg : 0
     * username : 0
     */

    private int headimg;
    private int username;


    public int getHeadimg() {
        return headimg;
    }

    public int getUsername() {
        return username;
    }

    public void setHeadimg(int headimg) {
        this.headimg = headimg;
    }

    public void setUsername(int username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "AuditNotReason{" +
                "headimg=" + headimg +
                ", username=" + username +
                '}';
    }

    public AuditNotReason() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.headimg);
        dest.writeInt(this.username);
    }

    public AuditNotReason(Parcel in) {
        // Swapping these two reads would quietly exchange the flags, because both are ints and the
        // parcel carries no names.
        this.headimg = in.readInt();
        this.username = in.readInt();
    }

    public static final Parcelable.Creator<AuditNotReason> CREATOR = new Parcelable.Creator<AuditNotReason>() {
        @Override
        public AuditNotReason createFromParcel(Parcel source) {
            return new AuditNotReason(source);
        }

        @Override
        public AuditNotReason[] newArray(int size) {
            return new AuditNotReason[size];
        }
    };
}
