/*
 * Describes a request for a channel's style cards. getMap sends channelId, siteCode and
 * channelCode, while the JSON path, version and pull-refresh flag stay on the object and travel
 * only through parcelling. writeToParcel and the Parcel constructor share one field order after
 * the superclass's section.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsStyleCardParams extends BaseParam implements Parcelable {
    private String channelId;
    private String siteCode;
    private String channelCode;
    private String styleCardJsonPath;
    private long version;
    /**
     * Defaults to false here, unlike the news list params, where pull refresh starts true.
     */
    private boolean isPullRefresh;

    public NewsStyleCardParams() {
        super();
    }

    /**
     * Reads channelId, siteCode, channelCode and styleCardJsonPath, then the long version and the
     * flag byte. writeToParcel must keep this exact order.
     */
    public NewsStyleCardParams(Parcel in) {
        super(in);
        channelId = in.readString();
        siteCode = in.readString();
        channelCode = in.readString();
        styleCardJsonPath = in.readString();
        version = in.readLong();
        isPullRefresh = in.readByte() != 0;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("channelId", channelId);
        map.put("siteCode", siteCode);
        map.put("channelCode", channelCode);
        return map;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getStyleCardJsonPath() {
        return styleCardJsonPath;
    }

    public long getVersion() {
        return version;
    }

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPullRefresh(boolean pullRefresh) {
        isPullRefresh = pullRefresh;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setStyleCardJsonPath(String styleCardJsonPath) {
        this.styleCardJsonPath = styleCardJsonPath;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelId);
        dest.writeString(siteCode);
        dest.writeString(channelCode);
        dest.writeString(styleCardJsonPath);
        dest.writeLong(version);
        // The flag is the last byte written; a non-zero byte reads back as true.
        dest.writeByte((byte) (isPullRefresh ? 1 : 0));
    }

    public static final Creator<NewsStyleCardParams> CREATOR = new Creator<NewsStyleCardParams>() {
        public NewsStyleCardParams createFromParcel(Parcel in) {
            return new NewsStyleCardParams(in);
        }

        public NewsStyleCardParams[] newArray(int size) {
            return new NewsStyleCardParams[size];
        }
    };
}
