/*
 * Holds the query for a recommended-news page. The device, user, position and channel ids, page
 * size and number, reload type and a version string all go into both the request map and the
 * parcel. getMap works on the map returned by super.getMap() rather than on an inherited field.
 * Parcel read and write order must stay identical, with pageSize before pageNum.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RecommNewsParams extends BaseParam implements Parcelable {
    private String devId;
    private String userId;
    private String recPosId;
    private String channelId;
    private int pageSize;
    private int pageNum;
    private int reloadType;
    /**
     * Kept as a String here, so it is sent without numeric conversion.
     */
    private String version;

    public RecommNewsParams() {
        super();
    }

    /**
     * pageSize is read before pageNum, mirroring writeToParcel. Swapping only one side would swap
     * the two values after a round trip.
     */
    public RecommNewsParams(Parcel in) {
        super(in);
        devId = in.readString();
        userId = in.readString();
        recPosId = in.readString();
        channelId = in.readString();
        pageSize = in.readInt();
        pageNum = in.readInt();
        reloadType = in.readInt();
        version = in.readString();
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDevId() {
        return devId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The three int fields are sent as decimal text, e.g. reloadType 1 becomes "1". String
        // fields go in unchecked, null included.
        HashMap<String, String> map = super.getMap();
        map.put("devId", devId);
        map.put("userId", userId);
        map.put("recPosId", recPosId);
        map.put("channelId", channelId);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("reloadType", String.valueOf(reloadType));
        map.put("version", version);
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRecPosId() {
        return recPosId;
    }

    public int getReloadType() {
        return reloadType;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecPosId(String recPosId) {
        this.recPosId = recPosId;
    }

    public void setReloadType(int reloadType) {
        this.reloadType = reloadType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(devId);
        dest.writeString(userId);
        dest.writeString(recPosId);
        dest.writeString(channelId);
        dest.writeInt(pageSize);
        dest.writeInt(pageNum);
        dest.writeInt(reloadType);
        dest.writeString(version);
    }

    public static final Creator<RecommNewsParams> CREATOR = new Creator<RecommNewsParams>() {
        public RecommNewsParams createFromParcel(Parcel in) {
            return new RecommNewsParams(in);
        }

        public RecommNewsParams[] newArray(int size) {
            return new RecommNewsParams[size];
        }
    };
}
