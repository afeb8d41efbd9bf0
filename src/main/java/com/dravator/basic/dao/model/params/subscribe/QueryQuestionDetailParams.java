/*
 * Carries the id and user id of a question detail request, with an optional media id, as public
 * fields. They are sent through getMap and parceled after the superclass data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class QueryQuestionDetailParams extends BaseParam {

    public static final Creator<QueryQuestionDetailParams> CREATOR = new Creator<QueryQuestionDetailParams>() {
        @Override
        public QueryQuestionDetailParams createFromParcel(Parcel source) {
            return new QueryQuestionDetailParams(source);
        }

        @Override
        public QueryQuestionDetailParams[] newArray(int size) {
            return new QueryQuestionDetailParams[size];
        }
    };
    public String id;
    public String userId;
    public String mediaId;

    /**
     * id and userId are always put, even when they are null. mediaId is added only when it has
     * text, so a null or empty mediaId leaves that key out.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        map.put("userId", userId);
        if (!TextUtils.isEmpty(mediaId)) {
            map.put("mediaId", mediaId);
        }
        return map;
    }

    /**
     * All three strings are written, null or not, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.mediaId);
    }

    public QueryQuestionDetailParams() {
    }

    public QueryQuestionDetailParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.userId = in.readString();
        this.mediaId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
