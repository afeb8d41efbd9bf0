/*
 * Holds a content id and a user id for a praise request. It offers them as a two-key map added
 * after the base class's handling, plus Parcel support. Both keys are put even when their values
 * are null.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddPraiseParams extends BaseParam {
    private String contentId;
    private String userId;

    public AddPraiseParams() {
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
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
    public int describeContents() {
        return 0;
    }

    /**
     * The two strings are written after the base fields, contentId then userId, and the Parcel
     * constructor reads them in that same order. Because both are strings, reversing one side
     * would swap the ids without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.userId);
    }

    public AddPraiseParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<AddPraiseParams> CREATOR = new Parcelable.Creator<AddPraiseParams>() {
        @Override
        public AddPraiseParams createFromParcel(Parcel source) {
            return new AddPraiseParams(source);
        }

        @Override
        public AddPraiseParams[] newArray(int size) {
            return new AddPraiseParams[size];
        }
    };
}
