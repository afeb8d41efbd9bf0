/*
 * Response envelope that adds a msg text and a numeric status to the ApiResult fields and can be
 * written to a Parcel. Success is judged by status alone: isSuccess is true only for 200, whatever
 * _success holds. statusOK and statusError set both flags together for results made locally.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import dialog.ApiResult;

public class BaseResponse extends ApiResult implements Parcelable {

    public BaseResponse() {
    }

    public BaseResponse(Parcel in) {
        // The field order here, in readFromParcel and in writeToParcel must match exactly: success
        // byte, response code, response text, msg, status.
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
        msg = in.readString();
        status = in.readInt();
    }

    public String msg;
    public int status;

    /**
     * 固态化接口的返回结果
     */
    public boolean isSuccess() {
        return 200 == status;
    }

    /**
     * 固态化接口的返回结果
     */
    public boolean isUsInvalid() {
        // True only for msg "415" together with status 500; either one alone gives false.
        return TextUtils.equals("415", msg) && status == 500;
    }

    /**
     * 模拟请求返回成功
     */
    public void statusOK() {
        this._success = true;
        status = 200;
    }

    /**
     * 模拟请求返回失败
     */
    public void statusError() {
        this._success = false;
        status = 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (_success ? 1 : 0));
        dest.writeInt(_responseCode);
        dest.writeString(_response);
        dest.writeString(msg);
        dest.writeInt(status);
    }

    public void readFromParcel(Parcel in) {
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
        msg = in.readString();
        status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
