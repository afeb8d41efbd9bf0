/*
 * Prepares a hot-search list request on top of RecommendPublicCloudParam, adding a platform id and
 * an item count. The getAppId and setAppId overrides only read and write the inherited appId
 * field.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.RecommendPublicCloudParam;

import java.util.HashMap;

public class GetHotSearchListParams extends RecommendPublicCloudParam {
    private String platformId;
    private int itemNumber;

    @Override
    public String getAppId() {
        return appId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    /**
     * The class's own two keys go in before the parent's getMap runs, and the map field is
     * returned afterwards. An itemNumber left at 0 is sent as "0".
     */
    @Override
    public HashMap<String, String> getMap() {
        map.put("platformId", platformId);
        map.put("itemNumber", String.valueOf(itemNumber));
        super.getMap();
        return map;
    }

    public String getPlatformId() {
        return platformId;
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes platformId and itemNumber after the parent's data. appId is not written here, so it
     * crosses the Parcel only if the parent writes it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeInt(this.itemNumber);
    }

    public GetHotSearchListParams() {
    }

    /**
     * Reads the two fields back in the same order, after the parent's part.
     */
    public GetHotSearchListParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.itemNumber = in.readInt();
    }

    public static final Parcelable.Creator<GetHotSearchListParams> CREATOR = new Parcelable.Creator<GetHotSearchListParams>() {
        @Override
        public GetHotSearchListParams createFromParcel(Parcel source) {
            return new GetHotSearchListParams(source);
        }

        @Override
        public GetHotSearchListParams[] newArray(int size) {
            return new GetHotSearchListParams[size];
        }
    };
}
