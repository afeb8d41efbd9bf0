/*
 * Adds a single int, isShow, to the common BaseResponse and parcels it after the base fields. Both
 * readFromParcel and the Parcel constructor let the superclass read its part first and then read
 * isShow. This matches writeToParcel, which calls super before writing isShow.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class MobileMediaPointResponse extends BaseResponse{

    private int isShow;

    public int getIsShow() {
        return isShow;
    }

    /**
     * Refills an existing instance. Calling super first matters because the base fields sit ahead
     * of isShow in the stream.
     */
    @Override
    public void readFromParcel(Parcel source)
    {
        super.readFromParcel(source);
        this.isShow = source.readInt();
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isShow);
    }

    public MobileMediaPointResponse() {
    }

    public MobileMediaPointResponse(Parcel in)
    {
        super(in);
        this.isShow = in.readInt();
    }

    /**
     * Lets Android rebuild this response from a Parcel through the constructor above.
     */
    public static final Parcelable.Creator<MobileMediaPointResponse> CREATOR = new Parcelable.Creator<MobileMediaPointResponse>() {
        @Override
        public MobileMediaPointResponse createFromParcel(Parcel source)
        {
            return new MobileMediaPointResponse(source);
        }

        @Override
        public MobileMediaPointResponse[] newArray(int size)
        {
            return new MobileMediaPointResponse[size];
        }
    };
}
