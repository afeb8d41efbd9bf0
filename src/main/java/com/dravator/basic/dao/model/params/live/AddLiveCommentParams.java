/*
 * Holds three strings for a live comment and sends them two ways. getMap adds liveId, comment and
 * isVerif to the map that BaseParam keeps. writeToParcel and the Parcel constructor copy the same
 * three fields after the base fields, in one fixed order.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * A comment sent to a live; isVerif is "1" when the live checks comments first.
 */
public class AddLiveCommentParams extends BaseParam {

    private String liveId;
    private String comment;
    private String isVerif;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIsVerif() {
        return isVerif;
    }

    public void setIsVerif(String isVerif) {
        this.isVerif = isVerif;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Called first so the base entries are already in the inherited map before these keys go
        // in. A put with the same key replaces a base entry, and a field that was never set goes
        // in as a null value.
        super.getMap();
        map.put("liveId", liveId);
        map.put("comment", comment);
        map.put("isVerif", isVerif);
        return map;
    }

    public AddLiveCommentParams() {
    }

    public AddLiveCommentParams(Parcel in) {
        // Reads must follow writeToParcel's order: base fields first, then liveId, comment,
        // isVerif. Swapping two reads hands each field its neighbour's value.
        super(in);
        this.liveId = in.readString();
        this.comment = in.readString();
        this.isVerif = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
        dest.writeString(this.comment);
        dest.writeString(this.isVerif);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddLiveCommentParams> CREATOR = new Parcelable.Creator<AddLiveCommentParams>() {
        @Override
        public AddLiveCommentParams createFromParcel(Parcel source) {
            return new AddLiveCommentParams(source);
        }

        @Override
        public AddLiveCommentParams[] newArray(int size) {
            return new AddLiveCommentParams[size];
        }
    };
}
