/*
 * Adapter for a news feed list. The constructor maps each numeric view type to a layout and a
 * holder class, and some of those choices depend on AppConfig flags and the theme's list view
 * type. getTypeOf turns each NewsItemBean into one of those numbers from its content type, its
 * list pattern and nested beans, and getLayoutId falls back to the no-picture layout for any
 * number that was never registered. Per-item counters (propertiesMap) and extra JSON (extraMap)
 * are kept by id. mergeProperties, updateProperty and mergeExtra update these maps and then notify
 * the rows with a payload so that only that part is rebound.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.channel.AppConfig;
import app.ui.video.VideoItemBinder;

import com.google.gson.JsonObject;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.CityInfoPortHolder;
import com.dravator.basic.core.holder.CloudRctStyleHolder;
import com.dravator.basic.core.holder.LeaderCardHolder;
import com.dravator.basic.core.holder.MinshengExpressStyleHolder;
import com.dravator.basic.core.holder.NewsAdvertPictureHolder;
import com.dravator.basic.core.holder.NewsAdvertVideoHolder;
import com.dravator.basic.core.holder.NewsBigPicHolder;
import com.dravator.basic.core.holder.NewsCarouselPhotoHorizontalHolder;
import com.dravator.basic.core.holder.NewsCarouselPhotoStandardHolder;
import com.dravator.basic.core.holder.NewsFourPicHolder;
import com.dravator.basic.core.holder.NewsHorVideoStyle2Holder;
import com.dravator.basic.core.holder.NewsMultiChannelHolder;
import com.dravator.basic.core.holder.NewsNRRPicHolder;
import com.dravator.basic.core.holder.NewsNoPicHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashCKHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashDGHotHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle2Holder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle3Holder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle4Holder;
import com.dravator.basic.core.holder.NewsRecommendHorizontalVideoCQLJHolder;
import com.dravator.basic.core.holder.NewsRecommendHorizontalVideoHolder;
import com.dravator.basic.core.holder.NewsRecommendVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsShortVideoHolder;
import com.dravator.basic.core.holder.NewsSmallPicRightHolder;
import com.dravator.basic.core.holder.NewsSubRecommendHolder;
import com.dravator.basic.core.holder.NewsSubscribeLiveHolder;
import com.dravator.basic.core.holder.NewsSubscribeQAHolder;
import com.dravator.basic.core.holder.NewsSubscribeTakeHandHolder;
import com.dravator.basic.core.holder.NewsThreePicHolder;
import com.dravator.basic.core.holder.NewsThreePicL1R2Holder;
import com.dravator.basic.core.holder.NewsTwoPicHolder;
import com.dravator.basic.core.holder.NewsTwoVerticalPhotoHolder;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.core.holder.NewsVideoListHolder;
import com.dravator.basic.core.holder.ServiceItemBigPicHolder;
import com.dravator.basic.core.holder.ServiceNoPicHolder;
import com.dravator.basic.core.holder.ServicePictureHolder;
import com.dravator.basic.core.holder.ServiceStyleHolder;
import com.dravator.basic.core.holder.SubstationHolder;
import com.dravator.basic.core.holder.TopicChannelHolder;
import com.dravator.basic.core.holder.TopicFlashHolder;
import com.dravator.basic.core.holder.TopicNoPicHolder;
import com.dravator.basic.core.holder.TopicStyleHolder;
import com.dravator.basic.core.holder.TopicStyleJiaXiuHolder;
import com.dravator.basic.core.holder.TopicTimelineHolder;
import com.dravator.basic.core.holder.TopicWithPicRootHolder;
import com.dravator.basic.core.holder.TopicWithPicRootJiaXiuHolder;
import com.dravator.basic.core.holder.VerticalVideoHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.HashMap;
import java.util.List;

/**
 * Multi-type adapter whose items are NewsItemBean rows bound by XYBaseViewHolder subclasses. The
 * view-type numbers registered in the constructor must match what getTypeOf returns, or rows fall
 * back to the no-picture layout through getLayoutId.
 */
