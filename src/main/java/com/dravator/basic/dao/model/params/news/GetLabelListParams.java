/*
 * Prepares a paged label list request on top of RecommendPublicCloudParam, with a platform id, a
 * device id, a page number and a per-page item count. getMap puts these four before calling the
 * parent's getMap. The Parcel pair moves them, plus the inherited appId, after the parent's own
 * state.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.RecommendPublicCloudParam;

import java.util.HashMap;

public class GetLabelListParams extends RecommendPublicCloudParam {
    private String platformId;
    private String devId;
    private int pageNumber;
    private int itemNumber; // 每一页的结果数目

    @Override
    public String getAppId() {
        return appId;
    }

    public String getDevId() {
        return devId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    /**
     * pageNumber and itemNumber become decimal text, so a pageNumber of 3 gives "3". platformId
     * and devId are put even when null. All four keys are added before the parent call, and then
     * the map field is returned.
     */
    @Override
    public HashMap<String, String> getMap() {
        map.put("platformId", platformId);
        map.put("devId", devId);
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("itemNumber", String.valueOf(itemNumber));
        super.getMap();
        return map;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getPlatformId() {
        return platformId;
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * appId is written last, after the class's four own fields, and the constructor reads it last
     * as well. Any added field must keep both methods in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.devId);
        dest.writeInt(this.pageNumber);
        dest.writeInt(this.itemNumber);
        dest.writeString(this.appId);
    }

    public GetLabelListParams() {
    }

    /**
     * The read sequence is the parent's part, then platformId, devId, pageNumber, itemNumber and
     * appId, which is the exact write order. The two ints sit between Strings, so any shift
     * misreads everything after it.
     */
    public GetLabelListParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.devId = in.readString();
        this.pageNumber = in.readInt();
        this.itemNumber = in.readInt();
        this.appId = in.readString();
    }

    public static final Parcelable.Creator<GetLabelListParams> CREATOR = new Parcelable.Creator<GetLabelListParams>() {
        @Override
        public GetLabelListParams createFromParcel(Parcel source) {
            return new GetLabelListParams(source);
        }

        @Override
        public GetLabelListParams[] newArray(int size) {
            return new GetLabelListParams[size];
        }
    };
}
