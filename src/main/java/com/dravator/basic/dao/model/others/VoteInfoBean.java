/*
 * Carries four strings (itemIds, voteId, userId, source) through an Android Parcel. writeToParcel
 * writes them in that order, and the Parcel constructor reads them back in the same order, which
 * is what lets CREATOR restore an equal object. The fields are declared below the parcel code, but
 * declaration order has no effect on the parcel layout.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteInfoBean implements Parcelable {


    /**
     * A null field is written as a null string and comes back as null when read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemIds);
        dest.writeString(this.voteId);
        dest.writeString(this.userId);
        dest.writeString(this.source);
    }

    public VoteInfoBean() {
    }

    public VoteInfoBean(Parcel in) {
        this.itemIds = in.readString();
        this.voteId = in.readString();
        this.userId = in.readString();
        this.source = in.readString();
    }

    public static final Parcelable.Creator<VoteInfoBean> CREATOR = new Parcelable.Creator<VoteInfoBean>() {
        @Override
        public VoteInfoBean createFromParcel(Parcel source) {
            return new VoteInfoBean(source);
        }

        @Override
        public VoteInfoBean[] newArray(int size) {
            return new VoteInfoBean[size];
        }
    };

    private String itemIds;
    private String voteId;
    private String userId;
    private String source;

    public String getItemIds() {
        return itemIds;
    }

    public String getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
