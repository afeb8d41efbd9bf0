/*
 * Carries what a comment action needs between Android components: the target's id and its check,
 * comment and shield flags, a list position, the first-level comment id, a second-floor reply
 * total, and optionally a CommentBean and an MNewsCommentResponse. The four target fields can be
 * filled in one call from either an ArticleDetailResult or a MediaBean. The other fields are set
 * one by one. writeToParcel and the Parcel constructor must keep the same field order because
 * Parcel reads are positional, and CREATOR rebuilds instances through that constructor.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

/**
 * 评论动作用，传递评论或者喜欢点赞、消息中的评论等
 */
public class CommentActionBean implements Parcelable {

    public static final int LIST_SHOW = 0; // 显示状态
    public static final int LIST_HIDE = 1; // 隐藏状态
    private int isComment;
    private String id;
    private String firstCommentId;
    /**
     * Index of the affected item in the caller's list. It stays 0 when never set, which cannot be
     * told apart from the first item.
     */
    private int position;
    private int ischeck;
    private int isShield;
    private int commentTotal; //二楼总评论数
    private CommentBean mCommentBean;

    // 站点上文章或者整个站点的信息
    private MNewsCommentResponse mMNewsCommentResponse;


    public CommentActionBean() {
    }

    public CommentBean getCommentBean() {
        return mCommentBean;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public String getFirstCommentId() {
        return firstCommentId;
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

    public MNewsCommentResponse getMNewsCommentResponse() {
        return mMNewsCommentResponse;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Copies only the id and the check, comment and shield flags. Position, firstCommentId,
     * commentTotal and both held beans keep their values, and a null result throws
     * NullPointerException on the first getter call.
     */
    public void setArticleDetailResult(ArticleDetailResult result) {
        this.id = result.getId();
        this.ischeck = result.getIscheck();
        this.isComment = result.getIsComment();
        this.isShield = result.getIsShield();
    }

    public void setCommentBean(CommentBean mCommentBean) {
        this.mCommentBean = mCommentBean;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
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

    public void setMNewsCommentResponse(MNewsCommentResponse mMNewsCommentResponse) {
        this.mMNewsCommentResponse = mMNewsCommentResponse;
    }

    /**
     * Fills the same four fields as setArticleDetailResult, so whichever of the two setters is
     * called last decides the target.
     */
    public void setMediaBean(MediaBean bean) {
        this.id = bean.getId();
        this.ischeck = bean.getIscheck();
        this.isComment = bean.getIsComment();
        this.isShield = bean.getIsShield();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Prints only the scalar fields; the nested CommentBean and MNewsCommentResponse are not part
     * of the string.
     */
    @Override
    public String toString() {
        return "CommentActionBean{" +
                "isComment=" + isComment +
                ", id='" + id + '\'' +
                ", firstCommentId='" + firstCommentId + '\'' +
                ", position=" + position +
                ", ischeck=" + ischeck +
                ", isShield=" + isShield +
                ", commentTotal=" + commentTotal +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes isComment, id, firstCommentId, position, ischeck, isShield, commentTotal and then the
     * two beans. A new field must go in at the same spot here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isComment);
        dest.writeString(this.id);
        dest.writeString(this.firstCommentId);
        dest.writeInt(this.position);
        dest.writeInt(this.ischeck);
        dest.writeInt(this.isShield);
        dest.writeInt(this.commentTotal);
        // writeParcelable writes the bean's class name before its data and writes a null marker
        // for a null bean, so an unset bean reads back as null.
        dest.writeParcelable(this.mCommentBean, flags);
        dest.writeParcelable(this.mMNewsCommentResponse, flags);
    }


    /**
     * Reads each field in exactly the order writeToParcel wrote it. Any mismatch shifts every
     * later read.
     */
    public CommentActionBean(Parcel in) {
        this.isComment = in.readInt();
        this.id = in.readString();
        this.firstCommentId = in.readString();
        this.position = in.readInt();
        this.ischeck = in.readInt();
        this.isShield = in.readInt();
        this.commentTotal = in.readInt();
        // Each type's own class loader lets readParcelable resolve the class name stored by
        // writeParcelable.
        this.mCommentBean = in.readParcelable(CommentBean.class.getClassLoader());
        this.mMNewsCommentResponse = in.readParcelable(MNewsCommentResponse.class.getClassLoader());
    }

    public static final Creator<CommentActionBean> CREATOR = new Creator<CommentActionBean>() {
        @Override
        public CommentActionBean createFromParcel(Parcel source) {
            return new CommentActionBean(source);
        }

        @Override
        public CommentActionBean[] newArray(int size) {
            return new CommentActionBean[size];
        }
    };
}
