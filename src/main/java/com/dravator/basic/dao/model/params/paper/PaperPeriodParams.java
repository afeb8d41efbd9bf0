/*
 * Request parameters that pair a code with a date. Both are kept as plain strings, and neither is
 * checked for format. getMap adds them to the base class's map under "code" and "date". The parcel
 * pair writes the base fields, then code, then date, and the constructor reads them back in the
 * same sequence.
 */
package com.dravator.basic.dao.model.params.paper;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PaperPeriodParams extends BaseParam {
    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Null values pass straight into the map.
        map.put("code", code);
        map.put("date", date);
        return map;
    }

    private String code;
    private String date;


    public PaperPeriodParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Both values are strings, so swapping these writes without swapping the reads would
        // silently exchange code and date instead of failing.
        dest.writeString(this.code);
        dest.writeString(this.date);
    }

    public PaperPeriodParams(Parcel in) {
        super(in);
        this.code = in.readString();
        this.date = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses createFromParcel to rebuild an instance from the written base fields, code and
     * date.
     */
    public static final Creator<PaperPeriodParams> CREATOR = new Creator<PaperPeriodParams>() {
        @Override
        public PaperPeriodParams createFromParcel(Parcel source) {
            return new PaperPeriodParams(source);
        }

        @Override
        public PaperPeriodParams[] newArray(int size) {
            return new PaperPeriodParams[size];
        }
    };
}
