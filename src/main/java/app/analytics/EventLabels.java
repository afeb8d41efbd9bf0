/*
 * Groups the fixed strings that make up an event payload: display names sent as EventName, page
 * names sent as PageType, and the JSON keys that EventBuilder and EventTracker write. Member
 * interfaces of an interface are implicitly public and static, so every group is reachable as
 * EventLabels.X.
 */
package app.analytics;

public interface EventLabels {

    /**
     * Values sent as EventName. SHARE_SUCCESS is a format pattern whose %s EventTracker.trackShare
     * fills with the share target, and a null target prints as "null".
     */
    public interface EventActionLabels {
        String CLIENT_START = "客户端启动";
        String NAV_BAR_CLICK = "导航栏点击";
        String SEARCH_CLICK = "点击搜索";
        String CHANNEL_SWITCH = "频道切换";
        String NEWS_LIST_CLICK = "新闻列表点击";
        String CHANNEL_STAY_DURATION = "频道停留时长";
        String ARTICLE_COMMENT_SUCCESS = "文章评论成功";
        String CLICK_PRAISE = "点击点赞";
        String CLICK_COLLECT = "点击收藏";
        String CANCEL_COLLECT = "取消收藏";
        String SHARE_SUCCESS = "分享到%s成功";
        String COPY_LINK = "复制链接";
        String PAGE_STAY_DURATION = "页面停留时长";
        String COMMENT_PUBLISH_SUCCESS = "发表评论成功";
        String COMMENT_PRAISE = "评论点赞";
        String COMMENT_DELETE = "删除评论";
        String SERVICE_CLICK = "点击服务";
        String SERVICE_STAY_DURATION = "服务页停留时长";
        String PUSH_OPEN_ENABLED = "推送消息打开";
    }

    /**
     * JSON keys written by EventBuilder.toJson; changing a value changes the key name in every
     * payload sent.
     */
    interface EventKeys {
        // app事件通用key
        String EVENT_NAME = "EventName";
        String EVENT_ACTION = "EventAction";
        String PAGE_TYPE = "PageType";
        String EVENT_OBJECT_ID = "EventObjectId";
        String SELF_OBJECT_ID = "SelfObjectId";

        String EVENT_CHANNEL_CLASS_ID = "EventChannelClassId";
        String EVENT_CHANNEL_CLASS_NAME = "EventChannelClassName";

        String EVENT_OBJECT_NAME = "EventObjectName";
        String EVENT_LINK_URL = "EventLinkUrl";
        String EVENT_OBJECT_TYPE = "EventObjectType";

        String SERVICE_ID = "ServiceId";
        String SERVICE_NAME = "ServiceName";
        String EVENT_SEARCH_WORD = "EventSearchWord";
        String EVENT_OBJECT_CLASS_ID = "EventObjectClassId";
        String EVENT_OBJECT_CLASS_NAME = "EventObjectClassName";

        // 页面停留时间 停留的滑屏百分比 滑屏百分比 新闻详情
        String EVENT_PAGE_PERCENT = "EventPagePercent";

        /**
         * Written by EventTracker.appendAccountId into each event that goes through sendEvent or
         * trackDuration. setUserProfile spells out the same "account_id" key as a literal, so the
         * two must change together.
         */
        String ACCOUNT_ID_KEY = "account_id";
    }

    /**
     * PageType values, chosen by each EventTracker method for the screen the action happens on.
     */
    public interface PageLabels {
        String HOME = "首页";
        String NEWS_DETAIL = "新闻详情页";
        String COMMENT = "评论页";
        String SERVICE = "服务";
        String NOTIFICATION_BAR = "通知栏";
    }

    public interface PushLabels {
        // 通知栏推送通知打开
        String PUSH_OPEN_LABEL = "推送打开";
    }
}
