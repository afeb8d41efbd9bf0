/*
 * Bundles a user id and a content id for a subscribe request. getMap adds both to the inherited
 * map under the keys "userId" and "contentId" after the base parameters. writeToParcel and the
 * Parcel constructor move them after the base class's data, userId before contentId, and CREATOR
 * lets Android rebuild the object from a Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SubscribeActivityParams extends BaseParam {

	private String userId;
	private String contentId;

	public SubscribeActivityParams() {
		super();
	}

	public String getContentId() {
		return contentId;
	}

	@Override
	public HashMap<String, String> getMap() {
		// Its result is ignored because the call fills the map field that is returned below.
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
	 * userId is read before contentId to match writeToParcel; either string comes back null if it
	 * was null when written.
	 */
	public SubscribeActivityParams(Parcel dest) {
		super(dest);
		userId = dest.readString();
		contentId = dest.readString();
	}

	public static final Parcelable.Creator<SubscribeActivityParams> CREATOR = new Parcelable.Creator<SubscribeActivityParams>() {

		public SubscribeActivityParams createFromParcel(Parcel source) {
			return new SubscribeActivityParams(source);
		}

		public SubscribeActivityParams[] newArray(int size) {
			return new SubscribeActivityParams[size];
		}

	};

}
