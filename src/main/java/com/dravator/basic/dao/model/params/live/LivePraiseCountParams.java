/*
 * Declares no fields or getMap of its own, so the request map and Parcel content are what
 * BaseParam provides. Only its own type and CREATOR set it apart.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Asks for the praise count of a live.
 */
public class LivePraiseCountParams extends BaseParam {

    public LivePraiseCountParams() {
    }

    public LivePraiseCountParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing follows the base write, so the Parcel constructor reads nothing after super(in).
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LivePraiseCountParams> CREATOR = new Parcelable.Creator<LivePraiseCountParams>() {
        @Override
        public LivePraiseCountParams createFromParcel(Parcel source) {
            return new LivePraiseCountParams(source);
        }

        @Override
        public LivePraiseCountParams[] newArray(int size) {
            return new LivePraiseCountParams[size];
        }
    };
}
