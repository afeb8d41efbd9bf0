/*
 * Holds the query for one page of a topic's article list. getMap turns the topic id, page number,
 * page size and version into string request parameters on top of whatever the base class adds. The
 * Parcel constructor and writeToParcel carry those same fields plus detailJsonPath across a
 * Parcel, after the base class's own part, and both must use the same field order.
 */
package com.dravator.basic.dao.model.params.topic;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 专题文章列表
 */
public class TopicArticleParams extends BaseParam {

	/**
	 * Carried through the Parcel but never put into the request map.
	 */
	private String detailJsonPath;
	private String topicId;// 专题id
	private int pageNum; // 页号
	private int pageSize; // 每页文章数
	private long version; //版本号

	public TopicArticleParams() {
	}

	public String getDetailJsonPath() {
		return detailJsonPath;
	}

	@Override
	public HashMap<String, String> getMap() {
		// The return value is ignored, so the inherited map field is what gets filled, and the
		// base call must run before the puts. Unset ints go out as "0", and a null topicId is
		// stored as a null value.
		super.getMap();
		map.put("pageNum", String.valueOf(pageNum));
		map.put("pageSize", String.valueOf(pageSize));
		map.put("topicId", topicId);
		map.put("version",String.valueOf(version));
		return map;
	}

	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getTopicId() {
		return topicId;
	}

	public long getVersion() {
		return version;
	}

	public void setDetailJsonPath(String detailJsonPath) {
		this.detailJsonPath = detailJsonPath;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public void setVersion(long version) {
		this.version = version;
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
		dest.writeString(this.topicId);
		dest.writeString(this.detailJsonPath);
		dest.writeLong(this.version);
	}

	public TopicArticleParams(Parcel in) {
		super(in);
		this.pageNum = in.readInt();
		this.pageSize = in.readInt();
		this.topicId = in.readString();
		this.detailJsonPath=in.readString();
		this.version=in.readLong();
	}

	public static final Creator<TopicArticleParams> CREATOR = new Creator<TopicArticleParams>() {
		public TopicArticleParams createFromParcel(Parcel source) {
			return new TopicArticleParams(source);
		}

		public TopicArticleParams[] newArray(int size) {
			return new TopicArticleParams[size];
		}
	};


}
