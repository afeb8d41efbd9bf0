/*
 * Holds a topic detail response. It carries paging counters (pageNum, pageSize, total, pages), a
 * content type and child flag, the topic's own TopicDetailResult, and carousel, content and
 * channel lists. It can be flattened into an Android Parcel: writeToParcel writes the inherited
 * BaseResponse data first and then each field in a fixed order, the Parcel constructor reads them
 * back in that same order, and CREATOR calls that constructor. noMoreData combines three of the
 * paging counters to tell whether the loaded pages reach the total.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class TopicDetailJsonResponse extends BaseResponse implements Cloneable {

    private int contentType;
    private boolean isHasChild;
    private int total;
    private int jsonSize;
    private int pageNum;
    private int pageSize;
    private int pages;

    private TopicDetailResult topicDetail;
    private List<NewsItemBean> carouseList;

    public static final int MAX_JSON_SIZE = 50;
    public final static int MAX_JSON_PAGES = 5;
    private List<NewsItemBean> contentList;
    private List<TopicChannelBean> channelList;

    public TopicDetailJsonResponse() {
        super();
    }


    /**
     * Returns the result of the superclass clone; because this class declares Cloneable, the catch
     * branch only runs if the superclass chain itself refuses to clone.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
            return obj;
        } catch (CloneNotSupportedException e) {
            return new NewsContentResult();
        }
    }

    public List<NewsItemBean> getCarouseList() {
        return carouseList;
    }

    public List<TopicChannelBean> getChannelList() {
        return channelList;
    }

    public List<NewsItemBean> getContentList() {
        return contentList;
    }


    public int getContentType() {
        return contentType;
    }


    public int getJsonSize() {
        return jsonSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public TopicDetailResult getTopicDetail() {
        return topicDetail;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasChild() {
        return isHasChild;
    }

    /**
     * False while pageNum is 0; otherwise true once pageNum full pages cover total. For example,
     * with pageSize 10 and total 25 it is false at pageNum 2 (20 < 25) and true at pageNum 3 (30
     * >= 25).
     */
    public boolean noMoreData(){
        return pageNum != 0 && pageNum * pageSize >= total;
    }

    public void setCarouseList(List<NewsItemBean> carouseList) {
        this.carouseList = carouseList;
    }

    public void setChannelList(List<TopicChannelBean> channelList) {
        this.channelList = channelList;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }


    public void setHasChild(boolean hasChild) {
        isHasChild = hasChild;
    }

    public void setJsonSize(int jsonSize) {
        this.jsonSize = jsonSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTopicDetail(TopicDetailResult topicDetail) {
        this.topicDetail = topicDetail;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * Zero means the flattened contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is a contract with the Parcel constructor; adding, removing or reordering a
     * write without the matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.contentType);
        // The flag goes out as byte 1 or 0, and the constructor treats any nonzero byte as true.
        dest.writeByte(this.isHasChild ? (byte) 1 : (byte) 0);
        dest.writeInt(this.total);
        dest.writeInt(this.jsonSize);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        // writeParcelable records the object's class name before its data, which is why the
        // matching read supplies TopicDetailResult's class loader.
        dest.writeParcelable(this.topicDetail, flags);
        // A null list is written as length -1 and createTypedArrayList turns that back into null,
        // so null and empty lists stay distinct after a round trip.
        dest.writeTypedList(this.carouseList);
        dest.writeTypedList(this.contentList);
        dest.writeTypedList(this.channelList);
    }

    public TopicDetailJsonResponse(Parcel in) {
        super(in);
        this.contentType = in.readInt();
        this.isHasChild = in.readByte() != 0;
        this.total = in.readInt();
        this.jsonSize = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.topicDetail = in.readParcelable(TopicDetailResult.class.getClassLoader());
        this.carouseList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.channelList = in.createTypedArrayList(TopicChannelBean.CREATOR);
    }

    /**
     * Parcel readers use this to rebuild single instances through the Parcel constructor and to
     * allocate typed arrays of this class.
     */
    public static final Creator<TopicDetailJsonResponse> CREATOR = new Creator<TopicDetailJsonResponse>() {
        @Override
        public TopicDetailJsonResponse createFromParcel(Parcel source) {
            return new TopicDetailJsonResponse(source);
        }

        @Override
        public TopicDetailJsonResponse[] newArray(int size) {
            return new TopicDetailJsonResponse[size];
        }
    };
}
