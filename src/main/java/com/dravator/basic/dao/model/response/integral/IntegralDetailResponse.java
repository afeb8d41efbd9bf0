/*
 * One point-history entry with a creation time, a point amount and a rule name, all kept as
 * strings. The entry is parceled after the base class fields. The private Parcel constructor reads
 * the three strings in the same order that writeToParcel writes them: createTime, integral,
 * ruleName.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class IntegralDetailResponse extends BaseResponse {

    private String createTime;
    /**
     * A string here, while the totals in IntegralDetailBaseResponse are ints, so this class does
     * no arithmetic on it.
     */
    private String integral;
    private String ruleName;

    public String getCreateTime() {
        return createTime;
    }

    public String getIntegral() {
        return integral;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    private IntegralDetailResponse(Parcel in) {
        super(in);
        createTime = in.readString();
        integral = in.readString();
        ruleName = in.readString();
    }

    /**
     * IntegralDetailBaseResponse uses this creator to rebuild its list entries.
     */
    public static final Parcelable.Creator<IntegralDetailResponse> CREATOR = new Parcelable.Creator<IntegralDetailResponse>() {
        @Override
        public IntegralDetailResponse createFromParcel(Parcel in) {
            return new IntegralDetailResponse(in);
        }

        @Override
        public IntegralDetailResponse[] newArray(int size) {
            return new IntegralDetailResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(createTime);
        dest.writeString(integral);
        dest.writeString(ruleName);
    }

    public IntegralDetailResponse() {
    }
}
