/*
 * Holds a view position and a current id, sends them as the request parameters viewPosition and
 * currentId, and passes them across a Parcel after the base class's part.
 */
package com.dravator.basic.dao.model.params.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LeaveLiveParam extends BaseParam implements Parcelable {

	private String viewPosition;
	private String currentId;
	public LeaveLiveParam() {
	}

	public String getCurrentId() {
		return currentId;
	}

	@Override
	public HashMap<String, String> getMap() {
		// Keeps the map the base class returns and then adds both values; HashMap does not keep
		// put order, so the order of these lines has no effect on the request.
		map = super.getMap();
		map.put("viewPosition", viewPosition);
		map.put("currentId", currentId);
		return map;
	}

	public String getViewPosition() {
		return viewPosition;
	}

	public void setCurrentId(String currentId) {
		this.currentId = currentId;
	}

	public void setViewPosition(String viewPosition) {
		this.viewPosition = viewPosition;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.currentId);
		dest.writeString(this.viewPosition);
	}

	/**
	 * Reads currentId before viewPosition to match writeToParcel, which is the reverse of the
	 * order getMap uses.
	 */
	public LeaveLiveParam(Parcel in) {
		super(in);
		this.currentId = in.readString();
		this.viewPosition = in.readString();
	}

	public static final Creator<LeaveLiveParam> CREATOR = new Creator<LeaveLiveParam>() {
		public LeaveLiveParam createFromParcel(Parcel source) {
			return new LeaveLiveParam(source);
		}

		public LeaveLiveParam[] newArray(int size) {
			return new LeaveLiveParam[size];
		}
	};
}
