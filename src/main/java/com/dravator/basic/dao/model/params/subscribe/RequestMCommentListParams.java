/*
 * Carries one id as a request parameter and exposes it two ways. getMap adds it to the inherited
 * map after the base fields. The Parcel methods write and read it after the base class's data, so
 * the object can pass between Android components.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestMCommentListParams extends BaseParam {

	private String id;

	public RequestMCommentListParams() {
		super();
	}

	public String getId() {
		return id;
	}

	@Override
	public HashMap<String, String> getMap() {
		// The return value is dropped; the call matters because it fills the inherited map field
		// that this method then extends and returns.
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
	 * Reads the base part first, then id, matching writeToParcel's order; changing either side
	 * alone would shift every later value.
	 */
	public RequestMCommentListParams(Parcel dest) {
		super(dest);
		id = dest.readString();
	}

	public static final Parcelable.Creator<RequestMCommentListParams> CREATOR = new Parcelable.Creator<RequestMCommentListParams>() {

		public RequestMCommentListParams createFromParcel(Parcel source) {
			return new RequestMCommentListParams(source);
		}

		public RequestMCommentListParams[] newArray(int size) {
			return new RequestMCommentListParams[size];
		}

	};

}
