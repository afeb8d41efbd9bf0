/*
 * Base for the parcelable response beans. It pairs three public underscore-prefixed fields with
 * status, msg and result, which have getters and setters. writeToParcel writes all six fields in a
 * fixed order, and the Parcel constructor reads them back in that order. Subclasses call super
 * first and then append their own fields, so this prefix must stay unchanged for them to decode.
 */
package com.dravator.module_uar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
* 基本的响应Response，包含以下功能：
* 1.自定义错误描述信息字段
* 2.实现Parcelable接口
*/
public class UarBaseResponse implements Parcelable {

    /**
     * _success starts as true, so an object built with the no-argument constructor counts as
     * successful until the field is set to false.
     */
    public boolean _success = true;
    public int _responseCode;
    public String _response;

    private int status;
    private String msg;
    private String result;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UarBaseResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as a single byte, 1 for true and 0 for false, and the constructor
        // treats any nonzero byte as true.
        dest.writeByte(this._success ? (byte) 1 : (byte) 0);
        dest.writeInt(this._responseCode);
        dest.writeString(this._response);
        dest.writeInt(this.status);
        dest.writeString(this.msg);
        dest.writeString(this.result);
    }

    public UarBaseResponse(Parcel in) {
        this._success = in.readByte() != 0;
        this._responseCode = in.readInt();
        this._response = in.readString();
        this.status = in.readInt();
        this.msg = in.readString();
        this.result = in.readString();
    }

    /**
     * This CREATOR builds only the base type. Subclasses declare their own CREATOR, because this
     * one would drop their extra fields.
     */
    public static final Creator<UarBaseResponse> CREATOR = new Creator<UarBaseResponse>() {
        @Override
        public UarBaseResponse createFromParcel(Parcel source) {
            return new UarBaseResponse(source);
        }

        @Override
        public UarBaseResponse[] newArray(int size) {
            return new UarBaseResponse[size];
        }
    };

}
