/*
 * Holds the request for recommendations related to one content item: identifiers, the content id,
 * an item count and a list of entries to exclude. It writes the base class's data to an Android
 * Parcel first, then five strings and the count, with the exclusion list last. The Parcel
 * constructor reads the values back in that same order. The exclusion entries are Serializable, so
 * the list passes through writeList and readList as generic values.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GetRelatedRecomListParams extends UarBaseParams {

    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    private String contentId;
    private int itemNumber;
    /**
     * Typed to this file's own nested ExcludeIdsBean, so a list built from the same-shaped bean of
     * another parameter class cannot be passed to setExcludeIds.
     */
    private List<ExcludeIdsBean> excludeIds;

    public GetRelatedRecomListParams() {


    }

    public String getAppId() {
        return appId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getDevId() {
        return devId;
    }

    public List<ExcludeIdsBean> getExcludeIds() {
        return excludeIds;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setExcludeIds(List<ExcludeIdsBean> excludeIds) {
        this.excludeIds = excludeIds;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.contentId);
        dest.writeInt(this.itemNumber);
        // Each element goes out through writeValue, which uses Java serialization for these
        // Serializable beans. The list's position after itemNumber must match the constructor's
        // final read.
        dest.writeList(this.excludeIds);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public GetRelatedRecomListParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.contentId = in.readString();
        this.itemNumber = in.readInt();
        // readList appends into the list it is given, so an empty list is created first; a null
        // list on the writing side arrives as this empty list.
        this.excludeIds = new ArrayList<ExcludeIdsBean>();
        in.readList(this.excludeIds, ExcludeIdsBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetRelatedRecomListParams> CREATOR = new Parcelable.Creator<GetRelatedRecomListParams>() {
        @Override
        public GetRelatedRecomListParams createFromParcel(Parcel source) {
            return new GetRelatedRecomListParams(source);
        }

        @Override
        public GetRelatedRecomListParams[] newArray(int size) {
            return new GetRelatedRecomListParams[size];
        }
    };

    /**
     * One excluded content entry with public fields and accessors; implementing Serializable is
     * what lets writeList and readList carry it.
     */
    public static class ExcludeIdsBean implements java.io.Serializable {
        public String platformId;
        public String appId;
        public String contentId;

        public String getAppId() {
            return appId;
        }

        public String getContentId() {
            return contentId;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }
    }
}
