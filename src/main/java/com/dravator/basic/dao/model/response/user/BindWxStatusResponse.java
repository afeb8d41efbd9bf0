/*
 * Holds the nickname and openId returned for a WeChat binding status, on top of BaseResponse's
 * data. The object round-trips through a Parcel: superclass data first, then openId, then
 * nickName.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class BindWxStatusResponse extends BaseResponse {

    private String nickName;
    private String openId;

    public BindWxStatusResponse() {
    }
    
    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // openId goes before nickName, which is the reverse of the declaration order. The Parcel
        // constructor reads them in this same order, so the two must change together.
        dest.writeString(this.openId);
        dest.writeString(this.nickName);
    }
    
    /**
     * super(in) consumes BaseResponse's data before openId and nickName are read, matching
     * writeToParcel.
     */
    public BindWxStatusResponse(Parcel in) {
        super(in);
        this.openId = in.readString();
        this.nickName = in.readString();
    }
    
    public static final Parcelable.Creator<BindWxStatusResponse> CREATOR = new Parcelable.Creator<BindWxStatusResponse>() {
        @Override
        public BindWxStatusResponse createFromParcel(Parcel source) {
            return new BindWxStatusResponse(source);
        }
        
        @Override
        public BindWxStatusResponse[] newArray(int size) {
            return new BindWxStatusResponse[size];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
}
