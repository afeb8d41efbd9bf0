/*
 * Response model that adds a list of TopicChannelBean groups to BaseResponse and parcels that list
 * after the base class's own data.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * 专栏文章
 */
public class TopicChannelArticleListResponse extends BaseResponse {

    private List<TopicChannelBean> channelList;

    public List<TopicChannelBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<TopicChannelBean> channelList) {
        this.channelList = channelList;
    }

    /**
     * Unparcelling looks up this field by name, so lists and extras of this type are rebuilt
     * through the Parcel constructor below, which reads base fields first.
     */
    public static final Parcelable.Creator<TopicChannelArticleListResponse> CREATOR = new Parcelable.Creator<TopicChannelArticleListResponse>() {
        @Override
        public TopicChannelArticleListResponse createFromParcel(Parcel source) {
            return new TopicChannelArticleListResponse(source);
        }

        @Override
        public TopicChannelArticleListResponse[] newArray(int size) {
            return new TopicChannelArticleListResponse[size];
        }
    };

    public TopicChannelArticleListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel must run first so the base data precedes the list, matching the
        // Parcel constructor, where super(in) reads it before the list.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.channelList);
    }

    public TopicChannelArticleListResponse(Parcel in) {
        super(in);
        // Yields null when channelList was null at write time; otherwise each element is rebuilt
        // through TopicChannelBean.CREATOR.
        this.channelList = in.createTypedArrayList(TopicChannelBean.CREATOR);
    }
}
