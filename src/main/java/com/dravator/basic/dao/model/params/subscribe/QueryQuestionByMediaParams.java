/*
 * Extends the paged list parameters with a media id and an integer hasChild value, sent as string
 * map entries and stored in a Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class QueryQuestionByMediaParams extends BaseListParam {

    public static final Creator<QueryQuestionByMediaParams> CREATOR = new Creator<QueryQuestionByMediaParams>() {
        @Override
        public QueryQuestionByMediaParams createFromParcel(Parcel source) {
            return new QueryQuestionByMediaParams(source);
        }

        @Override
        public QueryQuestionByMediaParams[] newArray(int size) {
            return new QueryQuestionByMediaParams[size];
        }
    };
    public String mediaId;
    public int hasChild;

    /**
     * hasChild is sent as decimal text; if it was never set it is 0 and goes out as "0".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("hasChild", String.valueOf(hasChild));
        return map;
    }

    /**
     * mediaId is written as a string and hasChild as an int, and the Parcel constructor reads them
     * back with the matching types in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeInt(this.hasChild);
    }

    public QueryQuestionByMediaParams() {
    }

    public QueryQuestionByMediaParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.hasChild = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
