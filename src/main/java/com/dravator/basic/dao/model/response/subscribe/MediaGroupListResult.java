/*
 * Carries a list of MediaGroupItemBean on top of the BaseResponse fields. It parcels the
 * superclass part first and then the typed list, and the Parcel constructor reads them back in
 * that same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class MediaGroupListResult extends BaseResponse {

    private List<MediaGroupItemBean> list;

    public MediaGroupListResult() {
    }

    public List<MediaGroupItemBean> getList() {
        return list;
    }

    public void setList(List<MediaGroupItemBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
        out.writeTypedList(list);
    }

	public static final Creator<MediaGroupListResult> CREATOR
			= new Creator<MediaGroupListResult>() {
		@Override
		public MediaGroupListResult createFromParcel(Parcel in) {
			return new MediaGroupListResult(in);
		}

		@Override
		public MediaGroupListResult[] newArray(int size) {
			return new MediaGroupListResult[size];
		}
	};

	public MediaGroupListResult(Parcel in) {
		super(in);
		// Each element is rebuilt through MediaGroupItemBean.CREATOR; a list that was null when
		// written reads back as null.
		list = in.createTypedArrayList(MediaGroupItemBean.CREATOR);
	}
}
