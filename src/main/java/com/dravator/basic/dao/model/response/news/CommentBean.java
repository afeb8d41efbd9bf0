/*
 * Models one comment from the server as shown in a comment list: its author, reply target,
 * moderation state, praise counts and region data, plus two lists of nested replies, which makes
 * the type recursive. Most members are plain accessors. getList and getTxt never return null,
 * getPraiseNum keeps the count consistent with the praised flag, and getRegion picks a location
 * label from app-wide theme settings. The Parcel constructor and writeToParcel first hand off to
 * BaseResponse and then mirror each other field for field, with the nested lists going through
 * this class's own CREATOR.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import java.util.ArrayList;
import java.util.List;

public class CommentBean extends BaseResponse {

    /**
     * Generic 1 and 0 values for the int yes/no fields; getPraiseNum compares isPraise with the
     * literal 1, which equals DONE_FLAG.
     */
    public static final int DONE_FLAG = 1;
    public static final int NOT_DO_FLAG = 0;

    public static final int NO_REVIEW_REQUIRED = 1; //免审

    private String contentId; //文章id或视频id或直播id或评论id
    private String userId; //用户id
    private String originalTitle; //文章、视频、直播原始标题
    private int contentType; //内容类型
    private String replyId; //被回复id
    private String createTime; //创建时间
    private String id; //评论id
    private String replyHeadImg; //被回复头像
    private String replyUsername; //被回复用户名
    private String phone; //手机号
    private String siteId; //站点id
    private int state; //状态
    private String txt; //审核失败原因
    private String username; //用户名
    private String headImg; //用户头像
    private String content; //评论内容
    private String replyUserId;//二级回复userId
    private int isFromOtherSite;//是否来自其他站点
    private String otherSiteName;//其他站点的网站名称

    /**
     * Two separate reply lists: list is what the UI shows and childList holds the second-level
     * replies. Each is parcelled on its own, so a reply held in both is written twice.
     */
    private List<CommentBean> list; //二级评论列表展示用的数组
    private List<CommentBean> childList; //二级评论列表

    private int floorNum; //楼层
    private int isShield; //是否屏蔽
    private String commentTemplate; //自定义评论模版
    /**
     * isExpand records whether the more-button expansion has happened, while hasExpand records
     * whether an expansion step is needed at all.
     */
    private boolean isExpand; //是否是点击更多之后展开的模版，true表示已展开,false表示未展开
    private boolean hasExpand; //是否需要展开的操作，默认为false
    private boolean isViewAllReplies; //是否显示查看全部按钮

    private int childNum; //二级评论数量，用以展示
    private int isPraise; //是否点赞（1：已点赞）
    private int praiseNum; //点赞人数
    private String firstCommentId; //一级评论id
    private int mListpattern; // 列表样式

    private String ip;
    private String province;
    private String city;
    private String county;

    /**
     * A boolean field is already false by default; the assignment only makes the starting state
     * explicit.
     */
    public CommentBean() {
        this.hasExpand = false;
    }


    public CommentBean(Parcel in) {
        // super(in) must come first because writeToParcel writes the BaseResponse part before any
        // field of this class.
        super(in);
        // This value is replaced further down by the hasExpand byte read from the parcel.
        this.hasExpand = false;
        this.contentId = in.readString();
        this.originalTitle = in.readString();
        this.contentType = in.readInt();
        this.createTime = in.readString();
        this.floorNum = in.readInt();
        this.id = in.readString();
        this.isShield = in.readInt();
        this.phone = in.readString();
        this.replyId = in.readString();
        this.siteId = in.readString();
        this.state = in.readInt();
        this.txt = in.readString();
        this.userId = in.readString();
        this.username = in.readString();
        this.headImg = in.readString();
        this.replyHeadImg = in.readString();
        this.replyUsername = in.readString();
        this.content = in.readString();
        this.mListpattern = in.readInt();
        this.isFromOtherSite = in.readInt();
        this.otherSiteName = in.readString();
        this.commentTemplate = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        this.isExpand = in.readByte() != 0;
        this.childNum = in.readInt();
        this.praiseNum = in.readInt();
        this.isPraise = in.readInt();
        this.firstCommentId = in.readString();
        this.replyUserId = in.readString();
        // createTypedArrayList calls CommentBean.CREATOR for every nested reply, so a reply tree
        // is rebuilt depth first. A list written as null reads back as null.
        this.list = in.createTypedArrayList(CommentBean.CREATOR);
        this.childList = in.createTypedArrayList(CommentBean.CREATOR);
        this.hasExpand = in.readByte() != 0;
        this.isViewAllReplies = in.readByte() != 0;
        this.ip = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
    }

    public List<CommentBean> getChildList() {
        return childList;
    }

    public int getChildNum() {
        return childNum;
    }

    public String getCity() {
        return city;
    }

    public String getCommentTemplate() {
        return commentTemplate;
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCounty() {
        return county;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFirstCommentId() {
        return firstCommentId;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public int getIsFromOtherSite() {
        return isFromOtherSite;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getIsShield() {
        return isShield;
    }

    /**
     * Returns a new empty ArrayList when list is null, and that list is not stored, so items added
     * to it are lost. Use setList to attach a list that persists.
     */
    public List<CommentBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public int getListpattern() {
        return mListpattern;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getOtherSiteName() {
        return otherSiteName;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Shows at least one praise once the current user has praised. isPraise 1 with praiseNum 0
     * gives 1, isPraise 1 with praiseNum 5 gives 5, and isPraise 0 returns praiseNum unchanged,
     * including 0.
     */
    public int getPraiseNum() {
        return isPraise == 1 ? (praiseNum > 0 ? praiseNum : 1) : praiseNum;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Returns null when the theme turns region display off or reports a level other than 1, 2 or
     * 3. Level 1 gives the province, or the 未知 placeholder when it is empty. Level 2 gives the
     * city with 市 appended, or 未知 when the city equals 内网IP. Level 3 gives the county with 区县
     * appended.
     */
    public String getRegion() {
        // 1:显示省
        // 2:显示市
        // 3:显示区县
        if (!AppThemeInstance.getInstance().isShowRegion()) {
            return null;
        }
        // The level is read on every call, so a change in the theme settings shows up without
        // touching this bean.
        switch (AppThemeInstance.getInstance().getRegionLevel()) {
            case 1:
                return (!TextUtils.isEmpty(getProvince())) ? getProvince() : "未知";
            case 2:
                return (!TextUtils.equals(getCity(), "内网IP") ? getCity() + "市" : "未知");
            case 3:
                return getCounty() + "区县";
            default:
                break;
        }
        return null;
    }

    public String getReplyHeadImg() {
        return replyHeadImg;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUsername() {
        return replyUsername;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getState() {
        return state;
    }

    /**
     * Maps a null or empty review-failure reason to an empty string, so callers can display or
     * concatenate it without a null check.
     */
    public String getTxt() {
        return TextUtils.isEmpty(txt) ? "" : txt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Reads the same field as getListpattern; both getter and setter pairs act on mListpattern.
     */
    public int getmListpattern() {
        return mListpattern;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public boolean isViewAllReplies() {
        return isViewAllReplies;
    }

    public void setChildList(List<CommentBean> childList) {
        this.childList = childList;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommentTemplate(String commentTemplate) {
        this.commentTemplate = commentTemplate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsFromOtherSite(int isFromOtherSite) {
        this.isFromOtherSite = isFromOtherSite;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    public void setListpattern(int listpattern) {
        this.mListpattern = listpattern;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public void setOtherSiteName(String otherSiteName) {
        this.otherSiteName = otherSiteName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReplyHeadImg(String replyHeadImg) {
        this.replyHeadImg = replyHeadImg;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUsername(String replyUsername) {
        this.replyUsername = replyUsername;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setViewAllReplies(boolean viewAllReplies) {
        isViewAllReplies = viewAllReplies;
    }

    public void setmListpattern(int listpattern) {
        this.mListpattern = listpattern;
    }

    /**
     * Writes the BaseResponse part first, then every field in the order the Parcel constructor
     * reads them. A field added here must be read at the same position there, or every later read
     * is shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.originalTitle);
        dest.writeInt(this.contentType);
        dest.writeString(this.createTime);
        dest.writeInt(this.floorNum);
        dest.writeString(this.id);
        dest.writeInt(this.isShield);
        dest.writeString(this.phone);
        dest.writeString(this.replyId);
        dest.writeString(this.siteId);
        dest.writeInt(this.state);
        dest.writeString(this.txt);
        dest.writeString(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.headImg);
        dest.writeString(this.replyHeadImg);
        dest.writeString(this.replyUsername);
        dest.writeString(this.content);
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.isFromOtherSite);
        dest.writeString(this.otherSiteName);
        dest.writeString(this.commentTemplate);
        dest.writeByte((byte) (this.isExpand ? 1 : 0));
        dest.writeInt(this.childNum);
        dest.writeInt(this.praiseNum);
        dest.writeInt(this.isPraise);
        dest.writeString(this.firstCommentId);
        dest.writeString(this.replyUserId);
        // writeTypedList sends each reply through its own writeToParcel, so nested replies carry
        // their full data, including their own nested lists.
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.childList);
        dest.writeByte((byte) (this.hasExpand ? 1 : 0));
        dest.writeByte((byte) (this.isViewAllReplies ? 1 : 0));
        dest.writeString(this.ip);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used both when Android rebuilds a single comment and by createTypedArrayList for the nested
     * reply lists.
     */
    public static final Parcelable.Creator<CommentBean> CREATOR = new Parcelable.Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel source) {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
}
