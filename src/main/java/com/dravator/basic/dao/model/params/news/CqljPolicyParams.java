/*
 * Adds an optional labelId to the paged list parameters of BaseListParam, both for the request map
 * and for parceling.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import app.util.StringUtils2;

import java.util.HashMap;

public class CqljPolicyParams extends BaseListParam {
    private String labelId;

    public String getLabelId() {
        return labelId;
    }

    /**
     * labelId is added only when StringUtils2.isEmpty reports it as not empty. An unset label
     * therefore sends no labelId key at all, rather than an empty value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (!StringUtils2.isEmpty(labelId)) {
            map.put("labelId", labelId);
        }

        return map;
    }

    /**
     * Refills an existing instance: the parent reads its own part first, then labelId, matching
     * both writeToParcel and the Parcel constructor.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.labelId = in.readString();
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.labelId);
    }

    public CqljPolicyParams() {
    }

    public CqljPolicyParams(Parcel in) {
        super(in);
        this.labelId = in.readString();
    }

    public static final Parcelable.Creator<CqljPolicyParams> CREATOR = new Parcelable.Creator<CqljPolicyParams>() {
        @Override
        public CqljPolicyParams createFromParcel(Parcel source) {
            return new CqljPolicyParams(source);
        }

        @Override
        public CqljPolicyParams[] newArray(int size) {
            return new CqljPolicyParams[size];
        }
    };
}
