/*
 * Request parameters and client-side options for loading a channel list. Only pid and code reach
 * the request map, and only when they are non-empty. The cache and local-sort flags, version, json
 * file name, parent longCode, source type and other-site fields travel only through their getters
 * and the parcel. Parcel data can be restored two ways: the Parcel constructor builds a new
 * object, and readFromParcel fills an existing one. Both follow the field order written by
 * writeToParcel.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChannelListParams extends BaseParam {

    private String pid ;//父栏目id
    private String code ;  //数据code
    private boolean useCache;//使用缓存
    private boolean useLocalSort;//使用本地排序
    private long version;//版本号
    private String jsonPath;//json文件名称
    //父栏目的longCode
    private String longCode;
    //接口类型
    private String sourceType;
    //其他站点栏目
    private String otherChannel;
    //其他站点站点
    private String otherSite;

    /**
     * Sets only the parent id; every other field keeps its Java default until a setter is called.
     */
    public ChannelListParams(String pid) {
        this.pid = pid;
    }

    public String getCode() {
        return code;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getLongCode() {
        return longCode;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so pid "" adds no "pid" key at all,
     * while pid "12" adds "pid" mapped to "12"; code is handled the same way.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        }
        return map;
    }

    public String getOtherChannel() {
        return otherChannel;
    }

    public String getOtherSite() {
        return otherSite;
    }

    public String getPid() {
        return pid;
    }

    public String getSourceType() {
        return sourceType;
    }

    public long getVersion() {
        return version;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isUseLocalSort() {
        return useLocalSort;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.pid = source.readString();
        this.code = source.readString();
        // Each boolean travels as one byte, and any non-zero byte reads as true; writeToParcel
        // only ever writes 1 or 0.
        this.useCache = source.readByte() != 0;
        this.useLocalSort = source.readByte() != 0;
        this.version = source.readLong();
        this.jsonPath = source.readString();
        this.longCode = source.readString();
        this.sourceType = source.readString();
        this.otherChannel = source.readString();
        this.otherSite = source.readString();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setOtherChannel(String otherChannel) {
        this.otherChannel = otherChannel;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setUseLocalSort(boolean useLocalSort) {
        this.useLocalSort = useLocalSort;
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
        dest.writeString(this.pid);
        dest.writeString(this.code);
        dest.writeByte(this.useCache ? (byte) 1 : (byte) 0);
        dest.writeByte(this.useLocalSort ? (byte) 1 : (byte) 0);
        dest.writeLong(this.version);
        dest.writeString(this.jsonPath);
        dest.writeString(this.longCode);
        dest.writeString(this.sourceType);
        dest.writeString(this.otherChannel);
        dest.writeString(this.otherSite);
    }

    public ChannelListParams() {
    }

    public ChannelListParams(Parcel in) {
        super(in);
        this.pid = in.readString();
        this.code = in.readString();
        this.useCache = in.readByte() != 0;
        this.useLocalSort = in.readByte() != 0;
        this.version = in.readLong();
        this.jsonPath = in.readString();
        this.longCode = in.readString();
        this.sourceType = in.readString();
        this.otherChannel = in.readString();
        this.otherSite = in.readString();
    }

    public static final Parcelable.Creator<ChannelListParams> CREATOR = new Parcelable.Creator<ChannelListParams>() {
        @Override
        public ChannelListParams createFromParcel(Parcel source) {
            return new ChannelListParams(source);
        }

        @Override
        public ChannelListParams[] newArray(int size) {
            return new ChannelListParams[size];
        }
    };
}
