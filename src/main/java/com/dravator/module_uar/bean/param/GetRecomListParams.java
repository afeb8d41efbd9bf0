/*
 * Holds the request for a recommendation list. It carries identifiers, a recommendation position,
 * card and channel names, an item count, reload and card flags, and a list of content entries to
 * exclude. The Parcel form starts with the base class's data, then seven strings, one int and two
 * flag bytes, with the exclusion list last. The exclusion entries here are Serializable, so the
 * list goes through writeList and readList, which store each element as a generic value. The
 * Parcel constructor must mirror writeToParcel's order exactly.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetRecomListParams extends UarBaseParams {

    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    private String recPosId;
    private String cardId;
    private String channelName;
    private int itemNumber;
    private boolean isReload;
    private boolean isCard;
    /**
     * Holds this file's own Serializable ExcludeIdsBean, not the Parcelable one nested in the news
     * parameters; the two types are not interchangeable.
     */
    private List<ExcludeIdsBean> excludeIds;

    public GetRecomListParams() {


    }

    public void setIsCard(boolean isCard) {
        this.isCard = isCard;
    }

    public void setIsReload(boolean isReload) {
        this.isReload = isReload;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setRecPosId(String recPosId) {
        this.recPosId = recPosId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getChannelName() {
        return channelName;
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

    public String getRecPosId() {
        return recPosId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCard() {
        return isCard;
    }

    public boolean isReload() {
        return isReload;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.recPosId);
        dest.writeString(this.cardId);
        dest.writeString(this.channelName);
        dest.writeInt(this.itemNumber);
        // Both flags are sent as single bytes, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        dest.writeByte(this.isReload ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCard ? (byte) 1 : (byte) 0);
        // writeList writes the size and then each element through writeValue, which uses Java
        // serialization for these Serializable beans; a null list is written as size -1.
        dest.writeList(this.excludeIds);
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setExcludeIds(List<ExcludeIdsBean> excludeIds) {
        this.excludeIds = excludeIds;
    }

    public GetRecomListParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.recPosId = in.readString();
        this.cardId = in.readString();
        this.channelName = in.readString();
        this.itemNumber = in.readInt();
        this.isReload = in.readByte() != 0;
        this.isCard = in.readByte() != 0;
        // readList fills a list it is given instead of returning one, so a fresh list is made
        // first; when the writer had a null list, nothing is added and the field ends up empty,
        // not null.
        this.excludeIds = new ArrayList<ExcludeIdsBean>();
        // The class loader of ExcludeIdsBean is passed so the deserialized entries can be resolved
        // to this nested class.
        in.readList(this.excludeIds, ExcludeIdsBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetRecomListParams> CREATOR = new Parcelable.Creator<GetRecomListParams>() {
        @Override
        public GetRecomListParams createFromParcel(Parcel source) {
            return new GetRecomListParams(source);
        }

        @Override
        public GetRecomListParams[] newArray(int size) {
            return new GetRecomListParams[size];
        }
    };

    /**
     * One excluded content entry, made Serializable so it can travel inside writeList. Its fields
     * are public and also have accessors, so both routes reach the same values.
     */
    public static class ExcludeIdsBean implements Serializable {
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
