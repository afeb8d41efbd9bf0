/*
 * List request parameters that add two label strings, labelVals and labelCodes, to BaseListParam.
 * getMap puts both into the inherited map. The parcel methods carry them after the base fields, in
 * the order labelVals, labelCodes.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class LeaderNewsContentListParams extends BaseListParam {

    private String labelVals;
    private String labelCodes;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both keys are added without a check, so a null field ends up as a null value in the
        // HashMap rather than being left out.
        map.put("labelVals", labelVals);
        map.put("labelCodes", labelCodes);
        return map;
    }

    public String getLabelCodes() {
        return labelCodes;
    }

    public String getLabelVals() {
        return labelVals;
    }

    public void setLabelCodes(String labelCodes) {
        this.labelCodes = labelCodes;
    }

    public void setLabelVals(String labelVals) {

        this.labelVals = labelVals;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(labelVals);
        dest.writeString(labelCodes);
    }

    /**
     * Must read the two strings in the same order writeToParcel writes them, or labelVals and
     * labelCodes would swap.
     */
    public LeaderNewsContentListParams(Parcel source) {
        super(source);
        labelVals = source.readString();
        labelCodes = source.readString();
    }

    public static final Creator<LeaderNewsContentListParams> CREATOR = new Creator<LeaderNewsContentListParams>() {
        public LeaderNewsContentListParams createFromParcel(Parcel source) {
            return new LeaderNewsContentListParams(source);
        }

        public LeaderNewsContentListParams[] newArray(int size) {
            return new LeaderNewsContentListParams[size];
        }
    };

    public LeaderNewsContentListParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
