/*
 * Adds a channel id and an int type to BaseListParam's paging data. Both are sent as map entries
 * and parceled after the base fields, in the order channelId, type.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * One page of the featured programs of a channel type, optionally of one channel.
 */
public class ChoiceListParams extends BaseListParam {

    private String channelId;
    private int type;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Always put, even when no channel was set; the entry then holds null rather than being
        // left out of the map.
        map.put("channelId", channelId);
        // An unset type is 0 and goes out as "0"; type 1 would go out as "1".
        map.put("type", String.valueOf(type));
        return map;
    }

    public ChoiceListParams() {
    }

    public ChoiceListParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        // Read as an int after the string, as writeToParcel writes them. Changing only one side
        // misreads both fields.
        this.type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeInt(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChoiceListParams> CREATOR = new Parcelable.Creator<ChoiceListParams>() {
        @Override
        public ChoiceListParams createFromParcel(Parcel source) {
            return new ChoiceListParams(source);
        }

        @Override
        public ChoiceListParams[] newArray(int size) {
            return new ChoiceListParams[size];
        }
    };
}
