/*
 * Holds one live id, sent as the request parameter liveId and carried across a Parcel after the
 * base class's fields.
 */
package com.dravator.basic.dao.model.params.train;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SignInParam extends BaseParam {

	private String liveId;
	public SignInParam(String liveId) {
		this.liveId=liveId;
	}
	public String getLiveId() {
		return liveId;
	}
	@Override
	public HashMap<String, String> getMap() {
		// Takes the map the base class returns and then adds liveId, and a null id is stored as a
		// null value.
		map = super.getMap();
		map.put("liveId", liveId);
		return map;
	}
	public void setLiveId(String liveId) {
		this.liveId = liveId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.liveId);
	}

	/**
	 * Reads the one string that writeToParcel appends after the base part, so the two must stay in
	 * step.
	 */
	public SignInParam(Parcel in) {
		super(in);
		this.liveId = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<SignInParam> CREATOR = new Creator<SignInParam>() {
		public SignInParam createFromParcel(Parcel source) {
			return new SignInParam(source);
		}

		public SignInParam[] newArray(int size) {
			return new SignInParam[size];
		}
	};


}
