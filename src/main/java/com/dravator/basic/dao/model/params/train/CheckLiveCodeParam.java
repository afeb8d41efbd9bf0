/*
 * Wraps a live code and a live id, exposing them as the request parameters liveId and liveCode and
 * carrying both across a Parcel after the base class's part.
 */
package com.dravator.basic.dao.model.params.train;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CheckLiveCodeParam extends BaseParam{
	
	private String liveCode;
	private String liveId;
	
	public CheckLiveCodeParam(String liveCode,String liveId) {
		this.liveCode=liveCode;
		this.liveId=liveId;
	}
	public String getLiveCode() {
		return liveCode;
	}
	public String getLiveId() {
		return liveId;
	}
	@Override
	public HashMap<String, String> getMap() {
		// Fills the inherited map field rather than using the returned map, and a null code or id
		// is stored as a null value.
		super.getMap();
		map.put("liveId", liveId);
		map.put("liveCode", liveCode);
		return map;
	}
	public void setLiveCode(String liveCode) {
		this.liveCode = liveCode;
	}
	public void setLiveId(String liveId) {
		this.liveId = liveId;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.liveCode);
		dest.writeString(this.liveId);
	}

	/**
	 * Reads liveCode and then liveId, the same order writeToParcel writes them, so swapping either
	 * side would swap the two values.
	 */
	public CheckLiveCodeParam(Parcel in) {
		super(in);
		this.liveCode = in.readString();
		this.liveId = in.readString();
	}

	public static final Creator<CheckLiveCodeParam> CREATOR = new Creator<CheckLiveCodeParam>() {
		public CheckLiveCodeParam createFromParcel(Parcel source) {
			return new CheckLiveCodeParam(source);
		}

		public CheckLiveCodeParam[] newArray(int size) {
			return new CheckLiveCodeParam[size];
		}
	};


}
