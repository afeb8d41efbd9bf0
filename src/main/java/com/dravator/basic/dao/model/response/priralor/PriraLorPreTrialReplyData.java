/*
 * One reply entry, made of department, text and time strings, used in the prequalificationReply
 * list of PriraLorEventDetailData.
 */
package com.dravator.basic.dao.model.response.priralor;

public class PriraLorPreTrialReplyData {

    private String dept;//	部门
    private String replyInfo;
    /**
     * replyTime is kept as a plain string and never parsed here.
     */
    private String replyTime;

    public String getDept() {
        return dept;
    }

    public String getReplyInfo() {
        return replyInfo;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public void setReplyInfo(String replyInfo) {
        this.replyInfo = replyInfo;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }
}
