/*
 * Holds one subscription-feed record from the server, which can describe an article, gallery, live
 * stream, activity or media account, and carries it between Android components as a Parcelable.
 * Most members are plain accessors. Several getters derive their answer instead of returning the
 * stored field: the collect and praise flags come from the shared InteractionCache, and the
 * subscribe flag comes from a database lookup. Titles, channel names, play URLs and tags fall back
 * across related fields. writeToParcel, readFromParcel and the Parcel constructor must list the
 * same fields in the same order after the BaseResponse part, because a Parcel carries no field
 * names. id must already be set before setIsCollect or setIsPraise runs, since both key the cache
 * by it.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.RwdUserBean;

import java.util.List;

import app.persistence.dao.MediaFollowDao;

import app.repository.InteractionCache;

import util.common.UrlSigner;

import app.channel.AppConfig;

/**
 * Builds on BaseResponse for parcelling: every parcel method here handles the superclass part
 * first, so that data always sits at the front of the parcel.
 */
public class MediaBean extends BaseResponse {
    public static final int STATE_UN_REVIEWED = 2;  // 未审
    public static final int STATE_REVIEWED = 3;  // 已审
    public static final int STATE_UNDER_LINE = 4;  // 已下线
    public static final int STATE_NOT_PASS = 5;    //未通过
    private int coverImgHeight;// int ， 帖子封面图片高
    private int coverImgWidth;// int ， 帖子封面图片宽
    private String author;// String ， 作者名称
    private int contentType;// int ， 内容类型  0为文稿  2为图集  3直播   7直播回看  8视频
    private String createtime;// String ， 帖子的发布时间 创建时间
    private String description;// String ， 描述
    private String id;// String ， 帖子的id
    /**
     * Filled and written only by the parcel methods. getIsCollect and setIsCollect ignore it and
     * use InteractionCache keyed by id, so toString can show a value that differs from
     * getIsCollect.
     */
    private int isCollect;// int ， 用户是否收藏帖子，1=已收藏，0=未收藏
    private int isComment;// int ， 0为收起， 1展开。
    /**
     * Same arrangement as isCollect: the parcel methods carry it, while getIsPraise and
     * setIsPraise work on the praised entries of InteractionCache.
     */
    private int isPraise;// int ， 用户是否点赞帖子，1=已赞，0=为赞
    private int isShield;// int ， 是否屏蔽媒体号
    /**
     * Set by setIsSubScribe and the parcel methods, but getIsSubScribe never reads it. That getter
     * answers from the follow table, looked up by mediaId or id.
     */
    private int isSubScribe;// int ， 是否是我收藏的媒体号
    private int ischeck;// int ， 状态
    private String keyword;// String ， 关键字内容
    private String lastpublishTime;// String ， 最后发布时间
    /**
     * getMoVideoPath checks only for 1. Value 1 returns otherUrl, and any other value, including
     * 0, returns moVideoPath.
     */
    private int linkType;// int ， 链接类型 0视频地址  1 其他网页链接
    private String mCoverImg;// String ， 封面图片
    private String mCoverImg_s;// String ， 封面压缩图
    private String mCoverImg1;// String ， 封面图片
    private String mCoverImg1_s;// String ， 封面压缩图
    private String mCoverImg2;// String ， 封面图片
    private String mCoverImg2_s;// String ， 封面压缩图
    private String mCoverImg3;// String ， 封面图片
    private String mCoverImg3_s;// String ， 封面压缩图
    private int mListpattern;// int ， 列表模式
    private String mSharePic;// String ， 分享的时候用的图片
    private String mSharePic_s;
    private String mTxt;// String ， 内容
    private String mediaDescription;// String ， 媒体号描述
    private String mediaHeadImg;// String ， 媒体号头像
    private String mediaId;// String ， 媒体号id
    private String mediaName;// String ， 媒体号名称
    private String moVideoPath;// String ， 视频地址
    /**
     * When non-empty, getPlayUrl returns this ahead of the path chosen by getMoVideoPath.
     */
    private String m3u8Url;// String ， 视频地址
    private String offlineTime;// String ， 下线时间
    private String otherUrl;// String ， 其他链接
    /**
     * Changed by addPraise and setPraiseCount. getPraiseCount may report 1 instead of a stored 0
     * when the item is marked as praised.
     */
    private int praiseCount;// int ， 点赞数量
    private String publishTime;// String ， 发布时间
    /**
     * getTitle returns this in place of title unless it is null, empty or only whitespace.
     */
    private String shorttitle;// String ， 更短标题
    /**
     * fromSameSite compares this with the theme's second site id; an empty value counts as the
     * same site.
     */
    private String siteId;// String ， 站点id
    private String sourceName;// String ， 来源名称
    private String sourceUrl;// String ， 来源链接
    private int state;// int , 状态
    private String title;// String ， 帖子标题
    /**
     * Stored as received. getUrl runs it through UrlSigner with the theme's API sign before
     * handing it out, while toString and the parcel keep the stored form.
     */
    private String url;// String ， 链接地址
    private String userId;// String ， 用户id
    private String userName;// String ， 用户名称
    private int position;//tag 位置
    private String mCarouselImg_s;// String ， 滚动的图片
    private String mediaRank;// String ， 媒体号等级
    private String playUrlRtmp;
    private String playUrlFlv;
    private String playUrlHls;
    /**
     * getChannelId falls back to mediaId when this is empty; getRealChannelId returns it
     * unchanged.
     */
    private String channelId;// String ， 频道id
    private String channelName;// String ， 频道名称
    /**
     * getRecordUrl takes the first entry's record URL when recordUrl itself is empty.
     */
    private List<LiveRecordBean> records;
    private int shareCount;
    private int isPaid;
    // 直播
    private int castState;
    private int culturalactivitySubscribe;

