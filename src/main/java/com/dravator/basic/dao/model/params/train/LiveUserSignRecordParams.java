/*
 * Pages through a record list: page number and page size become string request parameters beside
 * the base class's, and both ints travel across a Parcel after the base part.
 */
package com.dravator.basic.dao.model.params.train;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveUserSignRecordParams extends BaseParam {

	private int pageNum; // 页号
	private int pageSize; // 每页条数
	public LiveUserSignRecordParams() {
	}

	@Override
	public HashMap<String, String> getMap() {
		// Works on the inherited map field instead of the return value; with the default 0 for
		// both, the request carries pageNum="0" and pageSize="0".
		super.getMap();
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

	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		this.pageNum = source.readInt();
		this.pageSize = source.readInt();
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.pageNum);
		dest.writeInt(this.pageSize);
	}

	public LiveUserSignRecordParams(Parcel in) {
		super(in);
		this.pageNum = in.readInt();
		this.pageSize = in.readInt();
	}

	public static final Creator<LiveUserSignRecordParams> CREATOR = new Creator<LiveUserSignRecordParams>() {
		public LiveUserSignRecordParams createFromParcel(Parcel source) {
			return new LiveUserSignRecordParams(source);
		}

		public LiveUserSignRecordParams[] newArray(int size) {
			return new LiveUserSignRecordParams[size];
		}
	};

}
