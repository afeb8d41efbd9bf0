/*
 * Carries a single leaderId for a request, adding it to the inherited request map and writing it
 * to the parcel after the base fields.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LeaderDetailParams extends BaseParam {

	private String leaderId;

	public LeaderDetailParams() {

	}

	public String getLeaderId() {
		return leaderId;
	}

	@Override
	public HashMap<String, String> getMap() {
		super.getMap();
		// HashMap accepts null values, so an unset leaderId is still put under its key with a null
		// value rather than being skipped.
		map.put("leaderId", leaderId);
		return map;
	}

	public void setLeaderId(String leaderId) {
		this.leaderId = leaderId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(leaderId);
	}

	/**
	 * Reads the base fields first and then leaderId, matching the order writeToParcel writes them.
	 */
	public LeaderDetailParams(Parcel source) {
		super(source);
		leaderId = source.readString();
	}

	public static final Creator<LeaderDetailParams> CREATOR = new Creator<LeaderDetailParams>() {
		public LeaderDetailParams createFromParcel(Parcel source) {
			return new LeaderDetailParams(source);
		}

		public LeaderDetailParams[] newArray(int size) {
			return new LeaderDetailParams[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
