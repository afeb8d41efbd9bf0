/*
 * Carries a content id and a count, kept as a String, for a request map and for Parcel transport,
 * in the order contentId then priseCount after the parent's data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddShowLivePraiseParams extends BaseParam {

	private String contentId;
	private String priseCount;





	@Override
	public HashMap<String, String> getMap() {
		super.getMap();
		map.put("contentId", contentId);
		// The count is passed through as text with no parsing or check, so whatever string was
		// set, or null, is sent as given.
		map.put("priseCount", priseCount);
		return map;
	}

	public String getContentId() {
		return contentId;
	}

	public String getPriseCount() {
		return priseCount;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public void setPriseCount(String priseCount) {
		this.priseCount = priseCount;
	}

	public AddShowLivePraiseParams() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parent data first; the parcel constructor reads back in this same order.
		super.writeToParcel(dest, flags);
		dest.writeString(this.contentId);
		dest.writeString(this.priseCount);
	}

	public AddShowLivePraiseParams(Parcel in) {
		super(in);
		this.contentId = in.readString();
		this.priseCount = in.readString();
	}

	/**
	 * Lets Android rebuild this type from a Parcel through the parcel constructor, and make typed
	 * arrays.
	 */
	public static final Creator<AddShowLivePraiseParams> CREATOR = new Creator<AddShowLivePraiseParams>() {
		@Override
		public AddShowLivePraiseParams createFromParcel(Parcel source) {
			return new AddShowLivePraiseParams(source);
		}

		@Override
		public AddShowLivePraiseParams[] newArray(int size) {
			return new AddShowLivePraiseParams[size];
		}
	};
}
