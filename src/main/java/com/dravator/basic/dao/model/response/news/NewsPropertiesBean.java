/*
 * Keeps the engagement counts (comments, praises, reads, shares, visits, collects) for one news
 * item, along with its id and contentId. getBeanId picks the key that identifies the item.
 * isPraise and isCollected look that key up in the InteractionCache singleton rather than storing
 * a flag, checking both the news and the sub-news lists. Parcel data follows BaseResponse's own
 * data, and writeToParcel, the Parcel constructor and readFromParcel use one field order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;

import app.repository.InteractionCache;

public class NewsPropertiesBean extends BaseResponse {
    private String id;
    private String contentId;

    /**
     * Prefers contentId and falls back to id when contentId is null or empty. For example,
     * contentId "" with id "42" gives "42". If both are null the result is null.
     */
    public String getBeanId(){
        String itemId=getContentId();
        if(TextUtils.isEmpty(itemId)){

            itemId=getId();
        }
        return itemId;
    }
    private int commentCount;
    private int praiseCount;
    private int readCount;
    private int shareCount;
    private int visitCount;
    private int collectCount;

    /**
     * True when containsItem returns exactly 1 for this key in either the praised-news or the
     * praised-sub-news list; any other return counts as not praised. The answer comes from the
     * shared cache at call time, so it is not part of the Parcel data.
     */
    public boolean isPraise() {
        return InteractionCache.getInstance().containsItem(InteractionCache.TYPE_PRAISED_NEWS,getBeanId()) == 1||InteractionCache.getInstance().containsItem(InteractionCache.TYPE_PRAISED_SUB_NEWS,getBeanId()) == 1;
    }

    /**
     * Same lookup as isPraise, but against the collected-news and collected-sub-news lists.
     */
    public boolean isCollected() {
        return InteractionCache.getInstance().containsItem(InteractionCache.TYPE_COLLECTED_NEWS,getBeanId() ) == 1||InteractionCache.getInstance().containsItem(InteractionCache.TYPE_COLLECTED_SUB_NEWS,getBeanId() ) == 1 ;
    }

    public NewsPropertiesBean() {
    }

    /**
     * Only id is set; contentId stays null, so getBeanId returns this id, and all counts start at
     * 0.
     */
    public NewsPropertiesBean(String id) {
        this.id = id;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContentId() {
        return contentId;
    }

    public String getId() {
        return id;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Superclass data comes first, matching writeToParcel, which calls super.writeToParcel
        // before writing this class's fields.
        super.readFromParcel(source);
        id = source.readString();
        contentId = source.readString();
        commentCount = source.readInt();
        praiseCount = source.readInt();
        readCount = source.readInt();
        shareCount = source.readInt();
        visitCount = source.readInt();
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order after the superclass data must match the Parcel constructor and
        // readFromParcel exactly, or later values are read into the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(contentId);
        dest.writeInt(commentCount);
        dest.writeInt(praiseCount);
        dest.writeInt(readCount);
        dest.writeInt(shareCount);
        dest.writeInt(visitCount);
    }

    public NewsPropertiesBean(Parcel in) {
        // Lets BaseResponse consume its own data first so the reads below start at this class's
        // fields.
        super(in);
        id = in.readString();
        contentId = in.readString();
        commentCount = in.readInt();
        praiseCount = in.readInt();
        readCount = in.readInt();
        shareCount = in.readInt();
        visitCount = in.readInt();
    }

    /**
     * Used by Parcel readers, including NewsPropertiesResult's createTypedArrayList, to build
     * instances through the Parcel constructor.
     */
    public static final Creator<NewsPropertiesBean> CREATOR = new Creator<NewsPropertiesBean>() {
        @Override
        public NewsPropertiesBean createFromParcel(Parcel source) {
            return new NewsPropertiesBean(source);
        }

        @Override
        public NewsPropertiesBean[] newArray(int size) {
            return new NewsPropertiesBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
