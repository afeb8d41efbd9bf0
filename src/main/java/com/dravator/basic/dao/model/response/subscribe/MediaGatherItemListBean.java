/*
 * Wraps one MediaBean with an id and an int content type and makes the three parcelable.
 * writeToParcel emits id, contentType and data in that order, which differs from the field
 * declaration order, and the Parcel constructor reads them back the same way.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaGatherItemListBean implements Parcelable {

    private int contentType;
    private MediaBean data;
    private String id;

    public MediaGatherItemListBean() {
    }

    public int getContentType() {
        return contentType;
    }

    public MediaBean getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setData(MediaBean data) {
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
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeInt(contentType);
        // writeParcelable records the concrete class name before the contents so the reader can
        // recreate the object; a null data is written as null.
        out.writeParcelable(data, flags);
    }

	public static final Creator<MediaGatherItemListBean> CREATOR
			= new Creator<MediaGatherItemListBean>() {
		@Override
		public MediaGatherItemListBean createFromParcel(Parcel in) {
			return new MediaGatherItemListBean(in);
		}

		@Override
		public MediaGatherItemListBean[] newArray(int size) {
			return new MediaGatherItemListBean[size];
		}
	};

	public MediaGatherItemListBean(Parcel in) {
		id = in.readString();
		contentType = in.readInt();
		// MediaBean's class loader resolves the class name stored by writeParcelable; the result
		// is null if data was null when written.
		data = in.readParcelable(MediaBean.class.getClassLoader());
	}
}
