/*
 * Builds the request for recommended news. Public fields and setters collect device, platform,
 * channel, paging and refresh settings, plus a list of ExcludeIdsBean items naming content the
 * caller does not want returned. getMap() writes these into the inherited map as strings, with the
 * exclusion list encoded as one JSON string. It then sets the inherited versionName and salt
 * fields and only after that calls the RecommendPublicCloudParam getMap(). writeToParcel and the
 * Parcel constructor carry every field, the nested beans included, through a Parcel in one shared
 * order, and each CREATOR rebuilds its type from that constructor.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.dravator.basic.dao.model.params.RecommendPublicCloudParam;

import java.util.HashMap;
import java.util.List;

/**
 * 推荐参数
 */
public class GetNewsRecommmentDataParams extends RecommendPublicCloudParam {

    /**
     * 设备id
     */
    public String devId;
    /**
     * 客户端标识平台id
     */
    public String platformId;
    /**
     * 终端频道名称
     */
    public String channelName;
    /**
     * 推荐位
     */
    public String recPosId;
    /**
     * 页数
     */
    private int pageNumber;
    /**
     * 是否快速刷新
     */
    public boolean isReload;
    /**
     * 刷新方式
     */
    public int reloadType;
    /**
     * 当前切卡频道是否卡片化展示
     */
    public boolean isCard;
    /**
     * 请求几条数据
     */
    public int itemNumber;
    /**
     * 本次不想要的数据id
     */
    public List<ExcludeIdsBean> excludeIds;


    public GetNewsRecommmentDataParams() {
    }

    /**
     * This accessor and setAppId override the superclass ones and work directly on the inherited
     * appId field.
     */
    @Override
    public String getAppId() {
        return this.appId;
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

    @Override
    public HashMap<String, String> getMap() {
        // This class fills the map before calling super.getMap(), so the superclass call runs
        // last, and any key it also writes replaces the value set here.
        map.put("platformId", platformId);
        map.put("devId", devId);
        map.put("channelName", channelName);
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("reloadType", String.valueOf(reloadType));
        // Booleans are sent as the strings "true" or "false" from String.valueOf.
        map.put("isReload", String.valueOf(isReload));
        map.put("isCard", String.valueOf(isCard));
        map.put("itemNumber", String.valueOf(itemNumber));
        // Gson turns the whole list into one JSON array string, e.g. an empty list is sent as
        // "[]"; each bean becomes a JSON object built from its three string fields.
        map.put("excludeIds", new Gson().toJson(excludeIds));
        map.put("recPosId", recPosId);
        // versionName and salt are assigned on every call, before super.getMap(), so they are
        // already set when the superclass call runs; values from setters or a Parcel are replaced
        // each time.
        versionName = "2.1.0";
        salt = "";
        super.getMap();

        return map;
    }

    public int getPageNumber() {
        return pageNumber;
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

    public boolean isCard() {
        return isCard;
    }

    public boolean isReload() {
        return isReload;
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }


    public void setCard(boolean card) {
        isCard = card;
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

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setRecPosId(String recPosId) {
        this.recPosId = recPosId;
    }

    public void setReload(boolean reload) {
        isReload = reload;
    }

    public void setReloadType(int reloadType) {
        this.reloadType = reloadType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.devId);
        dest.writeString(this.recPosId);
        dest.writeString(this.channelName);
        // writeTypedList stores the element count and then each bean through its own
        // writeToParcel; a null list is written as count -1, which createTypedArrayList reads back
        // as null.
        dest.writeTypedList(this.excludeIds);
        dest.writeInt(this.itemNumber);
        dest.writeByte(this.isReload ? (byte) 1 : (byte) 0);
        dest.writeInt(this.reloadType);
        dest.writeByte(this.isCard ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pageNumber);
        // appId is written last, after all superclass data, so the Parcel constructor must also
        // read it last.
        dest.writeString(this.appId);
    }

    /**
     * Mirrors writeToParcel field by field: four strings, the typed list, itemNumber, isReload,
     * reloadType, isCard, pageNumber, then appId. A change to one order must be made to the other.
     */
    public GetNewsRecommmentDataParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.devId = in.readString();
        this.recPosId = in.readString();
        this.channelName = in.readString();
        // Passing ExcludeIdsBean.CREATOR rebuilds each element through the bean's own Parcel
        // constructor.
        this.excludeIds = in.createTypedArrayList(ExcludeIdsBean.CREATOR);
        this.itemNumber = in.readInt();
        this.isReload = in.readByte() != 0;
        this.reloadType = in.readInt();
        this.isCard = in.readByte() != 0;
        this.pageNumber = in.readInt();
        this.appId = in.readString();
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
     * One entry in the exclusion list, naming a content item by platform, app and content id. It
     * is serialized by Gson in getMap() and also parceled inside the outer object.
     */
    public static class ExcludeIdsBean implements Parcelable {
        /**
         * 发布平台标识id
         */
        public String platformId;
        /**
         * appId
         */
        public String appId;
        /**
         * 内容唯一标识
         */
        public String contentId;

        public ExcludeIdsBean() {
        }

        public String getAppId() {
            return this.appId;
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

        /**
         * Writes platformId, appId, contentId in the order the Parcel constructor below reads them
         * back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.platformId);
            dest.writeString(this.appId);
            dest.writeString(this.contentId);
        }

        public ExcludeIdsBean(Parcel in) {
            this.platformId = in.readString();
            this.appId = in.readString();
            this.contentId = in.readString();
        }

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
