/*
 * Holds the parameters for a list request keyed by a media id and builds on the list base class.
 * getMap adds mediaId and a type entry to the base map. The object can be restored from a parcel
 * either through the Parcel constructor or through readFromParcel, and both read the base fields,
 * then mediaId, then type.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;


public class GetContentListByRelativeParams extends BaseListParam {

    public String mediaId;
    private int type;


    public GetContentListByRelativeParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("type", String.valueOf(1));
        return map;
    }


    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        mediaId = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeInt(this.type);
    }

    /**
     * Uses the same layout as readFromParcel; the CREATOR calls it to build a new instance.
     */
    public GetContentListByRelativeParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetContentListByRelativeParams> CREATOR = new Parcelable.Creator<GetContentListByRelativeParams>() {
        @Override
        public GetContentListByRelativeParams createFromParcel(Parcel source) {
            return new GetContentListByRelativeParams(source);
        }

        @Override
        public GetContentListByRelativeParams[] newArray(int size) {
            return new GetContentListByRelativeParams[size];
        }
    };

}
