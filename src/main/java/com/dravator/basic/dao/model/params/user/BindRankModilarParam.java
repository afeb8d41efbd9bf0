/*
 * Carries two integer ids, configId and cottageId, for the bind request. The one-argument
 * constructor delegates to the two-argument one with cottageId 0, and neither passes arguments to
 * a base constructor. getMap adds both ids as decimal strings, and the parcel holds them as two
 * ints after the base fields.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 绑定
 */
public class BindRankModilarParam extends BaseParam {

    private int configId;
    private int cottageId;

    /**
     * Example: new BindRankModilarParam(5) leaves cottageId 0, so getMap sends configId "5" and
     * cottageId "0". There is no no-argument constructor.
     */
    public BindRankModilarParam(int configId) {
        this(configId, 0);

    }


    public int getConfigId() {
        return configId;
    }

    public int getCottageId() {
        return cottageId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setCottageId(int cottageId) {
        this.cottageId = cottageId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base result is assigned back to map before the puts, so the map returned is the one
        // super.getMap() produced, extended with the two ids.
        map = super.getMap();
        map.put("configId", String.valueOf(configId));
        map.put("cottageId", String.valueOf(cottageId));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.configId);
        dest.writeInt(this.cottageId);
    }

    /**
     * The base class's no-argument constructor runs implicitly before the ids are set.
     */
    public BindRankModilarParam(int configId, int cottageId) {
        this.configId = configId;
        this.cottageId = cottageId;
    }

    public BindRankModilarParam(Parcel in) {
        super(in);
        this.configId = in.readInt();
        this.cottageId = in.readInt();
    }

    public static final Parcelable.Creator<BindRankModilarParam> CREATOR = new Parcelable.Creator<BindRankModilarParam>() {
        @Override
        public BindRankModilarParam createFromParcel(Parcel source) {
            return new BindRankModilarParam(source);
        }

        @Override
        public BindRankModilarParam[] newArray(int size) {
            return new BindRankModilarParam[size];
        }
    };
}
