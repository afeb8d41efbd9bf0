/*
 * Builds the parameters for a request that carries a phone number and, when one is given, an input
 * code, and moves them through a Parcel. getMap always adds the phone key but adds the input code
 * only when it has text. Both fields are still parceled, including when they are null.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaSendAuthCodeParams extends BaseParam {
    public static final Parcelable.Creator<MediaSendAuthCodeParams> CREATOR = new Parcelable.Creator<MediaSendAuthCodeParams>() {
        @Override
        public MediaSendAuthCodeParams createFromParcel(Parcel source) {
            return new MediaSendAuthCodeParams(source);
        }

        @Override
        public MediaSendAuthCodeParams[] newArray(int size) {
            return new MediaSendAuthCodeParams[size];
        }
    };
    private String phone;
    private String inputCode;

    public MediaSendAuthCodeParams() {
    }

    public String getInputCode() {
        return inputCode;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so with inputCode unset the map holds only
     * phone plus whatever the superclass added.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        if (!TextUtils.isEmpty(inputCode)) {
            map.put("inputCode", inputCode);
        }
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * phone is written before inputCode, which matches the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.inputCode);
    }

    public MediaSendAuthCodeParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.inputCode = in.readString();
    }
}
