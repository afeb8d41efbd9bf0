/*
 * Collects paging values, a keyword, a style card id and a code for a search request. getMap turns
 * all five into string entries on top of the base parameters, converting the ints with
 * String.valueOf, so pageNum 2 becomes "2". Parcel data is laid out as the base fields, two ints,
 * then three strings. writeToParcel, readFromParcel and the Parcel constructor all follow that one
 * order, so a new field must be added at the same place in all three.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchMediaItemParams extends BaseParam {
	private int    pageNum;
	private int    pageSize;
	private String keyword;
	private String styleCardId;
	private String code;

	public SearchMediaItemParams() {
		super();
	}

	public String getCode() {
		return code;
	}

	public String getKeyword() {
		return keyword;
	}

	@Override
	public HashMap<String, String> getMap() {
		// Populates the inherited map field that the puts below extend; null string fields are
		// still stored, as null values.
		super.getMap();
		// 先写入了公共参数
		map.put("keyword", keyword);
		map.put("styleCardId", styleCardId);
		map.put("code", code);
		// Unset paging fields go out as "0".
		map.put("pageNum", String.valueOf(pageNum));
		map.put("pageSize", String.valueOf(pageSize));
		return map;
	}

	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getStyleCardId() {
		return styleCardId;
	}

	@Override
	public void readFromParcel(Parcel in) {
		// The base fields come first, as writeToParcel writes them.
		super.readFromParcel(in);
		pageNum = in.readInt();
		pageSize = in.readInt();
		keyword = in.readString();
		styleCardId = in.readString();
		code = in.readString();
	}

	public void setCode(String code) {
		this.code = code;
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

	public void setStyleCardId(String styleCardId) {
		this.styleCardId = styleCardId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(pageNum);
		dest.writeInt(pageSize);
		dest.writeString(keyword);
		dest.writeString(styleCardId);
		dest.writeString(code);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Same sequence as readFromParcel, but it builds a new object through the base class's Parcel
	 * constructor instead of refilling an existing one.
	 */
	public SearchMediaItemParams(Parcel dest) {
		super(dest);
		pageNum = dest.readInt();
		pageSize = dest.readInt();
		keyword = dest.readString();
		styleCardId = dest.readString();
		code = dest.readString();
	}

	public static final Parcelable.Creator<SearchMediaItemParams> CREATOR = new Parcelable.Creator<SearchMediaItemParams>() {

		public SearchMediaItemParams createFromParcel(Parcel source) {
			return new SearchMediaItemParams(source);
		}

		public SearchMediaItemParams[] newArray(int size) {
			return new SearchMediaItemParams[size];
		}

	};

}
