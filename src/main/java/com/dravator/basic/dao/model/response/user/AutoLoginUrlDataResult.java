/*
 * Three strings, siteId, application and ryAppId, made Parcelable. writeToParcel and the Parcel
 * constructor handle them in the same sequence, and CREATOR links the two.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoLoginUrlDataResult implements Parcelable {

    /**
     * The fields are public as well as having getters and setters, so code can change them
     * directly without going through the setters.
     */
    public String siteId;

    public String application;

    public String ryAppId;

    public String getApplication() {
        return application;
    }

    public String getRyAppId() {
        return ryAppId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setRyAppId(String ryAppId) {
        this.ryAppId = ryAppId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public AutoLoginUrlDataResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string written with writeString comes back null from readString, so unset fields
        // survive the round trip as null.
        dest.writeString(this.siteId);
        dest.writeString(this.application);
        dest.writeString(this.ryAppId);
    }

    public AutoLoginUrlDataResult(Parcel in) {
        this.siteId = in.readString();
        this.application = in.readString();
        this.ryAppId = in.readString();
    }

    public static final Creator<AutoLoginUrlDataResult> CREATOR = new Creator<AutoLoginUrlDataResult>() {
        @Override
        public AutoLoginUrlDataResult createFromParcel(Parcel source) {
            return new AutoLoginUrlDataResult(source);
        }

        @Override
        public AutoLoginUrlDataResult[] newArray(int size) {
            return new AutoLoginUrlDataResult[size];
        }
    };
}
