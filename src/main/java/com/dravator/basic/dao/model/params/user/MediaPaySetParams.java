/*
 * Collects payment-account settings for a media id as request parameters and as a Parcelable:
 * aliAccount, aliPayee, wechatName, wechatOpenId and an input code. getMap always adds mediaId,
 * but adds each other entry only when it is non-empty, so unset fields are not sent. All six
 * fields go through writeToParcel and the Parcel constructor in one shared order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaPaySetParams extends BaseParam {
    /**
     * aliAccount : 支付宝账户
     * aliPayee : 支付宝姓名
     * wechatName : 微信号
     * wechatOpenId : 微信OpenId
     */

    private String mediaId;
    private String aliAccount;
    private String aliPayee;
    private String wechatName;
    private String wechatOpenId;
    private String inputCode;

    public MediaPaySetParams() {
    }


    public String getAliAccount() {
        return aliAccount;
    }

    public String getAliPayee() {
        return aliPayee;
    }

    public String getInputCode() {
        return inputCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Fills the inherited map first; the conditional puts below add to it, and the same map is
        // returned.
        super.getMap();
        // mediaId is put even when null or empty, unlike every field after it.
        map.put("mediaId", mediaId);
        // Each optional entry uses TextUtils.isEmpty, which treats both null and "" as absent. For
        // example, aliAccount "" with wechatName "w1" puts wechatName but not aliAccount.
        if (!TextUtils.isEmpty(aliAccount)) {
            map.put("aliAccount", aliAccount);
        }
        if (!TextUtils.isEmpty(aliPayee)) {
            map.put("aliPayee", aliPayee);
        }
        if (!TextUtils.isEmpty(wechatName)) {
            map.put("wechatName", wechatName);
        }
        if (!TextUtils.isEmpty(wechatOpenId)) {
            map.put("wechatOpenId", wechatOpenId);
        }
        if (!TextUtils.isEmpty(inputCode)) {
            map.put("inputCode", inputCode);
        }
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getWechatName() {
        return wechatName;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }


    public void setAliPayee(String aliPayee) {
        this.aliPayee = aliPayee;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public void setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike getMap, this writes every field, empty or not. The constructor reads mediaId,
        // aliAccount, aliPayee, wechatName, wechatOpenId and inputCode in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.aliAccount);
        dest.writeString(this.aliPayee);
        dest.writeString(this.wechatName);
        dest.writeString(this.wechatOpenId);
        dest.writeString(this.inputCode);
    }

    public MediaPaySetParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.aliAccount = in.readString();
        this.aliPayee = in.readString();
        this.wechatName = in.readString();
        this.wechatOpenId = in.readString();
        this.inputCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the field Android looks up to rebuild this type from a Parcel; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<MediaPaySetParams> CREATOR = new Creator<MediaPaySetParams>() {
        @Override
        public MediaPaySetParams createFromParcel(Parcel source) {
            return new MediaPaySetParams(source);
        }

        @Override
        public MediaPaySetParams[] newArray(int size) {
            return new MediaPaySetParams[size];
        }
    };
}