public class NewsListAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {
    public static final int VIEW_TYPE_TOPIC_CHANNEL = 102;
    /**
     * 91 and 92 are not raw list patterns. getTypeOf picks them for topic items with pattern 9
     * from the topic bean's cover style (1 gives vertical, 2 gives horizontal).
     */
    public static final int VIEW_TYPE_TOPIC_VERTICAL = 91;
    public static final int VIEW_TYPE_TOPIC_HORIZONTAL = 92;
    /**
     * Used both as a registered view type and as a value of listMode. When listMode equals it,
     * video articles render as video list rows.
     */
    public static final int VIEW_TYPE_VIDEO_LIST = 101;
    public static final int VIEW_TYPE_VIDEO = 103;
    public static final int VIEW_TYPE_SHORT_VIDEO = 105;
    public static final int VIEW_TYPE_106 = 106;
    public static final int VIEW_TYPE_107 = 107;
    public static final int VIEW_TYPE_108 = 108;
    public static final int VIEW_TYPE_109 = 109;
    public static final int VIEW_TYPE_110 = 110;
    public static final int VIEW_TYPE_111 = 111;
    /**
     * The properties and extras payloads below are the ones mergeProperties, updateProperty and
     * mergeExtra pass to notifyItemRangeChanged, so holders can tell a counter or extras refresh
     * from a full bind.
     */
    public static String PAYLOAD_AUDIO_PLAY_CHANGE = "PAYLOAD_AUDIO_PLAY_CHANGE";
    public static int PAYLOAD_ITEM_BASE = 1000;
    public static int PAYLOAD_PROPERTIES_CHANGE = 1001;
    public static int PAYLOAD_RESERVED_B = 1002;
    public static int PAYLOAD_RESERVED_C = 1003;
    public static int PAYLOAD_EXTRAS_CHANGE = 1004;
    /**
     * Read once when the adapter is built. It tints the collected and liked icons returned by
     * getCollectedIcon and getLikedIcon.
     */
    public final int themeColor = AppThemeInstance.getInstance().getThemeColor2();
    /**
     * Keyed by bean id. Topic items (content type 6) are looked up by content id in
     * getPropertiesOrDefault, so their entries must use that id.
     */
    public HashMap<String, NewsPropertiesBean> propertiesMap = new HashMap<>();
    /**
     * Extra JSON per id, filled and merged by mergeExtra and read through getExtra.
     */
    public HashMap<String, JsonObject> extraMap = new HashMap<>();
    public ChannelBean channel;
    public boolean refreshing;
    public boolean showVideo;
    public int channelIndex;
    public int spanCount;
    public boolean loadMoreEnabled;
    /**
     * Compared only against VIEW_TYPE_VIDEO_LIST in getTypeOf. Any other value leaves video
     * articles on their list pattern.
     */
    public int listMode;

