/*
 * Carries contentId, deviceType and resourceUrl on top of BaseParam. The class does not override
 * getMap, so these fields leave the object only through getters and the parcel. The parcel holds
 * the base data followed by contentId, deviceType and resourceUrl.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * 描述： 上报内容资源访问结构实体类 说明：上报内容资源访问参数
 */
public class ReportResourceAccessParams extends BaseParam {

    private String contentId;

    /**
     * Starts at 2 and has no setter, so it changes only when read back from a parcel.
     */
    private int deviceType = 2;

    private String resourceUrl;

    public ReportResourceAccessParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reads in exact write order, string, int, string; reading one value out of place would
        // misalign every value after it.
        super.readFromParcel(source);
        contentId = source.readString();
        deviceType = source.readInt();
        resourceUrl = source.readString();
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeInt(deviceType);
        dest.writeString(resourceUrl);
    }

    public static final Creator<ReportResourceAccessParams> CREATOR = new Creator<ReportResourceAccessParams>() {
        public ReportResourceAccessParams createFromParcel(Parcel source) {
            return new ReportResourceAccessParams(source);
        }

        public ReportResourceAccessParams[] newArray(int size) {
            return new ReportResourceAccessParams[size];
        }
    };

    /**
     * Same read sequence as readFromParcel. The field initializer sets deviceType to 2 right after
     * super(source) returns, and then the parcel value replaces it.
     */
    public ReportResourceAccessParams(Parcel source) {
        super(source);
        contentId = source.readString();
        deviceType = source.readInt();
        resourceUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
