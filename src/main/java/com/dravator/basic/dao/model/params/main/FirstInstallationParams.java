/*
 * Parameters reported on first install: app version, platform, market and brand. getMap sends them
 * as strings after the parent's entries, and the parcel methods carry the four fields in
 * declaration order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FirstInstallationParams extends BaseParam {

    private String version;//版本号
    private String flat;//平台
    private String market;//市场
    private String brand;//品牌

    public FirstInstallationParams() {
    }

    public String getBrand() {
        return brand;
    }

    public String getFlat() {
        return flat;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("version",version);
        map.put("flat","android");
        map.put("market",market);
        map.put("brand",brand);
        return map;
    }

    public String getMarket() {
        return market;
    }

    public String getVersion() {
        return version;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setMarket(String market) {
        this.market = market;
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
        dest.writeString(this.version);
        dest.writeString(this.flat);
        dest.writeString(this.market);
        dest.writeString(this.brand);
    }

    public FirstInstallationParams(Parcel in) {
        super(in);
        this.version = in.readString();
        this.flat = in.readString();
        this.market = in.readString();
        this.brand = in.readString();
    }

    public static final Parcelable.Creator<FirstInstallationParams> CREATOR = new Parcelable.Creator<FirstInstallationParams>() {
        @Override
        public FirstInstallationParams createFromParcel(Parcel source) {
            return new FirstInstallationParams(source);
        }

        @Override
        public FirstInstallationParams[] newArray(int size) {
            return new FirstInstallationParams[size];
        }
    };
}
