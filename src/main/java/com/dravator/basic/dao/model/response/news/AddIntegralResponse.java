/*
 * Extends the shared BaseResponse with the result of adding points: energy, a time, points gained,
 * a code, a grade and the running total. writeToParcel writes the base fields first and then these
 * six values. The private Parcel constructor calls super(in) and then reads the six values in the
 * same order, and CREATOR is the only route into that constructor.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 功能描述:积分接口添加积分返回
 */
public class AddIntegralResponse extends BaseResponse {
    private int power; // 能量

    private String time; // 时间

    private int integral; // 积分值

    private String code; // 编码

    private int grade; // 等级

    private int integralSum; // 积分总值

    public String getCode() {
        return code;
    }

    public int getGrade() {
        return grade;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIntegralSum() {
        return integralSum;
    }

    public int getPower() {
        return power;
    }

    public String getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIntegralSum(int integralSum) {
        this.integralSum = integralSum;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The write order (power, time, integral, code, grade, integralSum) must match the
     * constructor's reads one for one. Swapping two int writes would not fail; it would silently
     * exchange their values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.power);
        dest.writeString(this.time);
        dest.writeInt(this.integral);
        dest.writeString(this.code);
        dest.writeInt(this.grade);
        dest.writeInt(this.integralSum);
    }

    public AddIntegralResponse() {
    }

    /**
     * Private, so Parcel data becomes an instance only through CREATOR; other code builds
     * instances with the no-arg constructor and the setters.
     */
    private AddIntegralResponse(Parcel in) {
        super(in);
        this.power = in.readInt();
        this.time = in.readString();
        this.integral = in.readInt();
        this.code = in.readString();
        this.grade = in.readInt();
        this.integralSum = in.readInt();
    }

    /**
     * Parcelable entry point. createFromParcel reaches the private constructor, and newArray
     * returns null-filled arrays.
     */
    public static final Parcelable.Creator<AddIntegralResponse> CREATOR = new Parcelable.Creator<AddIntegralResponse>() {
        @Override
        public AddIntegralResponse createFromParcel(Parcel source) {
            return new AddIntegralResponse(source);
        }

        @Override
        public AddIntegralResponse[] newArray(int size) {
            return new AddIntegralResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
