/*
 * Holds a question id and a user id for a praise request, set and read through its setters and
 * getters, and turns them into map entries or Parcel data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class QuestionPraiseParams extends BaseParam {
    public static final Parcelable.Creator<QuestionPraiseParams> CREATOR = new Parcelable.Creator<QuestionPraiseParams>() {
        @Override
        public QuestionPraiseParams createFromParcel(Parcel source) {
            return new QuestionPraiseParams(source);
        }

        @Override
        public QuestionPraiseParams[] newArray(int size) {
            return new QuestionPraiseParams[size];
        }
    };
    private String id;
    private String userId;

    public QuestionPraiseParams() {
    }

    public String getId() {
        return id;
    }

    /**
     * Runs the superclass first, then puts id and userId; a null value is stored as null rather
     * than skipped.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        map.put("userId", userId);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * id must be written before userId because the Parcel constructor reads them back in that
     * order, and both follow whatever the superclass writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.userId);
    }

    public QuestionPraiseParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.userId = in.readString();
    }
}
