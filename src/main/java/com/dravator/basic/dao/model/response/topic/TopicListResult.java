/*
 * Wraps a list of NewsTopicBean items in a BaseResponse and flattens it into an Android Parcel.
 * The inherited part is written first and the list after it, and the Parcel constructor and
 * CREATOR read them back in that same order.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class TopicListResult extends BaseResponse {

    private List<NewsTopicBean> list;

    public TopicListResult() {
        super();
    }

    public List<NewsTopicBean> getList() {
        return list;
    }

    public void setList(List<NewsTopicBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as length -1 and read back as null by createTypedArrayList.
        dest.writeTypedList(this.list);
    }

    public TopicListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(NewsTopicBean.CREATOR);
    }

    public static final Creator<TopicListResult> CREATOR = new Creator<TopicListResult>() {
        @Override
        public TopicListResult createFromParcel(Parcel source) {
            return new TopicListResult(source);
        }

        @Override
        public TopicListResult[] newArray(int size) {
            return new TopicListResult[size];
        }
    };
}
