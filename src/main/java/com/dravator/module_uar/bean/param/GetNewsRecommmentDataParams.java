/*
 * Holds the request for recommended news data. It carries identifiers, a recommendation position
 * and channel, paging and reload settings, a card flag, and a list of content entries to exclude.
 * The object is flattened to an Android Parcel after the base class's data, and the nested
 * ExcludeIdsBean items are written as a typed list of Parcelables. The Parcel constructor reads
 * the values back in the order writeToParcel wrote them, so the two methods must change together.
 * ExcludeIdsBean is itself Parcelable and supplies the CREATOR used to rebuild each list element.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetNewsRecommmentDataParams extends UarBaseParams {

    private int itemNumber;
    private boolean isReload;
    private int reloadType;
    private String recPosId;
    private String channelName;
    private String appId;
    private String platformId;
    private String userId;
    private String devId;
    private int pageNum;
    private boolean isCard;
    /**
     * The elements are this file's Parcelable ExcludeIdsBean, so the list is written with
     * writeTypedList and rebuilt with that bean's CREATOR.
     */
    private List<ExcludeIdsBean> excludeIds;

    public GetNewsRecommmentDataParams() {


    }

    public void setExcludeIds(List<ExcludeIdsBean> excludeIds) {
        this.excludeIds = excludeIds;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setRecPosId(String recPosId) {
        this.recPosId = recPosId;
    }

    public void setIsReload(boolean isReload) {
        this.isReload = isReload;
    }

    public void setReloadType(int reloadType) {
        this.reloadType = reloadType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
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

    public int getPageNum() {
        return pageNum;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getRecPosId() {
        return recPosId;
    }

    public int getReloadType() {
        return reloadType;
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

    public void setIsCard(boolean isCard) {
        this.isCard = isCard;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.recPosId);
        dest.writeString(this.channelName);

        // writeTypedList writes the element count and then each bean's own writeToParcel output,
        // without class names; a null list is recorded as a count of -1.
        dest.writeTypedList(this.excludeIds);
        dest.writeInt(this.itemNumber);
        // Each flag goes out as a single byte: 1 for true, 0 for false.
        dest.writeByte(this.isReload ? (byte) 1 : (byte) 0);
        dest.writeInt(this.reloadType);
        dest.writeInt(this.pageNum);
        dest.writeByte(this.isCard ? (byte) 1 : (byte) 0);
    }

    public GetNewsRecommmentDataParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.recPosId = in.readString();
        this.channelName = in.readString();
        // Reads the count and builds each element through ExcludeIdsBean.CREATOR; a count of -1
        // yields null, so a null list stays null after the round trip instead of becoming empty.
        this.excludeIds = in.createTypedArrayList(ExcludeIdsBean.CREATOR);


        this.itemNumber = in.readInt();
        // Any nonzero byte reads as true, so the 1/0 encoding used by writeToParcel round-trips
        // exactly.
        this.isReload = in.readByte() != 0;
        this.reloadType = in.readInt();
        this.pageNum = in.readInt();
        this.isCard = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetNewsRecommmentDataParams> CREATOR = new Parcelable.Creator<GetNewsRecommmentDataParams>() {
        @Override
        public GetNewsRecommmentDataParams createFromParcel(Parcel source) {
            return new GetNewsRecommmentDataParams(source);
        }

        @Override
        public GetNewsRecommmentDataParams[] newArray(int size) {
            return new GetNewsRecommmentDataParams[size];
        }
    };

    /**
     * One excluded content entry, identified by platform, app and content id. It is Parcelable on
     * its own so the outer list can be written as a typed list.
     */
    public static class ExcludeIdsBean implements Parcelable {
        private String platformId;
        private String appId;
        private String contentId;

        public ExcludeIdsBean() {


        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This bean has no base class, so its parcel holds only these three strings, and the
            // constructor below reads them in the same order.
            dest.writeString(this.platformId);
            dest.writeString(this.appId);
            dest.writeString(this.contentId);
        }

        public ExcludeIdsBean(Parcel in) {
            this.platformId = in.readString();
            this.appId = in.readString();
            this.contentId = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each excluded
         * entry.
         */
        public static final Parcelable.Creator<ExcludeIdsBean> CREATOR = new Parcelable.Creator<ExcludeIdsBean>() {
            @Override
            public ExcludeIdsBean createFromParcel(Parcel source) {
                return new ExcludeIdsBean(source);
            }

            @Override
            public ExcludeIdsBean[] newArray(int size) {
                return new ExcludeIdsBean[size];
            }
        };
    }
}
