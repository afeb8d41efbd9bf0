/*
 * Carries a content identifier and a media identifier for a product-selection request, exposing
 * them as request map entries and as a Parcelable. getMap calls the base getMap first and then
 * adds the two keys to the inherited map. writeToParcel and the Parcel constructor handle the base
 * fields, then contentId, then mediaId, and the two must stay in the same order.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 选择商品入参
 */
public class SelectingShopParams extends BaseParam {
    private String contentId;
    private String mediaId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // If the base already put an entry under the same key, this put replaces it, since
        // HashMap.put overwrites existing keys.
        map.put("contentId",contentId);
        map.put("mediaId",mediaId);

        return map;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public SelectingShopParams(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.mediaId);
    }

    public SelectingShopParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.mediaId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SelectingShopParams> CREATOR = new Parcelable.Creator<SelectingShopParams>() {
        @Override
        public SelectingShopParams createFromParcel(Parcel source) {
            return new SelectingShopParams(source);
        }

        @Override
        public SelectingShopParams[] newArray(int size) {
            return new SelectingShopParams[size];
        }
    };
}