    public NewsListAdapter(Context context) {
        super(context);
        // showVideo starts false and is turned on here only when the config flag allows video.
        // setShowVideo can change it later.
        if (AppConfig.isShowVideoEnabled()) {
            showVideo = true;
        }
        // A list view type of 2 selects the right-side image layouts for ids 1, 105, 31 and 211;
        // any other value selects the left-side ones. The holder classes are the same in both
        // cases.
        if (AppThemeInstance.getInstance().getAppTheme().getListviewType() == 2) {
            registerItemType(1, R.layout.news_item_one_photo_right, NewsSmallPicRightHolder.class);
            registerItemType(VIEW_TYPE_SHORT_VIDEO, R.layout.news_item_short_video_right, NewsShortVideoHolder.class);
            registerItemType(31, R.layout.news_item_one_photo_right, NewsSmallPicRightHolder.class);
            registerItemType(211, R.layout.service_item_photo_right, ServicePictureHolder.class);
        } else {
            registerItemType(1, R.layout.news_item_one_photo_left, NewsSmallPicRightHolder.class);
            registerItemType(VIEW_TYPE_SHORT_VIDEO, R.layout.news_item_short_video_left, NewsShortVideoHolder.class);
            registerItemType(31, R.layout.news_item_one_photo_left, NewsSmallPicRightHolder.class);
            registerItemType(211, R.layout.service_item_photo_left, ServicePictureHolder.class);
        }
        registerItemType(4, R.layout.news_item_no_pic, NewsNoPicHolder.class);
        registerItemType(5, R.layout.news_item_two_photo, NewsTwoPicHolder.class);
        registerItemType(3, R.layout.news_item_three_photo, NewsThreePicHolder.class);
        registerItemType(6, R.layout.news_item_four_photo, NewsFourPicHolder.class);
        registerItemType(301, R.layout.news_item_three_photo_left1_right2, NewsThreePicL1R2Holder.class);
        // Patterns 2, 15, 7 and 10 all share the big picture layout and holder. Pattern 10 is
        // turned into VIDEO for several content types in getTypeOf, so it reaches this
        // registration only for the other content types.
        registerItemType(2, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerItemType(15, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerItemType(7, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerItemType(10, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerItemType(501, R.layout.news_item_nuan_rong_rong, NewsNRRPicHolder.class);

        // The same VIDEO type (103) gets either the style-2 horizontal layout and holder or the
        // default video ones, depending on the flag.
        if (AppConfig.useVideoStyle2()) {
            registerItemType(VIEW_TYPE_VIDEO, R.layout.news_item_hor_video_style_2, NewsHorVideoStyle2Holder.class);
        } else {
            registerItemType(VIEW_TYPE_VIDEO, R.layout.news_item_video, NewsVideoHolder.class);
        }
        registerItemType(8, R.layout.item_vertical_video, VerticalVideoHolder.class);
        registerItemType(14, R.layout.news_item_video, NewsVideoHolder.class);
        registerItemType(13, R.layout.item_subscribe_take_hand, NewsSubscribeTakeHandHolder.class);
        registerItemType(17, R.layout.item_subscribe_live_video, NewsSubscribeLiveHolder.class);
        registerItemType(42, R.layout.item_subscribe_qa, NewsSubscribeQAHolder.class);

        //快报
        if (AppConfig.useTodayNewsFlash()) {
            // Checked in order. The today-news flag wins over the style-4 flags, which win over
            // the alternate style, so only one holder is ever registered for 201.
            registerItemType(201, R.layout.layout_today_news, NewsRecommendFlashStyle4Holder.class);
        } else if (AppConfig.useFlashStyle4() || AppConfig.useFlashStyle4Variant()) {
            registerItemType(201, R.layout.news_item_flash_style4, NewsRecommendFlashStyle4Holder.class);
        } else if (AppConfig.useFlashAltStyle()) {
            registerItemType(201, R.layout.news_item_flash_ck, NewsRecommendFlashCKHolder.class);
        } else {
            registerItemType(201, R.layout.news_item_flash, NewsRecommendFlashHolder.class);
        }

        //专题卡(快报样式)
        registerItemType(20101, R.layout.news_item_flash_style2, NewsRecommendFlashStyle2Holder.class);
        //专题卡(快报样式)2
        registerItemType(20102, R.layout.news_item_flash_style3, NewsRecommendFlashStyle3Holder.class);
        //热榜卡片样式
        registerItemType(20105, R.layout.news_item_flash_dg_hot, NewsRecommendFlashDGHotHolder.class);
        //站群样式
        registerItemType(20103, R.layout.service_item_style_card_one, SubstationHolder.class);
        //专题卡(视频样式)
        registerItemType(202, R.layout.news_item_recommend_video, AppConfig.useAltVideoStyle() ? NewsRecommendHorizontalVideoCQLJHolder.class : NewsRecommendHorizontalVideoHolder.class);
        //专题卡(竖屏视频样式)
        registerItemType(203, R.layout.news_item_recommend_video, NewsRecommendVerticalVideoHolder.class);
        //专题卡（订阅）
        registerItemType(204, R.layout.news_item_recommend_video, NewsSubRecommendHolder.class);
        //专题卡（图文）
        registerItemType(20104, R.layout.topic_item_new_style, TopicFlashHolder.class);
        //专题卡（无图文）
        registerItemType(2051, R.layout.topic_item_new_style,TopicNoPicHolder.class);
        //专题卡（带图文）
        registerItemType(2052, R.layout.topic_item_new_style, !AppConfig.useAltTopicStyle() && !AppConfig.useAltTopicWithPicStyle() ? TopicWithPicRootHolder.class : TopicWithPicRootJiaXiuHolder.class);

        registerItemType(206, R.layout.service_item_style_card_one, ServiceStyleHolder.class);
        registerItemType(207, R.layout.service_item_style_card_one, MinshengExpressStyleHolder.class);
        registerItemType(208, R.layout.service_item_style_card_one, CloudRctStyleHolder.class);
        registerItemType(209, R.layout.news_item_flash_style4, CityInfoPortHolder.class);
        //专题卡（图组）
        registerItemType(213, R.layout.news_item_photo_carousel_standard, NewsCarouselPhotoStandardHolder.class);
        registerItemType(214, R.layout.news_item_photo_carousel_horizontal, NewsCarouselPhotoHorizontalHolder.class);
        registerItemType(215, R.layout.news_item_photo_two_vertical, NewsTwoVerticalPhotoHolder.class);
        //专题卡（多栏目）
        registerItemType(216, R.layout.news_item_multi_channel, NewsMultiChannelHolder.class);
        // The vertical and horizontal topic types check different flags, so one can use the
        // alternate holder while the other does not.
        registerItemType(VIEW_TYPE_TOPIC_VERTICAL, R.layout.news_item_topic_style_vertical, AppConfig.useAltVerticalTopicStyle() ? TopicStyleJiaXiuHolder.class : TopicStyleHolder.class);
        registerItemType(VIEW_TYPE_TOPIC_HORIZONTAL, R.layout.news_item_topic_style_horizontal, !AppConfig.useAltTopicStyle() ? TopicStyleHolder.class : TopicStyleJiaXiuHolder.class);
        // Type 12 uses the same holder with one of two timeline layouts, chosen by the video
        // style-2 flag.
        registerItemType(12, AppConfig.useVideoStyle2() ? R.layout.news_item_topic_style_timeline_yw : R.layout.news_item_topic_style_timeline, TopicTimelineHolder.class);
        registerItemType(VIEW_TYPE_TOPIC_CHANNEL, R.layout.topic_item_more, TopicChannelHolder.class);
        registerItemType(VIEW_TYPE_VIDEO_LIST, R.layout.news_item_video_list, NewsVideoListHolder.class);

        // Ids 30, 31 and 32 are produced only from the nested list pattern of content type 30 in
        // getTypeOf. They reuse the no-picture, small picture and three-picture holders.
        registerItemType(30, R.layout.news_item_no_pic, NewsNoPicHolder.class);
        registerItemType(32, R.layout.news_item_three_photo, NewsThreePicHolder.class);
        registerItemType(210, R.layout.service_item_no_pic, ServiceNoPicHolder.class);
        registerItemType(212, R.layout.service_item_photo_big, ServiceItemBigPicHolder.class);
        //领导详情
        registerItemType(6000, R.layout.layout_type_leader_detail_card, LeaderCardHolder.class);

        //广告
        registerItemType(40001, R.layout.layout_advert_picture, NewsAdvertPictureHolder.class);
        // Advert rows: getTypeOf picks 40002 when the advert bean says it is a video and 40001
        // otherwise.
        registerItemType(40002, R.layout.layout_advert_video, NewsAdvertVideoHolder.class);

    }

    public int getSpanCount() {
        return spanCount;
    }

    public HashMap<String, NewsPropertiesBean> getPropertiesMap() {
        return propertiesMap;
    }

    @Override
    public int getTypeOf(NewsItemBean newsItemBean) {
        if (newsItemBean == null)
            return 4;
        int type = 4;
        if (newsItemBean.isArticle()) { //文章
            if (newsItemBean.isNRR()) { // 暖融融
                // Returned at once, so the pattern and the final checks play no part for these
                // articles.
                return 501;
            } else if (newsItemBean.getContentType() == 4) {
                //视频列表
                if (listMode == VIEW_TYPE_VIDEO_LIST) {
                    type = VIEW_TYPE_VIDEO_LIST;
                } else if (newsItemBean.getMListpattern() == 10 || newsItemBean.getMListpattern() == 8) {
                    // Patterns 10 and 8 on video articles both map to the single VIDEO type. Any
                    // other pattern is used as the view type itself.
                    type = VIEW_TYPE_VIDEO;
                } else {
                    type = newsItemBean.getMListpattern();
                }
            } else if ((newsItemBean.getContentType() == 2)
                    && (newsItemBean.getMListpattern() == 3)) {
                // An article with content type 2 and pattern 3 uses the left-one, right-two
                // picture layout instead of the plain three-picture one.
                type = 301;
            } else {
                type = newsItemBean.getMListpattern();
            }
        } else if (newsItemBean.getContentType() == 6) {
            //专题卡
            if (newsItemBean.getMListpattern() == 9) {
                // Assumes the topic bean is present whenever a content type 6 item has pattern 9.
                // A cover style other than 1 or 2 keeps 9 as the type.
                NewsTopicBean newsTopicBean = newsItemBean.getTopicBean();
                if (newsTopicBean.getCoverStyle() == 1) {
                    type = VIEW_TYPE_TOPIC_VERTICAL;
                } else if (newsTopicBean.getCoverStyle() == 2) {
                    type = VIEW_TYPE_TOPIC_HORIZONTAL;
                } else {
                    type = newsItemBean.getMListpattern();
                }
            } else {
                // Non-9 topic patterns are returned directly, so the final check below does not
                // turn a zero or negative pattern into 4.
                return newsItemBean.getMListpattern();
            }
        } else if (newsItemBean.getContentType() == 7 || newsItemBean.isActivity()) {
            type = newsItemBean.getMListpattern();
        } else if (newsItemBean.getContentType() == 11) {
            type = newsItemBean.getMListpattern();
        } else if (newsItemBean.getContentType() == 15) {
            type = newsItemBean.getMListpattern();
        } else if (newsItemBean.getContentType() == 14) {
            if (newsItemBean.getMListpattern() == 10
                    || newsItemBean.getMListpattern() == 8) {
                type = VIEW_TYPE_VIDEO;
            } else {
                type = newsItemBean.getMListpattern();
            }
        } else if (newsItemBean.getContentType() == 13
                || newsItemBean.getContentType() == 18) {

            if (newsItemBean.getMListpattern() == 8) {
                // For content types 13 and 18, pattern 8 maps to the take-hand subscribe type 13
                // rather than to VIDEO. Only pattern 10 maps to VIDEO here.
                type = 13;
            } else if (newsItemBean.getMListpattern() == 10) {
                type = VIEW_TYPE_VIDEO;
            } else {
                type = newsItemBean.getMListpattern();
            }
        } else if (newsItemBean.getContentType() == 17) {
            type = 17;
        } else if (newsItemBean.getContentType() == 102) {
            type = newsItemBean.getContentType();
        } else if (newsItemBean.getContentType() == 20) {
            // Assumes a style card bean exists for content type 20. Card type decides the view
            // type, and card type 1 is further split by channel code: for example,
            // "dongguanrebang" gives 20105 and an unlisted code gives 201.
            StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
            int cardType = styleCardBean.getCardType();
            String showType = styleCardBean.getShowType();
            String channelCode = styleCardBean.getChannelCode();
            //快报样式
            if (cardType == 1) {
                if (TextUtils.equals(channelCode, "dravator_topic_ztq")) {
                    type = 20104;
                } else if (TextUtils.equals(channelCode, "quanmeifenzhan")) {
                    type = 20103;
                } else if (TextUtils.equals(channelCode, "guiyangjiaxiu24h") || TextUtils.equals(channelCode, "zhangjiajie24h")) {
                    type = 20101;
                } else if (TextUtils.equals(channelCode, "guiyangjiaxiurebang") || TextUtils.equals(channelCode, "zhangjiajierebang")) {
                    type = 20102;
                } else if (TextUtils.equals(channelCode, "dongguanrebang")) {
                    type = 20105;
                } else {
                    type = 201;
                }
            } else if (cardType == 2) {//视频样式
                type = 202;
            } else if (cardType == 3) {//竖屏视频样式
                type = 203;
            } else if (cardType == 4) {//订阅
                type = 204;
            } else if (cardType == 5) {//新的专题卡样式，图文
                // Show type "2" selects the with-picture topic card (2052). Any other value, null
                // included, selects the no-picture one (2051).
                if (TextUtils.equals("2", showType)) {
                    type = 2052;
                } else {
                    type = 2051;
                }
            } else if (cardType == 6) {
                type = 206;
            } else if (cardType == 7) {
                type = 207;
            } else if (cardType == 8) {
                type = 208;
            } else if (cardType == 9) {
                type = 209;
            } else if (cardType == 10) {//专题卡(图组)
                // Only show types "5" and "6" are mapped. Any other show type, and any card type
                // not listed here, leaves type at 4.
                if (TextUtils.equals(showType, "5")) {
                    type = 213;
                } else if (TextUtils.equals(showType, "6")) {
                    type = 214;
                }
            } else if (cardType == 11) {//两竖排类型
                type = 215;
            } else if (cardType == 12) {//专题卡(多栏目)
                type = 216;
            }
        } else if (newsItemBean.getContentType() == 21) {
            // Service items (21): pattern 1 gives the photo row 211, pattern 10 the big picture
            // 212, and anything else the no-picture 210.
            if (1 == newsItemBean.getMListpattern()) {
                type = 211;
            } else if (10 == newsItemBean.getMListpattern()) {
                type = 212;
            } else {
                type = 210;
            }
        } else if (newsItemBean.getContentType() == 30) {
            UarDataBean uarDataBean = newsItemBean.getUarDataBean();
            // The else below belongs to this null check, not to the inner if chain. A missing bean
            // and an unmapped nested pattern both return 4. For example, a nested pattern of 1
            // gives 31.
            if (uarDataBean != null)
                if (uarDataBean.getmListpattern() == 4) {
                    type = 30;
                } else if (uarDataBean.getmListpattern() == 1) {
                    type = 31;
                } else if (uarDataBean.getmListpattern() == 3) {
                    type = 32;
                } else {
                    return 4;
                }
            else {
                return 4;
            }

        } else if (newsItemBean.getContentType() == 22 || newsItemBean.getContentType() == 23
                || newsItemBean.getContentType() == 26 || newsItemBean.getContentType() == 27) {
            type = newsItemBean.getMListpattern();
        } else if (newsItemBean.getContentType() == 24) {
            // Content types 24 and 25 ignore the item's own pattern: 24 always uses the big
            // picture type 10 and 25 the small picture type 1.
            type = 10;
        } else if (newsItemBean.getContentType() == 25) {
            type = 1;
        } else if (newsItemBean.isSubscribeQA()) {
            type = 42;
        } else if (newsItemBean.getContentType() == 999) {
            // Assumes the recommend bean is present. The number of pictures picks the type: none
            // gives 4, one gives 1, two give 5, three give 3. Four or more fall through with type
            // still 4.
            NewsRecommBean newsRecommBean = newsItemBean.getNewsRecommBean();
            if (newsRecommBean.getPicList() == null || newsRecommBean.getPicList().isEmpty())
                return 4;
            if (newsRecommBean.getPicList().size() == 1) {
                return 1;
            }
            if (newsRecommBean.getPicList().size() == 2) {
                return 5;
            }
            if (newsRecommBean.getPicList().size() == 3) {
                return 3;
            }
        } else if (newsItemBean.getContentType() == 40000) {
            AdvertBean advertBean = newsItemBean.getAdvertBean();
            if (advertBean != null) {
                if (advertBean.isVideo()) {
                    type = 40002;
                } else {
                    type = 40001;
                }
            } else {
                return 4;
            }
        } else if (newsItemBean.getContentType() == 53) {
            // A missing live bean returns 4 at once. Otherwise the live bean's own pattern is used
            // and still goes through the final check below.
            LiveNewBean liveNewBean = newsItemBean.getNewLiveBean();
            if (null != liveNewBean) {
                type = liveNewBean.getmListpattern();
            } else {
                return 4;
            }
        }
        // Catches branches that copied a zero or negative pattern, so they render as the
        // no-picture row.
        if (type <= 0 || newsItemBean.getContentType() == 1005) {
            type = 4;
        }
        // Applied last, so a content type 6000 item, which matches no branch above, always gets
        // the leader card type.
        if (newsItemBean.getContentType() == 6000)
            type = 6000;
        return type;
    }

    public boolean getShowVideo() {
        return showVideo;
    }

    public boolean getLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public HashMap<String, JsonObject> getExtraMap() {
        return extraMap;
    }

    /**
     * For an id already holding a non-null object, each key of changed is deep-copied into it,
     * overwriting keys with the same name. A new id stores changed itself without copying. An id
     * mapped to null is left unmerged. In every case all rows after the header are notified with
     * the extras payload.
     */
    public void mergeExtra(String id, JsonObject changed) {
        if (extraMap != null) {
            JsonObject in = null;
            if (extraMap.containsKey(id)) {
                in = extraMap.get(id);
                if (in != null) {
                    for (String key : changed.keySet()) {
                        in.add(key, changed.get(key).deepCopy());
                    }
                }
            } else {
                extraMap.put(id, changed);
            }
            // The range starts after the header rows. Its count is getItemCount, which the base
            // class defines.
            int headerCount = getHeaderLayoutCount();
            notifyItemRangeChanged(headerCount, getItemCount(), NewsListAdapter.PAYLOAD_EXTRAS_CHANGE);
        }
    }

    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void setPropertiesMap(HashMap<String, NewsPropertiesBean> propertiesMap) {
        this.propertiesMap = propertiesMap;
    }

    public int getListMode() {
        return listMode;
    }

    public void setListMode(int listMode) {
        this.listMode = listMode;
    }

    //添加属性数据源，并刷新adapter
    public void mergeProperties(NewsPropertiesResult propertiesResult) {
        if (propertiesResult == null) {
            return;
        }
        List<NewsPropertiesBean> list = propertiesResult.getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (NewsPropertiesBean newProperty : list) {
            String key = newProperty.getBeanId();
            if (propertiesMap.containsKey(key)) {
                NewsPropertiesBean old = propertiesMap.get(key);
                if (old != null) {
                    if (old.getReadCount() < newProperty.getReadCount()) {
                        old.setReadCount(newProperty.getReadCount());
                    }
                    if (old.getVisitCount() < newProperty.getVisitCount()) {
                        old.setVisitCount(newProperty.getVisitCount());
                    }
                    if (old.getPraiseCount() < newProperty.getPraiseCount()) {
                        old.setPraiseCount(newProperty.getPraiseCount());
                    }
                    if (old.getCommentCount() < newProperty.getCommentCount()) {
                        old.setCommentCount(newProperty.getCommentCount());
                    }
                    if (old.getShareCount() < newProperty.getShareCount()) {
                        old.setShareCount(newProperty.getShareCount());
                    }


                } else {
                    // An id present but mapped to null is replaced by the new bean, the same as an
                    // unseen id.
                    propertiesMap.put(key, newProperty);
                }
            } else {
                propertiesMap.put(key, newProperty);
            }
        }
        int headerCount = getHeaderLayoutCount();
        notifyItemRangeChanged(headerCount, getItemCount(), NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE);
    }

    /**
     * Unlike mergeProperties, this replaces the stored bean outright, so counters can go down. It
     * notifies only when the list holds data.
     */
    public void updateProperty(@NonNull NewsPropertiesBean property) {
        String key = property.getBeanId();
        propertiesMap.put(key, property);
        if (getData().size() > 0) {
            int headerCount = getHeaderLayoutCount();
            notifyItemRangeChanged(headerCount, getItemCount(), NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE);
        }
    }

    @Override
    public String getItemKey(NewsItemBean item) {
        return item.getId();
    }

    @Override
    public int getLayoutId(int viewType) {
        int layout = super.getLayoutId(viewType);
        if (layout == 0) {
            registerItemType(viewType, R.layout.news_item_no_pic, NewsNoPicHolder.class);
        }
        return layout == 0 ? R.layout.news_item_no_pic : layout;
    }

    /**
     * Delegates to the base class's holder cache, looked up by view type and oid.
     */
    public VideoItemBinder findHolder(int type, String oid) {
        return getCachedHolder(type, oid);
    }

    /**
     * Falls back to an empty string only when no channel is set. A set channel's alias is returned
     * as is, even if null.
     */
    public String getChannelAlias() {
        if (channel != null) {
            return channel.getAlias();
        }
        return "";
    }

    public ChannelBean getChannel() {
        return channel;
    }

    public String getChannelId() {
        if (channel != null) {
            return channel.getId();
        }
        return "";
    }

    /**
     * Unlike the other channel getters, this one also turns a null long code into an empty string.
     */
    public String getChannelLongCode() {
        if (channel != null) {
            if (channel.getLongCode() != null) {
                return channel.getLongCode();
            }
        }
        return "";
    }

    public String getChannelName() {
        if (channel != null) {
            return channel.getName();
        }
        return "";
    }

    /**
     * Returns -1 when no channel has been set.
     */
    public int getChannelType() {
        if (channel != null) {
            return channel.getChannelType();
        }
        return -1;
    }

    /**
     * The tint is applied only when the drawable was found. SRC_ATOP keeps the icon's shape and
     * fills it with the theme color.
     */
    public Drawable getCollectedIcon() {
        Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_lj_video_collected);
        if (icon != null) {
            icon.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        }
        return icon;
    }

    /**
     * The cast expects the cached holder for this type and oid to be a NewsSubRecommendHolder, as
     * registered for type 204. Any other holder class throws ClassCastException.
     */
    public NewsSubRecommendHolder findSubRecommendHolder(int type, String oid) {
        return (NewsSubRecommendHolder) getCachedHolder(type, oid);
    }

    /**
     * The alternate video style selects a different liked drawable. Both are tinted with the theme
     * color, while the unliked icon below is left untinted.
     */
    public Drawable getLikedIcon() {
        Drawable icon;
        if (AppConfig.useAltVideoStyle())
            icon = ContextCompat.getDrawable(context, R.drawable.ic_lj_video_liked);
        else
            icon = ContextCompat.getDrawable(context, R.drawable.ic_like_60);
        if (icon != null) {
            icon.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        }
        return icon;
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    @Nullable
    public JsonObject getExtra(String id) {
        if (extraMap == null)
            return null;
        return extraMap.get(id);
    }

    /**
     * Topics are looked up by content id, other items by id; falls back to a new bean with the item id.
     */
    @NonNull
    public NewsPropertiesBean getPropertiesOrDefault(NewsItemBean item) {
        HashMap<String, NewsPropertiesBean> propertiesMap = getPropertiesMap();
        NewsPropertiesBean properties = null;
        if (propertiesMap != null) {
            properties = propertiesMap.get(item.getContentType() == 6 ? item.getContentId() : item.getId());
            if (properties != null) {
                return properties;
            }
        }
        properties = new NewsPropertiesBean(item.getId());
        return properties;
    }

    @NonNull
    public NewsPropertiesBean getPropertiesById(String id) {
        return getPropertiesOrDefault(new NewsItemBean(id, 1));
    }

    /**
     * Returned untinted, unlike the collected icon.
     */
    public Drawable getUncollectedIcon() {
        return ContextCompat.getDrawable(context, R.drawable.ic_lj_video_collect);
    }

    public Drawable getUnlikedIcon() {
        if (AppConfig.useAltVideoStyle())
            return ContextCompat.getDrawable(context, R.drawable.ic_lj_video_like);
        else
            return ContextCompat.getDrawable(context, R.drawable.ic_no_like_60);
    }

    /**
     * Always false here, whatever header rows the base class holds.
     */
    public boolean hasHeader() {
        return false;
    }
}
