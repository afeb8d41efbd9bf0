/*
 * Plain holder for the result of adding points (points added, points remaining, total points, a
 * message and a time). Unlike AddIntegralResponse, it neither extends BaseResponse nor implements
 * Parcelable, so it only carries values set on it.
 */
package com.dravator.basic.dao.model.response.news;

/**
 * 功能描述:积分接口添加积分返回
 */
public class AddIntegralHZResponse {

    private int addScore;// 增加的积分

    private int availableScore;// 剩余积分

    private String message;// 获取积分提示信息

    /**
     * Kept as an unparsed String, so its format is whatever was set.
     */
    private String time;

    private int totalScore;// 总积分

    public int getAddScore() {
        return addScore;
    }

    public int getAvailableScore() {
        return availableScore;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setAddScore(int addScore) {
        this.addScore = addScore;
    }

    public void setAvailableScore(int availableScore) {
        this.availableScore = availableScore;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
