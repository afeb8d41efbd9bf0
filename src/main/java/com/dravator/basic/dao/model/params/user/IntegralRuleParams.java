/*
 * Request arguments with no fields of their own: getMap returns the inherited map as BaseParam
 * fills it, and the Parcel holds only the parent's data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class IntegralRuleParams extends BaseParam {

    public IntegralRuleParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        
    }

    /**
     * Reads only the parent's data, which matches writeToParcel writing nothing beyond
     * super.writeToParcel. Adding a field means updating both methods.
     */
    public IntegralRuleParams(Parcel in) {
        super(in);
    }

    public static final Creator<IntegralRuleParams> CREATOR = new Creator<IntegralRuleParams>() {
        @Override
        public IntegralRuleParams createFromParcel(Parcel source) {
            return new IntegralRuleParams(source);
        }

        @Override
        public IntegralRuleParams[] newArray(int size) {
            return new IntegralRuleParams[size];
        }
    };
}
