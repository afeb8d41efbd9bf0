/*
 * Request parameters that carry one vote id. getMap lets the base class prepare its map and then
 * adds the id under "voteId". writeToParcel and the Parcel constructor move the same id between
 * components. Base state is written and read before voteId, so both methods must keep that order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VoteDetailParams extends BaseParam {

    private String voteId;

    public VoteDetailParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null voteId is stored as a null value under the key; it is not left out of the map.
        map.put("voteId", voteId);
        return map;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null id is written as a null string, and readString in the constructor returns it as
        // null.
        dest.writeString(this.voteId);
    }

    public VoteDetailParams(Parcel in) {
        super(in);
        this.voteId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances through the Parcel constructor; newArray only
     * allocates, and every slot starts as null.
     */
    public static final Creator<VoteDetailParams> CREATOR = new Creator<VoteDetailParams>() {
        @Override
        public VoteDetailParams createFromParcel(Parcel source) {
            return new VoteDetailParams(source);
        }

        @Override
        public VoteDetailParams[] newArray(int size) {
            return new VoteDetailParams[size];
        }
    };
}
