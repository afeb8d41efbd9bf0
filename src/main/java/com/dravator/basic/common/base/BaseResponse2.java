/*
 * Same envelope as BaseResponse, but with message and code as the result fields and its own
 * Parcelable CREATOR. isSuccess checks only that code equals 200, and isUsInvalid needs message
 * "415" together with code 500. statusOK marks a result successful by setting _success and code
 * 200.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import dialog.ApiResult;

public class BaseResponse2 extends ApiResult implements Parcelable {

    public BaseResponse2() {
    }

    public BaseResponse2(Parcel in) {
        // Reads in the order writeToParcel writes: success as a byte (nonzero means true),
        // response code, response text, message, code. readFromParcel repeats the same sequence.
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
        message = in.readString();
        code = in.readInt();
    }

    public String message;
    public int code;

    /**
     * 固态化接口的返回结果
     */
    public boolean isSuccess() {
        return 200 == code;
    }

    /**
     * 固态化接口的返回结果
     */
    public boolean isUsInvalid() {
        return TextUtils.equals("415", message) && code == 500;
    }

    /**
     * 模拟请求返回成功
     */
    public void statusOK() {
        this._success = true;
        code = 200;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (_success ? 1 : 0));
        dest.writeInt(_responseCode);
        dest.writeString(_response);
        dest.writeString(message);
        dest.writeInt(code);
    }

    public void readFromParcel(Parcel in) {
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
        message = in.readString();
        code = in.readInt();
    }

    public static final Parcelable.Creator<BaseResponse2> CREATOR = new Parcelable.Creator<BaseResponse2>() {
        @Override
        public BaseResponse2 createFromParcel(Parcel source) {
            // Rebuilds the object through the Parcel constructor above.
            return new BaseResponse2(source);
        }

        @Override
        public BaseResponse2[] newArray(int size) {
            return new BaseResponse2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
