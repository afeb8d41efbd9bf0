/*
 * Counters and flags for one item: follow and share counts, whether it is followed, its id and a
 * numeric kind, all as plain fields with no logic.
 */
package com.dravator.basic.dao.model.response.priralor;

public class PriraLorEventStatusData {
    /**
     * The two counts are longs, while hasFollow is a String, so the follow check compares text,
     * not an int.
     */
    private long followQty;//	关注数量
    private String hasFollow;// 是否关注，0为未关注，1为已关注
    private String questionId;// 信件/问政id
    private long shareQty;// 转发数量
    private int type;// 0:信件，1：问政

    public long getFollowQty() {
        return followQty;
    }

    public String getHasFollow() {
        return hasFollow;
    }

    public String getQuestionId() {
        return questionId;
    }

    public long getShareQty() {
        return shareQty;
    }

    public int getType() {
        return type;
    }

    public void setFollowQty(long followQty) {
        this.followQty = followQty;
    }

    public void setHasFollow(String hasFollow) {
        this.hasFollow = hasFollow;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setShareQty(long shareQty) {
        this.shareQty = shareQty;
    }

    public void setType(int type) {
        this.type = type;
    }
}
