/*
 * Wraps a list of channel nodes so the whole list can be sent through a Parcel as one object,
 * without any BaseResponse fields.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeaderChannelListResult implements Parcelable {

    private List<LeaderChannelBean> list;

    public LeaderChannelListResult() {
    }

    public List<LeaderChannelBean> getList() {
        return list;
    }

    public void setList(List<LeaderChannelBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the elements without class names, so the read side must be given
        // LeaderChannelBean.CREATOR, as both readers here are.
        dest.writeTypedList(this.list);
    }

    public void readFromParcel(Parcel source) {
        // createTypedArrayList returns a new list, replacing whatever list this instance held
        // before.
        this.list = source.createTypedArrayList(LeaderChannelBean.CREATOR);
    }

    public LeaderChannelListResult(Parcel in) {
        this.list = in.createTypedArrayList(LeaderChannelBean.CREATOR);
    }

    public static final Creator<LeaderChannelListResult> CREATOR = new Creator<LeaderChannelListResult>() {
        @Override
        public LeaderChannelListResult createFromParcel(Parcel source) {
            return new LeaderChannelListResult(source);
        }

        @Override
        public LeaderChannelListResult[] newArray(int size) {
            return new LeaderChannelListResult[size];
        }
    };
}
