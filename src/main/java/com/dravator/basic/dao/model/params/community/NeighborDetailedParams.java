/*
 * Pairs a content id with a user id for a request about one piece of content, exposing both as map
 * entries and through a Parcel. The Parcel order is contentId then userId, after the base fields.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NeighborDetailedParams extends BaseParam {

    private String contentId;
    private String userId;

    public NeighborDetailedParams() {
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() runs for its effect on the inherited map only. Both keys are then put
        // without checks, so null ids are sent as null values.
        super.getMap();
        map.put("contentId", contentId);
        map.put("userId", userId);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setContentId(String contentId) {

        this.contentId = contentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // contentId is written before userId, matching the Parcel constructor's read order. Both
        // sides must change together.
        dest.writeString(this.contentId);
        dest.writeString(this.userId);
    }

    public NeighborDetailedParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.userId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The creator Android uses to rebuild this class from a Parcel. It delegates to the Parcel
     * constructor, whose read order must mirror writeToParcel.
     */
    public static final Parcelable.Creator<NeighborDetailedParams> CREATOR = new Parcelable.Creator<NeighborDetailedParams>() {
        @Override
        public NeighborDetailedParams createFromParcel(Parcel source) {
            return new NeighborDetailedParams(source);
        }

        @Override
        public NeighborDetailedParams[] newArray(int size) {
            return new NeighborDetailedParams[size];
        }
    };
}
