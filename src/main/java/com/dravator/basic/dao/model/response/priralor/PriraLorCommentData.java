/*
 * Comment node whose replySimple and replyTo lists hold more nodes of the same type, so one object
 * can carry a whole reply tree. The negative string id constants let a list mix special rows with
 * real comments and tell them apart by id. The like constants name the two values isLike is meant
 * to hold.
 */
package com.dravator.basic.dao.model.response.priralor;

import java.util.List;

public class PriraLorCommentData {

    /**
     * These ids are strings, so matching them against getId needs equals, not ==.
     */
    public static final String ID_ALL_COMMENT_ROW = "-2";
    public static final String ID_HOT_COMMENT_ROW = "-1";
    public static final String ID_HOT_COMMENT_END_LINE = "-3";
    /**
     * HOT_DATA_FLAG is an int constant that no field in this class is compared with.
     */
    public static final int HOT_DATA_FLAG = 1;
    public static final int STATE_GOOD_YES = 1;//已赞
    public static final int STATE_GOOD_NO = 0;//未赞

    private String id;
    private String avatarUrl;
    private String content;
    /**
     * isLike and likeNum are independent fields; changing one does not update the other, so
     * toggling a like means adjusting both.
     */
    private int isLike;
    private int likeNum;
    private String nickname;
    private int position;//	位置：位置为1的排前面 如果0 后台通过点赞排序
    /**
     * Both reply lists stay null until set, and nesting can go arbitrarily deep, so any recursive
     * walk needs a null check at each level.
     */
    private List<PriraLorCommentData> replySimple;
    private List<PriraLorCommentData> replyTo;


    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPosition() {
        return position;
    }

    public List<PriraLorCommentData> getReplySimple() {
        return replySimple;
    }

    public List<PriraLorCommentData> getReplyTo() {
        return replyTo;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReplySimple(List<PriraLorCommentData> replySimple) {
        this.replySimple = replySimple;
    }

    public void setReplyTo(List<PriraLorCommentData> replyTo) {
        this.replyTo = replyTo;
    }
}
