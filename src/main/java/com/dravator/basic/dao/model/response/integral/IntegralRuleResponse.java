/*
 * Holds a single rule description string on top of the base response and parcels it after the base
 * class fields. writeToParcel and the Parcel constructor must both handle the base class first and
 * the string second. CREATOR builds instances through that constructor.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class IntegralRuleResponse extends BaseResponse {

    private String ruleDescribe;

    public IntegralRuleResponse() {
    }

    public String getRuleDescribe() {
        return ruleDescribe;
    }

    public void setRuleDescribe(String ruleDescribe) {
        this.ruleDescribe = ruleDescribe;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.ruleDescribe);
    }

    public IntegralRuleResponse(Parcel in) {
        super(in);
        // Reads back null if null was written.
        this.ruleDescribe = in.readString();
    }

    public static final Parcelable.Creator<IntegralRuleResponse> CREATOR = new Parcelable.Creator<IntegralRuleResponse>() {
        @Override
        public IntegralRuleResponse createFromParcel(Parcel source) {
            return new IntegralRuleResponse(source);
        }

        @Override
        public IntegralRuleResponse[] newArray(int size) {
            return new IntegralRuleResponse[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
