/*
 * Extends the paged list parameters with a user id and a media id, held in public fields, and
 * sends both through getMap and through a Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class QueryMessageByMediaParams extends BaseListParam {

    public static final Creator<QueryMessageByMediaParams> CREATOR = new Creator<QueryMessageByMediaParams>() {
        @Override
        public QueryMessageByMediaParams createFromParcel(Parcel source) {
            return new QueryMessageByMediaParams(source);
        }

        @Override
        public QueryMessageByMediaParams[] newArray(int size) {
            return new QueryMessageByMediaParams[size];
        }
    };
    public String userId;
    public String mediaId;

    /**
     * Both keys are always put, so a null field becomes a null map value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        map.put("mediaId", mediaId);
        return map;
    }

    /**
     * userId comes before mediaId here and in the Parcel constructor, and both follow the
     * superclass data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.mediaId);
    }

    public QueryMessageByMediaParams() {
    }

    public QueryMessageByMediaParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.mediaId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
