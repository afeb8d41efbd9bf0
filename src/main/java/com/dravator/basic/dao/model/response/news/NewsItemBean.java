/*
 * Wraps one feed entry whose contentType integer decides which of several nested beans (article,
 * topic, live, new live, media, radio, program, service and others) holds its real data. Most
 * accessors route a read or write to that bean through the isXxx type predicates. So contentType
 * must be set, directly or through the two-argument constructor, before those accessors are used,
 * and changing it later changes which bean each call reaches. Several getters write derived values
 * back into fields (carouselImg, commentCount, url, and the lazily built MediaBean), so later
 * reads can differ from the sub-bean. The object crosses Android components as a Parcelable, and
 * the Parcel constructor and readFromParcel both mirror writeToParcel's field order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.common.http.dac.JsonFailSafeTypeAdapterFactory;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.util.StringUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.channel.DateUtil;

import util.common.UrlSigner;

public class NewsItemBean implements Parcelable, CarouselData, MultiItemEntity {
    /**
     * 置顶
     */
    public static final int SIGN_TYPE_STICKY = 1;
    /**
     * 开启评论
     */
    public static final int SIGN_TYPE_OPEN_COMMENT = 1 << 1;
    /**
     * Android unmarshals through this; createFromParcel delegates to the Parcel constructor, so
     * that constructor's read order is the one that has to match writeToParcel.
     */
    public static final Creator<NewsItemBean> CREATOR = new Creator<NewsItemBean>() {
        @Override
        public NewsItemBean createFromParcel(Parcel in) {
            return new NewsItemBean(in);
        }

        @Override
        public NewsItemBean[] newArray(int size) {
            return new NewsItemBean[size];
        }
    };
    /**
     * The sole key of equals and hashCode; the two-argument constructor also copies it into
     * contentId.
     */
    private String id;
    /**
     * 内容类型
     */
    private int contentType;
    /**
     * 内容ID
     */
    private String contentId;
    /**
     * 轮播图
     */
    private String carouselImgUrl;
    /**
     * 轮播标题颜色
     */
    private String carouselColor;
    /**
     * For subscribe and article items getCommentCount overwrites this from the sub-bean on each
     * call, so the stored value stands on its own only for other types.
     */
    private int commentCount;
    /**
     * When positive, getMediaDetailPraiseCount returns this ahead of the media or article bean's
     * count.
     */
    private int praiseCount;
    private int shareCount;
    private int position;
    private int liveCount;
    /**
     * 标记类型，按位组合：SIGN_TYPE_STICKY、SIGN_TYPE_OPEN_COMMENT
     */
    private int signType;
    private int isTop;
    private int isFreeze;
    private long readTime;
    private boolean notShowCarouseTitle;
    /**
     * Public and nullable; getSort maps null to 0, and parceling uses writeValue/readValue so a
     * null survives a round trip.
     */
    public Integer sort;
    private String detailJsonPath;
    /**
     * Routed to for contentType below 6, for 8 to 10, and for 1005/30000 in the constructor and
     * URL accessors; several presence-based getters also fall back to it after the media bean.
     */
    private NewsArticleBean articleBean;
    private NewsTopicBean topicBean;
    private NewsLiveBean liveBean;
    /**
     * Routed to when contentType is 53 (isNewLive).
     */
    private LiveNewBean newLiveBean;

    /**
     * May be created lazily by getMediaBean when mediaContent is "1"; accessors that read this
     * field directly rather than calling getMediaBean see null until that has happened.
     */
    private MediaBean mediaBean;
    /**
     * 样式卡片
     */
    private StyleCardBean styleCardBean;
    private UarDataBean uarDataBean;
    private ServiceBean serviceBean;
    private SubscribeBean subscribeBean;
    private SubscribeQABean subscribeQABean;
    private PageInfoBean pageInfoBean;
    private NewsRecommBean newsRecommBean;
    private AdvertBean advertBean;
    /**
     * 电台
     */
    private RadioTelevisionBean radioTelevisionBean;

    /**
     * Routed to for contentType 24 and 25 (isRadioAndTelevisionProgram).
     */
    private TelevisionRadioProgramBean tvRadioProgramBean;

    /**
     * Raw text that getParams hands to StringUtils2.splitParams.
     */
    private String txt;
    /**
     * 访问数
     */
    private int visitCount;

    /**
     * Compared by fromSamePublishSite, and the fallback returned by getDetailSiteId when no routed
     * bean supplies a site id.
     */
    private String siteId;
    /**
     * Written by both setResult and setOtherSiteResult.
     */
    private OtherSiteResult result;
    private String topicChildID;
    private boolean isSelect;
    /**
     * Cache filled on the first getCarouselImg call from getMCarouselImg_s; any non-null value
     * here, including one restored from a parcel, short-circuits later lookups.
     */
    private String carouselImg;

    private List<LeaderBean> leaderCardBeans;

    /**
     * Stored and parceled only; getParams takes its index as an argument rather than reading this
     * field.
     */
    private int paramIdx;
    /**
     * Maps a channel key to a cover image link. After a parcel round trip a null map comes back as
     * an empty HashMap, and getChannelCoverImg treats both alike.
     */
    @JsonAdapter(JsonFailSafeTypeAdapterFactory.class)
    private Map<String, String> channelCoverImgs;
    /**
     * When exactly "1", isSubscribe returns true for any contentType, and getMediaBean can build a
     * MediaBean from mediaId, mediaLogo and mediaName.
     */
    private String mediaContent;
    private String mediaId;

    private String mediaName;
    private String mediaLogo;

    private boolean isRecommend;
    /**
     * 是否置顶
     */
    private boolean fixed;
    /**
     * Overwritten by getUrl whenever a routed bean is found, but set by setUrl only for
     * contentType 41; for types with no routed bean getUrl returns whatever is stored here.
     */
    private String url;

    /**
     * Leaves contentType at 0, which isArticle counts as an article, and every sub-bean null, so
     * the null-checked routed getters return their empty fallbacks until fields are filled in.
     */
    public NewsItemBean() {
    }

    /**
     * Seeds at most one sub-bean with the id, testing types in this order: article, activity or
     * push link get a NewsArticleBean that also carries the type; topic (6) gets a NewsTopicBean
     * marked ischild -1; live (7) gets a NewsLiveBean; subscribe types get a MediaBean plus
     * mediaId; new live (53) gets a LiveNewBean; any other type gets none. mediaContent is still
     * null at this point, so isSubscribe depends on contentType alone.
     */
    public NewsItemBean(String id, int contentType) {
        this.id = id;
        this.contentId = id;
        this.contentType = contentType;
        if (isArticle() || isActivity() || isPushLink()) {
            articleBean = new NewsArticleBean();
            articleBean.setId(id);
            articleBean.setContentType(contentType);
        } else if (isTopic()) {
            topicBean = new NewsTopicBean();
            topicBean.setId(id);
            topicBean.setIschild(-1);
        } else if (isLive()) {
            liveBean = new NewsLiveBean();
            liveBean.setId(id);
        } else if (isSubscribe()) {
            mediaBean = new MediaBean();
            mediaBean.setId(id);
            mediaId = id;
        } else if (isNewLive()) {
            newLiveBean = new LiveNewBean();
            newLiveBean.setId(id);
        }
    }

    /**
     * Uses the article bean when its start date is non-empty, otherwise the media bean under the
     * same test. Both dates go through DateUtil.formatDotDate and are joined by "至". The result is
     * "" when neither bean has a start date; the end date is not checked for emptiness.
     */
    public String activityDate() { //活动起止日期
        if (getArticleBean() != null && !TextUtils.isEmpty(getArticleBean().getActivityStartDate())) {
            return DateUtil.formatDotDate(getArticleBean().getActivityStartDate()) + "至" + DateUtil.formatDotDate(getArticleBean().getActivityEndDate());
        } else if (getMediaBean() != null && !TextUtils.isEmpty(getMediaBean().getActivityStartDate())) {
            return DateUtil.formatDotDate(getMediaBean().getActivityStartDate()) + "至" + DateUtil.formatDotDate(getMediaBean().getActivityEndDate());
        } else {
            return "";
        }
    }

    /**
     * Static form behind the instance isArticle; any value below 6 counts, including 0 and
     * negatives.
     */
    public static boolean isArticle(int contentType) {
        return contentType < 6;
    }

    /**
     * Static list of seven type codes; the instance isSubscribe additionally accepts mediaContent
     * "1".
     */
    public static boolean isSubscribe(int contentType) {
        return contentType == 46 || contentType == 11 || contentType == 13 || contentType == 14 || contentType == 15 || contentType == 17 || contentType == 18;
    }

    /**
     * Every instance reports item type 0, so a multi-type adapter sees a single view type from
     * this class.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Identity is the id alone. Two items with different contentType or sub-beans but the same id
     * are equal, and two items whose ids are both null are equal too, because TextUtils.equals
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewsItemBean that = (NewsItemBean) o;
        return TextUtils.equals(id, that.id);
    }

    /**
     * Matches equals by hashing only id; Objects.hash wraps it in an array, so a null id hashes to
     * 31 instead of throwing.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Compares the detail site id (the routed bean's site id, else siteId) with AppThemeInstance's
     * getSiteId2. An empty or null detail id counts as the same site and returns true.
     */
    public boolean fromSameOriginalSite() {
        if (!TextUtils.isEmpty(getDetailSiteId())) {
            return TextUtils.equals(getDetailSiteId(), AppThemeInstance.getInstance().getSiteId2());
        }
        return true;
    }

    /**
     * Same test as fromSameOriginalSite but on the item's own siteId, ignoring the sub-beans; an
     * empty siteId gives true.
     */
    public boolean fromSamePublishSite() {
        if (!TextUtils.isEmpty(siteId)) {
            return TextUtils.equals(siteId, AppThemeInstance.getInstance().getSiteId2());
        }
        return true;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    public NewsArticleBean getArticleBean() {
        return articleBean;
    }

    public void setArticleBean(NewsArticleBean articleBean) {
        this.articleBean = articleBean;
    }

    /**
     * Picks the first bean present rather than routing by contentType. The order is article
     * author, then media author (getMediaBean may build that bean when mediaContent is "1"), then
     * the live bean's reporter name; null when none exist.
     */
    public String getAuthor() {
        if (getArticleBean() != null) {
            return getArticleBean().getAuthor();
        } else if (getMediaBean() != null) {
            return getMediaBean().getAuthor();
        } else if (getLiveBean() != null) {
            return getLiveBean().getReporterName();
        }
        return null;
    }

    public String getCarouselColor() {
        return carouselColor;
    }

    public void setCarouselColor(String carouselColor) {
        this.carouselColor = carouselColor;
    }

    /**
     * Caches getMCarouselImg_s into carouselImg. If that lookup yields null the cache stays empty
     * and the lookup repeats on the next call. Once a value is cached, later changes to the
     * sub-bean's image are not seen unless setCarouselImg replaces it.
     */
    @Override
    public String getCarouselImg() {
        if (carouselImg != null) {
            return carouselImg;
        }
        carouselImg = getMCarouselImg_s();
        return carouselImg;
    }

    public void setCarouselImg(String carouselImg) {
        this.carouselImg = carouselImg;
    }

    public String getCarouselImgUrl() {
        return carouselImgUrl;
    }

    public void setCarouselImgUrl(String carouselImgUrl) {
        this.carouselImgUrl = carouselImgUrl;
    }

    /**
     * Goes through getTitle(false), so live radio items (22, 23) show the live program name when
     * one is present.
     */
    @Override
    public String getCarouselTitle() {
        return getTitle(false);
    }

    /**
     * Only article and subscribe types with a bean supply a clip; every other case yields ""
     * rather than null.
     */
    @Override
    public String getCarouselVideo() {
        if (isArticle() && getArticleBean() != null) {
            return getArticleBean().getCarouselVideoClip();
        } else if (isSubscribe() && getMediaBean() != null) {
            return getMediaBean().getCarouselVideoClip();
        }
        return "";
    }

    /**
     * Returns "" for an empty channel, a null or empty map, or a missing or empty entry, so
     * callers get a non-null string from here.
     */
    public String getChannelCoverImg(String channel) {
        if (TextUtils.isEmpty(channel)) {
            return "";
        }
        Map<String, String> map = getChannelCoverImgs();
        if (map == null || map.isEmpty()) {
            return "";
        }

        String link = map.get(channel);
        if (TextUtils.isEmpty(link)) {
            return "";
        }
        return link;
    }

    public Map<String, String> getChannelCoverImgs() {
        return channelCoverImgs;
    }

    public void setChannelCoverImgs(Map<String, String> channelCoverImgs) {
        this.channelCoverImgs = channelCoverImgs;
    }

    /**
     * @return 频道ID
     */
    public String getChannelId() {
        // Unlike the else-if chains elsewhere, these three checks are independent, so a later
        // match overwrites an earlier one. For example, an item with contentType 1 and
        // mediaContent "1" passes both isArticle and isSubscribe; if the mediaBean field is set,
        // it returns the media bean's real channel id instead of the article's. The media field is
        // read directly, so no lazy MediaBean is built here.
        String channelId = null;
        if ((isArticle() || isActivity()) && articleBean != null) {
            channelId = articleBean.getChannelId();
        }

        if (isSubscribe()) {
            if (mediaBean != null) {
                channelId = mediaBean.getRealChannelId();
            }
        }

        if (isTopic()) {
            if (topicBean != null) {
                channelId = topicBean.getChannelId();
            }
        }

        return channelId;
    }

    /**
     * Writes the id into every bean whose type check passes, matching getChannelId's independent
     * checks; beans that are null are skipped without error.
     */
    public void setChannelId(String channelId) {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setChannelId(channelId);
            }
        }

        if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setChannelId(channelId);
            }
        }

        if (isTopic()) {
            if (topicBean != null) {
                topicBean.setChannelId(channelId);
            }
        }
    }

    /**
     * Same overwrite order as getChannelId but with no topic branch, so topic items return null.
     */
    public String getChannelName() {
        String channelName = null;
        if ((isArticle() || isActivity()) && articleBean != null) {
            channelName = articleBean.getChannelName();
        }

        if (isSubscribe()) {
            if (mediaBean != null) {
                channelName = mediaBean.getChannelName();
            }
        }

        return channelName;
    }

    /**
     * Writes only to the article and media beans when their checks pass; topic items are left
     * unchanged.
     */
    public void setChannelName(String channelName) {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setChannelName(channelName);
            }
        }

        if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setChannelName(channelName);
            }
        }
    }

    /**
     * Refreshes the commentCount field from the sub-bean on each call. Subscribe is tested before
     * article, so an article-range item with mediaContent "1" reads the media count. These
     * branches need their bean (or, for subscribe, mediaContent "1") to be present; other types
     * return the stored field as is.
     */
    public int getCommentCount() {
        if (isSubscribe()) {
            commentCount = getMediaBean().getCommentCount();
        } else if (isArticle()) {
            commentCount = getArticleBean().getCommentCount();
        }

        return commentCount;
    }

    /**
     * Writes the count into the routed sub-bean (subscribe tested first) and into the field, so
     * getCommentCount reads it back for every type.
     */
    public void setCommentCount(int commentCount) {
        if (isSubscribe()) {
            getMediaBean().setCommentCount(commentCount);
        } else if (isArticle()) {
            getArticleBean().setCommentCount(commentCount);
        }
        this.commentCount = commentCount;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    /**
     * Returns the routed bean's site id for article, activity and subscribe items. Other types, or
     * a missing bean, fall back to the item's own siteId. A bean that is present but has a null
     * site id returns null, not the fallback.
     */
    public String getDetailSiteId() {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return articleBean.getSiteId();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getSiteId();
            }
        }
        return siteId;
    }

    /**
     * 订阅，文章 付费金额
     */
    public int getDoctorListPayPrice() {
        // Chooses by bean presence, not contentType. The media bean's price comes first
        // (getMediaBean may build that bean from mediaContent "1"), then the article pay amount
        // narrowed by an int cast, else 0. Compare getPayAmount, which routes by type.
        if (getMediaBean() != null) {
            return getMediaBean().getPrice();
        } else if (getArticleBean() != null) {
            return (int) getArticleBean().getPayAmount();
        }
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Affects topic items only; the two-argument constructor gives topics -1 by default.
     */
    public void setIsChild(int isChild) {
        if (isTopic()) {
            if (topicBean != null) {
                topicBean.setIschild(isChild);
            }
        }
    }

    public int getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(int isFreeze) {
        this.isFreeze = isFreeze;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public List<LeaderBean> getLeaderCardBeans() {
        return leaderCardBeans;
    }

    public void setLeaderCardBeans(List<LeaderBean> leaderCardBeans) {
        this.leaderCardBeans = leaderCardBeans;
    }

    public NewsLiveBean getLiveBean() {
        return liveBean;
    }

    public void setLiveBean(NewsLiveBean liveBean) {
        this.liveBean = liveBean;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    /**
     * Because the article branch is tested first, an article-range type with mediaContent "1"
     * still reads the article's long title. Live radio (22, 23) prefers the live program name and
     * falls back to the channel name; on-demand radio (26, 27) uses the channel name; new live
     * reuses its plain title; 42 uses the Q&A content. Unmatched types and missing beans end as
     * "", not null.
     */
    public String getLongTitle() {
        String longTitle = null;
        if (isArticle() || isActivity() || contentType == 1005) {
            if (articleBean != null) {
                longTitle = articleBean.getLongTitle();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                longTitle = topicBean.getLongTitle();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                longTitle = liveBean.getLongTitle();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                longTitle = newLiveBean.getTitle();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                longTitle = mediaBean.getLongTitle();
            }
        } else if (isLiveRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                if (TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName())) {
                    longTitle = radioTelevisionBean.getChannelName();
                } else {
                    longTitle = radioTelevisionBean.getLiveProgramName();
                }
            }
        } else if (isDemandRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                longTitle = radioTelevisionBean.getChannelName();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                longTitle = serviceBean.getTitle();
            }
        } else {
            if (contentType == 42) {
                if (subscribeQABean != null) {
                    longTitle = subscribeQABean.getContent();
                }
            } else if (isRadioAndTelevisionProgram()){
                if (tvRadioProgramBean != null) {
                    longTitle = tvRadioProgramBean.getProgramName();
                }
            }
        }
        return longTitle == null ? "" : longTitle;
    }

    /**
     * Returns the routed bean's carousel image, or null when no branch matches or the bean is
     * missing. Radio (22, 23, 26, 27) and program (24, 25) types each read their own bean, and
     * getCarouselImg caches the result.
     */
    public String getMCarouselImg_s() {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return articleBean.getMCarouselImg_s();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                return topicBean.getMCarouselImg_s();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                return liveBean.getmCarouselImg_s();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                return newLiveBean.getmCarouselImg();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getCarouselImg_s();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                return radioTelevisionBean.getmCarouselImg();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                return tvRadioProgramBean.getmCarouselImg();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                return serviceBean.getMCarouselImg_s();
            }
        }
        return null;
    }

    /**
     * Same routing as getMCarouselImg_s but without a program branch, so types 24 and 25 get null
     * here.
     */
    public String getMCoverImg_s() {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return articleBean.getMCoverImg_s();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                return topicBean.getMCoverImg_s();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                return serviceBean.getMCoverImg_s();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                return liveBean.getMCoverImg_s();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                return newLiveBean.getCoverImg();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getCoverImg_s();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                return radioTelevisionBean.getCoverImg_s();
            }
        }
        return null;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Starts from 4, which is returned when no branch matches or the matched bean is missing. For
     * example, contentType 6 with no topic bean gives 4, while with one it gives the topic's
     * pattern. Topic and live are tested by their codes 6 and 7, the same values isTopic and
     * isLive use. The new live and program branches return directly, which has the same effect as
     * assigning result.
     */
    public int getMListpattern() {
        int result = 4;
        if (isArticle() || isActivity()) {
            if (getArticleBean() != null) {
                result = getArticleBean().getMListpattern();
            }
        } else if (getContentType() == 6) {
            if (getTopicBean() != null) {
                result = getTopicBean().getMListpattern();
            }
        } else if (getContentType() == 7) {
            if (getLiveBean() != null) {
                result = getLiveBean().getMListpattern();
            }
        } else if (getContentType() == 53) {
            if (getNewLiveBean() != null) {
                return getNewLiveBean().getmListpattern();
            }
        } else if (isSubscribe()) {
            if (getMediaBean() != null) {
                result = getMediaBean().getListpattern();
            }
        } else if (isService()) {
            if (getServiceBean() != null) {
                result = getServiceBean().getmListpattern();
            }
        } else if (isRadioAndTelevision()) {
            if (getRadioTelevisionBean() != null) {
                result = getRadioTelevisionBean().getmListpattern();
            }
        } else if (isRadioAndTelevisionProgram()){
            if (tvRadioProgramBean != null) {
                return tvRadioProgramBean.getmListpattern();
            }
        }
        return result;
    }

    /**
     * Covers fewer types than the getter: service and program items are not written, so for them
     * getMListpattern keeps reporting the bean's own value.
     */
    public void setListpattern(int mListpattern) {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setListpattern(mListpattern);
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                topicBean.setMListpattern(mListpattern);
            }
        } else if (isLive()) {
            if (liveBean != null) {
                liveBean.setMListpattern(mListpattern);
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                newLiveBean.setmListpattern(mListpattern);
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setListpattern(mListpattern);
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                radioTelevisionBean.setmListpattern(mListpattern);
            }
        }
    }

    /**
     * Builds a MediaBean from mediaId, mediaLogo and mediaName only when mediaContent is exactly
     * "1" and no bean exists yet. The new bean is kept in the field, so later direct reads of
     * mediaBean see it as well. For other items this is a plain getter and may return null.
     */
    public MediaBean getMediaBean() {
        if (TextUtils.equals(mediaContent, "1") && mediaBean == null) {
            mediaBean = new MediaBean();
            mediaBean.setMediaId(mediaId);
            mediaBean.setMediaHeadImg(mediaLogo);
            mediaBean.setMediaName(mediaName);
        }
        return mediaBean;
    }

    public void setMediaBean(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
    }

    /**
     * 得到自媒体详情页点赞数
     */
    public int getMediaDetailPraiseCount() {
        // The item's own praiseCount wins when positive. A zero or negative field defers to the
        // media bean (possibly built lazily), then the article bean, and gives 0 when neither
        // exists.
        if (praiseCount > 0) {
            return praiseCount;
        } else {
            if (getMediaBean() != null) {
                return getMediaBean().getPraiseCount();
            } else if (getArticleBean() != null) {
                return getArticleBean().getPraiseCount();
            }
        }
        return 0;
    }

    /**
     * 设置自媒体详情页点赞数
     */
    public void setMediaDetailPraiseCount(int praiseCount) {
        // Writes only to the media bean, or to the article bean if there is none, and not to
        // praiseCount. So a positive praiseCount field keeps masking the new value in
        // getMediaDetailPraiseCount.
        if (getMediaBean() != null) {
            getMediaBean().setPraiseCount(praiseCount);
        } else if (getArticleBean() != null) {
            getArticleBean().setPraiseCount(praiseCount);
        }
    }

    public String getMediaLogo() {
        return mediaLogo;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    /**
     * 自媒体详情页浏览数
     */
    public int getMediaNewsVisitCount() {
        //  先判断供稿投稿的浏览数 再判断文章浏览数
        if (visitCount > 0) {
            // A positive visitCount field wins. Otherwise the media bean's count is narrowed to
            // int by a cast, or the article's initial visit count is used.
            return visitCount;
        } else {
            if (getMediaBean() != null) {
                return (int) getMediaBean().getVisitCount();
            } else if (getArticleBean() != null) {
                return getArticleBean().getInitvisitCount();
            }
        }
        return 0;
    }

    /**
     * 设置自媒体详情页浏览数
     */
    public void setMediaNewsVisitCount(int visitCount) {
        // Like setMediaDetailPraiseCount, this updates only the sub-bean and leaves the visitCount
        // field untouched, so a positive field still wins in the getter.
        if (getMediaBean() != null) {
            getMediaBean().setVisitCount(visitCount);
        } else if (getArticleBean() != null) {
            getArticleBean().setInitvisitCount(visitCount);
        }
    }

    /**
     * Returns false for every item whatever the bean state; isPraise is the method that reads the
     * beans' praise flags.
     */
    public boolean mediaNewsIsPraise() {
        return false;
    }

    public LiveNewBean getNewLiveBean() {
        return newLiveBean;
    }

    public void setNewLiveBean(LiveNewBean newLiveBean) {
        this.newLiveBean = newLiveBean;
    }

    public NewsRecommBean getNewsRecommBean() {
        return newsRecommBean;
    }

    public void setNewsRecommBean(NewsRecommBean newsRecommBean) {
        this.newsRecommBean = newsRecommBean;
    }

    /**
     * 供稿是否点赞
     */

    public void setNewsIsPraise(int praise) {
        // Sets the flag on the media bean first, else on the article bean; live beans are not
        // updated here, although isPraise reads them.
        if (getMediaBean() != null) {
            getMediaBean().setIsPraise(praise);
        } else if (getArticleBean() != null) {
            getArticleBean().setIsPraise(praise);
        }
    }

    public PageInfoBean getPageInfoBean() {
        return pageInfoBean;
    }

    public void setPageInfoBean(PageInfoBean pageInfoBean) {
        this.pageInfoBean = pageInfoBean;
    }

    public int getParamIdx() {
        return paramIdx;
    }

    public void setParamIdx(int paramIdx) {
        this.paramIdx = paramIdx;
    }

    /**
     * Delegates to StringUtils2.splitParams with the given index; the paramIdx field is not
     * consulted.
     */
    public List<String> getParams(int paramIndex) {
        return StringUtils2.splitParams(txt, paramIndex);
    }

    /**
     * 文章，订阅 付费金额
     */
    public int getPayAmount() {
        // Routes by type rather than bean presence. Article and activity items take the article
        // pay amount narrowed to int, subscribe items the media price, and anything else, or a
        // missing bean, gives 0. The mediaBean field is read directly, so a MediaBean not yet
        // built by getMediaBean gives 0.
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return (int) articleBean.getPayAmount();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getPrice();
            }
        }
        return 0;
    }

    /**
     * Article items require their article bean; subscribe items go through getMediaBean. Type 18
     * chooses between record and FLV URLs, other subscribe types use the plain play URL, and every
     * other type returns "".
     */
    public String getPlayUrl() {
        String result = "";
        if (isArticle()) {
            result = getArticleBean().getPlayUrl();
        } else if (isSubscribe()) {
            if (getContentType() == 18) {
                //通过判断是否有回放地址优先使用回放
                result = TextUtils.isEmpty(getMediaBean().getRecordUrl()) ? getMediaBean().getPlayUrlFlv() : getMediaBean().getRecordUrl();
            } else {
                result = getMediaBean().getPlayUrl();
            }
        }
        return result;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Each type has its own time field: live uses its begin time, radio its create time, and new
     * live uses its publish time only when isContinuous is 1, otherwise its start time. Returns
     * null when nothing matches or the bean is missing.
     */
    public String getPublishTime() {
        if (isArticle() || isActivity() || contentType == 1005) {
            if (articleBean != null) {
                return articleBean.getPublishTime();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                return topicBean.getPublishTime();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                return liveBean.getBegintime();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                if (newLiveBean.getIsContinuous() == 1) {
                    return newLiveBean.getPublishTime();
                }
                return newLiveBean.getStartTime();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getPublishTime();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                return radioTelevisionBean.getCreatetime();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                return tvRadioProgramBean.getPublishTime();
            }
        }
        return null;
    }

    public RadioTelevisionBean getRadioTelevisionBean() {
        return radioTelevisionBean;
    }

    public void setRadioTelevisionBean(RadioTelevisionBean radioTelevisionBean) {
        this.radioTelevisionBean = radioTelevisionBean;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public OtherSiteResult getResult() {
        return result;
    }

    public void setResult(OtherSiteResult result) {
        this.result = result;
    }

    public void setOtherSiteResult(OtherSiteResult result) {
        this.result = result;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    /**
     * Returns "" rather than null, like getLongTitle; apart from the routed types, only
     * contentType 30 supplies a short title, from uarDataBean.
     */
    public String getShortTitle() {
        String shortTitle = null;
        if (isArticle() || isActivity() || contentType == 1005) {
            if (articleBean != null) {
                shortTitle = articleBean.getShorttitle();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                shortTitle = topicBean.getShorttitle();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                shortTitle = liveBean.getShortTitle();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                shortTitle = newLiveBean.getShortTitle();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                shortTitle = mediaBean.getShorttitle();
            }
        } else {
            if (contentType == 30) {
                if (uarDataBean != null) {
                    shortTitle = uarDataBean.getShorttitle();
                }
            }
        }
        return shortTitle == null ? "" : shortTitle;
    }

    /**
     * Bit set built from the SIGN_TYPE constants: 1 means sticky only, 2 comment-open only, 3
     * both; test a flag with (getSignType() & SIGN_TYPE_OPEN_COMMENT) != 0.
     */
    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Maps a null sort to 0 so callers can unbox the result without a null check.
     */
    @NonNull
    public Integer getSort() {
        return sort == null ? 0 : sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * For all four radio types the live program name is preferred, with the channel name as
     * fallback. There is no new live branch, so type 53 returns null.
     */
    public String getSourceName() {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return articleBean.getSourceName();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                return topicBean.getSourceName();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                return liveBean.getSourceName();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getSourceName();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                if (TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName())) {
                    return radioTelevisionBean.getChannelName();
                } else {
                    return radioTelevisionBean.getLiveProgramName();
                }
            }

        }
        return null;
    }

    public StyleCardBean getStyleCardBean() {
        return styleCardBean;
    }

    public void setStyleCardBean(StyleCardBean styleCardBean) {
        this.styleCardBean = styleCardBean;
    }

    public SubscribeBean getSubscribeBean() {
        return subscribeBean;
    }

    public void setSubscribeBean(SubscribeBean subscribeBean) {
        this.subscribeBean = subscribeBean;
    }

    public SubscribeQABean getSubscribeQABean() {
        return subscribeQABean;
    }

    public void setSubscribeQABean(SubscribeQABean subscribeQABean) {
        this.subscribeQABean = subscribeQABean;
    }

    /**
     * Article and subscribe items are chosen by type and require their bean. Any other item falls
     * through to whichever live or topic bean happens to be present, else "".
     */
    public String getSummary() {
        if (isArticle()) {
            return getArticleBean().getDescription();
        } else if (isSubscribe()) {
            return getMediaBean().getDescription();
        } else if (getLiveBean() != null) {
            return getLiveBean().getDescription();
        } else if (getTopicBean() != null) {
            return getTopicBean().getDescription();
        }
        return "";
    }

    /**
     * Covers the same six type groups as setTally, so a tally set through this class can be read
     * back; program, service and other types give null.
     */
    public String getTally() {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return articleBean.getTally();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                return topicBean.getTally();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                return liveBean.getTally();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                return newLiveBean.getTally();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getTally();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                return radioTelevisionBean.getTally();
            }
        }
        return null;
    }

    public void setTally(String tally) {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setTally(tally);
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                topicBean.setTally(tally);
            }
        } else if (isLive()) {
            if (liveBean != null) {
                liveBean.setTally(tally);
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                newLiveBean.setTally(tally);
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setTally(tally);
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                radioTelevisionBean.setTally(tally);
            }
        }
    }

    /**
     * Default title path; live radio items get the program name when it is non-empty.
     */
    public String getTitle() {
        return getTitle(false);
    }

    /**
     * @param channelNameOnly 直播电台时只取频道名
     * @return NewsItemBean的title
     */
    public String getTitle(boolean channelNameOnly) {
        // Branch order decides: article, activity or 1005; topic; live; new live; subscribe; live
        // radio; on-demand radio; service; then the codes 42 (Q&A content), 20 (style card),
        // program types, 30 and 999. The flag matters only for live radio. For example, type 22
        // with channel "A" and program "B" yields "A" with true and "B" with false; with an empty
        // program name both give "A". Missing beans give "".
        String title = null;
        if (isArticle() || isActivity() || (contentType == 1005)) {
            if (articleBean != null) {
                title = articleBean.getTitle();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                title = topicBean.getTitle();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                title = liveBean.getTitle();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                title = newLiveBean.getTitle();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                title = mediaBean.getTitle();
            }
        } else if (isLiveRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                if (channelNameOnly) {
                    title = radioTelevisionBean.getChannelName();
                } else if (TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName())) {
                    title = radioTelevisionBean.getChannelName();
                } else {
                    title = radioTelevisionBean.getLiveProgramName();
                }
            }
        } else if (isDemandRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                title = radioTelevisionBean.getTitle();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                title = serviceBean.getTitle();
            }
        } else {
            if (contentType == 42) {
                if (subscribeQABean != null) {
                    title = subscribeQABean.getContent();
                }
            } else if (contentType == 20) {
                if (styleCardBean != null) {
                    title = styleCardBean.getTitle();
                }
            } else if (isRadioAndTelevisionProgram()) {
                if (tvRadioProgramBean != null) {
                    title = tvRadioProgramBean.getProgramName();
                }
            } else if (contentType == 30) {
                if (uarDataBean != null) {
                    title = uarDataBean.getTitle();
                }
            } else if (contentType == 999) {
                if (newsRecommBean != null) {
                    title = newsRecommBean.getTitle();
                }
            }
        }
        return title == null ? "" : title;
    }

    /**
     * Empty or null titles are ignored, so a title cannot be cleared through here. Radio items
     * store the title as the live program name. In the final branch only codes 30 and 999 are
     * written. Exceptions from the bean setters are printed and swallowed.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        try {
            if (isArticle() || isActivity()) {
                if (articleBean != null) {
                    this.articleBean.setTitle(title);
                }
            } else if (isTopic()) {
                if (topicBean != null) {
                    this.topicBean.setTitle(title);
                }
            } else if (isLive()) {
                if (liveBean != null) {
                    this.liveBean.setTitle(title);
                }
            } else if (isNewLive()) {
                if (newLiveBean != null) {
                    this.newLiveBean.setTitle(title);
                }
            } else if (isSubscribe()) {
                if (mediaBean != null) {
                    this.mediaBean.setTitle(title);
                }
            } else if (isRadioAndTelevision()) {
                if (radioTelevisionBean != null) {
                    this.radioTelevisionBean.setLiveProgramName(title);
                }
            } else {
                if (contentType == 30) {
                    if (uarDataBean != null) {
                        this.uarDataBean.setTitle(title);
                    }
                } else if (contentType == 999) {
                    if (newsRecommBean != null) {
                        this.newsRecommBean.setTitle(title);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NewsTopicBean getTopicBean() {
        return topicBean;
    }

    public void setTopicBean(NewsTopicBean topicBean) {
        this.topicBean = topicBean;
    }

    public String getTopicChildID() {
        return topicChildID;
    }

    public void setTopicChildID(String topicChildID) {
        this.topicChildID = topicChildID;
    }

    public TelevisionRadioProgramBean getTvRadioProgramBean() {
        return tvRadioProgramBean;
    }

    public void setTvRadioProgramBean(TelevisionRadioProgramBean tvRadioProgramBean) {
        this.tvRadioProgramBean = tvRadioProgramBean;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public UarDataBean getUarDataBean() {
        return uarDataBean;
    }

    public void setUarDataBean(UarDataBean uarDataBean) {
        this.uarDataBean = uarDataBean;
    }

    /**
     * Resolves the link from the routed bean (new live uses its share URL) and stores it in the
     * url field. When no branch matches, such as type 41 or a missing bean, the previously stored
     * url is used instead. That value is passed with the theme's API sign to
     * UrlSigner.decryptIfEncrypted, and the call's result is returned, while the field keeps the
     * value from before that call.
     */
    public String getUrl() {
        if (isArticle() || isActivity() || isPushLink()) {
            if (articleBean != null) {
                url = articleBean.getUrl();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                url = topicBean.getUrl();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                url = liveBean.getUrl();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                url = newLiveBean.getShareUrl();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                url = mediaBean.getUrl();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                url = radioTelevisionBean.getUrl();
            }
        } else {
            if (contentType == 30) {
                if (uarDataBean != null) {
                    url = uarDataBean.getUrl();
                }
            } else if (contentType == 999) {
                if (newsRecommBean != null) {
                    url = newsRecommBean.getUrl();
                }
            }
        }
        return UrlSigner.decryptIfEncrypted(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    /**
     * Empty urls are ignored. Type 41 is the one type that writes the url field itself, and getUrl
     * then returns it because no branch overwrites it for that type. Exceptions from the bean
     * setters are printed and swallowed.
     */
    public void setUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            if (isArticle() || isActivity() || isPushLink()) {
                if (articleBean != null) {
                    this.articleBean.setUrl(url);
                }
            } else if (isTopic()) {
                if (topicBean != null) {
                    this.topicBean.setUrl(url);
                }
            } else if (isLive()) {
                if (liveBean != null) {
                    this.liveBean.setUrl(url);
                }
            } else if (isNewLive()) {
                if (newLiveBean != null) {
                    this.newLiveBean.setShareUrl(url);
                }
            } else if (isSubscribe()) {
                if (mediaBean != null) {
                    this.mediaBean.setUrl(url);
                }
            } else if (isRadioAndTelevision()) {
                if (radioTelevisionBean != null) {
                    this.radioTelevisionBean.setUrl(url);
                }
            } else {
                if (contentType == 30) {
                    if (uarDataBean != null) {
                        this.uarDataBean.setUrl(url);
                    }
                } else if (contentType == 999) {
                    if (newsRecommBean != null) {
                        this.newsRecommBean.setUrl(url);
                    }
                } else if (contentType == 41) {
                    this.url = url;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    /**
     * Codes 8, 9 and 10 share the article bean with isArticle items in most of the routing above.
     */
    public boolean isActivity() {
        return contentType >= 8 && contentType <= 10;
    }

    public boolean isAdvert() {
        return contentType == 40000 || contentType == 40001 || contentType == 40002;
    }

    public boolean isArticle() {
        return isArticle(contentType);
    }

    /**
     * Code 5 also passes isArticle and 15 passes isSubscribe, so audio items are routed through
     * those beans.
     */
    public boolean isAudio() {
        return getContentType() == 5 || getContentType() == 15;
    }

    public boolean isDemandRadioAndTelevision() {
        return contentType == 26 || contentType == 27;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isLive() {
        return contentType == 7;
    }

    /**
     * Subset of isRadioAndTelevision; the other two radio codes, 26 and 27, form
     * isDemandRadioAndTelevision.
     */
    public boolean isLiveRadioAndTelevision() {
        return contentType == 22 || contentType == 23;
    }

    /**
     * 是否是暖新闻
     */
    public boolean isNRR() {
        // True only for contentType 1 whose tally contains the tag text; both getTally calls route
        // through the article bean, and the emptiness test keeps contains off a null.
        return getContentType() == 1 && !TextUtils.isEmpty(getTally()) && getTally().contains(
                "暖新闻");
    }

    public boolean isNewLive() {
        return contentType == 53;
    }

    @Override
    public boolean isNotShowCarouseTitle() {
        return notShowCarouseTitle;
    }

    public void setNotShowCarouseTitle(boolean notShowCarouseTitle) {
        this.notShowCarouseTitle = notShowCarouseTitle;
    }

    /**
     * 999 is also the code at which getTitle, getUrl and setUrl reach newsRecommBean.
     */
    public boolean isPartyNews() {
        return contentType == 999;
    }

    /**
     * 是否点赞
     *
     * @return 0 表示 未点赞
     */
    public int isPraise() {
        // Checks beans by presence in the order media, article, live; the first present bean
        // decides even if its flag is 0. Returns 0 when none exist.
        int result = 0;
        if (getMediaBean() != null) {
            result = getMediaBean().getIsPraise();
        } else if (getArticleBean() != null) {
            result = getArticleBean().getIsPraise();
        } else if (getLiveBean() != null) {
            result = getLiveBean().getIsPraise();
        }
        return result;
    }

    /**
     * 1005 is also handled alongside articles in title, long title, short title and publish time,
     * while 30000 is reached only through this predicate, in the constructor and the URL
     * accessors.
     */
    public boolean isPushLink() {
        return contentType == 30000 || contentType == 1005;
    }

    public boolean isRadioAndTelevision() {
        return contentType == 22 || contentType == 23 || contentType == 26 || contentType == 27;
    }

    public boolean isRadioAndTelevisionProgram() {
        return contentType == 24 || contentType == 25;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isService() {
        return contentType == 21;
    }

    /**
     * Only a shield flag of exactly 1 counts, and only article, activity and subscribe items with
     * their bean present; every other case gives false.
     */
    public boolean isShield() {
        boolean result = false;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                result = articleBean.getIsShield() == 1;
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                result = mediaBean.getIsShield() == 1;
            }
        }
        return result;
    }

    /**
     * Passes for the listed type codes or for mediaContent "1". In an else-if chain where an
     * earlier predicate such as isArticle also matches, that earlier branch still wins;
     * getCommentCount and setCommentCount test this first.
     */
    public boolean isSubscribe() {
        return isSubscribe(getContentType()) || TextUtils.equals(mediaContent, "1");
    }

    public boolean isSubscribeQA() {
        return getContentType() == 42;
    }

    public boolean isTopic() {
        return contentType == 6;
    }

    /**
     * Code 4 also passes isArticle and 14 passes isSubscribe, so video items are routed through
     * those beans.
     */
    public boolean isVideo() {
        return getContentType() == 4 || getContentType() == 14;
    }

    @Override
    public boolean isVideoNews() {
        return isVideo();
    }

    /**
     * Uses the article address first, then the media bean's (getMediaBean may build it). Returns
     * "" when neither bean exists, though a present bean may itself return null.
     */
    public String location() {
        if (getArticleBean() != null) {
            return getArticleBean().getActivityAddress();
        } else if (getMediaBean() != null) {
            return getMediaBean().getActivityAddress();
        }
        return "";
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and must change in step with it
     * and with the Parcel constructor; a mismatch shifts every later field. The cover map is read
     * as a count followed by that many key/value pairs.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        contentType = source.readInt();
        contentId = source.readString();
        carouselImgUrl = source.readString();
        carouselColor = source.readString();
        commentCount = source.readInt();
        praiseCount = source.readInt();
        shareCount = source.readInt();
        position = source.readInt();
        liveCount = source.readInt();
        signType = source.readInt();
        isTop = source.readInt();
        isFreeze = source.readInt();
        readTime = source.readLong();
        notShowCarouseTitle = source.readByte() != 0;
        // readValue returns null when null was written, so an unset sort stays null rather than
        // becoming 0.
        sort = (Integer) source.readValue(Integer.class.getClassLoader());
        detailJsonPath = source.readString();
        articleBean = source.readParcelable(NewsArticleBean.class.getClassLoader());
        topicBean = source.readParcelable(NewsTopicBean.class.getClassLoader());
        liveBean = source.readParcelable(NewsLiveBean.class.getClassLoader());
        newLiveBean = source.readParcelable(NewsLiveBean.class.getClassLoader());
        mediaBean = source.readParcelable(MediaBean.class.getClassLoader());
        styleCardBean = source.readParcelable(StyleCardBean.class.getClassLoader());
        uarDataBean = source.readParcelable(UarDataBean.class.getClassLoader());
        serviceBean = source.readParcelable(ServiceBean.class.getClassLoader());
        subscribeBean = source.readParcelable(SubscribeBean.class.getClassLoader());
        subscribeQABean = source.readParcelable(SubscribeQABean.class.getClassLoader());
        pageInfoBean = source.readParcelable(PageInfoBean.class.getClassLoader());
        newsRecommBean = source.readParcelable(NewsRecommBean.class.getClassLoader());
        advertBean = source.readParcelable(AdvertBean.class.getClassLoader());
        radioTelevisionBean = source.readParcelable(RadioTelevisionBean.class.getClassLoader());
        tvRadioProgramBean = source.readParcelable(TelevisionRadioProgramBean.class.getClassLoader());
        txt = source.readString();
        visitCount = source.readInt();
        siteId = source.readString();
        result = source.readParcelable(OtherSiteResult.class.getClassLoader());
        topicChildID = source.readString();
        isSelect = source.readByte() != 0;
        carouselImg = source.readString();
        // createTypedArrayList gives back null when writeTypedList was given null, so the list's
        // null-ness survives the round trip.
        leaderCardBeans = source.createTypedArrayList(LeaderBean.CREATOR);
        paramIdx = source.readInt();
        int size = source.readInt();
        // Sized by the written count, which is 0 for a null or empty original, so a null map is
        // restored as an empty one.
        channelCoverImgs = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = source.readString();
            String value = source.readString();
            channelCoverImgs.put(key, value);
        }
        mediaContent = source.readString();
        mediaId = source.readString();
        mediaName = source.readString();
        mediaLogo = source.readString();
        isRecommend = source.readByte() != 0;
        fixed = source.readByte() != 0;
        url = source.readString();
    }

    /**
     * Defines the wire format read back by the Parcel constructor and readFromParcel. Nullable
     * sub-beans go through writeParcelable, which records a null marker, and sort goes through
     * writeValue so a null is kept.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(contentType);
        dest.writeString(contentId);
        dest.writeString(carouselImgUrl);
        dest.writeString(carouselColor);
        dest.writeInt(commentCount);
        dest.writeInt(praiseCount);
        dest.writeInt(shareCount);
        dest.writeInt(position);
        dest.writeInt(liveCount);
        dest.writeInt(signType);
        dest.writeInt(isTop);
        dest.writeInt(isFreeze);
        dest.writeLong(readTime);
        dest.writeByte(notShowCarouseTitle ? (byte) 1 : 0);
        dest.writeValue(sort);
        dest.writeString(detailJsonPath);
        dest.writeParcelable(articleBean, flags);
        dest.writeParcelable(topicBean, flags);
        dest.writeParcelable(liveBean, flags);
        dest.writeParcelable(newLiveBean, flags);
        dest.writeParcelable(mediaBean, flags);
        dest.writeParcelable(styleCardBean, flags);
        dest.writeParcelable(uarDataBean, flags);
        dest.writeParcelable(serviceBean, flags);
        dest.writeParcelable(subscribeBean, flags);
        dest.writeParcelable(subscribeQABean, flags);
        dest.writeParcelable(pageInfoBean, flags);
        dest.writeParcelable(newsRecommBean, flags);
        dest.writeParcelable(advertBean, flags);
        dest.writeParcelable(radioTelevisionBean, flags);
        dest.writeParcelable(tvRadioProgramBean, flags);
        dest.writeString(txt);
        dest.writeInt(visitCount);
        dest.writeString(siteId);
        dest.writeParcelable(result, flags);
        dest.writeString(topicChildID);
        dest.writeByte(isSelect ? (byte) 1 : 0);
        dest.writeString(carouselImg);
        dest.writeTypedList(leaderCardBeans);
        dest.writeInt(paramIdx);

        // The count goes first so the reader knows how many key/value pairs follow; a null map
        // writes 0 and no pairs.
        dest.writeInt(channelCoverImgs == null ? 0 : channelCoverImgs.size());
        if (channelCoverImgs != null) {
            for (Map.Entry<String, String> entry : channelCoverImgs.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeString(mediaContent);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(mediaLogo);
        dest.writeByte(isRecommend ? (byte) 1 : 0);
        dest.writeByte(fixed ? (byte) 1 : 0);
        dest.writeString(url);
    }

    /**
     * No file descriptors are written into the parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by CREATOR; reads the same sequence as readFromParcel, and both must stay identical to
     * writeToParcel's order.
     */
    public NewsItemBean(Parcel in) {
        id = in.readString();
        contentType = in.readInt();
        contentId = in.readString();
        carouselImgUrl = in.readString();
        carouselColor = in.readString();
        commentCount = in.readInt();
        praiseCount = in.readInt();
        shareCount = in.readInt();
        position = in.readInt();
        liveCount = in.readInt();
        signType = in.readInt();
        isTop = in.readInt();
        isFreeze = in.readInt();
        readTime = in.readLong();
        notShowCarouseTitle = in.readByte() != 0;
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        detailJsonPath = in.readString();
        articleBean = in.readParcelable(NewsArticleBean.class.getClassLoader());
        topicBean = in.readParcelable(NewsTopicBean.class.getClassLoader());
        liveBean = in.readParcelable(NewsLiveBean.class.getClassLoader());
        newLiveBean = in.readParcelable(LiveNewBean.class.getClassLoader());
        mediaBean = in.readParcelable(MediaBean.class.getClassLoader());
        styleCardBean = in.readParcelable(StyleCardBean.class.getClassLoader());
        uarDataBean = in.readParcelable(UarDataBean.class.getClassLoader());
        serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
        subscribeBean = in.readParcelable(SubscribeBean.class.getClassLoader());
        subscribeQABean = in.readParcelable(SubscribeQABean.class.getClassLoader());
        pageInfoBean = in.readParcelable(PageInfoBean.class.getClassLoader());
        newsRecommBean = in.readParcelable(NewsRecommBean.class.getClassLoader());
        advertBean = in.readParcelable(AdvertBean.class.getClassLoader());
        radioTelevisionBean = in.readParcelable(RadioTelevisionBean.class.getClassLoader());
        tvRadioProgramBean = in.readParcelable(TelevisionRadioProgramBean.class.getClassLoader());
        txt = in.readString();
        visitCount = in.readInt();
        siteId = in.readString();
        result = in.readParcelable(OtherSiteResult.class.getClassLoader());
        topicChildID = in.readString();
        isSelect = in.readByte() != 0;
        carouselImg = in.readString();
        leaderCardBeans = in.createTypedArrayList(LeaderBean.CREATOR);
        this.paramIdx = in.readInt();
        int size = in.readInt();
        channelCoverImgs = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            channelCoverImgs.put(key, value);
        }
        mediaContent = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        mediaLogo = in.readString();
        isRecommend = in.readByte() != 0;
        fixed = in.readByte() != 0;
        url = in.readString();
    }
}
