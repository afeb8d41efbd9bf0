/*
 * Carries one chat message for a live content item: the content identifier, the message text and a
 * sendType code. getMap adds all three after the base entries. The parcel holds the base fields
 * and then the three strings in declaration order, and the Parcel constructor reads them back in
 * the same order.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 发送聊天内容入参
 */
public class SendCommentParams extends BaseParam {


    private String contentId;
    private String comment;
    /**
     * Sent as-is: nothing here maps or checks it against the listed codes, so any string that was
     * set reaches the map.
     */
    private String sendType;//文本消息传    1
    //                      遥控器点赞传    like
    //                      商品推送传      push
    //                      送出礼物传      gift
    //                      打赏或送礼成功   reward
    //                      用户进入直播间   enter
    //                      PK上麦消息传    pkUp
    //                      PK下麦消息传    pkDown
    //                      禁言消息传      banned
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId",contentId);
        // comment is passed unchanged, so an empty message is sent as an empty string and an unset
        // one as null.
        map.put("comment",comment);
        map.put("sendType",sendType);

        return map;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public SendCommentParams(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.comment);
        dest.writeString(this.sendType);
    }

    /**
     * Three positional string reads; swapping two of them would exchange comment and sendType
     * without any error.
     */
    public SendCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.comment = in.readString();
        this.sendType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SendCommentParams> CREATOR = new Parcelable.Creator<SendCommentParams>() {
        @Override
        public SendCommentParams createFromParcel(Parcel source) {
            return new SendCommentParams(source);
        }

        @Override
        public SendCommentParams[] newArray(int size) {
            return new SendCommentParams[size];
        }
    };
}
