/*
 * Response bean holding ten public fields: four int flags, a comment count, an id and four share
 * strings, each with a plain getter and setter. The ints are stored as received and nothing here
 * checks their range. writeToParcel and the Parcel constructor form a pair: after the BaseResponse
 * data they write and read the same ten fields in one fixed order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class BottomDetailBean extends BaseResponse {
    /**
     * Fields are public as well as having accessors, so callers can change them without the
     * setters.
     */
    public String id;// 信息ID
    public int isComment;// 是否禁止评论
    public int isShield;// 敏感词是否已屏蔽
    public int ischeck;// 是否开启验证码
    public int islogin;// 评论是否要登录
    public int commentCount;// 评论数

    public String mSharePic_s; // 分享图片
    public String shareSummary; // 分享简介内容
    public String shareTitle; // 分享标题
    public String shareUrl; // 分享url

    public int getCommentCount() {
        return commentCount;
    }

    public String getId() {
        return id;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIscheck() {
        return ischeck;
    }

    public int getIslogin() {
        return islogin;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getmSharePic_s() {
        return mSharePic_s;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setmSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base data is written first because the Parcel constructor calls super(in) before
        // reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isShield);
        dest.writeInt(this.ischeck);
        dest.writeInt(this.islogin);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.shareSummary);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareUrl);
        // commentCount and id are written last, not in declaration order, and the constructor
        // reads them last too. A new field must go in at the same spot in both methods, or every
        // later read takes the wrong value.
        dest.writeInt(this.commentCount);
        dest.writeString(this.id);
    }

    public BottomDetailBean() {
        super();
    }

    /**
     * Reads in exactly writeToParcel's order: four ints, four strings, an int, then a string.
     */
    public BottomDetailBean(Parcel in) {
        super(in);
        this.isComment = in.readInt();
        this.isShield = in.readInt();
        this.ischeck = in.readInt();
        this.islogin = in.readInt();
        this.mSharePic_s = in.readString();
        this.shareSummary = in.readString();
        this.shareTitle = in.readString();
        this.shareUrl = in.readString();
        this.commentCount = in.readInt();
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild the bean from a Parcel and to create typed
     * arrays of it.
     */
    public static final Parcelable.Creator<BottomDetailBean> CREATOR = new Parcelable.Creator<BottomDetailBean>() {
        @Override
        public BottomDetailBean createFromParcel(Parcel source) {
            return new BottomDetailBean(source);
        }

        @Override
        public BottomDetailBean[] newArray(int size) {
            return new BottomDetailBean[size];
        }
    };
}
