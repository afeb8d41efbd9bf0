/*
 * Holds a search keyword and paging values for a request. getMap adds only the keyword to the
 * inherited map after the base parameters. writeToParcel and the Parcel constructor carry all
 * three fields after the base class's data, in the order keyword, pageNum, pageSize.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchLiveTypeParams extends BaseParam {

	private String keyword;
	/**
	 * Paging fields default to 0 until set; they travel in the parcel but are not put into the
	 * request map.
	 */
	private int pageNum;
	private int pageSize;

	public SearchLiveTypeParams() {
		super();
	}

	public String getKeyword() {
		return keyword;
	}

	@Override
	public HashMap<String, String> getMap() {
		// Fills the inherited map first; its return value is not needed because map is the same
		// field returned below.
		super.getMap();
		// 先写入了公共参数
		map.put("keyword", keyword);
		return map;
	}

	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(keyword);
		dest.writeInt(pageNum);
		dest.writeInt(pageSize);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads must mirror writeToParcel exactly: a String, then two ints; swapping pageNum and
	 * pageSize here would silently swap their values.
	 */
	public SearchLiveTypeParams(Parcel dest) {
		super(dest);
		keyword = dest.readString();
		pageNum = dest.readInt();
		pageSize = dest.readInt();
	}

	public static final Parcelable.Creator<SearchLiveTypeParams> CREATOR = new Parcelable.Creator<SearchLiveTypeParams>() {

		public SearchLiveTypeParams createFromParcel(Parcel source) {
			return new SearchLiveTypeParams(source);
		}

		public SearchLiveTypeParams[] newArray(int size) {
			return new SearchLiveTypeParams[size];
		}

	};

}
