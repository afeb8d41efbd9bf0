/*
 * Turns user actions into analytics events for GsManager, such as opening the app, switching
 * channels, or sharing or praising an article. Each track method fills an EventBuilder, directly
 * or through buildEvent, and converts it to JSON. It then passes the JSON to sendEvent, or to
 * trackDuration for paired begin and end timing events. Both of those do nothing while enabled is
 * false; otherwise they first stamp the account id from accountProvider onto the event. Some
 * methods also notify registered EventListeners before sending, and those notifications happen
 * even when tracking is disabled.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.getui.gs.sdk.GsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {
    /**
     * Prefix of the SharedPreferences key that marks an article as praised; the content id is
     * appended, so id "123" gives the key "praised_news_id123".
     */
    public static final String PRAISED_NEWS_ID_KEY = "praised_news_id";
    public static final String TAG = "e";

    /**
     * Lazily created by getInstance on first use.
     */
    public static EventTracker instance;

    /**
     * Switch checked by sendEvent and trackDuration. It is false by default, so no event reaches
     * GsManager until a caller sets it; setUserProfile does not check it.
     */
    public boolean enabled;
    /**
     * Needed by trackPraise to remember praised articles; while null, trackPraise notifies
     * listeners but never sends.
     */
    public SharedPreferences preferences;
    /**
     * Optional; while null, events are sent without an account_id key.
     */
    public AccountProvider accountProvider;

    /**
     * Plain ArrayList: a listener that adds or removes listeners from inside onTrack makes
     * notifyListeners throw ConcurrentModificationException. A listener registered twice is called
     * twice.
     */
    public final List<EventListener> listeners = new ArrayList<>();

    /**
     * Double-checked creation: the unlocked test skips the class lock after the first call. The
     * second test inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Removes only the first registration equal to the argument.
     */
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Calls each listener synchronously on the calling thread, in registration order, before the
     * caller builds its event. A listener that throws stops the remaining listeners and the send.
     */
    public final void notifyListeners(String eventCode, String eventAction) {
        for (EventListener listener : listeners) {
            listener.onTrack(eventCode, eventAction);
        }
    }

    /**
     * Same as trackEventDetail with no EventAction.
     */
    public void trackEvent(String eventId, String eventName, String pageName, String contentId, String contentName,
                           String contentUrl, String channelId, String channelName) {
        trackEventDetail(eventId, eventName, pageName, contentId, contentName, contentUrl, channelId, channelName, null);
    }

    public void trackEventDetail(String eventId, String eventName, String pageName, String contentId, String contentName,
                                 String contentUrl, String channelId, String channelName, String eventAction) {
        // Passing -1 keeps EventPagePercent out of the payload.
        JSONObject e = buildEvent(eventName, pageName, contentId, contentName, contentUrl, channelId, channelName, eventAction, -1);
        sendEvent(eventId, e);
    }

    /**
     * Shared builder for article events: contentId goes to SelfObjectId, not EventObjectId, and
     * the object type is fixed to "C01". A negative pagePercent leaves the percentage out.
     */
    public JSONObject buildEvent(String eventName, String pageName, String contentId, String contentName,
                                 String contentUrl, String channelId, String channelName, String eventAction, double pagePercent) {
        EventBuilder e = new EventBuilder()
                .setEventName(eventName)
                .setPageType(pageName)
                .setEventAction(eventAction)
                .setSelfObjectId(contentId)
                .setObjectName(contentName)
                .setObjectType("C01")
                .setChannelClassId(channelId)
                .setChannelClassName(channelName)
                .setLinkUrl(contentUrl)
                .setPagePercent(pagePercent);
        return e.toJson();
    }

    /**
     * Returns a fresh empty map on every call.
     */
    public Map<String, String> getExtraParams() {
        return new HashMap<>();
    }

    /**
     * Begin or end with no payload; with begin false it ends the timing with a null event.
     */
    public void trackDurationSimple(boolean begin, String durationEventId) {
        trackDuration(begin, durationEventId, null);
    }

    /**
     * A begin call starts timing for durationEventId and the end call reports it with the event,
     * so both calls must pass the same code. The event is not used on begin, and appendAccountId
     * ignores null.
     */
    public void trackDuration(boolean begin, String durationEventId, JSONObject event) {
        if (!enabled) {
            return;
        }
        appendAccountId(event);
        if (begin) {
            GsManager.getInstance().onBeginEvent(durationEventId);
        } else {
            GsManager.getInstance().onEndEvent(durationEventId, event);
        }
    }

    /**
     * Adds account_id to the caller's event object itself before handing it to GsManager, so the
     * caller's JSONObject is changed.
     */
    public void sendEvent(String eventId, JSONObject event) {
        if (!enabled) {
            return;
        }
        appendAccountId(event);
        GsManager.getInstance().onEvent(eventId, event);
    }

    /**
     * A null account id is passed to JSONObject.put, which removes the key instead of storing
     * null.
     */
    public final void appendAccountId(JSONObject event) {
        if (event != null && accountProvider != null) {
            try {
                event.put(EventLabels.EventKeys.ACCOUNT_ID_KEY, accountProvider.getAccountId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the profile straight to GsManager, without the enabled check and without consulting
     * accountProvider.
     */
    public void setUserProfile(String accountId, String sex) {
        try {
            JSONObject json = new JSONObject();
            json.put("sex", sex);
            json.put("account_id", accountId);
            GsManager.getInstance().setProfile(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void init(Context context) {}

    public void setAccountProvider(AccountProvider accountProvider) {
        this.accountProvider = accountProvider;
    }

    // app启动事件
    public void trackAppLaunch() {
        JSONObject event = new EventBuilder()
                .setEventName(EventLabels.EventActionLabels.CLIENT_START)
                .toJson();
        sendEvent(EventCodes.APP_START, event);
    }

    // 导航栏点击
    public void trackNavBarClick(String channelId) {
        // The channel id travels in EventAction, not in EventChannelClassId; trackChannelSwitch
        // does the same.
        JSONObject event = new EventBuilder()
                .setEventName(EventLabels.EventActionLabels.NAV_BAR_CLICK)
                .setPageType(EventLabels.PageLabels.HOME)
                .setEventAction(channelId)
                .toJson();
        sendEvent(EventCodes.NAV_BAR_CLICK, event);
    }

    // 搜索点击
    public void trackSearch(String keyword) {
        // The keyword goes to EventSearchWord; a null keyword leaves that key out.
        JSONObject event = new EventBuilder()
                .setEventName(EventLabels.EventActionLabels.SEARCH_CLICK)
                .setPageType(EventLabels.PageLabels.HOME)
                .setSearchWord(keyword)
                .toJson();
        sendEvent(EventCodes.SEARCH_CLICK, event);
    }

    // 频道切换
    public void trackChannelSwitch(String channelId) {
        JSONObject event = new EventBuilder()
                .setEventName(EventLabels.EventActionLabels.CHANNEL_SWITCH)
                .setPageType(EventLabels.PageLabels.HOME)
                .setEventAction(channelId)
                .toJson();
        sendEvent(EventCodes.CHANNEL_SWITCH, event);
    }

    // 新闻列表点击
    public void trackNewsListClick(String contentId, String contentName, String channelId, String channelName) {
        // Listeners get the content id before the event is built, whether or not tracking is
        // enabled.
        notifyListeners(EventCodes.NEWS_LIST_CLICK, contentId);
        JSONObject event = new EventBuilder()
                .setEventName(EventLabels.EventActionLabels.NEWS_LIST_CLICK)
                .setPageType(EventLabels.PageLabels.HOME)
                .setSelfObjectId(contentId)
                .setObjectName(contentName)
                .setChannelClassId(channelId)
                .setChannelClassName(channelName)
                .setObjectType("C01")
                .toJson();
        sendEvent(EventCodes.NEWS_LIST_CLICK, event);
    }

    // 频道停留时长
    public void trackChannelStay(boolean begin, String channelName) {
        // The begin call carries no data. The channel name is attached only when the stay ends, as
        // EventAction, with object type "C90".
        if (begin) {
            trackDurationSimple(true, EventCodes.CHANNEL_STAY);
        } else {
            JSONObject event = new EventBuilder()
                    .setEventName(EventLabels.EventActionLabels.CHANNEL_STAY_DURATION)
                    .setPageType(EventLabels.PageLabels.HOME)
                    .setObjectType("C90")
                    .setEventAction(channelName)
                    .toJson();
            trackDuration(false, EventCodes.CHANNEL_STAY, event);
        }
    }

    public void trackNewsCommentPraise() {
        // Sent under the PRAISE code with the comment-praise label on the news detail page, so
        // only EventName and PageType set it apart from article praise.
        JSONObject event = new EventBuilder()
                .setEventName(EventLabels.EventActionLabels.COMMENT_PRAISE)
                .setPageType(EventLabels.PageLabels.NEWS_DETAIL)
                .toJson();
        sendEvent(EventCodes.PRAISE, event);
    }

    // 点击分享
    public void trackShare(String type, String contentId, String contentName, String contentUrl, String channelId, String channelName) {
        // The share type both fills the %s of SHARE_SUCCESS and is sent as EventAction, so one
        // value appears in two keys.
        notifyListeners(EventCodes.SHARE, contentId);
        trackEventDetail(EventCodes.SHARE, String.format(EventLabels.EventActionLabels.SHARE_SUCCESS, type), EventLabels.PageLabels.NEWS_DETAIL,
                contentId, contentName, contentUrl, channelId, channelName, type);
    }

    // 点击收藏
    public void trackCollect(boolean liked, String contentId, String contentName, String contentUrl, String channelId, String channelName) {
        // liked picks the code and the label together: COLLECT with CLICK_COLLECT, or UNCOLLECT
        // with CANCEL_COLLECT.
        String eventId = liked ? EventCodes.COLLECT : EventCodes.UNCOLLECT;
        String eventName = liked ? EventLabels.EventActionLabels.CLICK_COLLECT : EventLabels.EventActionLabels.CANCEL_COLLECT;
        trackEvent(eventId, eventName, EventLabels.PageLabels.NEWS_DETAIL, contentId, contentName, contentUrl, channelId, channelName);
    }

    public void trackPageStayWithPercent(boolean begin, String contentId, String contentName,
                                         String contentUrl, String channelId, String channelName, double percent) {
        // Only the end call uses the content fields and percent. A percent of 0.4567 arrives as
        // EventPagePercent 0.4567, and a negative one is left out.
        if (begin) {
            trackDurationSimple(true, EventCodes.PAGE_STAY);
        } else {
            JSONObject event = buildEvent(EventLabels.EventActionLabels.PAGE_STAY_DURATION, EventLabels.PageLabels.NEWS_DETAIL,
                    contentId, contentName, contentUrl, channelId, channelName, null, percent);
            trackDuration(false, EventCodes.PAGE_STAY, event);
        }
    }

    // 页面停留时长
    public void trackPageStay(boolean begin, String contentId, String contentName,
                              String contentUrl, String channelId, String channelName) {
        // Passing -1 sends the page stay without a scroll percentage.
        trackPageStayWithPercent(begin, contentId, contentName, contentUrl, channelId, channelName, -1);
    }

    public void trackCommentPublish(String contentId, String channelId, String channelName,
                                    String contentName, String contentUrl, String commentContent) {
        // Notifies with COMMENT_PUBLISH, then sends the article fields with the comment page as
        // PageType.
        notifyListeners(EventCodes.COMMENT_PUBLISH, contentId);
        trackEvent(EventCodes.COMMENT_PUBLISH, EventLabels.EventActionLabels.COMMENT_PUBLISH_SUCCESS, EventLabels.PageLabels.COMMENT,
                contentId, contentName, contentUrl, channelId, channelName);
    }

    public void trackCommentPublishDefault() {
        // All-null arguments lead to the short branch of trackCommentPublishResult, which sends
        // only the name and page.
        trackCommentPublishInfo(null, null, null, null, null);
    }

    public void trackCommentPublishInfo(String contentId, String channelId, String channelName,
                                        String contentName, String contentUrl) {
        // A null commentContent means that, when a content id is present, the event gets the
        // ARTICLE_COMMENT_SUCCESS label.
        trackCommentPublishResult(contentId, channelId, channelName, contentName, contentUrl, null);
    }

    public void trackCommentPublishResult(String contentId, String channelId, String channelName,
                                          String contentName, String contentUrl, String commentContent) {
        // Listeners are notified even when contentId is empty.
        notifyListeners(EventCodes.COMMENT_SUBMIT, contentId);
        // TextUtils.isEmpty treats null and "" alike; either one sends just the name and the
        // comment page, without article fields.
        if (TextUtils.isEmpty(contentId)) {
            JSONObject event = new EventBuilder()
                    .setEventName(EventLabels.EventActionLabels.COMMENT_PUBLISH_SUCCESS)
                    .setPageType(EventLabels.PageLabels.COMMENT)
                    .toJson();
            sendEvent(EventCodes.COMMENT_SUBMIT, event);
        } else {
            // With comment text present the label is COMMENT_PUBLISH_SUCCESS, otherwise
            // ARTICLE_COMMENT_SUCCESS; both are sent with the news detail page.
            String actionName = TextUtils.isEmpty(commentContent) ? EventLabels.EventActionLabels.ARTICLE_COMMENT_SUCCESS : EventLabels.EventActionLabels.COMMENT_PUBLISH_SUCCESS;
            trackEvent(EventCodes.COMMENT_SUBMIT, actionName, EventLabels.PageLabels.NEWS_DETAIL, contentId, contentName, contentUrl, channelId, channelName);
        }
    }

    public void trackPraise(String contentId, String contentName, String contentUrl, String channelId, String channelName) {
        // Listeners hear every praise, including repeats that are not sent again.
        notifyListeners(EventCodes.PRAISE, contentId);
        if (preferences == null) {
            return;
        }
        // 每条新闻只上报一次点赞
        String praised = preferences.getString(PRAISED_NEWS_ID_KEY + contentId, null);
        // The marker is written before trackEvent and regardless of enabled, so a praise made
        // while tracking is off is not reported on a later call. apply updates the in-memory
        // preferences at once, so an immediate second call already sees the marker.
        if (TextUtils.isEmpty(praised)) {
            preferences.edit().putString(PRAISED_NEWS_ID_KEY + contentId, contentId).apply();
            trackEvent(EventCodes.PRAISE, EventLabels.EventActionLabels.CLICK_PRAISE, EventLabels.PageLabels.NEWS_DETAIL,
                    contentId, contentName, contentUrl, channelId, channelName);
        }
    }

    /**
     * Uses the same PRAISE code as article praise, with the comment page as PageType.
     */
    public void trackCommentPraise() {
        JSONObject event = new EventBuilder()
                .setEventName(EventLabels.EventActionLabels.COMMENT_PRAISE)
                .setPageType(EventLabels.PageLabels.COMMENT)
                .toJson();
        sendEvent(EventCodes.PRAISE, event);
    }

    public void trackCopyLink(String contentId, String contentName, String contentUrl, String channelId, String channelName) {
        trackEvent(EventCodes.COPY_LINK, EventLabels.EventActionLabels.COPY_LINK, EventLabels.PageLabels.NEWS_DETAIL,
                contentId, contentName, contentUrl, channelId, channelName);
    }

    public void trackCommentDelete() {
        JSONObject event = new EventBuilder()
                .setEventName(EventLabels.EventActionLabels.COMMENT_DELETE)
                .setPageType(EventLabels.PageLabels.COMMENT)
                .toJson();
        sendEvent(EventCodes.COMMENT_DELETE, event);
    }

    // 服务点击事件
    public void trackServiceClick(String serviceId, String serviceName) {
        // String.valueOf turns a null serviceId into the text "null", so ServiceId is always
        // written.
        JSONObject event = new EventBuilder()
                .setEventName(EventLabels.EventActionLabels.SERVICE_CLICK)
                .setPageType(EventLabels.PageLabels.SERVICE)
                .setServiceId(String.valueOf(serviceId))
                .setServiceName(serviceName)
                .toJson();
        sendEvent(EventCodes.SERVICE_CLICK, event);
    }

    // 服务页停留时长
    public void trackServiceStay(boolean begin) {
        // Neither call carries a service id; the end event holds only the name and page.
        if (begin) {
            trackDurationSimple(true, EventCodes.SERVICE_STAY);
        } else {
            JSONObject event = new EventBuilder()
                    .setEventName(EventLabels.EventActionLabels.SERVICE_STAY_DURATION)
                    .setPageType(EventLabels.PageLabels.SERVICE)
                    .toJson();
            trackDuration(false, EventCodes.SERVICE_STAY, event);
        }
    }

    // 推送消息打开
    public void trackPushOpen(String msgId, String msgTitle) {
        // msgId fills both EventObjectId and SelfObjectId, and the title goes to EventObjectName.
        JSONObject event = new EventBuilder()
                .setEventName(EventLabels.EventActionLabels.PUSH_OPEN_ENABLED)
                .setPageType(EventLabels.PageLabels.NOTIFICATION_BAR)
                .setEventAction(EventLabels.PushLabels.PUSH_OPEN_LABEL)
                .setObjectId(msgId)
                .setSelfObjectId(msgId)
                .setObjectName(msgTitle)
                .setObjectType("C01")
                .toJson();
        sendEvent(EventCodes.PUSH_OPEN, event);
    }
}
