/*
 * List query parameters for live items in a column, built on BaseListParam. getMap adds the column
 * id and the live-state filter only when they narrow the query. The parcel methods carry both
 * fields.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class ChannelLiveListparams extends BaseListParam{


    private String columnId;
    //0:不限制; 1:未开始; 2:直播中; 3:已结束
    private int liveState;

    public String getColumnId() {
        return columnId;
    }

    public int getLiveState() {
        return liveState;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (!TextUtils.isEmpty(columnId)) {
            map.put("columnId", columnId);
        }

        if (liveState != 0) {
            map.put("liveState", String.valueOf(liveState));
        }
        return map;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.columnId = source.readString();
        this.liveState = source.readInt();
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.columnId);
        dest.writeInt(this.liveState);
    }

    public ChannelLiveListparams() {
    }

    public ChannelLiveListparams(Parcel in) {
        super(in);
        this.columnId = in.readString();
        this.liveState = in.readInt();
    }

    public static final Parcelable.Creator<ChannelLiveListparams> CREATOR = new Parcelable.Creator<ChannelLiveListparams>() {
        @Override
        public ChannelLiveListparams createFromParcel(Parcel source) {
            return new ChannelLiveListparams(source);
        }

        @Override
        public ChannelLiveListparams[] newArray(int size) {
            return new ChannelLiveListparams[size];
        }
    };
}
