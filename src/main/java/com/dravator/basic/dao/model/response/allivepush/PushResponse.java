/*
 * A response that adds one string, objid, on top of BaseResponse and passes it through Android
 * Parcels. The parent's data always comes first. writeToParcel calls super before writing objid,
 * and both the Parcel constructor and readFromParcel read the parent part before reading objid
 * back.
 */
package com.dravator.basic.dao.model.response.allivepush;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PushResponse extends BaseResponse {
    private String objid;

    public PushResponse() {
    }

    public String getObjid() {
        return objid;
    }

    /**
     * Refills this instance from a Parcel written by writeToParcel, reading the parent's fields
     * first and objid last.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.objid = source.readString();
    }

    public void setObjid(String objid) {
        this.objid = objid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.objid);
    }

    public PushResponse(Parcel in) {
        super(in);
        this.objid = in.readString();
    }

    public static final Parcelable.Creator<PushResponse> CREATOR = new Parcelable.Creator<PushResponse>() {
        @Override
        public PushResponse createFromParcel(Parcel source) {
            return new PushResponse(source);
        }

        @Override
        public PushResponse[] newArray(int size) {
            return new PushResponse[size];
        }
    };
}