    // 活动
    private int isReward;
    private List<ReporterArrBean> reporterArr;
    private int duration;
    private String activityStartDate;
    private String activityEndDate;
    private String activityAddress;
    private int containVideo;// 是否包含视频（图集） 0：不含 1：含
    private List<NewsItemBean> relatedContentList;
    private List<NewsItemBean> relatedTopicList;
    /**
     * getTally may put the original-work tag in front of this text, joined with a comma.
     */
    private String tally;// 标签列表
    /**
     * Kept as text. getPrice turns it into an int and replaces an empty value with "0".
     */
    private String price;// 文稿价格
    private int commentCount;// 评论计数
    private List<NewsItemBean> relateNews;
    private List<NewsItemBean> relateTopic;
    private int isVipAuthentication;// 个人会员认证
    private String auditMind;// 审核意见
    private String creatorType;// 号主类型 0——个人 1——组织机构
    // 申请媒体号（个人） 修改媒体号（个人、组织机构号都有）
    private String code;// 社会统一信用代码  组织机构号使用
    private String idNumber;// 身份证号 个人号使用
    private String logo;// 媒体号logo
    private String name;// 媒体号名称（组织机构、个人名称）
    private String orgId;// 媒体号id  用来获取号主的认证信息
    private String realName;// 个人号使用
    private String phone;// 手机号
    // 号主信息
    private String rank;// 等级
    private String personnalSign;// 个人签名
    // 媒体号列表 （搜索页面）
    private int contentCount;
    /**
     * Kept as text and parsed by getMediaType, which gives 0 when the text is not an integer.
     */
    private String mediaType;// 10组织机构，20个人
    private int rdSort;
    private int sort;
    /**
     * getSubscribeCount reports negative values as 0.
     */
    private int subscribeCount;// 关注数量
    /**
     * The only long field, so the parcel methods use writeLong and readLong for it.
     */
    private long visitCount;
    private String sourceType;
    private String visitUrl;
    private int isContentPayment;// 内容是否付费
    private List<MediaInfoGroupsBean> groups;// 媒体类型
    private List<MediaServiceBean> serviceList;// 媒体服务中心
    private String backgroundPic;//媒体号背景图
    // 视频号直播中心
    private String recordUrl;// 录播地址
    private String startTime;// 直播开始时间
    private String notice;
    /**
     * openPraise
     * '点赞状态  0未开启   1 已开启'
     */
    private int openPraise;
    /**
     * Parcelled as one byte: 1 for true, 0 for false.
     */
    private boolean isNewData;

