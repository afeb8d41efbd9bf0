/*
 * Detail form of an event: it inherits every list-level field, along with the adapter and parcel
 * behaviour, from PriraLorEventListData and adds address, child items, pre-trial replies and split
 * details. The inherited writeToParcel and CREATOR handle only the base fields, so the fields
 * added here do not travel through a Parcel.
 */
package com.dravator.basic.dao.model.response.priralor;

import java.util.List;

public class PriraLorEventDetailData extends PriraLorEventListData {


    private String address;
    private List<PriraLorChildEventData> childDetailList;
    private List<PriraLorPreTrialReplyData> prequalificationReply;
    /**
     * questionId is its own field, separate from the inherited id; nothing keeps the two equal.
     */
    private String questionId;
    private String questionType;
    /**
     * sonNum is set independently of childDetailList, so it is not computed from the list size and
     * need not match it.
     */
    private int sonNum;
    private int splitStatus;// 0整件 1子件
    private String tips;

    public String getAddress() {
        return address;
    }

    public List<PriraLorChildEventData> getChildDetailList() {
        return childDetailList;
    }

    public List<PriraLorPreTrialReplyData> getPrequalificationReply() {
        return prequalificationReply;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public int getSonNum() {
        return sonNum;
    }

    public int getSplitStatus() {
        return splitStatus;
    }

    public String getTips() {
        return tips;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChildDetailList(List<PriraLorChildEventData> childDetailList) {
        this.childDetailList = childDetailList;
    }

    public void setPrequalificationReply(List<PriraLorPreTrialReplyData> prequalificationReply) {
        this.prequalificationReply = prequalificationReply;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setSonNum(int sonNum) {
        this.sonNum = sonNum;
    }

    public void setSplitStatus(int splitStatus) {
        this.splitStatus = splitStatus;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
