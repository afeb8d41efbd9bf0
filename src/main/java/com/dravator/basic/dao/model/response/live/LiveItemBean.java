/*
 * Pairs an id and an int contentType with a nested NewsLiveBean and parcels all three in that
 * order. The nested object goes through writeParcelable, so its class name is stored with it.
 * readParcelable then rebuilds it with NewsLiveBean's class loader, or returns null if data was
 * null.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveItemBean implements Parcelable {

    private String id;
    private int contentType;
    private NewsLiveBean data;

    public int getContentType() {
        return contentType;
    }

    public NewsLiveBean getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setData(NewsLiveBean data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeParcelable(this.data, flags);
    }

    public LiveItemBean() {
    }

    /**
     * Reads are positional, so the order id, contentType, data must match writeToParcel exactly.
     */
    public LiveItemBean(Parcel in) {
        this.id = in.readString();
        this.contentType = in.readInt();
        this.data = in.readParcelable(NewsLiveBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LiveItemBean> CREATOR = new Parcelable.Creator<LiveItemBean>() {
        @Override
        public LiveItemBean createFromParcel(Parcel source) {
            return new LiveItemBean(source);
        }

        @Override
        public LiveItemBean[] newArray(int size) {
            return new LiveItemBean[size];
        }
    };
}
