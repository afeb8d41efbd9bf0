/*
 * Holds a single id, sent as the request parameter id and carried across a Parcel after the base
 * class's own fields.
 */
package com.dravator.basic.dao.model.params.train;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveDetailParam extends BaseParam {

	private String id;// 直播id
	public LiveDetailParam(String id) {
		this.id=id;
	}
	public String getId() {
		return id;
	}
	@Override
	public HashMap<String, String> getMap() {
		map = super.getMap();
		map.put("id", id);
		return map;
	}
	public void setId(String id) {
		this.id = id;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.id);
	}

	/**
	 * Must read exactly what writeToParcel wrote after super, which is one string, and it comes
	 * back null if id was null.
	 */
	public LiveDetailParam(Parcel in) {
		super(in);
		this.id = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this static field to rebuild the object, and it hands the work to the
	 * Parcel constructor.
	 */
	public static final Creator<LiveDetailParam> CREATOR = new Creator<LiveDetailParam>() {
		public LiveDetailParam createFromParcel(Parcel source) {
			return new LiveDetailParam(source);
		}

		public LiveDetailParam[] newArray(int size) {
			return new LiveDetailParam[size];
		}
	};

}
