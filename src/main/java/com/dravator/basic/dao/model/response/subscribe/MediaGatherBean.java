/*
 * Pairs a datetime string with a list of MediaGatherItemListBean entries and parcels them, writing
 * the string first and then the typed list, which the Parcel constructor reads back in that order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaGatherBean implements Parcelable {

    private String datetime;

    /**
     * Public as well as reachable through getList and setList, so callers can replace it directly;
     * it may be null.
     */
    public List<MediaGatherItemListBean> list;

    public MediaGatherBean() {
    }

    public String getDatetime() {
        return datetime;
    }

    public List<MediaGatherItemListBean> getList() {
        return list;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setList(List<MediaGatherItemListBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(datetime);
        out.writeTypedList(list);
    }

	public static final Creator<MediaGatherBean> CREATOR
			= new Creator<MediaGatherBean>() {
		@Override
		public MediaGatherBean createFromParcel(Parcel in) {
			return new MediaGatherBean(in);
		}

		@Override
		public MediaGatherBean[] newArray(int size) {
			return new MediaGatherBean[size];
		}
	};

	public MediaGatherBean(Parcel in) {
		datetime = in.readString();
		// A null list written by writeTypedList reads back as null here, not as an empty list.
		list = in.createTypedArrayList(MediaGatherItemListBean.CREATOR);
	}
}
