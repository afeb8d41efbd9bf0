/*
 * Holds a list of live-session questions from the server and makes both the list and each question
 * parcelable. The outer response writes the base-list fields, then the question list as a typed
 * list. Reading goes back through the same constructor chain and rebuilds each item with
 * LiveQuestionsBean.CREATOR. Each question also has getMap, which adds only its live ID and
 * question text to the map it gets from BaseParam.
 */
package com.dravator.basic.dao.model.response.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;
import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

/**
 * The question list is held only in this subclass field; it is written to the parcel after the
 * base-class fields.
 */
public class LiveQuestionsListResponse extends BaseListResponse implements Parcelable {

    public List<LiveQuestionsBean> getList() {
        return list;
    }

    public void setList(List<LiveQuestionsBean> list) {
        this.list = list;
    }

    private List<LiveQuestionsBean> list;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores the size and then each element through its own writeToParcel; a
        // null list is written as -1, so reading gives back null, not an empty list.
        dest.writeTypedList(list);
    }

    public LiveQuestionsListResponse() {
    }

    public LiveQuestionsListResponse(Parcel in) {
        super(in);
        // Must run after super(in) so the base-list fields are read first; items are rebuilt with
        // the nested CREATOR in the order they were written.
        this.list = in.createTypedArrayList(LiveQuestionsBean.CREATOR);
    }

    public static final Creator<LiveQuestionsListResponse> CREATOR = new Creator<LiveQuestionsListResponse>() {
        @Override
        public LiveQuestionsListResponse createFromParcel(Parcel source) {
            return new LiveQuestionsListResponse(source);
        }

        @Override
        public LiveQuestionsListResponse[] newArray(int size) {
            return new LiveQuestionsListResponse[size];
        }
    };

    /**
     * One question entry; because it extends BaseParam, its parcel layout starts with whatever
     * BaseParam writes, followed by the seven fields below in declaration order.
     */
    public static class LiveQuestionsBean extends BaseParam{
        /**
         * liveId : 3
         * problemInfo : hh
         * answerInfo : ok Ok没问题
         * answerState : 1
         * askTime : 2019-01-07 08:10:16
         */
        private String liveId;//直播ID
        private String problemInfo;//问题内容
        private String answerInfo;//问题回答所答
        private int answerState;//回答状态，0：未回答，1：已回答
        private String askTime;//问题时间
        private String userName;//问题反馈用户
        private String title;//直播标题

        public String getAnswerInfo() {
            return answerInfo;
        }

        public int getAnswerState() {
            return answerState;
        }

        public String getAskTime() {
            return askTime;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getProblemInfo() {
            return problemInfo;
        }

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public void setAnswerInfo(String answerInfo) {
            this.answerInfo = answerInfo;
        }

        public void setAnswerState(int answerState) {
            this.answerState = answerState;
        }

        public void setAskTime(String askTime) {
            this.askTime = askTime;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }
        public void setProblemInfo(String problemInfo) {
            this.problemInfo = problemInfo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public HashMap<String, String> getMap() {
            // Starts from the parent's map and stores it in the shared map field, then adds only
            // liveId and problemInfo; answer, state, time, user and title are never put in the
            // map. A null field is still added as a key with a null value.
            map = super.getMap();
            map.put("liveId", liveId);
            map.put("problemInfo", problemInfo);
            return map;
        }

        /**
         * Builds a bean with just the two values getMap adds; the other fields stay null, and
         * answerState stays 0, which the field comment reads as unanswered.
         */
        public LiveQuestionsBean(String liveId, String problemInfo) {
            this.liveId = liveId;
            this.problemInfo = problemInfo;
        }

        public static final Creator<LiveQuestionsBean> CREATOR = new Creator<LiveQuestionsBean>() {
            @Override
            public LiveQuestionsBean createFromParcel(Parcel in) {
                return new LiveQuestionsBean(in);
            }

            @Override
            public LiveQuestionsBean[] newArray(int size) {
                return new LiveQuestionsBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.liveId);
            dest.writeString(this.problemInfo);
            dest.writeString(this.answerInfo);
            dest.writeInt(this.answerState);
            dest.writeString(this.askTime);
            dest.writeString(this.userName);
            dest.writeString(this.title);
        }

        /**
         * Mirrors writeToParcel field for field so an existing instance can be refilled; any
         * change to the write order has to be repeated here and in the Parcel constructor.
         */
        @Override
        public void readFromParcel(Parcel source) {
            super.readFromParcel(source);
            this.liveId = source.readString();
            this.problemInfo = source.readString();
            this.answerInfo = source.readString();
            this.answerState = source.readInt();
            this.askTime = source.readString();
            this.userName = source.readString();
            this.title = source.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same read sequence as readFromParcel and used by CREATOR; super(parcel) reads the
         * BaseParam part first.
         */
        public LiveQuestionsBean(Parcel parcel) {
            super(parcel);
            this.liveId = parcel.readString();
            this.problemInfo = parcel.readString();
            this.answerInfo = parcel.readString();
            this.answerState = parcel.readInt();
            this.askTime = parcel.readString();
            this.userName = parcel.readString();
            this.title = parcel.readString();
        }
    }
}
