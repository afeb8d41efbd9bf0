/*
 * Builds a Parcelable holder for share data (URL, title, summary, picture and content metadata)
 * from many response beans, through overloaded static getShareInfo factories. The detail and topic
 * factories pass the bean URL through convertDetailShareUrl or convertTopicShareUrl, which put
 * contentType, id and praise or isChild parameters right after the '?'.
 * getRemoveDetailParamShareUrl later strips some of those parameters again, using parseUrlParams
 * and getUrlParamsByMap. The Parcel constructor, readFromParcel and writeToParcel must keep one
 * field order, and the callback field is never parceled. getTagStr, getImgRatio and getMarginTop
 * turn type and mListPattern into a label, an image ratio and a margin.
 */
package com.dravator.basic.dao.model.others;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import com.facebook.stetho.common.LogUtil;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.strait.PostData;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.callback.O2OPostImageCallback;

import java.util.HashMap;
import java.util.Map;

import app.user2.UserManager;

import app.db.LivePwdVersionEntity;

import app.channel.DateUtil;

import androidx.annotation.NonNull;

public class ShareInfo implements Parcelable {
    public String shareUrl;
    public String shareTitle;
    public String shareSummary;
    public String sharePic;
    /**
     * Sent through the parcel with writeParcelable and read back with the Bitmap class loader, so
     * the pixels travel inside the parcel.
     */
    public Bitmap bitmap;

    public String id;
    public String channelId;
    public String channelName;
    public String pubTime;
    /**
     * Content type code: some factories copy it from the bean, others fix it (6, 7, 8, 9, 10, 22,
     * 23, 41, 1000, 1004, 1005), and getTagStr maps only some of these to a label.
     */
    public int type;
    public String mediaId;
    public int liveState;
    public String reporter;
    public String editor;
    public String coverImg;
    /**
     * List layout pattern: getImgRatio and getMarginTop read it, and the NewsArticleBean factory
     * rewrites pattern 8 to 1.
     */
    public int mListPattern;
    public int isCollect;
    public int mediaCheckState;
    /**
     * Not written to the parcel, so after a round trip through the Parcel constructor it is null,
     * and readFromParcel leaves its current value unchanged.
     */
    public O2OPostImageCallback localLifePostImageCallback;
    public boolean hideReport;
    /**
     * 小程序路径
     */
    public String minPath;
    /**
     * 小程序序id
     */
    public String minId;
    /**
     * 小程序版本
     */
    public String minType;

    public boolean isPay;

    public String sharePoster;

    /**
     * Reads fields in exactly the order writeToParcel writes them, with each boolean stored as one
     * byte; a field added here must go at the same position in writeToParcel and readFromParcel,
     * or every later value is read from the wrong slot.
     */
    public ShareInfo(Parcel in) {
        shareUrl = in.readString();
        shareTitle = in.readString();
        shareSummary = in.readString();
        sharePic = in.readString();
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        id = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        pubTime = in.readString();
        type = in.readInt();
        mediaId = in.readString();
        liveState = in.readInt();
        reporter = in.readString();
        editor = in.readString();
        coverImg = in.readString();
        mListPattern = in.readInt();
        isCollect = in.readInt();
        mediaCheckState = in.readInt();
        hideReport = in.readByte() != 0;
        minPath = in.readString();
        minId = in.readString();
        minType = in.readString();
        sharePoster = in.readString();
        isPay = in.readByte() != 0;
    }

    /**
     * 将分享链接转换为标准化链接
     */
    public static String convertDetailShareUrl(String path, int contentType, String id, boolean needConvertUrl, int praise) {
        // A null or empty path gives "" rather than null, so callers always receive a string.
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // When the flag is true the path is returned unchanged and no tracking parameters are
        // added; callers pass linkType == 1 or, for live items, type == 3.
        if (needConvertUrl) {
            return path;
        }
        String params = String.format("_xhOutLink=xh&contentType=%d&id=%s&praise=%d", contentType, id, praise);
        String newUrl;
        if (path.contains("?")) {
            // 分享链接是带参数的情况
            int index = path.indexOf("?") + 1;
            // The new parameters go right after the first '?' and before the existing query, so
            // the existing parameters keep their order behind them.
            newUrl = path.substring(0, index) + params + "&" + path.substring(index);
        } else {
            // 分享链接不带参数
            newUrl = path + "?" + params;
        }
        return newUrl;
    }

