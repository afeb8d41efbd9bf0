/*
 * Request parameters for a list query filtered by name and type, built on BaseListParam. getMap
 * adds the two filters to the inherited map. The parcel methods carry them after the base fields,
 * so writeToParcel, readFromParcel and the Parcel constructor must keep the same order: base data,
 * then name, then type.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

import app.util.StringUtils2;

import java.util.HashMap;

public class InstitutionParams extends BaseListParam {

    private String name;
    private int    type;

    public InstitutionParams() {

    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null or empty name is left out of the map, but type is always sent; an unset type goes
        // out as "0", because String.valueOf(0) is "0".
        if (!StringUtils2.isEmpty(name)) {
            map.put("name", name);
        }
        map.put("type", String.valueOf(type));
        return map;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        name = source.readString();
        type = source.readInt();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeInt(type);
    }

    public static final Creator<InstitutionParams> CREATOR = new Creator<InstitutionParams>() {
        public InstitutionParams createFromParcel(Parcel source) {
            return new InstitutionParams(source);
        }

        public InstitutionParams[] newArray(int size) {
            return new InstitutionParams[size];
        }
    };

    public InstitutionParams(Parcel source) {
        super(source);
        name = source.readString();
        type = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
