/*
 * Bundles six values (reporter id, live id, live type, push address, show type and style) into
 * request parameters and Parcel data. getMap takes the map the parent returns and adds six
 * entries, converting the two int fields to text. writeToParcel, readFromParcel and the parcel
 * constructor all follow one order: parent data, reporterId, id, liveType, pushUrl, showType,
 * liveStyle.
 */
package com.dravator.basic.dao.model.params.alilivepush;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveStartParam extends BaseParam {

    /**
     * 记者id
     */
    private String reporterId;

    /**
     * 直播id
     */
    private String id;
    //直播类型
    private int liveType;
    /**
     * 推流地址
     */
    private String pushUrl;
    /**
     * 播放类型
     */
    private String showType;
    /**
     * 直播样式
     */
    private int liveStyle;

    public String getId() {
        return id;
    }

    public int getLiveStyle() {
        return liveStyle;
    }

    public int getLiveType() {
        return liveType;
    }


    @Override
    public HashMap<String, String> getMap() {
        // Assigns the parent's returned map to the field, then adds to it; any unset String field
        // is put as a null value, which HashMap accepts.
        map = super.getMap();
        map.put("id", id);
        // liveStyle and liveType go out as decimal text, e.g. liveType 1 becomes "1", and an unset
        // value becomes "0".
        map.put("liveStyle", String.valueOf(liveStyle));
        map.put("liveType", String.valueOf(liveType));
        map.put("pushUrl", pushUrl);
        map.put("reporterId", reporterId);
        map.put("showType", showType);
        return map;
    }
    public String getPushUrl() {
        return pushUrl;
    }

    public String getReporterId() {
        return reporterId;
    }

    public String getShowType() {
        return showType;
    }


    @Override
    public void readFromParcel(Parcel source) {
        // Like the parcel constructor, this reads the parent's fields first, then reporterId.
        super.readFromParcel(source);
        this.reporterId=source.readString();
        this.id=source.readString();
        this.liveType=source.readInt();
        this.pushUrl=source.readString();
        this.showType=source.readString();
        this.liveStyle = source.readInt();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveStyle(int liveStyle) {
        this.liveStyle = liveStyle;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public LiveStartParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract for readFromParcel and the parcel constructor; changing one
        // of the three means changing all of them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.reporterId);
        dest.writeString(this.id);
        dest.writeInt(this.liveType);
        dest.writeString(this.pushUrl);
        dest.writeString(this.showType);
        dest.writeInt(this.liveStyle);

    }

    public LiveStartParam(Parcel in) {
        super(in);
        this.reporterId=in.readString();
        this.id=in.readString();
        this.liveType=in.readInt();
        this.pushUrl=in.readString();
        this.showType=in.readString();
        this.liveStyle = in.readInt();
    }

    /**
     * Lets Android rebuild this type from a Parcel through the parcel constructor, and make typed
     * arrays.
     */
    public static final Creator<LiveStartParam> CREATOR = new Creator<LiveStartParam>() {
        @Override
        public LiveStartParam createFromParcel(Parcel source) {
            return new LiveStartParam(source);
        }

        @Override
        public LiveStartParam[] newArray(int size) {
            return new LiveStartParam[size];
        }
    };
}
