/*
 * Extends the paged list parameters with a code, plus an optional user id and keyword, all held in
 * public fields. getMap always sends the code but skips the other two when they are null or empty.
 * The Parcel keeps all three either way.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class QueryQuestionByCodeParams extends BaseListParam {

    public static final Creator<QueryQuestionByCodeParams> CREATOR = new Creator<QueryQuestionByCodeParams>() {
        @Override
        public QueryQuestionByCodeParams createFromParcel(Parcel source) {
            return new QueryQuestionByCodeParams(source);
        }

        @Override
        public QueryQuestionByCodeParams[] newArray(int size) {
            return new QueryQuestionByCodeParams[size];
        }
    };
    public String code;
    public String userId;
    public String keyword;

    /**
     * For example, a code of "a" with userId "" and keyword null adds only the code key to what
     * the superclass put in the map.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("code", code);
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        return map;
    }


    /**
     * The write order code, userId, keyword must match the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.userId);
        dest.writeString(this.keyword);
    }

    public QueryQuestionByCodeParams() {
    }

    public QueryQuestionByCodeParams(Parcel in) {
        super(in);
        this.code = in.readString();
        this.userId = in.readString();
        this.keyword = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
