/*
 * Carries an id, a code, a JSON path and a numeric version as a Parcelable value. Its equals
 * treats two instances as the same when either the id or the code matches, and ignores jsonPath
 * and version. The four fields travel through the parcel in declaration order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * 栏目页数据
 */
public class ChannelJson implements Parcelable {

    private String id;
    private String code;
    private String jsonPath;
    private long version;

    /**
     * A match on id alone or on code alone is enough: id "a" with code "x" equals id "b" with code
     * "x". TextUtils.equals counts two nulls as equal, so two instances whose ids are both null
     * compare equal whatever their codes. A null or non-ChannelJson argument falls back to
     * Object.equals, which returns false here.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null || !(obj instanceof ChannelJson)) {
            return super.equals(obj);
        }
        ChannelJson json = (ChannelJson) obj;
        return TextUtils.equals(this.id, json.getId()) || TextUtils.equals(this.code, json.getCode());
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public long getVersion() {
        return version;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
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
        // The Parcel constructor reads these four values back in this order; version is written as
        // a long, so it must be read with readLong.
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeString(this.jsonPath);
        dest.writeLong(this.version);
    }

    public ChannelJson() {
    }

    public ChannelJson(String id, String code, String jsonPath, long version) {
        this.id = id;
        this.code = code;
        this.jsonPath = jsonPath;
        this.version = version;
    }

    public ChannelJson(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.jsonPath = in.readString();
        this.version = in.readLong();
    }

    public static final Parcelable.Creator<ChannelJson> CREATOR = new Parcelable.Creator<ChannelJson>() {
        @Override
        public ChannelJson createFromParcel(Parcel source) {
            return new ChannelJson(source);
        }

        @Override
        public ChannelJson[] newArray(int size) {
            return new ChannelJson[size];
        }
    };
}
