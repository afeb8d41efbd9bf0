/*
 * Holds four string values (time, shopId, mediaId, contentId), exposes them as a string map
 * layered on the superclass map, and saves and restores them through an Android Parcel. Both
 * getMap and the Parcel pair defer to the superclass first, so the inherited state always comes
 * before this class's fields. Because a Parcel is read back by position, writing and reading must
 * keep the same field order.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class StartExplainParams extends BaseParam {
    private String time;
    private String shopId;
    private String mediaId;
    private String contentId;


    public StartExplainParams() {
    }

    public String getContentId() {
        return contentId;
    }


    /**
     * Calls the superclass getMap first, then puts all four fields into the inherited map under
     * their own names; a field that was never set is still put with a null value, so each key is
     * present every time.
     */
    public HashMap<String, String> getMap() {
        super.getMap();

        map.put("time", time);
        map.put("shopId", shopId);
        map.put("mediaId", mediaId);
        map.put("contentId", contentId);

        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getTime() {
        return time;
    }


    public void setContentId(String contentId) {
        this.contentId = contentId;
    }


    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public static final Parcelable.Creator<StartExplainParams> CREATOR = new Parcelable.Creator<StartExplainParams>() {
        public StartExplainParams createFromParcel(Parcel in) {
            return new StartExplainParams(in);
        }

        public StartExplainParams[] newArray(int size) {
            return new StartExplainParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(time);
        out.writeString(shopId);
        out.writeString(mediaId);
        out.writeString(contentId);

    }


    /**
     * Reads in the order writeToParcel writes: superclass state, then time, shopId, mediaId and
     * contentId. Swapping any two reads would put values into the wrong fields.
     */
    public StartExplainParams(Parcel in) {
        super(in);
        time = in.readString();
        shopId = in.readString();
        mediaId = in.readString();
        contentId = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
