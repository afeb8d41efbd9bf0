/*
 * Describes one point task: its code and name, the points it gives, a limit count, a completion
 * flag, and completed and total counts. It implements Parcelable directly with no base class, so
 * its parcel layout is just these seven values. writeToParcel writes code before name, which
 * differs from the field order, then the five ints. The Parcel constructor reads them in that same
 * order, and IntegralDaysTaskResponse rebuilds its list through CREATOR.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

public class IntegralTaskBean implements Parcelable {
    /**
     * "name": "签到",
     * "code": "INTEGRAL_TASK_SIGN_JFY",
     * "limitCount": 1,
     * "integral": 5,
     * "totalCount": 0
     */

    private String name;
    private String code;//INTEGRAL_TASK_SIGN_JFY,INTEGRAL_TASK_SHARE
    private int limitCount; //限制次数
    private int integral;//积分
    private int completed;//是否完成，0是，1否
    private int completedCount;//完成次数
    private int totalCount;//可完成次数

    public IntegralTaskBean() {
    }

    public String getCode() {
        return code;
    }

    public int getCompleted() {
        return completed;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getIntegral() {
        return integral;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public String getName() {
        return name;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code goes before name here and in the Parcel constructor. If only one side changes, the
        // two strings come back swapped.
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.integral);
        dest.writeInt(this.limitCount);
        // Stored as a plain int; nothing here keeps it to the two values given on the field.
        dest.writeInt(this.completed);
        dest.writeInt(this.completedCount);
        dest.writeInt(this.totalCount);
    }

    /**
     * Counterpart of writeToParcel, reading the same seven values in the same order.
     */
    public IntegralTaskBean(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.integral = in.readInt();
        this.limitCount = in.readInt();
        this.completed = in.readInt();
        this.completedCount = in.readInt();
        this.totalCount = in.readInt();
    }

    /**
     * Used by createTypedArrayList in IntegralDaysTaskResponse to rebuild each list entry.
     */
    public static final Creator<IntegralTaskBean> CREATOR = new Creator<IntegralTaskBean>() {
        @Override
        public IntegralTaskBean createFromParcel(Parcel source) {
            return new IntegralTaskBean(source);
        }

        @Override
        public IntegralTaskBean[] newArray(int size) {
            return new IntegralTaskBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
