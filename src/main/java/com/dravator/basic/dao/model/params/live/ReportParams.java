/*
 * Paged request parameters for live reports: getMap adds the live ID, page number and page size,
 * as strings, to the parent's map. The parcel methods carry all four fields. Page values are not
 * checked, so zero or negative numbers are sent as given.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ReportParams extends BaseParam {

    /**
     * Only parcelled and exposed by its getter; getMap does not send it.
     */
    private String jsonPath;
    //直播ID
    private String liveId;
    private int pageNum;
    private int pageSize;

    public ReportParams() {
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getLiveId() {
        return liveId;
    }

    /**
     * For example, pageNum 3 and pageSize 20 become "3" and "20"; unset ints stay 0 and are sent
     * as "0".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("liveId", liveId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.jsonPath);
    }

    public ReportParams(Parcel in) {
        super(in);
        this.liveId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.jsonPath = in.readString();
    }

    public static final Parcelable.Creator<ReportParams> CREATOR = new Parcelable.Creator<ReportParams>() {
        @Override
        public ReportParams createFromParcel(Parcel source) {
            return new ReportParams(source);
        }

        @Override
        public ReportParams[] newArray(int size) {
            return new ReportParams[size];
        }
    };
}
