/*
 * Holds two integer counts, visitUsers and presentTotal, and parcels them after the BaseResponse
 * fields. Reading and writing follow the same order: the base part, then visitUsers, then
 * presentTotal. Both values are ints, so swapping the order on one side only would silently
 * exchange the two values rather than fail.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class ALLiveFinishResponse extends BaseResponse {

    public static final Parcelable.Creator<ALLiveFinishResponse> CREATOR = new Parcelable.Creator<ALLiveFinishResponse>() {
        @Override
        public ALLiveFinishResponse createFromParcel(Parcel in) {
            return new ALLiveFinishResponse(in);
        }

        @Override
        public ALLiveFinishResponse[] newArray(int size) {
            return new ALLiveFinishResponse[size];
        }
    };
    private int visitUsers;

    private int presentTotal;

    public ALLiveFinishResponse() {
    }

    public ALLiveFinishResponse(Parcel in) {
        // Must run first so the base fields are consumed before this class's own two ints.
        super(in);
        visitUsers = in.readInt();
        presentTotal = in.readInt();
    }

    public int getVisitUsers() {
        return visitUsers;
    }

    public void setVisitUsers(int visitUsers) {
        this.visitUsers = visitUsers;
    }

    public int getPresentTotal() {
        return presentTotal;
    }

    public void setPresentTotal(int presentTotal) {
        this.presentTotal = presentTotal;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(visitUsers);
        dest.writeInt(presentTotal);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