    /**
     * 将分享链接转换为标准化链接
     */
    private static String convertTopicShareUrl(String path, int contentType, String id, int isChild) {
        // Same splicing as convertDetailShareUrl, but with no pass-through flag and with isChild
        // instead of praise; a null or empty path still gives "".
        String newUrl = "";
        if (TextUtils.isEmpty(path)) {
            return newUrl;
        }
        String params = String.format("_xhOutLink=xh&contentType=%d&id=%s&isChild=%d", contentType, id, isChild);
        if (path.contains("?")) {
            // 分享链接是带参数的情况
            int index = path.indexOf("?") + 1;
            newUrl = path.substring(0, index) + params + "&" + path.substring(index);
        } else {
            // 分享链接不带参数
            newUrl = path + "?" + params;
        }
        return newUrl;
    }


    public ShareInfo() {
    }

    public static ShareInfo getShareInfo(NewsArticleBean list) {
        if (list != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(ShareInfo.convertDetailShareUrl(list.getUrl(), list.getContentType(), list.getId(), list.getLinkType() == 1, list.getOpenPraise()));
            shareInfo.setShareTitle(list.getTitle());
            shareInfo.setShareSummary(list.getDescription());
            shareInfo.setSharePic(list.getMSharePic_s());
            shareInfo.setPubTime(list.getPublishTime());
            shareInfo.setType(list.getContentType());
            shareInfo.setId(list.getId());
            shareInfo.setReporter(list.getReporterNames());
            shareInfo.setEditor(list.getUserName());
            String newsImg = list.getPosterCoverImg();
            int mListpattern = list.getMListpattern();
            // Pattern 8 is shared with the small cover image and reported as pattern 1, which
            // getImgRatio maps to "3:2".
            if (mListpattern == 8) {
                newsImg = list.getMCoverImg_s();
                mListpattern = 1;
            }
            shareInfo.setCoverImg(newsImg);
            shareInfo.setmListPattern(mListpattern);
            shareInfo.setChannelId(list.getChannelId());
            shareInfo.setChannelName(list.getChannelName());
            shareInfo.setIsCollect(list.getIsCollect());
            shareInfo.setSharePoster(list.getSharePoster());
            return shareInfo;
        }
        return null;
    }

    public static ShareInfo getShareInfo(VoteDetailResult list) {
        if (list != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(list.getUrl());
            shareInfo.setShareTitle(list.getTitle());
            // The summary falls back to the title when the intro text is null or empty.
            shareInfo.setShareSummary(TextUtils.isEmpty(list.getIntroduceTxt()) ? list.getTitle() : list.getIntroduceTxt());
            shareInfo.setPubTime(list.getPublishTime());
            // Vote, entry and survey items keep the bean URL unchanged and get fixed types 8, 9
            // and 10, which getTagStr labels.
            shareInfo.setType(8);
            shareInfo.setId(list.getId());
            shareInfo.setCoverImg(list.getPosterCoverImg());
            shareInfo.setSharePic(list.getmSharePic_s());
            shareInfo.setmListPattern(list.getmListpattern());
            return shareInfo;
        }
        return null;
    }

    public static ShareInfo getShareInfo(EntryDetailResult list) {
        if (list != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(list.getUrl());
            shareInfo.setShareTitle(list.getTitle());
            shareInfo.setShareSummary(list.getTitle());
            shareInfo.setPubTime(list.getPublishTime());
            shareInfo.setType(9);
            shareInfo.setId(list.getId());
            shareInfo.setCoverImg(list.getPosterCoverImg());
            shareInfo.setmListPattern(list.getmListpattern());
            shareInfo.setSharePic(list.getmSharePic_s());
            return shareInfo;
        }
        return null;
    }

    public static ShareInfo getShareInfo(SurveyDetailResult list) {
        if (list != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(list.getUrl());
            shareInfo.setShareTitle(list.getTitle());
            shareInfo.setShareSummary(list.getTitle());
            shareInfo.setPubTime(list.getPublishTime());
            shareInfo.setType(10);
            shareInfo.setId(list.getId());
            shareInfo.setCoverImg(list.getPosterCoverImg());
            shareInfo.setmListPattern(list.getmListpattern());
            shareInfo.setSharePic(list.getmSharePic_s());
            return shareInfo;
        }
        return null;
    }

