/*
 * Extends BaseResponse with eight lists of string identifiers for praised and collected items of
 * several kinds, and makes them parcelable. writeToParcel lets the parent write its fields and
 * then appends the eight lists. The Parcel constructor, used by CREATOR, and the overridden
 * readFromParcel both read the parent first and then the lists in that order. The parcel order
 * differs from the field declaration order, so the write and read sequences are the reference when
 * adding a list.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PraisedCollectedResponse extends BaseResponse {


    private List<String> contentPraiseList;
    private List<String> contentCollectList;
    private List<String> mpContentPraiseList;
    private List<String> livePraiseList;
    private List<String> mpContentCollectList;

    /**
     * Getter for mpQuestionPraiseList, placed ahead of that field's declaration; it returns the
     * stored list itself, so a caller that changes it changes this response.
     */
    public List<String> getMpQuestionPraiseList() {
        return mpQuestionPraiseList;
    }

    private List<String> mpQuestionPraiseList;
    private List<String> sceneCollectList;
    private List<String> topicCollectList;

    public PraisedCollectedResponse() {
    }

    public List<String> getContentCollectList() {
        return contentCollectList;
    }

    public List<String> getContentPraiseList() {
        return contentPraiseList;
    }

    public List<String> getLivePraiseList() {
        return livePraiseList;
    }

    public List<String> getMpContentCollectList() {
        return mpContentCollectList;
    }

    public List<String> getMpContentPraiseList() {
        return mpContentPraiseList;
    }

    public List<String> getSceneCollectList() {
        return sceneCollectList;
    }

    public List<String> getTopicCollectList() {
        return topicCollectList;
    }

    /**
     * Calls super.readFromParcel first because the parent's fields come before the lists in the
     * parcel; without it, the first list would be read from the parent's data.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // createStringArrayList returns null where writeStringList was given null, so each list
        // may be null rather than empty after unparceling.
        contentPraiseList = source.createStringArrayList();
        contentCollectList = source.createStringArrayList();
        mpContentPraiseList = source.createStringArrayList();
        mpContentCollectList = source.createStringArrayList();
        mpQuestionPraiseList = source.createStringArrayList();
        livePraiseList = source.createStringArrayList();
        sceneCollectList = source.createStringArrayList();
        topicCollectList = source.createStringArrayList();
    }

    public void setContentCollectList(List<String> contentCollectList) {
        this.contentCollectList = contentCollectList;
    }

    public void setContentPraiseList(List<String> contentPraiseList) {
        this.contentPraiseList = contentPraiseList;
    }

    public void setLivePraiseList(List<String> livePraiseList) {
        this.livePraiseList = livePraiseList;
    }

    public void setMpContentCollectList(List<String> mpContentCollectList) {
        this.mpContentCollectList = mpContentCollectList;
    }

    public void setMpContentPraiseList(List<String> mpContentPraiseList) {
        this.mpContentPraiseList = mpContentPraiseList;
    }

    public void setMpQuestionPraiseList(List<String> mpQuestionPraiseList) {
        this.mpQuestionPraiseList = mpQuestionPraiseList;
    }

    public void setSceneCollectList(List<String> sceneCollectList) {
        this.sceneCollectList = sceneCollectList;
    }

    public void setTopicCollectList(List<String> topicCollectList) {
        this.topicCollectList = topicCollectList;
    }

    /**
     * Implement the Parcelable interface
     * 实现Parcelable接口
     */
    @Override
    public int describeContents() {
        // 0 means no file descriptors are carried.
        return 0;
    }

    public static final Parcelable.Creator<PraisedCollectedResponse> CREATOR = new Parcelable.Creator<PraisedCollectedResponse>() {
        @Override
        public PraisedCollectedResponse createFromParcel(Parcel source) {
            return new PraisedCollectedResponse(source);
        }

        @Override
        public PraisedCollectedResponse[] newArray(int size) {
            return new PraisedCollectedResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is contentPraise, contentCollect, mpContentPraise, mpContentCollect,
        // mpQuestionPraise, livePraise, sceneCollect, topicCollect, which is not the declaration
        // order above.
        super.writeToParcel(dest, flags);
        dest.writeStringList(contentPraiseList);
        dest.writeStringList(contentCollectList);
        dest.writeStringList(mpContentPraiseList);
        dest.writeStringList(mpContentCollectList);
        dest.writeStringList(mpQuestionPraiseList);
        dest.writeStringList(livePraiseList);
        dest.writeStringList(sceneCollectList);
        dest.writeStringList(topicCollectList);
    }

    public PraisedCollectedResponse(Parcel src) {
        // super(src) consumes the parent's fields so the lists that follow start at the right
        // position; the list reads then match writeToParcel one for one.
        super(src);
        contentPraiseList = src.createStringArrayList();
        contentCollectList = src.createStringArrayList();
        mpContentPraiseList = src.createStringArrayList();
        mpContentCollectList = src.createStringArrayList();
        mpQuestionPraiseList = src.createStringArrayList();
        livePraiseList = src.createStringArrayList();
        sceneCollectList = src.createStringArrayList();
        topicCollectList = src.createStringArrayList();

    }
}
