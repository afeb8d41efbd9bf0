/*
 * Request parameters built on top of CommonParams, plus one redirect value. getMap starts from the
 * parent's map and adds the redirect when it is not empty. It then signs a copy of that map with
 * RsaSignUtil.buildSignature and stores the result under "un". Parceling writes the parent's
 * fields first and then the redirect, and the Parcel constructor reads in the same order.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;

import java.util.HashMap;

import app.channel.RsaSignUtil;

/***********************************************************
 * 兑吧登录请求参数
 ***********************************************************/
public class DuiBaLoginParams extends CommonParams {
    /**
     * Stored as dbredirect but sent under the key "ryredirect" by getMap.
     */
    private String dbredirect;

    public DuiBaLoginParams() {

    }
    public String getDbredirect() {
        return dbredirect;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // Null and empty values are both skipped, so no "ryredirect" key is added and the key is
        // left out of the signature.
        if (!TextUtils.isEmpty(dbredirect)) {
            map.put("ryredirect", dbredirect);
        }
        // The signature is taken over a copy made before "un" is put, so "un" itself is not
        // signed. Any key added after this line would also fall outside the signature.
        String un = RsaSignUtil.buildSignature(new HashMap<String, String>(map));
        map.put("un", un);
        return map;
    }

    public void setDbredirect(String dbredirect) {
        this.dbredirect = dbredirect;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(dbredirect);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DuiBaLoginParams> CREATOR = new Parcelable.Creator<DuiBaLoginParams>() {
        @Override
        public DuiBaLoginParams createFromParcel(Parcel parcel) {
            return new DuiBaLoginParams(parcel);
        }

        @Override
        public DuiBaLoginParams[] newArray(int i) {
            return new DuiBaLoginParams[i];
        }
    };

    /**
     * super(parcel) has to consume the parent's fields before dbredirect is read, matching the
     * order in writeToParcel.
     */
    public DuiBaLoginParams(Parcel parcel) {
        super(parcel);
        dbredirect = parcel.readString();
    }
}
