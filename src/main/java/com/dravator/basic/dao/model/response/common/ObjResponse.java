/*
 * Adds one boolean result flag to the shared BaseResponse fields and makes it Parcelable: the
 * parent's fields go first, then the flag as a single byte.
 */
package com.dravator.basic.dao.model.response.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class ObjResponse extends BaseResponse implements Parcelable {
    private boolean obj;


    public boolean isObj() {
        return obj;
    }

    public void setObj(boolean obj) {
        this.obj = obj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A Parcel here holds a byte rather than a boolean: true is written as 1 and false as 0.
        dest.writeByte(this.obj ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Any nonzero byte reads back as true, so a stored 1 restores true and a stored 0 restores
        // false.
        this.obj = source.readByte() != 0;
    }

    public ObjResponse() {
    }

    public ObjResponse(Parcel in) {
        super(in);
        this.obj = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ObjResponse> CREATOR = new Parcelable.Creator<ObjResponse>() {
        @Override
        public ObjResponse createFromParcel(Parcel source) {
            return new ObjResponse(source);
        }

        @Override
        public ObjResponse[] newArray(int size) {
            return new ObjResponse[size];
        }
    };
}
