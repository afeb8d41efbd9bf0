/*
 * Wraps a response that carries a single domain string on top of BaseResponse state and makes it
 * Parcelable; the superclass data is written and read first, then domain, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class ReadAuditResponse extends BaseResponse {

    private String domain;// 订阅媒体的链接

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.domain);
    }

    public ReadAuditResponse() {
    }

    public ReadAuditResponse(Parcel in) {
        super(in);
        // A null domain survives the round trip, since readString returns null for a string that
        // was written as null.
        this.domain = in.readString();
    }

    public static final Parcelable.Creator<ReadAuditResponse> CREATOR = new Parcelable.Creator<ReadAuditResponse>() {
        @Override
        public ReadAuditResponse createFromParcel(Parcel source) {
            return new ReadAuditResponse(source);
        }

        @Override
        public ReadAuditResponse[] newArray(int size) {
            return new ReadAuditResponse[size];
        }
    };
}