    private int categoryStatus;// 频道是否显示
    private List<MediaChannelBean> categoryList;
    private int rewardCount;//打赏次数 声评
    private List<RwdUserBean> rwdUserList;//打赏用户
    private String mCarouselVideoClip;// String ， 推荐视频短视频
    private String source;
    /**
     * isOriginal
     * '是否是原创 0非原创  1原创'
     */
    private int isOriginal;
    /**
     * Lets Android rebuild a MediaBean from a parcel through the Parcel constructor, and allocate
     * arrays of the right size for parcelled arrays of this type.
     */
    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel in) {
            return new MediaBean(in);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };

    /**
     * Leaves every field at its Java default: null for text and lists, 0 for numbers, false for
     * isNewData.
     */
    public MediaBean() {
    }

    /**
     * Moves the stored count up by one when b is true and down by one otherwise, then returns the
     * new value. There is no lower bound, so a count of 0 with b false becomes -1.
     * InteractionCache is not touched; setIsPraise changes the praised flag separately.
     */
    public int addPraise(boolean b) {
        int count = 0;
        if (b) {
            count = praiseCount + 1;
        } else {
            count = praiseCount - 1;
        }
        praiseCount = count;
        return praiseCount;
    }

    /**
     * A null or empty siteId is treated as the current site and returns true. Otherwise the id
     * must equal getSiteId2 of AppThemeInstance exactly: "12" against "12" is true, and "12"
     * against "13" is false.
     */
    public boolean fromSameSite() {
        if (!TextUtils.isEmpty(getSiteId())) {
            return TextUtils.equals(getSiteId(), AppThemeInstance.getInstance().getSiteId2());
        }
        return true;
    }

    /**
     * Returns "" instead of null or empty, so callers get a non-null string.
     */
    public String getActivityAddress() {
        if (TextUtils.isEmpty(activityAddress)) {
            return "";
        }
        return activityAddress;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public String getAuditMind() {
        return auditMind;
    }

    public String getAuthor() {
        return author;
    }

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public String getCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getCarouselVideoClip() {
        return mCarouselVideoClip;
    }

    public int getCastState() {
        return castState;
    }

    public List<MediaChannelBean> getCategoryList() {
        return categoryList;
    }

    public int getCategoryStatus() {
        return categoryStatus;
    }

    /**
     * Falls back to mediaId when channelId is null or empty, so media-account records without a
     * channel still yield an id. getRealChannelId gives the raw value.
     */
    public String getChannelId() {
        return TextUtils.isEmpty(channelId) ? mediaId : channelId;
    }

    /**
     * Same fallback as getChannelId, using mediaName when channelName is null or empty.
     */
    public String getChannelName() {
        return TextUtils.isEmpty(channelName) ? mediaName : channelName;
    }

    public String getCode() {
        return code;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public int getContentCount() {
        return contentCount;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCoverImg() {
        return mCoverImg;
    }

    public String getCoverImg1() {
        return mCoverImg1;
    }

    public String getCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getCoverImg2() {
        return mCoverImg2;
    }

    public String getCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getCoverImg3() {
        return mCoverImg3;
    }

    public String getCoverImg3_s() {
        return mCoverImg3_s;
    }

    public int getCoverImgHeight() {
        return coverImgHeight;
    }

    public int getCoverImgWidth() {
        return coverImgWidth;
    }

    public String getCoverImg_s() {
        return mCoverImg_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public int getCulturalactivitySubscribe() {
        return culturalactivitySubscribe;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public List<MediaInfoGroupsBean> getGroups() {
        return groups;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    /**
     * Answers from the collected entries of InteractionCache for this id, not from the isCollect
     * field. The result therefore reflects the latest setIsCollect call on any MediaBean with the
     * same id.
     */
    public int getIsCollect() {
        return InteractionCache.getInstance().containsItem(InteractionCache.TYPE_COLLECTED_SUB_NEWS, id);
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsContentPayment() {
        return isContentPayment;
    }

    public int getIsOriginal() {
        return isOriginal;
    }

    public int getIsPaid() {
        return isPaid;
    }

    /**
     * Reads the praised entries of InteractionCache for this id; getPraiseCount treats a result of
     * 1 as praised.
     */
    public int getIsPraise() {
        return InteractionCache.getInstance().containsItem(InteractionCache.TYPE_PRAISED_SUB_NEWS, id);
    }

    public int getIsReward() {
        return isReward;
    }

    public int getIsShield() {
        return isShield;
    }

    /**
     * Runs a lookup through MediaFollowDao on each call and returns 1 when a row exists for the
     * key, else 0. The stored isSubScribe value plays no part.
     */
    public int getIsSubScribe() {
        MediaFollowDao mfd = AppDataBase.getInstance(BaseApplication.instance()).getRecentlyUsedServiceDao();
        // This local id shadows the field. mediaId is the key whenever it is non-null, even if
        // empty, and the record's own id is used only when mediaId is null. For example, mediaId
        // "m7" with id "a1" looks up "m7".
        String id = mediaId == null ? this.id : mediaId;
        return mfd.getById(id) == null ? 0 : 1;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public int getIscheck() {
        return ischeck;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getListpattern() {
        return mListpattern;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns title as stored, bypassing the shorttitle preference in getTitle.
     */
    public String getLongTitle() {
        return title;
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public String getMediaDescription() {
        return mediaDescription;
    }

    public String getMediaHeadImg() {
        return mediaHeadImg;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaRank() {
        return mediaRank;
    }

    /**
     * Parses mediaType with Integer.valueOf. Null, or text that is not an integer, throws
     * NumberFormatException, which is caught, printed and turned into 0. For example "20" gives
     * 20, while null or "abc" gives 0.
     */
    public int getMediaType() {
        try {
            return Integer.valueOf(mediaType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * linkType 1 selects otherUrl and every other value selects moVideoPath. A null choice becomes
     * "", so the result is never null. The field not chosen is ignored even when the chosen one is
     * empty.
     */
    public String getMoVideoPath() {
        if (linkType == 1) {
            return otherUrl == null ? "" : otherUrl;
        } else {
            return moVideoPath == null ? "" : moVideoPath;
        }
    }


    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public String getPersonnalSign() {
        return personnalSign;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Prefers m3u8Url when it is non-empty; otherwise delegates to getMoVideoPath. With linkType 1
     * and no m3u8Url, the result is otherUrl. The result is never null.
     */
    public String getPlayUrl() {
        if (!TextUtils.isEmpty(m3u8Url)) {
            return m3u8Url;
        } else {
            return getMoVideoPath();
        }
    }

    public String getPlayUrlFlv() {
        return playUrlFlv;
    }

    public String getPlayUrlHls() {
        return playUrlHls;
    }

    public String getPlayUrlRtmp() {
        return playUrlRtmp;
    }

    public int getPosition() {
        return position;
    }

    /**
     * When getIsPraise returns 1, the count is at least 1, so a praised item never shows 0. For
     * example, stored 0 and praised gives 1, and stored 5 gives 5. Otherwise the stored count
     * comes back unchanged, and it can be negative after addPraise.
     */
    public int getPraiseCount() {
        if (1 == getIsPraise()) {
            return praiseCount > 0 ? praiseCount : 1;
        } else {
            return praiseCount;
        }
    }

    /**
     * Only integer text is accepted. "12" gives 12 and null or "" gives 0. Text such as "9.9"
     * makes Integer.parseInt throw NumberFormatException, which is not caught here.
     */
    public int getPrice() {
        if (TextUtils.isEmpty(price)) {
            // Writes the default back into the field, so later parcels and toString carry "0"
            // instead of null.
            price = "0";
        }
        return Integer.parseInt(price);
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRank() {
        return rank;
    }

    public int getRdSort() {
        return rdSort;
    }

    /**
     * Raw channelId, with no fallback to mediaId as in getChannelId.
     */
    public String getRealChannelId() {
        return channelId;
    }

    /**
     * Raw channelName, with no fallback to mediaName as in getChannelName.
     */
    public String getRealChannelName() {
        return channelName;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Chooses in this order: a non-empty recordUrl, then the first entry of records, then
     * recordUrl as stored, which by then is null or empty. Only the first record is consulted, and
     * its URL may itself be null.
     */
    public String getRecordUrl() {
        if (!TextUtils.isEmpty(recordUrl)) return recordUrl;
        if (records != null && records.size() > 0) {
            return records.get(0).getRecordUrl();
        }
        return recordUrl;
    }

    public List<LiveRecordBean> getRecords() {
        return records;
    }

    public List<NewsItemBean> getRelateNews() {
        return relateNews;
    }

    public List<NewsItemBean> getRelateTopic() {
        return relateTopic;
    }

    public List<NewsItemBean> getRelatedContentList() {
        return relatedContentList;
    }

    public List<NewsItemBean> getRelatedTopicList() {
        return relatedTopicList;
    }

    public List<ReporterArrBean> getReporterArr() {
        return reporterArr;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public List<RwdUserBean> getRwdUserList() {
        return rwdUserList;
    }

    public List<MediaServiceBean> getServiceList() {
        return serviceList;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getSharePic() {
        return mSharePic;
    }

    public String getSharePic_s() {
        return mSharePic_s;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSource() {
        return source;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    /**
     * Clamps negative counts to 0: -3 reports 0 and 8 reports 8.
     */
    public int getSubscribeCount() {
        return subscribeCount < 0 ? 0 : subscribeCount;
    }

    /**
     * Adds the tag "原创" only for the primary or secondary channel with isOriginal equal to 1;
     * otherwise tally comes back as stored. With tally "体育" the result is "原创,体育", and with an
     * empty tally it is just "原创". A tally that already contains the tag is returned untouched,
     * and the field itself never changes.
     */
    public String getTally() {
        if((AppConfig.isPrimaryChannel()||AppConfig.isSecondaryChannel())&&getIsOriginal()==1){
            String originalSign = "原创";
            if (!TextUtils.isEmpty(tally)){
                // contains is a substring test, so the tag anywhere in the text, even inside a
                // longer word, stops the prefix from being added.
                if (tally.contains(originalSign)){
                    return tally;
                }else {
                    originalSign+="," + tally;
                }
            }
            return originalSign;

        }
        return tally;
    }

    /**
     * Prefers shorttitle; a null, empty or whitespace-only shorttitle falls back to title, which
     * may itself be null. A shorttitle with surrounding spaces is returned untrimmed.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(shorttitle)) {
            return title;
        } else {
            // Catches a shorttitle such as "  " that the isEmpty check alone lets through.
            if (TextUtils.isEmpty(shorttitle.trim()))
                return title;
        }
        return shorttitle;
    }

    public String getTxt() {
        return mTxt;
    }

    /**
     * Passes the stored url and the current theme's API sign to UrlSigner.decryptIfEncrypted and
     * returns its result. The field keeps the stored form, so every call repeats the step.
     */
    public String getUrl() {
        return UrlSigner.decryptIfEncrypted(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getVisitCount() {
        return visitCount;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public boolean isNewData() {
        return isNewData;
    }

    /**
     * Refills this existing instance from a parcel in exactly the order writeToParcel wrote it. It
     * mirrors the Parcel constructor line for line, so a field added to one must be added to the
     * other two at the same position.
     */
    @Override
    public void readFromParcel(Parcel source) {
        // Reads the superclass part first because writeToParcel writes it first; skipping it would
        // shift every later read onto the wrong field.
        super.readFromParcel(source);
        this.coverImgHeight = source.readInt();
        this.coverImgWidth = source.readInt();
        this.author = source.readString();
        this.contentType = source.readInt();
        this.createtime = source.readString();
        this.description = source.readString();
        this.id = source.readString();
        this.isCollect = source.readInt();
        this.isComment = source.readInt();
        this.isPraise = source.readInt();
        this.isShield = source.readInt();
        this.isSubScribe = source.readInt();
        this.ischeck = source.readInt();
        this.keyword = source.readString();
        this.lastpublishTime = source.readString();
        this.linkType = source.readInt();
        this.mCoverImg = source.readString();
        this.mCoverImg_s = source.readString();
        this.mCoverImg1 = source.readString();
        this.mCoverImg1_s = source.readString();
        this.mCoverImg2 = source.readString();
        this.mCoverImg2_s = source.readString();
        this.mCoverImg3 = source.readString();
        this.mCoverImg3_s = source.readString();
        this.mListpattern = source.readInt();
        this.mSharePic = source.readString();
        this.mSharePic_s = source.readString();
        this.mTxt = source.readString();
        this.mediaDescription = source.readString();
        this.mediaHeadImg = source.readString();
        this.mediaId = source.readString();
        this.mediaName = source.readString();
        this.moVideoPath = source.readString();
        this.m3u8Url = source.readString();
        this.offlineTime = source.readString();
        this.otherUrl = source.readString();
        this.praiseCount = source.readInt();
        this.publishTime = source.readString();
        this.shorttitle = source.readString();
        this.siteId = source.readString();
        this.sourceName = source.readString();
        this.sourceUrl = source.readString();
        this.state = source.readInt();
        this.title = source.readString();
        this.url = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        this.position = source.readInt();
        this.mCarouselImg_s = source.readString();
        this.mediaRank = source.readString();
        this.playUrlRtmp = source.readString();
        this.playUrlFlv = source.readString();
        this.playUrlHls = source.readString();
        this.channelId = source.readString();
        this.channelName = source.readString();
        // createTypedArrayList returns null when a null list was written, so the list fields can
        // come back null as well as empty.
        this.records = source.createTypedArrayList(LiveRecordBean.CREATOR);
        this.shareCount = source.readInt();
        this.isPaid = source.readInt();
        this.castState = source.readInt();
        this.culturalactivitySubscribe = source.readInt();
        this.isReward = source.readInt();
        this.reporterArr = source.createTypedArrayList(ReporterArrBean.CREATOR);
        this.duration = source.readInt();
        this.activityStartDate = source.readString();
        this.activityEndDate = source.readString();
        this.activityAddress = source.readString();
        this.containVideo = source.readInt();
        this.relatedContentList = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.relatedTopicList = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.tally = source.readString();
        this.price = source.readString();

        this.commentCount = source.readInt();
        this.relateNews = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.relateTopic = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.isVipAuthentication = source.readInt();
        this.auditMind = source.readString();
        this.creatorType = source.readString();
        this.code = source.readString();
        this.idNumber = source.readString();
        this.logo = source.readString();
        this.name = source.readString();
        this.orgId = source.readString();
        this.realName = source.readString();
        this.phone = source.readString();

        this.rank = source.readString();
        this.personnalSign = source.readString();

        this.contentCount = source.readInt();
        this.mediaType = source.readString();
        this.rdSort = source.readInt();
        this.sort = source.readInt();
        this.subscribeCount = source.readInt();
        this.visitCount = source.readLong();
        this.sourceType = source.readString();
        this.visitUrl = source.readString();

        this.isContentPayment = source.readInt();
        this.groups = source.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
        this.serviceList = source.createTypedArrayList(MediaServiceBean.CREATOR);
        this.backgroundPic = source.readString();

        this.recordUrl = source.readString();
        this.startTime = source.readString();
        this.notice = source.readString();
        this.openPraise = source.readInt();
        // One byte per boolean, matching writeByte in writeToParcel; any non-zero byte reads as
        // true.
        this.isNewData = source.readByte() != 0;
        this.categoryStatus = source.readInt();
        this.categoryList = source.createTypedArrayList(MediaChannelBean.CREATOR);
        this.rewardCount = source.readInt();
        this.rwdUserList = source.createTypedArrayList(RwdUserBean.CREATOR);
        this.mCarouselVideoClip = source.readString();
        // The right-hand source is the Parcel parameter, which shadows the field of the same name;
        // only this.source refers to the field.
        this.source = source.readString();
        this.isOriginal = source.readInt();
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public void setActivityStartDate(String activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public void setAuditMind(String auditMind) {
        this.auditMind = auditMind;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setCarouselVideoClip(String mCarouselVideoClip) {
        this.mCarouselVideoClip = mCarouselVideoClip;
    }

    public void setCastState(int castState) {
        this.castState = castState;
    }

    public void setCategoryList(List<MediaChannelBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCategoryStatus(int categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContainVideo(int containVideo) {
        this.containVideo = containVideo;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setCoverImgHeight(int coverImgHeight) {
        this.coverImgHeight = coverImgHeight;
    }

    public void setCoverImgWidth(int coverImgWidth) {
        this.coverImgWidth = coverImgWidth;
    }

    public void setCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public void setCulturalactivitySubscribe(int culturalactivitySubscribe) {
        this.culturalactivitySubscribe = culturalactivitySubscribe;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGroups(List<MediaInfoGroupsBean> groups) {
        this.groups = groups;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * Adds or removes this id among the collected entries of InteractionCache instead of storing
     * the value. Only 1 means collected; any other value removes the entry. id must be set first,
     * since the cache entry is keyed by it.
     */
    public void setIsCollect(int isCollect) {
        if (isCollect == 1) {
            InteractionCache.getInstance().addToList(InteractionCache.TYPE_COLLECTED_SUB_NEWS, id); //收藏
        } else {
            InteractionCache.getInstance().removeItem(InteractionCache.TYPE_COLLECTED_SUB_NEWS, id); //收藏
        }
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsContentPayment(int isContentPayment) {
        this.isContentPayment = isContentPayment;
    }

    /**
     * getTally adds the original-work tag only when this is 1 and the build is the primary or
     * secondary channel.
     */
    public void setIsOriginal(int isOriginal) {
        this.isOriginal = isOriginal;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Same pattern for praise: 1 adds the id to the praised entries of InteractionCache, and any
     * other value removes it. Call only after id is set. praiseCount is not adjusted here;
     * addPraise does that.
     */
    public void setIsPraise(int isPraise) {
        if (isPraise == 1) {
            InteractionCache.getInstance().addToList(InteractionCache.TYPE_PRAISED_SUB_NEWS, id); //点赞
        } else {
            InteractionCache.getInstance().removeItem(InteractionCache.TYPE_PRAISED_SUB_NEWS, id); //点赞
        }
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    /**
     * Only stores the field, which is parcelled and printed by toString; getIsSubScribe still
     * answers from the database.
     */
    public void setIsSubScribe(int isSubScribe) {
        this.isSubScribe = isSubScribe;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    /**
     * Decides which URL getMoVideoPath and getPlayUrl return; only 1 picks otherUrl.
     */
    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * A non-empty value takes priority in getPlayUrl over both moVideoPath and otherUrl.
     */
    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    public void setMediaDescription(String mediaDescription) {
        this.mediaDescription = mediaDescription;
    }

    public void setMediaHeadImg(String mediaHeadImg) {
        this.mediaHeadImg = mediaHeadImg;
    }

    /**
     * Also changes the key getIsSubScribe looks up and the value getChannelId falls back to.
     */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Also the fallback for getChannelName when channelName is empty.
     */
    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaRank(String mediaRank) {
        this.mediaRank = mediaRank;
    }

    /**
     * Any string is accepted; getMediaType turns non-integer text into 0.
     */
    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Carried through parcels as a single byte.
     */
    public void setNewData(boolean newData) {
        isNewData = newData;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * getMoVideoPath returns this only when linkType is 1.
     */
    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlayUrlFlv(String playUrlFlv) {
        this.playUrlFlv = playUrlFlv;
    }

    public void setPlayUrlHls(String playUrlHls) {
        this.playUrlHls = playUrlHls;
    }

    public void setPlayUrlRtmp(String playUrlRtmp) {
        this.playUrlRtmp = playUrlRtmp;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Overwrites the count directly; getPraiseCount still raises 0 to 1 for a praised item.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Accepts any string, but getPrice throws on text that is not an integer, such as a decimal
     * price.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRdSort(int rdSort) {
        this.rdSort = rdSort;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * A non-empty value here takes precedence over the records list in getRecordUrl.
     */
    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    /**
     * getRecordUrl reads the first element only when recordUrl is empty.
     */
    public void setRecords(List<LiveRecordBean> records) {
        this.records = records;
    }

    public void setRelateNews(List<NewsItemBean> relateNews) {
        this.relateNews = relateNews;
    }

    public void setRelateTopic(List<NewsItemBean> relateTopic) {
        this.relateTopic = relateTopic;
    }

    public void setRelatedContentList(List<NewsItemBean> relatedContentList) {
        this.relatedContentList = relatedContentList;
    }

    public void setRelatedTopicList(List<NewsItemBean> relatedTopicList) {
        this.relatedTopicList = relatedTopicList;
    }

    public void setReporterArr(List<ReporterArrBean> reporterArr) {
        this.reporterArr = reporterArr;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRwdUserList(List<RwdUserBean> rwdUserList) {
        this.rwdUserList = rwdUserList;
    }

    public void setServiceList(List<MediaServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public void setSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    /**
     * A null, empty or whitespace-only value makes getTitle use title instead.
     */
    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    /**
     * Changes the result of fromSameSite; null or empty makes it true.
     */
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Negative values are stored as given and only clamped when read.
     */
    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    /**
     * Stored as given; getTally may add the original-work tag when read, without changing this
     * value.
     */
    public void setTally(String tally) {
        this.tally = tally;
    }

    /**
     * getTitle returns this only when shorttitle is blank; getLongTitle always returns it.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxt(String mTxt) {
        this.mTxt = mTxt;
    }

    /**
     * Stores the value as given; getUrl applies UrlSigner on every read.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVisitCount(long visitCount) {
        this.visitCount = visitCount;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    /**
     * Prints raw field values, not the derived getters, so isCollect, isPraise, isSubScribe, url,
     * price and tally may differ from what the getters return. Not every field appears.
     */
    @Override
    public String toString() {
        return "MediaBean{" +
                "author='" + author + '\'' +
                ", contentType=" + contentType +
                ", createtime='" + createtime + '\'' +
                ", description='" + description + '\'' +
                ", id='" + id + '\'' +
                ", isCollect=" + isCollect +
                ", isComment=" + isComment +
                ", isPraise=" + isPraise +
                ", isShield=" + isShield +
                ", isSubScribe=" + isSubScribe +
                ", ischeck=" + ischeck +
                ", keyword='" + keyword + '\'' +
                ", lastpublishTime='" + lastpublishTime + '\'' +
                ", linkType=" + linkType +
                ", mCoverImg='" + mCoverImg + '\'' +
                ", mCoverImg_s='" + mCoverImg_s + '\'' +
                ", mCoverImg1='" + mCoverImg1 + '\'' +
                ", mCoverImg1_s='" + mCoverImg1_s + '\'' +
                ", mCoverImg2='" + mCoverImg2 + '\'' +
                ", mCoverImg2_s='" + mCoverImg2_s + '\'' +
                ", mCoverImg3='" + mCoverImg3 + '\'' +
                ", mCoverImg3_s='" + mCoverImg3_s + '\'' +
                ", mListpattern=" + mListpattern +
                ", mSharePic='" + mSharePic + '\'' +
                ", mSharePic_s='" + mSharePic_s + '\'' +
                ", mTxt='" + mTxt + '\'' +
                ", mediaDescription='" + mediaDescription + '\'' +
                ", mediaHeadImg='" + mediaHeadImg + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", mediaName='" + mediaName + '\'' +
                ", moVideoPath='" + moVideoPath + '\'' +
                ", offlineTime='" + offlineTime + '\'' +
                ", otherUrl='" + otherUrl + '\'' +
                ", praiseCount=" + praiseCount +
                ", publishTime='" + publishTime + '\'' +
                ", shorttitle='" + shorttitle + '\'' +
                ", siteId='" + siteId + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", sourceUrl='" + sourceUrl + '\'' +
                ", state=" + state +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", position=" + position +
                ", mCarouselImg_s='" + mCarouselImg_s + '\'' +
                ", mediaRank='" + mediaRank + '\'' +
                ", playUrlRtmp='" + playUrlRtmp + '\'' +
                ", playUrlFlv='" + playUrlFlv + '\'' +
                ", playUrlHls='" + playUrlHls + '\'' +
                ", channelId='" + channelId + '\'' +
                ", records=" + records +
                ", shareCount=" + shareCount +
                ", isPaid=" + isPaid +
                ", castState=" + castState +
                ", culturalactivitySubscribe=" + culturalactivitySubscribe +
                ", isReward=" + isReward +
                ", reporterArr=" + reporterArr +
                ", duration=" + duration +
                ", activityStartDate='" + activityStartDate + '\'' +
                ", activityEndDate='" + activityEndDate + '\'' +
                ", activityAddress='" + activityAddress + '\'' +
                ", containVideo=" + containVideo +
                ", relatedContentList=" + relatedContentList +
                ", relatedTopicList=" + relatedTopicList +
                ", tally='" + tally + '\'' +
                ", price='" + price + '\'' +
                ", commentCount=" + commentCount +
                ", relateNews=" + relateNews +
                ", relateTopic=" + relateTopic +
                ", isVipAuthentication=" + isVipAuthentication +
                ", auditMind='" + auditMind + '\'' +
                ", creatorType='" + creatorType + '\'' +
                ", code='" + code + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", logo='" + logo + '\'' +
                ", name='" + name + '\'' +
                ", orgId='" + orgId + '\'' +
                ", realName='" + realName + '\'' +
                ", phone='" + phone + '\'' +
                ", rank='" + rank + '\'' +
                ", personnalSign='" + personnalSign + '\'' +
                ", contentCount=" + contentCount +
                ", mediaType='" + mediaType + '\'' +
                ", rdSort=" + rdSort +
                ", sort=" + sort +
                ", subscribeCount=" + subscribeCount +
                ", visitCount=" + visitCount +
                ", sourceType='" + sourceType + '\'' +
                ", visitUrl='" + visitUrl + '\'' +
                ", isContentPayment=" + isContentPayment +
                ", groups=" + groups +
                ", serviceList=" + serviceList +
                ", mCarouselVideoClip=" + mCarouselVideoClip +
                '}';
    }

    /**
     * Writes the superclass part, then each field in a fixed order that readFromParcel and the
     * Parcel constructor read back. The order, not the names, ties values to fields, so all three
     * methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first because both readers hand the parcel to BaseResponse before
        // reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.coverImgHeight);
        dest.writeInt(this.coverImgWidth);
        dest.writeString(this.author);
        dest.writeInt(this.contentType);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.isShield);
        dest.writeInt(this.isSubScribe);
        dest.writeInt(this.ischeck);
        dest.writeString(this.keyword);
        dest.writeString(this.lastpublishTime);
        dest.writeInt(this.linkType);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.mTxt);
        dest.writeString(this.mediaDescription);
        dest.writeString(this.mediaHeadImg);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.moVideoPath);
        dest.writeString(this.m3u8Url);
        dest.writeString(this.offlineTime);
        dest.writeString(this.otherUrl);
        dest.writeInt(this.praiseCount);
        dest.writeString(this.publishTime);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeString(this.sourceName);
        dest.writeString(this.sourceUrl);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeInt(this.position);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mediaRank);
        dest.writeString(this.playUrlRtmp);
        dest.writeString(this.playUrlFlv);
        dest.writeString(this.playUrlHls);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        // writeTypedList accepts a null list and marks it, so createTypedArrayList returns null on
        // the reading side. Each element is written with its own writeToParcel.
        dest.writeTypedList(this.records);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.isPaid);
        dest.writeInt(this.castState);
        dest.writeInt(this.culturalactivitySubscribe);
        dest.writeInt(this.isReward);
        dest.writeTypedList(this.reporterArr);
        dest.writeInt(this.duration);
        dest.writeString(this.activityStartDate);
        dest.writeString(this.activityEndDate);
        dest.writeString(this.activityAddress);
        dest.writeInt(this.containVideo);
        dest.writeTypedList(this.relatedContentList);
        dest.writeTypedList(this.relatedTopicList);
        dest.writeString(this.tally);
        dest.writeString(this.price);

        dest.writeInt(this.commentCount);
        dest.writeTypedList(this.relateNews);
        dest.writeTypedList(this.relateTopic);
        dest.writeInt(this.isVipAuthentication);
        dest.writeString(this.auditMind);
        dest.writeString(this.creatorType);
        dest.writeString(this.code);
        dest.writeString(this.idNumber);
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeString(this.orgId);
        dest.writeString(this.realName);
        dest.writeString(this.phone);

        dest.writeString(this.rank);
        dest.writeString(this.personnalSign);

        dest.writeInt(this.contentCount);
        dest.writeString(this.mediaType);
        dest.writeInt(this.rdSort);
        dest.writeInt(this.sort);
        dest.writeInt(this.subscribeCount);
        dest.writeLong(this.visitCount);
        dest.writeString(this.sourceType);
        dest.writeString(this.visitUrl);

        dest.writeInt(this.isContentPayment);
        dest.writeTypedList(this.groups);
        dest.writeTypedList(this.serviceList);
        dest.writeString(this.backgroundPic);

        dest.writeString(this.recordUrl);
        dest.writeString(this.startTime);
        dest.writeString(this.notice);
        dest.writeInt(this.openPraise);
        // The boolean is sent as one byte, 1 or 0, because the reading side uses readByte.
        dest.writeByte(this.isNewData ? (byte) 1 : (byte) 0);
        dest.writeInt(this.categoryStatus);
        dest.writeTypedList(this.categoryList);
        dest.writeInt(this.rewardCount);
        dest.writeTypedList(this.rwdUserList);
        dest.writeString(this.mCarouselVideoClip);
        dest.writeString(this.source);
        dest.writeInt(this.isOriginal);
    }

    /**
     * CREATOR uses this to build a new instance. It reads the same sequence as readFromParcel,
     * starting with the BaseResponse part through super(in).
     */
    public MediaBean(Parcel in) {
        super(in);
        this.coverImgHeight = in.readInt();
        this.coverImgWidth = in.readInt();
        this.author = in.readString();
        this.contentType = in.readInt();
        this.createtime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.isCollect = in.readInt();
        this.isComment = in.readInt();
        this.isPraise = in.readInt();
        this.isShield = in.readInt();
        this.isSubScribe = in.readInt();
        this.ischeck = in.readInt();
        this.keyword = in.readString();
        this.lastpublishTime = in.readString();
        this.linkType = in.readInt();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mListpattern = in.readInt();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.mTxt = in.readString();
        this.mediaDescription = in.readString();
        this.mediaHeadImg = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.moVideoPath = in.readString();
        this.m3u8Url = in.readString();
        this.offlineTime = in.readString();
        this.otherUrl = in.readString();
        this.praiseCount = in.readInt();
        this.publishTime = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.sourceName = in.readString();
        this.sourceUrl = in.readString();
        this.state = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.position = in.readInt();
        this.mCarouselImg_s = in.readString();
        this.mediaRank = in.readString();
        this.playUrlRtmp = in.readString();
        this.playUrlFlv = in.readString();
        this.playUrlHls = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.records = in.createTypedArrayList(LiveRecordBean.CREATOR);
        this.shareCount = in.readInt();
        this.isPaid = in.readInt();
        this.castState = in.readInt();
        this.culturalactivitySubscribe = in.readInt();
        this.isReward = in.readInt();
        this.reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        this.duration = in.readInt();
        this.activityStartDate = in.readString();
        this.activityEndDate = in.readString();
        this.activityAddress = in.readString();
        this.containVideo = in.readInt();
        this.relatedContentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.relatedTopicList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.tally = in.readString();
        this.price = in.readString();

        this.commentCount = in.readInt();
        this.relateNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.relateTopic = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.isVipAuthentication = in.readInt();
        this.auditMind = in.readString();
        this.creatorType = in.readString();
        this.code = in.readString();
        this.idNumber = in.readString();
        this.logo = in.readString();
        this.name = in.readString();
        this.orgId = in.readString();
        this.realName = in.readString();
        this.phone = in.readString();
        this.rank = in.readString();
        this.personnalSign = in.readString();
        this.contentCount = in.readInt();
        this.mediaType = in.readString();
        this.rdSort = in.readInt();
        this.sort = in.readInt();
        this.subscribeCount = in.readInt();
        this.visitCount = in.readLong();
        this.sourceType = in.readString();
        this.visitUrl = in.readString();

        this.isContentPayment = in.readInt();
        this.groups = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
        this.serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        this.backgroundPic = in.readString();

        this.recordUrl = in.readString();
        this.startTime = in.readString();
        this.notice = in.readString();
        this.openPraise = in.readInt();
        this.isNewData = in.readByte() != 0;
        this.categoryStatus = in.readInt();
        this.categoryList = in.createTypedArrayList(MediaChannelBean.CREATOR);
        this.rewardCount = in.readInt();
        this.rwdUserList = in.createTypedArrayList(RwdUserBean.CREATOR);
        this.mCarouselVideoClip = in.readString();
        this.source = in.readString();
        this.isOriginal = in.readInt();
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported for this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
