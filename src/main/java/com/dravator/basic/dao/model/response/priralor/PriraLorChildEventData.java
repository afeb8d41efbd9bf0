/*
 * Data holder for one child item of an event detail; PriraLorEventDetailData keeps a list of these
 * in childDetailList. Each field passes through its getter and setter unchanged, so status codes,
 * ids and times are never checked or converted. Attached files are held as a list of
 * PriraLorAttachData.
 */
package com.dravator.basic.dao.model.response.priralor;

import java.util.List;

public class PriraLorChildEventData {

    private String avatar;
    private String caseId;
    private int commentStatus;
    private String complaintDesc;
    private String content;
    /**
     * createTime, evaluateTime and replyTime are all plain strings; nothing here parses them, so
     * sorting or formatting by time has to happen in the caller.
     */
    private String createTime;
    private int evaluateNum;
    private int evaluateStatus;
    private String evaluateTime;
    /**
     * questionId and caseId are separate string ids; neither is derived from the other or from the
     * parent event's id.
     */
    private String questionId;
    private String replyDept;
    private String replyInfo;
    private String replyTime;
    /**
     * satisfiedStatus, evaluateStatus and status are raw ints whose codes are not defined in this
     * class, so a value outside the expected set is stored as is.
     */
    private int satisfiedStatus;
    private int status;
    /**
     * subFileList is null until setSubFileList is called, so code that iterates the attachments
     * must check for null first.
     */
    private List<PriraLorAttachData> subFileList;
    private String title;

    public String getAvatar() {
        return avatar;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getComplaintDesc() {
        return complaintDesc;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getReplyDept() {
        return replyDept;
    }

    public String getReplyInfo() {
        return replyInfo;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public int getSatisfiedStatus() {
        return satisfiedStatus;
    }

    public int getStatus() {
        return status;
    }

    public List<PriraLorAttachData> getSubFileList() {
        return subFileList;
    }

    public String getTitle() {
        return title;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setComplaintDesc(String complaintDesc) {
        this.complaintDesc = complaintDesc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setReplyDept(String replyDept) {
        this.replyDept = replyDept;
    }

    public void setReplyInfo(String replyInfo) {
        this.replyInfo = replyInfo;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setSatisfiedStatus(int satisfiedStatus) {
        this.satisfiedStatus = satisfiedStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubFileList(List<PriraLorAttachData> subFileList) {
        this.subFileList = subFileList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
