/*
 * Extends the list parameter base with an optional media id and keyword. getMap adds each one only
 * when it is non-null and non-empty, so blank filters are left out of the request rather than sent
 * as empty values. writeToParcel and the Parcel constructor store both after the base class's
 * data, mediaId first.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class XcLiveListParams extends BaseListParam {
	private String mediaId;

	private String keyword;

	public XcLiveListParams() {
		super();
	}

	public String getKeyword() {
		return keyword;
	}

	@Override
	public HashMap<String, String> getMap() {
		// Fills the inherited map with the list base's entries before the optional filters are
		// added.
		super.getMap();
		// TextUtils.isEmpty is true for both null and "", so a mediaId of "" adds no key.
		if (!TextUtils.isEmpty(mediaId)) {
			map.put("mediaId", mediaId);
		}
		if (!TextUtils.isEmpty(keyword)) {
			map.put("keyword", keyword);
		}
		return map;
	}

	public String getMediaId() {
		return mediaId;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mediaId);
		dest.writeString(keyword);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads mediaId, then keyword, the same order writeToParcel writes them.
	 */
	public XcLiveListParams(Parcel dest) {
		super(dest);
		mediaId = dest.readString();
		keyword = dest.readString();
	}

	public static final Parcelable.Creator<XcLiveListParams> CREATOR = new Parcelable.Creator<XcLiveListParams>() {

		public XcLiveListParams createFromParcel(Parcel source) {
			return new XcLiveListParams(source);
		}

		public XcLiveListParams[] newArray(int size) {
			return new XcLiveListParams[size];
		}

	};

}