    public static ShareInfo getShareInfo(ArticleDetailResult list) {
        if (list != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(ShareInfo.convertDetailShareUrl(list.getUrl(), list.getContentType(), list.getId(), list.getLinkType() == 1, list.getOpenPraise()));
            shareInfo.setShareTitle(list.getLongTitle());
            shareInfo.setShareSummary(list.getDescription());
            shareInfo.setSharePic(list.getMSharePic_s());
            shareInfo.setPubTime(list.getPublishTime());
            shareInfo.setType(list.getContentType());
            shareInfo.setId(list.getId());
            // isPay is set only for a positive amount; otherwise it keeps its default false.
            if (list.getPayAmount() > 0) {
                shareInfo.isPay = true;
            }
            shareInfo.setReporter(list.getReporterNames());
            shareInfo.setEditor(list.getUserName());
            shareInfo.setCoverImg(list.getPosterCoverImg());
            shareInfo.setmListPattern(list.getMListpattern());
            shareInfo.setIsCollect(list.getIsCollect());
            shareInfo.setChannelId(list.getChannelId());
            shareInfo.setChannelName(list.getChannelName());
            shareInfo.setSharePoster(list.getSharePoster());
            return shareInfo;
        }
        return null;
    }

    public static ShareInfo getShareInfo(MediaBean list) {
        if (list != null) {
            ShareInfo shareInfo = new ShareInfo();
            // Media items always pass praise 0 to the URL conversion.
            shareInfo.setShareUrl(ShareInfo.convertDetailShareUrl(list.getUrl(), list.getContentType(), list.getId(), list.getLinkType() == 1, 0));
            shareInfo.setShareTitle(list.getTitle());
            shareInfo.setShareSummary(list.getDescription());
            shareInfo.setSharePic(list.getSharePic_s());
            shareInfo.setPubTime(list.getPublishTime());
            shareInfo.setType(list.getContentType());
            shareInfo.setId(list.getId());
            shareInfo.setMediaId(list.getMediaId());
            shareInfo.setIsCollect(list.getIsCollect());
            shareInfo.setMediaCheckState(list.getState());
            if (list.getPrice() > 0) {
                shareInfo.isPay = true;
            }
            return shareInfo;
        }
        return null;
    }

    public static ShareInfo getShareInfo(NewsLiveBean list) {
        if (list != null) {
            ShareInfo shareInfo = new ShareInfo();
            // Live items are converted with contentType 7, and type 3 keeps the raw URL.
            shareInfo.setShareUrl(ShareInfo.convertDetailShareUrl(list.getUrl(), 7, list.getId(), list.getType() == 3, 0));
            shareInfo.setShareTitle(list.getTitle());
            shareInfo.setShareSummary(list.getDescription());
            shareInfo.setSharePic(list.getMSharePic_s());
            shareInfo.setPubTime(list.getPublishTime());
            shareInfo.setType(7);
            shareInfo.setId(list.getId());
            shareInfo.setLiveState(list.getState());
            shareInfo.setReporter(list.getReporterName());
            shareInfo.setCoverImg(list.getPosterCoverImg());
            shareInfo.setmListPattern(list.getMListpattern());
            shareInfo.setIsCollect(list.getIsCollect());
            return shareInfo;
        }
        return null;
    }

