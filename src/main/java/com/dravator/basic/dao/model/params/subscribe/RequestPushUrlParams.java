/*
 * Holds a single id for a request; getMap puts it under the "id" key on top of the base
 * parameters, and the Parcel constructor and writeToParcel move it after the base class's data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestPushUrlParams extends BaseParam {

	private String id;

	public RequestPushUrlParams() {
		super();
	}

	public String getId() {
		return id;
	}

	@Override
	public HashMap<String, String> getMap() {
		// A null id is still put into the HashMap, which accepts null values, so the "id" key is
		// present after this method returns.
		super.getMap();
		// 先写入了公共参数
		map.put("id", id);
		return map;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(id);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Must read id after super(dest) consumes the base fields, the same order writeToParcel uses.
	 */
	public RequestPushUrlParams(Parcel dest) {
		super(dest);
		id = dest.readString();
	}

	public static final Parcelable.Creator<RequestPushUrlParams> CREATOR = new Parcelable.Creator<RequestPushUrlParams>() {

		public RequestPushUrlParams createFromParcel(Parcel source) {
			return new RequestPushUrlParams(source);
		}

		public RequestPushUrlParams[] newArray(int size) {
			return new RequestPushUrlParams[size];
		}

	};

}
