/*
 * Describes one group within a topic (name, description, sort key, topic id, group JSON address,
 * group type, version and a list of NewsItemBean) and passes it through a Parcel. writeToParcel
 * and the Parcel constructor share one field sequence, and TopicChannelArticleListResponse
 * rebuilds lists of these groups through CREATOR.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class TopicChannelBean implements Parcelable {

    /**
     * Named values for the two topicGroupType codes. setTopicGroupType does not check that a value
     * is one of them.
     */
    public static final int TOPIC_GROUP_TYPE_1 = 1;
    public static final int TOPIC_GROUP_TYPE_2 = 2;

    private String groupDesc;
    private String id;
    private String name;
    private int sort;
    private String topicid;
    private String  groupJsonUrl;
    /**
     * May be null. writeTypedList and createTypedArrayList carry null across the parcel as null.
     */
    private List<NewsItemBean> contentList;
    /**
     * 组类型	1启用分组 2分组不能折叠
     */
    private int topicGroupType;
    /**
     * 版本号	版本号 更新时，版本号+1
     */
    private long version;


    public List<NewsItemBean> getContentList() {
        return contentList;
    }


    public String getGroupDesc() {
        return groupDesc;
    }

    public String getGroupJsonUrl() {
        return groupJsonUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public int getTopicGroupType() {
        return topicGroupType;
    }

    public String getTopicid() {
        return topicid;
    }

    public long getVersion() {
        return version;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }


    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupJsonUrl(String groupJsonUrl) {
        this.groupJsonUrl = groupJsonUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTopicGroupType(int topicGroupType) {
        this.topicGroupType = topicGroupType;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Returning 0 declares that the parcelled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupDesc);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.sort);
        dest.writeString(this.topicid);
        dest.writeString(this.groupJsonUrl);
        dest.writeTypedList(this.contentList);
        dest.writeInt(this.topicGroupType);
        dest.writeLong(this.version);
    }

    /**
     * Leaves strings and the list null and numeric fields 0 until setters fill them.
     */
    public TopicChannelBean() {
    }

    /**
     * Reads fields in the same sequence and with the same widths as writeToParcel. contentList
     * elements are rebuilt through NewsItemBean.CREATOR.
     */
    public TopicChannelBean(Parcel in) {
        this.groupDesc = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.sort = in.readInt();
        this.topicid = in.readString();
        this.groupJsonUrl = in.readString();
        this.contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.topicGroupType = in.readInt();
        this.version = in.readLong();
    }

    /**
     * Used by TopicChannelArticleListResponse's createTypedArrayList to rebuild each group from
     * the parcel. newArray only allocates a null-filled array.
     */
    public static final Parcelable.Creator<TopicChannelBean> CREATOR = new Parcelable.Creator<TopicChannelBean>() {
        @Override
        public TopicChannelBean createFromParcel(Parcel source) {
            return new TopicChannelBean(source);
        }

        @Override
        public TopicChannelBean[] newArray(int size) {
            return new TopicChannelBean[size];
        }
    };
}
