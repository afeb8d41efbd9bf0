/*
 * Holds a user id and a content id for an unsubscribe request. getMap layers "userId" and
 * "contentId" over the base parameters. The Parcel methods store the two ids in that order after
 * the base class's data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class UnsubscribeActivityParams extends BaseParam {

	private String userId;
	private String contentId;

	public UnsubscribeActivityParams() {
		super();
	}

	public String getContentId() {
		return contentId;
	}

	@Override
	public HashMap<String, String> getMap() {
		// Called for its effect on the inherited map field; a null userId or contentId is stored
		// as a null value, which HashMap allows.
		super.getMap();
		// 先写入了公共参数
		map.put("userId", userId);
		map.put("contentId", contentId);
		return map;
	}

	public String getUserId() {
		return userId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(userId);
		dest.writeString(contentId);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Field order here and in writeToParcel must stay identical, since a Parcel keeps no field
	 * names, only the sequence of values.
	 */
	public UnsubscribeActivityParams(Parcel dest) {
		super(dest);
		userId = dest.readString();
		contentId = dest.readString();
	}

	/**
	 * Used by Android to create instances from a Parcel and to make typed arrays of them.
	 */
	public static final Parcelable.Creator<UnsubscribeActivityParams> CREATOR = new Parcelable.Creator<UnsubscribeActivityParams>() {

		public UnsubscribeActivityParams createFromParcel(Parcel source) {
			return new UnsubscribeActivityParams(source);
		}

		public UnsubscribeActivityParams[] newArray(int size) {
			return new UnsubscribeActivityParams[size];
		}

	};

}
