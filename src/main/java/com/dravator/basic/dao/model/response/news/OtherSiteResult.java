/*
 * Describes another site by name, logo and download URL, stored on top of BaseResponse's data. The
 * values are carried across Parcels in the order logo, name, downloadUrl, which differs from the
 * declaration order. The Parcel constructor reads them back in that same order, after the
 * superclass data.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class OtherSiteResult extends BaseResponse{
    /**
     * downloadUrl : text
     * logo : text
     * name : text
     */

    private String downloadUrl;
    private String logo;
    private String name;

    public OtherSiteResult() {
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This write order, not the field declaration order, defines the Parcel layout; the
        // constructor at the next step reads logo, name, then downloadUrl.
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeString(this.downloadUrl);
    }

    public OtherSiteResult(Parcel in) {
        // BaseResponse reads its own values first, matching super.writeToParcel being called first
        // in writeToParcel.
        super(in);
        this.logo=in.readString();
        this.name=in.readString();
        this.downloadUrl=in.readString();
    }

    public static final Creator<OtherSiteResult> CREATOR = new Creator<OtherSiteResult>() {
        @Override
        public OtherSiteResult createFromParcel(Parcel source) {
            return new OtherSiteResult(source);
        }

        @Override
        public OtherSiteResult[] newArray(int size) {
            return new OtherSiteResult[size];
        }
    };
}
