/*
 * Describes one reporter with five string fields and makes it Parcelable. writeToParcel and the
 * Parcel constructor share one fixed field order, and CREATOR rebuilds instances from it.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class ReporterArrBean implements Parcelable {

    private String reporterId;//记者ID
    private String reporterMediaId;//	记者媒体ID
    private String reporterMediaUrl;//	记者子媒体URL
    private String reporterName;//	记者名字
    private String reporterHeadImg;//	记者头像

    public ReporterArrBean() {}

    public String getReporterHeadImg() {
        return reporterHeadImg;
    }

    public String getReporterId() {
        return reporterId;
    }

    public String getReporterMediaId() {
        return reporterMediaId;
    }

    public String getReporterMediaUrl() {
        return reporterMediaUrl;
    }

    public String getReporterName() {
        return reporterName;
    }

    public void setReporterHeadImg(String reporterHeadImg) {
        this.reporterHeadImg = reporterHeadImg;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }

    public void setReporterMediaId(String reporterMediaId) {
        this.reporterMediaId = reporterMediaId;
    }

    public void setReporterMediaUrl(String reporterMediaUrl) {
        this.reporterMediaUrl = reporterMediaUrl;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel order is id, name, media id, head image and media URL, which differs from the
     * declaration order. The Parcel constructor must read in exactly this order or values land in
     * the wrong fields; for example, reading media URL fourth would put the head image into
     * reporterMediaUrl.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(reporterId);
        parcel.writeString(reporterName);
        parcel.writeString(reporterMediaId);
        parcel.writeString(reporterHeadImg);
        parcel.writeString(reporterMediaUrl);
    }

    /**
     * CREATOR uses this constructor, and there is no readFromParcel here, so it is the only reader
     * of the layout that writeToParcel produces.
     */
    public ReporterArrBean(Parcel parcel)
    { reporterId = parcel.readString();
      reporterName = parcel.readString();
      reporterMediaId = parcel.readString();
      reporterHeadImg = parcel.readString();
      reporterMediaUrl = parcel.readString();


    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<ReporterArrBean> CREATOR = new Creator<ReporterArrBean>() {
        @Override
        public ReporterArrBean createFromParcel(Parcel parcel) {
            return new ReporterArrBean(parcel);
        }

        @Override
        public ReporterArrBean[] newArray(int i) {
            return new ReporterArrBean[i];
        }
    };
}
