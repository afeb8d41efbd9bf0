/*
 * Parameter object that adds no fields of its own to BaseParam and only makes the type Parcelable:
 * writeToParcel and the Parcel constructor both hand everything to the base, so the parcel holds
 * just the base data.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

public class LeaderChannelParam extends BaseParam {

    public LeaderChannelParam() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public LeaderChannelParam(Parcel source) {
        super(source);
    }

    public static final Creator<LeaderChannelParam> CREATOR = new Creator<LeaderChannelParam>() {
        public LeaderChannelParam createFromParcel(Parcel source) {
            return new LeaderChannelParam(source);
        }

        public LeaderChannelParam[] newArray(int size) {
            return new LeaderChannelParam[size];
        }
    };

}
