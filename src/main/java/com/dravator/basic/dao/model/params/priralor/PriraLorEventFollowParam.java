/*
 * Holds a follow change for a question: an integer followed flag and the question id, both set
 * together by the constructor.
 */
package com.dravator.basic.dao.model.params.priralor;

public class PriraLorEventFollowParam {
    private int followed;
    private String questionId;

    /**
     * There is no no-argument constructor, so every instance starts with both values given.
     */
    public PriraLorEventFollowParam(int followed,String questionId){
        this.followed = followed;
        this.questionId = questionId;
    }

    public int getFollowed() {
        return followed;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
