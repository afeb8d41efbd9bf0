/*
 * Request parameters with version, market, brand and flat strings on top of BaseParam. getMap
 * takes the first three from their fields and uses a fixed value for flat. The parcel carries only
 * version, market and brand after the base data, in that order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OpenAppParams extends BaseParam {
    private String flat;
    private String version;
    private String market;
    private String brand;

    public OpenAppParams() {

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
        map.put("version", version);
        map.put("market", market);
        map.put("brand", brand);
        // The flat key always gets the literal "android"; whatever setFlat stored is not read
        // here.
        map.put("flat", "android");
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
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(version);
        dest.writeString(market);
        dest.writeString(brand);
    }

    /**
     * Reads version, market and brand in the order writeToParcel writes them; flat is not in the
     * parcel, so it stays null on an instance rebuilt from one.
     */
    public OpenAppParams(Parcel source) {
        super(source);
        version = source.readString();
        market = source.readString();
        brand = source.readString();
    }

    public static final Creator<OpenAppParams> CREATOR = new Creator<OpenAppParams>() {
        public OpenAppParams createFromParcel(Parcel source) {
            return new OpenAppParams(source);
        }

        public OpenAppParams[] newArray(int size) {
            return new OpenAppParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