    /**
     * Builds the share text from string resources. It needs a logged-in user, because getUserInfo() is
     * dereferenced directly. The stored password version falls back to "" when no database row
     * exists for this user and live item.
     */
    public static ShareInfo getTrainShareInfo(Context context, NewsLiveBean list) {
        if (list != null) {
            // Looks up the stored row by the current user id and the live item id.
            LivePwdVersionEntity nrrPraise = AppDataBase.getInstance(context).getNrrPraiseDao().query(UserManager.getInstance().getUserId(), list.getId());
            String pwdVerison = nrrPraise == null ? "" : nrrPraise.getPwdVersion();
            // The formatted text becomes the share title, built from the audited user name, the
            // app name, the item title, the begin and end times formatted as yyyy-MM-dd HH:mm:ss,
            // and the share page URL.
            String shareStr = context.getString(R.string.train_live_share_content_format_without_order, UserManager.getInstance().getUserInfo().getUsernameAudited(), context.getString(R.string.app_name), list.getTitle(), DateUtil.convertDate(list.getBegintime(), "yyyy-MM-dd HH:mm:ss"), DateUtil.convertDate(list.getEndtime(), "yyyy-MM-dd HH:mm:ss"), list.getSharePageUrl());
            // Only items whose type is not 3 get the extra line carrying the password version,
            // which may be "".
            if (list.getType() != 3) {
                shareStr += context.getString(R.string.train_live_share_content_order, pwdVerison);
            }
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(list.getSharePageUrl());
            shareInfo.setShareTitle(shareStr);
            shareInfo.setShareSummary(list.getDescription());
            shareInfo.setSharePic(list.getMSharePic_s());
            shareInfo.setPubTime(list.getPublishTime());
            // Type 1000 has no getTagStr label, so the tag for these items is null.
            shareInfo.setType(1000);
            shareInfo.setId(list.getId());
            shareInfo.setLiveState(list.getState());
            shareInfo.setReporter(list.getReporterName());
            shareInfo.setCoverImg(list.getPosterCoverImg());
            shareInfo.setmListPattern(list.getMListpattern());
            shareInfo.setIsCollect(list.getIsCollect());
            return shareInfo;
        }
        return null;
    }

    public static ShareInfo getShareInfo(TopicDetailResult list) {
        if (list != null) {
            ShareInfo shareInfo = new ShareInfo();
            // Topics are converted with contentType 6 and the bean isChild value.
            shareInfo.setShareUrl(ShareInfo.convertTopicShareUrl(list.getUrl(), 6, list.getId(), list.getIschild()));
            shareInfo.setShareTitle(list.getTitle());
            shareInfo.setShareSummary(list.getDescription());
            shareInfo.setSharePic(list.getMSharePic_s());
            shareInfo.setPubTime(list.getPublishTime());
            shareInfo.setType(6);
            shareInfo.setId(list.getId());
            shareInfo.setEditor(list.getUserName());
            shareInfo.setCoverImg(list.getPosterCoverImg());
            shareInfo.setmListPattern(list.getMListpattern());
            shareInfo.setSharePoster(list.getmSharePosterImg());
            shareInfo.setIsCollect(list.getIsCollect());
            return shareInfo;
        }
        return null;
    }

