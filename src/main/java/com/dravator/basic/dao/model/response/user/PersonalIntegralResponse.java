/*
 * Holds a user's points and level data with Parcelable support. The Parcel constructor reads the
 * base fields and then the six own fields, in the same order writeToParcel writes them. getGrade
 * does not always return the stored grade; it maps 0 to 1.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PersonalIntegralResponse extends BaseResponse {
    private String userId;
    private int integral;
    private int availableIntegral;
    private int grade;
    private String gradeIco;
    private String gradeName;

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public int getGrade() {
        // Treats 0, the int default when no grade was set, as grade 1. A stored 0 returns 1 and a
        // stored 3 returns 3. Only this getter changes it: writeToParcel writes the raw field, so
        // 0 stays 0 through a parcel.
        return grade == 0 ? 1 : grade;
    }

    public String getGradeIco() {
        return gradeIco;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getIntegral() {
        return availableIntegral;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGradeIco(String gradeIco) {
        this.gradeIco = gradeIco;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        // integral and availableIntegral are separate int slots written in this order; swapping
        // them here or in the constructor would swap the values on read.
        dest.writeInt(this.integral);
        dest.writeInt(this.availableIntegral);
        dest.writeInt(this.grade);
        dest.writeString(this.gradeIco);
        dest.writeString(this.gradeName);
    }

    public PersonalIntegralResponse() {
    }

    public PersonalIntegralResponse(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.integral = in.readInt();
        this.availableIntegral = in.readInt();
        this.grade = in.readInt();
        this.gradeIco = in.readString();
        this.gradeName = in.readString();
    }

    public static final Parcelable.Creator<PersonalIntegralResponse> CREATOR = new Parcelable.Creator<PersonalIntegralResponse>() {
        @Override
        public PersonalIntegralResponse createFromParcel(Parcel source) {
            return new PersonalIntegralResponse(source);
        }

        @Override
        public PersonalIntegralResponse[] newArray(int size) {
            return new PersonalIntegralResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
