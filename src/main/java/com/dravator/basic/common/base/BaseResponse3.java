/*
 * Generic response holding a message, a status code and a typed data payload, with code constants
 * to compare against. isSuccess is true only when code is SUCCESS (200), so EMPTY (200001) or any
 * other code counts as failure. Parcel support covers mes and code, in that order, in both
 * writeToParcel and the readers.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseResponse3<T> implements Parcelable {
    public static final int SUCCESS = 200;
    public static final int EXPIRED = 200000;
    public static final int EMPTY = 200001;
    public static final int LIMIT = 200002;

    public String mes;
    public T data;
    public int code;

    /**
     * 固态化接口的返回结果
     */
    public boolean isSuccess() {
        return SUCCESS == code;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mes is written before code; the Parcel constructor and readFromParcel read in the same
        // order, so changing one means changing all three.
        dest.writeString(mes);
        dest.writeInt(code);
    }

    public void readFromParcel(Parcel in) {
        mes = in.readString();
        code = in.readInt();
    }

    public BaseResponse3() {
    }

    public BaseResponse3(Parcel in) {
        mes = in.readString();
        code = in.readInt();
    }

    public static final Parcelable.Creator<BaseResponse3> CREATOR = new Parcelable.Creator<BaseResponse3>() {
        @Override
        public BaseResponse3 createFromParcel(Parcel source) {
            return new BaseResponse3(source);
        }

        @Override
        public BaseResponse3[] newArray(int size) {
            return new BaseResponse3[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