    /**
     * No null check here: a null bean throws at the first getter. Bean type 1 becomes share type
     * 22, and any other value becomes 23.
     */
    public static ShareInfo getShareInfo(RTFLiveBean bean) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(bean.getShareUrl());
        shareInfo.setShareTitle(bean.getChannelName());
        shareInfo.setSharePic(bean.getCoverImg());
        if (bean.getType() == 1) {
            shareInfo.type = 22;
        } else {
            shareInfo.type = 23;
        }
        shareInfo.id = bean.getId();
        return shareInfo;
    }

    /**
     * Type 1004 keeps the caller's callback, unlike the one-argument overload, and both overloads
     * hide the report entry.
     */
    public static ShareInfo getShareInfo(ShareData data, O2OPostImageCallback callback) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(data.getUrl());
        shareInfo.setShareTitle(data.getTitle());
        shareInfo.setShareSummary(data.getDescription());
        shareInfo.setSharePic(data.getImageUrl());
        shareInfo.setMinId(data.getMinId());
        shareInfo.setMinPath(data.getMinPath());
        shareInfo.setMinType(data.getMinType());
        shareInfo.setType(1004);
        shareInfo.setLocalLifePostImageCallback(callback);
        shareInfo.setHideReport(true);
        return shareInfo;
    }

    /**
     * Same fields as the overload above, but with type 1005 and an explicitly null callback.
     */
    public static ShareInfo getShareInfo(ShareData data) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(data.getUrl());
        shareInfo.setShareTitle(data.getTitle());
        shareInfo.setShareSummary(data.getDescription());
        shareInfo.setSharePic(data.getImageUrl());
        shareInfo.setMinId(data.getMinId());
        shareInfo.setMinPath(data.getMinPath());
        shareInfo.setMinType(data.getMinType());
        shareInfo.setType(1005);
        shareInfo.setLocalLifePostImageCallback(null);
        shareInfo.setHideReport(true);
        return shareInfo;
    }

    /**
     * Sets only the four text fields, so type stays 0 and getTagStr returns null.
     */
    public static ShareInfo getShareInfo(UniShareBean bean) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(bean.getLinkUrl());
        shareInfo.setShareTitle(bean.getTitle());
        shareInfo.setShareSummary(bean.getSummary());
        shareInfo.setSharePic(bean.getCover());
        return shareInfo;
    }

    /**
     * Only the URL, name and thumbnail are copied; the summary stays null.
     */
    public static ShareInfo getShareInfo(ChannelBean bean) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(bean.getLinkUrl());
        shareInfo.setShareTitle(bean.getName());
        shareInfo.setSharePic(bean.getThumb());
        return shareInfo;
    }

    /**
     * Type 41 with id, URL and title only; the URL is not converted.
     */
    @NonNull
    public static ShareInfo getShareInfo(@NonNull PostData data) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setType(41);
        shareInfo.setId(data.getId());
        shareInfo.setShareUrl(data.getUrl());
        shareInfo.setShareTitle(data.getTitle());
        return shareInfo;
    }

    /**
     * Decodes HTML in the stored title, dropping tags and resolving entities, so "A &amp; B" reads
     * as "A & B"; the field itself and the parcel keep the raw text, and null or empty is returned
     * as is.
     */
    public String getShareTitle() {
        if (!TextUtils.isEmpty(shareTitle)) {
            return String.valueOf(Html.fromHtml(shareTitle));
        }
        return shareTitle;
    }

    public void setShareTitle(String title) {
        this.shareTitle = title;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Undoes part of the conversion: _xhOutLink, contentType, id and shareAppId are removed, but
     * praise and isChild stay.
     */
    public String getRemoveDetailParamShareUrl() {
        String newUrl = getShareUrl();
        // URLs without the marker, including ones built with the pass-through flag, come back
        // unchanged.
        if (TextUtils.isEmpty(newUrl) || !newUrl.contains("_xhOutLink=xh")) {
            return newUrl;
        }
        try {
            Uri uri = Uri.parse(newUrl);
            String params = uri.getEncodedQuery();
            Map<String, String> map = parseUrlParams(params);
            if (null != map) {
                map.remove("_xhOutLink");
                map.remove("contentType");
                map.remove("id");
                map.remove("shareAppId");
            }
            String newParamStr = getUrlParamsByMap(map);
            // The prefix keeps everything up to and including the first '?'.
            String prefix = newUrl.substring(0, newUrl.indexOf("?") + 1);
            // With no query before the '#', the fragment is already inside the prefix.
            String fragment = params == null ? null : uri.getEncodedFragment();
            newUrl = prefix + newParamStr + (fragment == null ? "" : "#" + fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getCoverImg() {
        // A null cover image reads as "", never null.
        return coverImg == null ? "" : coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getmListPattern() {
        return mListPattern;
    }

    public void setmListPattern(int mListPattern) {
        this.mListPattern = mListPattern;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Gives a Chinese label for types 2, 4, 5, 6, 7, 8, 9 and 10, and null for any other type,
     * including 0, 1000 and 1004.
     */
    public String getTagStr() {
        String name = null;
        switch (getType()) {
            case 7:
                name = "直播";
                break;
            case 2:
                name = "图集";
                break;
            case 5:
                name = "音频";
                break;
            case 4:
                name = "视频";
                break;
            case 6:
                name = "专题";
                break;
            case 8:
                name = "投票";
                break;
            case 9:
                name = "报名";
                break;
            case 10:
                name = "问卷";
                break;

        }
        return name;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getMediaCheckState() {
        return mediaCheckState;
    }

    public void setMediaCheckState(int mediaCheckState) {
        this.mediaCheckState = mediaCheckState;
    }

    public O2OPostImageCallback getLocalLifePostImageCallback() {
        return localLifePostImageCallback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setLocalLifePostImageCallback(O2OPostImageCallback localLifePostImageCallback) {
        this.localLifePostImageCallback = localLifePostImageCallback;
    }

    public boolean isHideReport() {
        return hideReport;
    }

    public void setHideReport(boolean hideReport) {
        this.hideReport = hideReport;
    }

    public String getMinPath() {
        return minPath;
    }

    public void setMinPath(String minPath) {
        this.minPath = minPath;
    }

    public String getMinId() {
        return minId;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public String getMinType() {
        return minType;
    }

    public void setMinType(String minType) {
        this.minType = minType;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    /**
     * Pattern 7 uses -30, and every other pattern uses -60.
     */
    public int getMarginTop() {
        int margin = -60;
        if (mListPattern == 7) {
            margin = -30;
        }
        return margin;
    }

    /**
     * Gives a "width:height" string: 3:2 for patterns 1, 3, 5 and 6, 2:1 for 2, 16:9 for 10, 4:1
     * for 7, and null for any other pattern.
     */
    public String getImgRatio() {
        String result = null;
        switch (mListPattern) {
            case 1:
            case 3:
            case 5:
            case 6:
                result = "3:2";
                break;
            case 2:
                result = "2:1";
                break;
            case 10:
                result = "16:9";
                break;
            case 7:
                result = "4:1";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Always gives "", whatever fields are set.
     */
    public String getAuthor() {
        return "";
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    /**
     * Must write the same fields in the same order the Parcel constructor and readFromParcel read
     * them; the callback is left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareUrl);
        dest.writeString(shareTitle);
        dest.writeString(shareSummary);
        dest.writeString(sharePic);
        dest.writeParcelable(bitmap, flags);
        dest.writeString(id);
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeString(pubTime);
        dest.writeInt(type);
        dest.writeString(mediaId);
        dest.writeInt(liveState);
        dest.writeString(reporter);
        dest.writeString(editor);
        dest.writeString(coverImg);
        dest.writeInt(mListPattern);
        dest.writeInt(isCollect);
        dest.writeInt(mediaCheckState);
        dest.writeByte((byte) (hideReport ? 1 : 0));
        dest.writeString(minPath);
        dest.writeString(minId);
        dest.writeString(minType);
        dest.writeString(sharePoster);
        dest.writeByte((byte) (isPay ? 1 : 0));
    }

    /**
     * Builds instances through the Parcel constructor, so the callback is null on any unparceled
     * copy.
     */
    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    /**
     * Repeats the Parcel constructor's read order on an existing instance, overwriting every
     * parceled field.
     */
    public void readFromParcel(Parcel in) {
        shareUrl = in.readString();
        shareTitle = in.readString();
        shareSummary = in.readString();
        sharePic = in.readString();
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        id = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        pubTime = in.readString();
        type = in.readInt();
        mediaId = in.readString();
        liveState = in.readInt();
        reporter = in.readString();
        editor = in.readString();
        coverImg = in.readString();
        mListPattern = in.readInt();
        isCollect = in.readInt();
        mediaCheckState = in.readInt();
        hideReport = in.readByte() != 0;
        minPath = in.readString();
        minId = in.readString();
        minType = in.readString();
        sharePoster = in.readString();
        isPay = in.readByte() != 0;
    }

    /**
     * Joins the entries as key=value pairs separated by '&', with no URL encoding; a null map or
     * an empty map gives "", and a null value is written as "null".
     */
    public static String getUrlParamsByMap(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append("&");
        }
        String s = sb.toString();
        // Drops the '&' left after the last pair.
        if (s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * Splits on '&' and then '='; a pair without a value is dropped, a value holding '=' is cut at
     * that sign, and a repeated key keeps its last value, so "a=1&b=&c=x=y&a=2" gives {a=2, c=x}.
     */
    public static Map<String, String> parseUrlParams(String params) {
        Map<String, String> map = null;
        try {
            map = new HashMap<>();
            // A query with a single pair has no '&' and takes the else branch, which uses the same
            // pair rule.
            if (params.contains("&")) {
                String[] params1 = params.split("&");
                for (String param : params1) {
                    String[] p = param.split("=");
                    if (p != null && p.length > 1) {
                        map.put(p[0], p[1]);
                    }
                }
            } else {
                String[] p = params.split("=");
                if (p != null && p.length > 1) {
                    map.put(p[0], p[1]);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null params string, is logged and reported as a null map,
            // which getRemoveDetailParamShareUrl and getUrlParamsByMap both accept.
            LogUtil.e(e.getMessage());
            return null;
        }
        return map;
    }
}
