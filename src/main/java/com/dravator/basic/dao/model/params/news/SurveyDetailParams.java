/*
 * Carries the id of a survey whose detail is requested. getMap adds surveyId to the inherited map
 * after the parent has filled it, and the parcel holds the parent's data followed by that one
 * string.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SurveyDetailParams extends BaseParam {
    /**
     * 调查问卷id
     */
    private String surveyId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // surveyId is put even when it is null, so the key is always present in the map.
        map.put("surveyId", surveyId);
        return map;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.surveyId);
    }

    public SurveyDetailParams() {
    }

    /**
     * The parent's data is read first, and then surveyId, matching the order writeToParcel used.
     */
    public SurveyDetailParams(Parcel parcel) {
        super(parcel);
        this.surveyId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android requires to rebuild the class from a parcel.
     */
    public static final Parcelable.Creator<SurveyDetailParams> CREATOR = new Parcelable.Creator<SurveyDetailParams>() {
        @Override
        public SurveyDetailParams createFromParcel(Parcel source) {
            return new SurveyDetailParams(source);
        }

        @Override
        public SurveyDetailParams[] newArray(int size) {
            return new SurveyDetailParams[size];
        }
    };
}
