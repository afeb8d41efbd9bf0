/*
 * Carries a single apply-record id as a request parameter and as a Parcelable. The Parcel
 * constructor and readFromParcel both restore the base fields before applyRecordId, matching the
 * order writeToParcel uses. An instance can therefore be filled at construction or refilled later
 * from an existing parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;


public class GetApplyRecordParams extends BaseParam {
    private String applyRecordId;

    public GetApplyRecordParams() {
    }

    public String getApplyRecordId() {
        return applyRecordId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The id is added even when it is null.
        map.put("applyRecordId", applyRecordId);
        return map;
    }

    /**
     * Like the Parcel constructor, this override reads the base fields through super first, then
     * applyRecordId.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        applyRecordId = in.readString();
    }

    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.applyRecordId);
    }

    /**
     * The CREATOR calls this constructor; the string read here must stay the last field that
     * writeToParcel writes.
     */
    public GetApplyRecordParams(Parcel in) {
        super(in);
        this.applyRecordId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetApplyRecordParams> CREATOR = new Parcelable.Creator<GetApplyRecordParams>() {
        @Override
        public GetApplyRecordParams createFromParcel(Parcel source) {
            return new GetApplyRecordParams(source);
        }

        @Override
        public GetApplyRecordParams[] newArray(int size) {
            return new GetApplyRecordParams[size];
        }
    };

}
