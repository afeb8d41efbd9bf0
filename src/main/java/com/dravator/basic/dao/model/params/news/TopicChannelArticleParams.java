/*
 * Holds a request for articles of a topic channel, made of a topic id and an optional count.
 * getMap adds count only when it is positive. The parcel holds the parent's data, then count and
 * then topicId.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicChannelArticleParams extends BaseParam {
    /**
     * 条数，大于0时才传
     */
    private int count;
    /**
     * 专题id
     */
    private String topicId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The count is sent only when it is above 0, so 0 and negative values leave the key out.
        // For example, count 0 adds no "count" key, while count 15 adds "count" = "15".
        if (this.count > 0) {
            map.put("count", String.valueOf(count));
        }
        // topicId is put every time, even when it is null.
        map.put("topicId", topicId);
        return map;
    }

    public int getCount() {
        return count;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // count is written before topicId, and the Parcel constructor reads them in that same
        // order.
        parcel.writeInt(this.count);
        parcel.writeString(this.topicId);
    }

    public TopicChannelArticleParams() {
    }

    public TopicChannelArticleParams(Parcel parcel) {
        super(parcel);
        this.count = parcel.readInt();
        this.topicId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android uses to unparcel the class through the Parcel constructor.
     */
    public static final Parcelable.Creator<TopicChannelArticleParams> CREATOR = new Parcelable.Creator<TopicChannelArticleParams>() {
        @Override
        public TopicChannelArticleParams createFromParcel(Parcel source) {
            return new TopicChannelArticleParams(source);
        }

        @Override
        public TopicChannelArticleParams[] newArray(int size) {
            return new TopicChannelArticleParams[size];
        }
    };
}
