/*
 * Bridges JavaScript running in an X5WebView page to native features: user and login data, request
 * signing, navigation, sharing, read-aloud of news, and recording and playback of short audio
 * clips. The page calls the @JavascriptInterface methods, usually with a JSON string. They turn it
 * into beans or ServiceBean objects, then route through RouterManager or AppNavigator, post
 * EventBus events, or answer the page by evaluating a JavaScript call on the web view. The host
 * sets per-page state through the setters before the page uses it: the news item, page URL,
 * signing timestamp and paid flag. Several calls share fields: callbackName for user info, the
 * ListAudioPlayer held by XYVideoManager for read-aloud, and the recorder and player fields, whose
 * start, stop and release calls must pair up.
 */
package com.dravator.basic.core.js;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.iflytek.cloud.SpeechError;
import com.tencent.smtt.sdk.ValueCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.js.tools.WebVideoPlayer;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.TtsHelper;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.CancellationEvent;
import com.dravator.basic.dao.model.events.EntryUserIdEvent;
import com.dravator.basic.dao.model.events.LoadUrlEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.others.JSActivityBean;
import com.dravator.basic.dao.model.others.NewsContentBean;
import com.dravator.basic.dao.model.others.NewsPhotoDetailBean;
import com.dravator.basic.dao.model.others.ShareElectorBean;
import com.dravator.basic.dao.model.others.ShareImgean;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.VideoSingleBean;
import com.dravator.basic.dao.model.others.X5MediaContentBean;
import com.dravator.basic.dao.model.others.X5MediaFollowBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.client.bridge.ClientCallback;
import com.dravator.client.bridge.ClientJsInterface;

import org.greenrobot.eventbus.EventBus;

import permission.PermissionHelper;

import app.media.XYVideoManager;

import util.BitmapUtils;
import app.util.Md5Util;
import app.util.ToastUtils2;
import app.util.ViewUtils2;

import router.RouterManager;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.user2.UserManager;

import io.reactivex.Observer;

import net.dravator.jssdk.JsDefaultCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonUtils;

import app.channel.AppConfigHelper;
import app.channel.DeviceIdHelper;
import app.channel.ResponseParser;
import app.channel.RsaSignUtil;

import com.yhao.floatwindow.FloatWindow;

/**
 * Each instance holds one page's state. The two constructors differ only in whether a
 * ClientCallback is handed to the ClientJsInterface superclass.
 */
public class NewsJsInterface extends ClientJsInterface {

    /**
     * Log tag used when user info is sent back to the page.
     */
    public final String tag = NewsJsInterface.class.getSimpleName();

    /**
     * Cast to Activity or BaseActivity by most bridge methods for runOnUiThread, permission
     * requests and the floating player window. After detachContext it is null, and the methods
     * that check for null then skip their work.
     */
    public Context context;
    public X5WebView webView;

    /**
     * Player for jsPlayRecord. A new one is created for each playback and released by
     * jsStopPlayRecord, by release, or when starting fails; natural completion only clears the
     * playing flag.
     */
    public MediaPlayer mediaPlayer;
    /**
     * When set, read-aloud goes through the shared ListAudioPlayer with this item as a one-entry
     * list. When null, nativeReadNews speaks through TTS directly and pause/resume act on the
     * synthesizer alone. startVoiceBroadcast creates one if it is missing.
     */
    public NewsItemBean newsItem;

    /**
     * True from a started jsPlayRecord until completion, error or jsStopPlayRecord; while true,
     * further jsPlayRecord calls return at once.
     */
    public boolean playing = false;
    /**
     * Name of the page function that receives user info. getUserInfo(String) and getUserPhone set
     * it, and it persists across calls. The parameterless getUserInfo therefore reuses the last
     * name, and nothing is sent while none has been given.
     */
    public String callbackName;
    public String pageUrl;
    /**
     * Sent as the string "timestamp" in getApiSign, so it is part of both signatures.
     */
    public long timestamp;
    /**
     * The id supplied by the page through getLoginUserId(String) and returned by getUserId; it is
     * not read from UserManager.
     */
    public String loginUserId;

    /**
     * When true, startVoiceBroadcast refuses with a toast and plays nothing.
     */
    public boolean paid;
    public String recordPath;

    /**
     * Without a ClientCallback the superclass receives null.
     */
    public NewsJsInterface(Context context, X5WebView webView) {
        super(null);
        this.context = context;
        this.webView = webView;
    }

    public NewsJsInterface(ClientCallback callback, Context context, X5WebView webView) {
        super(callback);
        this.context = context;
        this.webView = webView;
    }

    public void setNewsItem(NewsItemBean newsItem) {
        this.newsItem = newsItem;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public String siteId;

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Relies on callbackName left by an earlier call. A logged-out user gets the login prompt
     * whether or not a callback name exists.
     */
    @JavascriptInterface
    public void getUserInfo() {
        if (UserManager.getInstance().isIdValid()) {
            if (!TextUtils.isEmpty(callbackName)) {
                sendUserInfoToWebOnUi();
            }
        } else {
            AppNavigator.promptLogin(context);
        }
    }

    /**
     * Takes the callback name from the "callBack" key. If the key is absent or the JSON is
     * malformed, the error is only printed and the previously stored name is used.
     */
    @JavascriptInterface
    public void getUserInfo(String info) {
        if (!TextUtils.isEmpty(info)) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                if (jsonObject.has("callBack")) {
                    callbackName = jsonObject.getString("callBack");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (UserManager.getInstance().isIdValid()) {
            if (!TextUtils.isEmpty(callbackName)) {
                sendUserInfoToWebOnUi();
            }
        } else {
            AppNavigator.promptLogin(context);
        }
    }

    /**
     * Always reports true to the page.
     */
    @JavascriptInterface
    public boolean isInStation() {
        return true;
    }

    /**
     * Returns an empty string rather than null when UserManager has no user id, so the page always
     * gets a string.
     */
    @JavascriptInterface
    public String getLoginUserId() {
        return TextUtils.isEmpty(UserManager.getInstance().getUserId()) ? "" : UserManager.getInstance().getUserId();
    }

    /**
     * The page passes its request parameters as a JSON object. The native side adds user name,
     * apiSign, siteId, timestamp, device id and, for a logged-in user with a complete profile,
     * tkw. It then adds an RSA signature "un" and an MD5 "signature" and returns the enlarged
     * object as JSON, without apiSign. If Gson yields no map, as for an empty string or the
     * literal null, the result is null.
     */
    @JavascriptInterface
    public String getApiSign(String params) {
        // Whole numbers are read as Long so that String.valueOf signs them as the page sent them.
        HashMap<String, Object> hashMap = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(params, HashMap.class);
        if (hashMap != null) {
            List<String> paramsList = new ArrayList<>();
            hashMap.put("userName", UserManager.getInstance().getUserInfo().getUsernameAudited());
            hashMap.put("apiSign", AppThemeInstance.getInstance().getAppTheme().getApiSign());
            hashMap.put("siteId", AppThemeInstance.getInstance().getAppTheme().getSiteId());
            hashMap.put("timestamp", String.valueOf(timestamp));
            hashMap.put("appId", DeviceIdHelper.getDeviceId3());
            // tkw is built from the user's phone number only when the id is valid and the profile
            // is complete; otherwise the key is absent and does not enter either signature.
            if (UserManager.getInstance().isIdValid() && UserManager.getInstance().isProfileComplete()) {
                String tkw = generateTkw(UserManager.getInstance().getUserInfo().getPhone());
                hashMap.put("tkw", tkw);
            }
            if (!hashMap.isEmpty()) {
                // Only the values, not the keys, enter paramsList, so the MD5 depends on the set
                // of values. For example, params {"b":"x2","a":"x1"} contribute "x2" and "x1"
                // whatever the keys are.
                for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                    String key = entry.getKey();
                    // The password value is trimmed and hashed. The hash enters the list and also
                    // replaces the plain value in the returned map. Putting a new value under an
                    // existing key is not a structural change to a HashMap, so the entry-set loop
                    // keeps running.
                    if (TextUtils.equals("password", key)) {
                        // 密码加密
                        String s = AppConfigHelper.hashString(String.valueOf(entry.getValue()).trim());
                        paramsList.add(s);
                        hashMap.put("password", s);
                    } else {
                        paramsList.add(String.valueOf(entry.getValue()));
                    }
                }
            }
            // The copy freezes the map before "un" is added, so the RSA signature covers the added
            // fields, apiSign and the hashed password, but not itself.
            HashMap<String, Object> map = new HashMap<>(hashMap);
            hashMap.put("un", RsaSignUtil.buildSignature(map));
            // The RSA signature also joins the value list, so the MD5 covers it.
            paramsList.add(RsaSignUtil.buildSignature(map));
            if (!paramsList.isEmpty()) {
                // Natural String order makes the concatenation independent of HashMap iteration
                // order. For example, ["b","A","a"] sorts to ["A","a","b"], because uppercase
                // letters sort before lowercase.
                Collections.sort(paramsList);
            }
            StringBuffer buffer = new StringBuffer();
            for (String s : paramsList) {
                buffer.append(s);
            }
            // 签名
            String postParamSignMD5 = Md5Util.md5(buffer.toString());
            // The MD5 is taken over the sorted values joined with no separator. For example,
            // "1700" and "abc" give the MD5 of "1700abc", stored as "signature" when non-empty.
            if (!TextUtils.isEmpty(postParamSignMD5)) {
                hashMap.put("signature", postParamSignMD5);
            }
            // apiSign is removed only after both signatures are computed, so it feeds them but is
            // not returned to the page.
            hashMap.remove("apiSign");
            return new JSONObject(hashMap).toString();
        }
        return null;
    }

    // Replaces the digits of the phone number with letters and wraps it in random UUID fragments
    public final String generateTkw(String phone) {
        // Each digit maps to one character, so "138" becomes "keo" and the length is unchanged.
        String encoded = phone.replace("1", "k").replace("2", "w").replace("3", "e").replace("4", "m").replace("5", "g")
                .replace("6", "-").replace("7", "s").replace("8", "o").replace("9", "t").replace("0", "i");
        String uuid = UUID.randomUUID().toString();
        // A UUID string is 36 characters in 8-4-4-4-12 groups. substring(0, 10) takes 8 hex
        // digits, a hyphen and one more digit, and substring(21, 32) takes 11 characters across
        // the last hyphen. The result is 21 characters longer than the phone number, so an
        // 11-digit number gives 32.
        return uuid.substring(0, 10) + encoded + uuid.substring(21, 32);
    }

    /**
     * Closes the floating player window before any video starts. A JSON string that parses to null
     * does nothing.
     */
    @JavascriptInterface
    public void nativePlayVideo(String itemBean) {
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        VideoSingleBean videoSingleBean = JsonUtils.fromJson(itemBean, VideoSingleBean.class);
        if (videoSingleBean == null) return;
        // A zero width or height means the page gave no inline box, so the video opens on its own
        // route with showSmall true. Otherwise it plays inline over the web view: x and y are
        // floored and width and height ceiled after dp-to-px conversion, so the player covers the
        // whole element.
        if (videoSingleBean.getW() == 0 || videoSingleBean.getH() == 0) {
            RouterManager.getInstance().build("/news/videoSingleDetail")
                    .withString("videoUrl", videoSingleBean.getUrl())
                    .withBoolean("showSmall", true)
                    .navigation();
        } else {
            //播放视频
            WebVideoPlayer.getInstance().playOnUiThread(webView,videoSingleBean.getUrl(),null, (int) Math.floor(this.dpToPx((float) videoSingleBean.getX())), (int) Math.floor(this.dpToPx((float) videoSingleBean.getY())), (int) Math.ceil(this.dpToPx((float) videoSingleBean.getW())), (int) Math.ceil(this.dpToPx((float) videoSingleBean.getH())),videoSingleBean.getContentId());
        }
    }

    /**
     * Joins every image URL with commas and opens the photo viewer at the page's chosen index.
     */
    @JavascriptInterface
    public void nativePreviewImage(String imgJson) {
        NewsPhotoDetailBean newsPhotoDetailBean = JsonUtils.fromJson(imgJson, NewsPhotoDetailBean.class);
        String photoString = "";
        if (newsPhotoDetailBean.getImgList() != null && newsPhotoDetailBean.getImgList().size() > 0) {
            for (int i = 0; i < newsPhotoDetailBean.getImgList().size(); i++) {
                photoString += newsPhotoDetailBean.getImgList().get(i).getUrl() + ",";
            }
        }
        // The substring drops the trailing comma, so "a.jpg,b.jpg," becomes "a.jpg,b.jpg".
        RouterManager.getInstance().build("/news/photoDetail")
                .withString("picString", photoString.substring(0, photoString.length() - 1))
                .withInt("photo_index", newsPhotoDetailBean.getIndex())
                .navigation();
    }

    /**
     * Opens the media detail screen with no second argument and the current pageUrl as the third.
     */
    @JavascriptInterface
    public void nativeOpenMediaPage(String mediaId) {
        AppNavigator.openMediaDetailActivity(mediaId, null, pageUrl);
    }

    /**
     * Copies the service fields into a ServiceBean and lets AppNavigator.handleService act on it.
     * Missing string keys become "" and missing integers 0 through optString and optInt; malformed
     * JSON is only printed.
     */
    @JavascriptInterface
    public void nativeOpenServicePage(String info) {
        Log.e("nativeOpenServicePage", "server=>" + info);
        if (!TextUtils.isEmpty(info)) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                String servicename = jsonObject.optString("servicename");
                String nativeCode = jsonObject.optString("nativeCode");
                String id = jsonObject.optString("id");
                int loginState = jsonObject.optInt("loginState");
                int type = jsonObject.optInt("type");
                String url = jsonObject.optString("url");
                String builtinCode = jsonObject.optString("builtinCode");
                String miniProgramId = jsonObject.optString("miniProgramId");
                String miniProgramHomePage = jsonObject.optString("miniProgramHomePage");
                ServiceBean bean = new ServiceBean();
                bean.setServicename(servicename);
                bean.setNativeCode(nativeCode);
                bean.setId(id);
                bean.setLoginState(loginState);
                bean.setType(type);
                bean.setUrl(url);
                bean.setBuiltinCode(builtinCode);
                bean.setMiniProgramId(miniProgramId);
                bean.setMiniProgramHomePage(miniProgramHomePage);
                AppNavigator.handleService(context, bean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a NewsItemBean with ResponseParser and opens it. Empty input, malformed JSON or an
     * item that fails to parse is ignored silently.
     */
    @JavascriptInterface
    public void nativeOpenNewsDetail(String newsItemJson) {
        if (TextUtils.isEmpty(newsItemJson)) return;
        try {
            JSONObject jsonObject = new JSONObject(newsItemJson);
            NewsItemBean newsItem = ResponseParser.parseNewsItem(jsonObject);
            if (null == newsItem) return;
            // Passes an AudioBean with fromType 2 and the item's channel id along with the item.
            AudioBean audioBean = new AudioBean();
            audioBean.setFromType(2);
            audioBean.setChannelId(newsItem.getChannelId());
            AppNavigator.openNewsItem(context, newsItem, audioBean);
        } catch (JSONException e) {
            return;
        }
    }

    /**
     * Extracts the media id from the page's JSON and opens the same page as nativeOpenMediaPage; a
     * null bean does nothing.
     */
    @JavascriptInterface
    public void nativeGetMediaId(String item) {
        X5MediaContentBean x5MediaContentBean = JsonUtils.fromJson(item, X5MediaContentBean.class);
        if (x5MediaContentBean != null) {
            nativeOpenMediaPage(x5MediaContentBean.getId());
        }
    }

    /**
     * Maps "vote" to 4, "entry" to 5 and "survey" to 6, and any other type to 0. It posts an
     * AddIntegralEvent with an empty id and 0 for the second argument.
     */
    @JavascriptInterface
    public void nativeAddCredits(String type) {
        int target = 0;
        if (type.equals("vote")) {
            target = 4;
        } else if (type.equals("entry")) {
            target = 5;
        } else if (type.equals("survey")) {
            target = 6;
        }
        EventBus.getDefault().post(new AddIntegralEvent("", 0, target));
    }

    /**
     * Shows the page's text as a toast on the UI thread; a null or non-Activity context shows
     * nothing.
     */
    @JavascriptInterface
    public void nativeAddScorePrompt(String toString) {
        if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> showToast(toString));
        }
    }

    /**
     * The argument is not read; any call posts a CancellationEvent.
     */
    @JavascriptInterface
    public void nativeLogOff(String string) {
        EventBus.getDefault().post(new CancellationEvent());
    }

    /**
     * Posts the given URL as a LoadUrlEvent; an empty or null URL posts nothing.
     */
    @JavascriptInterface
    public void getShopUserInfo(String url) {
        if (!TextUtils.isEmpty(url)) {
            EventBus.getDefault().post(new LoadUrlEvent(url));
        }
    }

    /**
     * Has three outcomes. A logged-in user with a complete profile gets user info sent to
     * callbackName; a logged-in user without one is routed to phone binding; a logged-out user
     * gets the login prompt with a bindPhone flag in the bundle.
     */
    @JavascriptInterface
    public void getUserPhone(String info) {
        if (!TextUtils.isEmpty(info)) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                if (jsonObject.has("callBack")) {
                    callbackName = jsonObject.getString("callBack");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (UserManager.getInstance().isIdValid()) {
            if (UserManager.getInstance().isProfileComplete()) {
                if (!TextUtils.isEmpty(callbackName)) {
                    sendUserInfoToWebOnUi();
                }
            } else {
                RouterManager.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("bindPhone", true);
            AppNavigator.promptLogin(context, bundle);
        }

    }

    /**
     * Reads the display metrics on the UI thread and calls the page's "callBack" function with
     * {screenHeight, screenWidth} converted from pixels to dp. Any failure, including bad JSON, is
     * only printed.
     */
    @JavascriptInterface
    public void getScreenHeight(String info) {
        if (!TextUtils.isEmpty(info)) {
            if (context != null) {
                ((Activity) context).runOnUiThread(() -> {
                    try {
                        JSONObject obj = new JSONObject(info);
                        String callBack = obj.optString("callBack");
                        JSONObject jsonObject = new JSONObject();
                        DisplayMetrics dm = new DisplayMetrics();
                        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int screenWidth = dm.widthPixels;
                        int screenHeight = dm.heightPixels;
                        jsonObject.put("screenHeight", ViewUtils2.pxToDp(screenHeight));
                        jsonObject.put("screenWidth", ViewUtils2.pxToDp(screenWidth));
                        if (webView != null) {
                            // The page function's return value is received and ignored.
                            webView.evaluateJavascript("javascript:" + callBack + "(" + jsonObject.toString() + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * Maps the activity type case-insensitively: "vote" to 8, "signUp" to 9, "questionnaire" to 10
     * and anything else to 0. It then opens the vote detail route with the content id.
     */
    @JavascriptInterface
    public void nativeOpenActivityPage(String contentStr) {
        if (!TextUtils.isEmpty(contentStr)) {
            JSActivityBean jsActivityBean = JsonUtils.fromJson(contentStr, JSActivityBean.class);
            if (null != jsActivityBean) {
                int contentType = 0;
                if ("vote".equalsIgnoreCase(jsActivityBean.getType())) {
                    contentType = 8;
                } else if ("signUp".equalsIgnoreCase(jsActivityBean.getType())) {
                    contentType = 9;
                } else if ("questionnaire".equalsIgnoreCase(jsActivityBean.getType())) {
                    contentType = 10;
                }

                RouterManager.getInstance().build("/news/voteDetail")
                        .withString("contentId", jsActivityBean.getId())
                        .withInt("contentType", contentType)
                        .navigation();
            }
        }
    }

    /**
     * Decodes the poster on the UI thread and acts on its way value: 1 shares to
     * SHARE_MEDIA.WEIXIN, 2 to SHARE_MEDIA.WEIXIN_CIRCLE and 3 saves the bitmap with the given
     * suffix. Any other value does nothing.
     */
    @JavascriptInterface
    public void nativeSharePoster(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) return;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareImgean shareImgBean = JsonUtils.fromJson(jsonStr, ShareImgean.class);
                Bitmap bitmap = BitmapUtils.toBitmap(shareImgBean.getPic());
                if (shareImgBean.getWay() == 1) {
                    ShareHelper.getInstance().shareBitmap((Activity) context, bitmap, SHARE_MEDIA.WEIXIN);
                } else if (shareImgBean.getWay() == 2) {
                    ShareHelper.getInstance().shareBitmap((Activity) context, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (shareImgBean.getWay() == 3) {
                    BitmapUtils.saveBitmap(context, bitmap, shareImgBean.getSuffix());
                }
            }
        });

    }

    /**
     * Closes the floating window, then starts reading on the UI thread, because the player and
     * window calls touch views.
     */
    @JavascriptInterface
    public void nativeReadNews(String content) {
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        ((Activity) context).runOnUiThread(() -> startReadNews(content));
    }

    /**
     * Chooses between the shared list player, when a news item is set, and bare TTS, when none is.
     */
    private void startReadNews(String content) {
        if (newsItem != null) {
            List<NewsItemBean> list = new ArrayList<>();
            // The page's text replaces the item's txt, so the player reads exactly what the page
            // sent.
            newsItem.setTxt(content);
            list.add(newsItem);
            if (XYVideoManager.getInstance().getListAudioPlayer() != null) {
                ListAudioPlayer playerMedia = XYVideoManager.getInstance().getListAudioPlayer();
                playerMedia.startVoicePlayback(list, 0);
                playerMedia.setMediaTypeAndTag(MediaType.voice, newsItem.getId());
            } else {
                // A new player is registered with XYVideoManager so later pause, resume and
                // broadcast calls find it, and the floating window is then shown after a delay.
                ListAudioPlayer playerMedia = new ListAudioPlayer(context);
                playerMedia.startVoicePlayback(list, 0);
                playerMedia.setMediaTypeAndTag(MediaType.voice, newsItem.getId());
                XYVideoManager.getInstance().setListAudioPlayer(playerMedia);
                ((BaseActivity) context).showFloatWindowDelay();
            }
        } else {
            // Without a news item, any list playback is closed first so it does not run alongside
            // the direct TTS speech.
            ListAudioPlayer listAudioPlayer = XYVideoManager.getInstance().getListAudioPlayer();
            if (listAudioPlayer != null) {
                listAudioPlayer.closePlayer();
            }
            // When speaking completes, the page is told through its finishReadNews() function.
            TtsHelper.getInstance().getConfiguredSynthesizer().startSpeaking(content, new TtsHelper.TtsListener() {
                @Override
                public void onCompleted(SpeechError error) {
                    super.onCompleted(error);
                    if (webView != null) {
                        webView.loadUrl("javascript:finishReadNews()");
                    }
                }
            });
        }
    }

    /**
     * Closes the floating window and runs the pause logic on the UI thread.
     */
    @JavascriptInterface
    public void nativePausedReadNews() {
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        ((Activity) context).runOnUiThread(() -> handleNewsVoiceActon());
    }

    /**
     * With a news item and a shared player, it pauses only when the player is already on this item
     * and TTS reports state 1. Otherwise it restarts playback of the item. With a news item but no
     * shared player, it does nothing.
     */
    private void handleNewsVoiceActon() {
        if (newsItem != null) {
            List<NewsItemBean> list = new ArrayList<>();
            list.add(newsItem);
            if (XYVideoManager.getInstance().getListAudioPlayer() != null) {
                ListAudioPlayer playerMedia = XYVideoManager.getInstance().getListAudioPlayer();
                // Playback restarts if any one of these holds: the list is missing, the position
                // is past the list end (for example size 1 and position 1), the current id differs
                // from this item, or the TTS state is not 1.
                if (playerMedia.getPlayList() == null || playerMedia.getPlayList().size() <= playerMedia.getPlayPosition() || !TextUtils.equals(playerMedia.getCurrentPositionId(), newsItem.getId()) || TtsHelper.getInstance().getState() != 1) {
                    playerMedia.startVoicePlayback(list, 0);
                    playerMedia.setMediaTypeAndTag(MediaType.voice, newsItem.getId());
                } else {
                    TtsHelper.getInstance().getConfiguredSynthesizer().pauseSpeaking();
                }
            }
        } else {
            // Without a news item only the synthesizer is paused, matching the direct TTS path of
            // startReadNews.
            TtsHelper.getInstance().getConfiguredSynthesizer().pauseSpeaking();
        }

    }

    /**
     * Closes the floating window and runs the resume logic on the UI thread.
     */
    @JavascriptInterface
    public void nativeResumeReadNews() {
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        ((Activity) context).runOnUiThread(() -> handleNewsPlayAction());
    }

    /**
     * Mirrors the pause logic with TTS state 2. It resumes only when the player is on this item in
     * that state, and otherwise restarts the item. When no shared player exists, it creates and
     * registers one.
     */
    private void handleNewsPlayAction() {
        if (newsItem != null) {
            List<NewsItemBean> list = new ArrayList<>();
            list.add(newsItem);
            if (XYVideoManager.getInstance().getListAudioPlayer() != null) {
                ListAudioPlayer playerMedia = XYVideoManager.getInstance().getListAudioPlayer();
                if (playerMedia.getPlayList() == null || playerMedia.getPlayList().size() <= playerMedia.getPlayPosition() || !TextUtils.equals(playerMedia.getCurrentPositionId(), newsItem.getId()) || TtsHelper.getInstance().getState() != 2) {
                    playerMedia.startVoicePlayback(list, 0);
                    playerMedia.setMediaTypeAndTag(MediaType.voice, newsItem.getId());
                } else {
                    TtsHelper.getInstance().getConfiguredSynthesizer().resumeSpeaking();
                }
            } else {
                // The new player is stored in XYVideoManager so later calls reuse it, and the
                // floating window is shown after a delay.
                ListAudioPlayer playerMedia = new ListAudioPlayer(context);
                playerMedia.startVoicePlayback(list, 0);
                playerMedia.setMediaTypeAndTag(MediaType.voice, newsItem.getId());
                XYVideoManager.getInstance().setListAudioPlayer(playerMedia);
                ((BaseActivity) context).showFloatWindowDelay();
            }
        } else {
            // Without a news item only the synthesizer is resumed.
            TtsHelper.getInstance().getConfiguredSynthesizer().resumeSpeaking();
        }

    }

    /**
     * Builds a ShareInfo from the candidate JSON on the UI thread. An empty string shows a toast
     * and still tries to parse; only a non-null bean opens a share sheet.
     */
    @JavascriptInterface
    public void nativeShareElector(String shareJson) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(shareJson)) {
                    ToastUtils2.show("无候选人信息");
                }
                ShareElectorBean shareElectorBean = JsonUtils.fromJson(shareJson, ShareElectorBean.class);
                if (shareElectorBean != null) {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setShareUrl(shareElectorBean.getShareUrl());
                    shareInfo.setShareTitle(shareElectorBean.getTitle());
                    shareInfo.setShareSummary(shareElectorBean.getContent());
                    shareInfo.setSharePic(shareElectorBean.getShareIconUrl());
                    // No share types gives the general sheet with copy, called with false.
                    // Otherwise the sheet is limited to the ids the page listed.
                    if (null == shareElectorBean.getShareType() || shareElectorBean.getShareType().size() == 0) {
                        ShareHelper.getInstance().showShareWithCopy((Activity) context, shareInfo, false);
                    } else {
                        ShareHelper.getInstance().showShareSheetFromIds((Activity) context, shareInfo, shareElectorBean.getShareType());
                    }
                }
            }
        });
    }

    /**
     * Closes the floating window and starts the broadcast on the UI thread.
     */
    @JavascriptInterface
    public void nativeVoiceBroadcast(String itemBeanJson) {
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        ((Activity) context).runOnUiThread(() -> startVoiceBroadcast(itemBeanJson));
    }

    private void startVoiceBroadcast(String itemBeanJson) {
        // The paid flag blocks broadcast entirely before any parsing happens.
        if (paid) {
            ToastUtils2.show("付费后可使用语音播报");
            return;
        }
        String newsId = null;
        String newsTitle = null;
        String newsContent = null;
        if (!TextUtils.isEmpty(itemBeanJson)) {
            NewsContentBean newsBean = JsonUtils.fromJson(itemBeanJson, NewsContentBean.class);
            if (newsBean != null) {
                newsId = newsBean.getId();
                newsTitle = newsBean.getTitle();
                newsContent = newsBean.getContent();
            }
        }
        // The created item is kept in the field, so later pause and resume calls act on it too.
        if (newsItem == null) {
            newsItem = new NewsItemBean(newsId, 1);
        }
        List<NewsItemBean> list = new ArrayList<>();
        // Title and text are overwritten on every call and become null when the JSON is empty or
        // fails to parse.
        newsItem.setTitle(newsTitle);
        newsItem.setTxt(newsContent);
        list.add(newsItem);
        // Completion, close and pause all report the same status to the page through
        // notifyNewspaperStatus; begin and start report nothing.
        ListAudioPlayer.PlaybackListener listenerListAudioPlayer = new ListAudioPlayer.PlaybackListener() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete2() {
                notifyNewspaperStatus();
            }

            @Override
            public void onClose() {
                notifyNewspaperStatus();
            }

            @Override
            public void onPause() {
                notifyNewspaperStatus();
            }
        };
        // The listener is attached only when playback is started afresh, not when an already
        // playing item is toggled.
        handleVoiceBroadcast(list, listenerListAudioPlayer);
    }

    /**
     * Starts this item unless the shared player's current entry has the same id. In that case it
     * clicks the player's start button, as a user tap would.
     */
    private void handleVoiceBroadcast(List<NewsItemBean> list, ListAudioPlayer.PlaybackListener listener) {
        if (XYVideoManager.getInstance().getListAudioPlayer() != null) {
            ListAudioPlayer playerMedia = XYVideoManager.getInstance().getListAudioPlayer();
            // An empty list or a position past its end means nothing is current, so playback
            // starts afresh.
            if (playerMedia.getPlayList() == null || playerMedia.getPlayList().size() <= playerMedia.getPlayPosition()) {
                playerMedia.startVoicePlayback(list, 0);
                playerMedia.setMediaTypeAndTag(MediaType.voice, newsItem.getId());
                playerMedia.setListener(listener);
            } else {
                // playPosition is within range here, so get cannot go past the list end.
                NewsItemBean newsItemBean = playerMedia.getPlayList().get(playerMedia.getPlayPosition());
                if (newsItemBean == null || !TextUtils.equals(newsItemBean.getId(), newsItem.getId())) {
                    playerMedia.startVoicePlayback(list, 0);
                    playerMedia.setMediaTypeAndTag(MediaType.voice, newsItem.getId());
                    playerMedia.setListener(listener);
                } else {
                    playerMedia.getStartButton().performClick();
                }
            }

        } else {
            // Without a shared player, one is created, given the listener, registered with
            // XYVideoManager, and the floating window is shown after a delay.
            ListAudioPlayer playerMedia = new ListAudioPlayer(context);
            playerMedia.startVoicePlayback(list, 0);
            playerMedia.setMediaTypeAndTag(MediaType.voice, newsItem.getId());
            playerMedia.setListener(listener);
            XYVideoManager.getInstance().setListAudioPlayer(playerMedia);
            ((BaseActivity) context).showFloatWindowDelay();
        }
    }

    /**
     * Static, so lambdas and other code can show a toast without an instance.
     */
    public static void showToast(final String message) {
        ToastUtils2.show(message);
    }

    /**
     * Rounds by adding 0.5 to the scaled value. For example, with density 3 and dp 10.2 the result
     * is 31.1, which nativePlayVideo floors to 31 for a position or ceils to 32 for a size.
     */
    public float dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        float PX = dp * density + .5f;
        return PX;
    }

    /**
     * Finishes the hosting Activity on the UI thread; a detached (null) context does nothing.
     */
    @JavascriptInterface
    public void returnTheParentPage() {
        if (context != null) {
            ((Activity) context).runOnUiThread(

                    new Runnable() {
                        @Override
                        public void run() {
                            ((Activity) context).finish();
                        }
                    }

            );
        }
    }

    /**
     * Closes the floating window and ignores the call while a recording runs. It then asks for
     * microphone and media-read permissions before recording starts.
     */
    @JavascriptInterface
    public void jsStartRecord() {
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        if (recording) {
            return;
        }

        String[] permissions;
        // From API 33 (TIRAMISU) the audio media permission replaces the external storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }

        new PermissionHelper((Activity) context)
                .request(permissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // On grant, recording starts on a worker thread. On denial the page is
                        // told through jsRecordPermissionGranted(false) on the UI thread.
                        if (aBoolean) {
                            startPcmRecording();
                        } else {
                            if (context != null && webView != null) {
                                ((BaseActivity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        webView.evaluateJavascript("jsRecordPermissionGranted(false)", null);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 16000 samples per second of mono 16-bit PCM is 32000 bytes per second, so ten seconds of
     * recording are about 320 KB.
     */
    public final int sampleRate = 16000;
    public final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    public final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Shared by the UI side and the recording thread. Both touch it only while holding this
     * object's monitor, and stopRecording sets it to null after release.
     */
    public AudioRecord audioRecorder;
    /**
     * The recording thread loops while this stays true; stopRecording sets it to false.
     */
    public boolean recording = false;
    /**
     * PCM and WAV paths sit in the public Music directory and are fixed, so each recording
     * replaces the last.
     */
    public final String pcmPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/recording.pcm";
    public final String wavPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/recording.wav";
    public String unusedText;

    /**
     * Opens the microphone, deletes any earlier PCM file, and writes raw PCM to it on a new thread
     * until stopRecording runs. It then closes the file and reports wavPath to the page through
     * jsSaveLocationRecord.
     */
    public final void startPcmRecording() {
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        audioRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat));
        byte[] buffer = new byte[minBufferSize];
        File pcmFile = new File(pcmPath);
        if (pcmFile.exists()) {
            pcmFile.delete();
        }
        audioRecorder.startRecording();
        recording = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream os = null;
                try {
                    // If the file cannot be opened, recording is stopped and released at once, and
                    // the thread ends without telling the page.
                    os = new FileOutputStream(pcmFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    stopRecording();
                }
                if (os != null) {
                    while (recording) {
                        int read;
                        // The read happens under the same lock as stopRecording, so the recorder
                        // cannot be released in the middle of a read. A null recorder ends the
                        // loop.
                        synchronized (NewsJsInterface.this) {
                            if (audioRecorder == null) {
                                break;
                            }
                            read = audioRecorder.read(buffer, 0, minBufferSize);
                        }
                        // Reads that return ERROR_INVALID_OPERATION are skipped rather than
                        // written.
                        if (AudioRecord.ERROR_INVALID_OPERATION != read) {
                            try {
                                os.write(buffer);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The page hears of the file only after the stream is closed and
                    // onRecordFinished has run.
                    try {
                        os.close();
                        onRecordFinished();
                        if (context != null && webView != null) {
                            ((BaseActivity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webView.evaluateJavascript("jsSaveLocationRecord('" + wavPath + "')", null);
                                }
                            });
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @JavascriptInterface
    public void jsStopRecord() {
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        // Stops capture; the recording thread then leaves its loop and finishes the file.
        stopRecording();
    }

    /**
     * Clears the flag and releases the recorder under the lock. A second call finds the recorder
     * null and only clears the flag again.
     */
    public final void stopRecording() {
        synchronized (this) {
            recording = false;
            if (audioRecorder != null) {
                audioRecorder.stop();
                audioRecorder.release();
                audioRecorder = null;
            }
        }
    }

    public final void onRecordFinished() {
    }

    /**
     * Passes path as a single-quoted string argument to jsSaveServerRecord on the UI thread.
     */
    public final void notifyServerRecordSaved(String path) {
        if (context != null && webView != null) {
            ((BaseActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("jsSaveServerRecord('" + path + "')", null);
                }
            });
        }
    }

    @JavascriptInterface
    public void jsUploadRecord(String data) {
    }

    /**
     * Plays the given data source through a new MediaPlayer. It refuses while another playback or
     * a recording is running.
     */
    @JavascriptInterface
    public void jsPlayRecord(String item) {
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        if (playing) {
            return;
        }
        if (recording) {
            return;
        }
        // The flag is set before prepare so a second call returns early even while this one is
        // still preparing.
        playing = true;
        mediaPlayer = new MediaPlayer();
        // On completion the flag is cleared and the page is told through jsPlayRecordFinish(); the
        // player is kept until stop or release.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playing = false;
                if (context != null && webView != null) {
                    ((BaseActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript("jsPlayRecordFinish()", null);
                        }
                    });
                }
            }
        });
        // prepare is synchronous, so the bridge call blocks until the source is ready.
        try {
            mediaPlayer.setDataSource(item);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // Any failure clears the flag, releases the player and calls jsPlayRecordError() on
            // the page.
            e.printStackTrace();
            playing = false;
            mediaPlayer.release();
            mediaPlayer = null;
            if (context != null && webView != null) {
                ((BaseActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("jsPlayRecordError()", null);
                    }
                });
            }
        }
    }

    /**
     * Clears the flag even when no player exists, then stops and releases the player if there is
     * one.
     */
    @JavascriptInterface
    public void jsStopPlayRecord() {
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        playing = false;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public String getUserId() {
        return loginUserId;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getRecordPath() {
        return recordPath;
    }

    /**
     * Only sets context to null; the web view and any running recording or playback are left
     * untouched.
     */
    public void detachContext() {
        this.context = null;
    }

    /**
     * Stops recording and playback and frees both native resources, the recorder and the player.
     */
    public void release() {
        stopRecording();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Stores the page's user id. If the app has no logged-in user it prompts login; otherwise it
     * posts an EntryUserIdEvent pairing the page's id with the app's.
     */
    @JavascriptInterface
    public void getLoginUserId(String userId) {
        loginUserId = userId;
        if (TextUtils.isEmpty(UserManager.getInstance().getUserId())) {
            AppNavigator.promptLogin(context);
        } else {
            EventBus.getDefault().post(new EntryUserIdEvent(userId, UserManager.getInstance().getUserId()));
        }
    }

    /**
     * Moves the send to the UI thread, since evaluateJavascript is a view call; a null or
     * non-Activity context sends nothing.
     */
    public void sendUserInfoToWebOnUi() {
        if (context != null && context instanceof Activity) {
            Log.e(tag, "callBackUserInfo: " + callbackName);
            ((Activity) context).runOnUiThread(() -> {
                sendUserInfoToWeb();
            });
        }
    }

    /**
     * Sends userId, userName and userPhone to the stored callback, so no callback name or no web
     * view means nothing is sent.
     */
    private void sendUserInfoToWeb() {
        Log.e(tag, "runOnUiThread: ");
        if (!TextUtils.isEmpty(callbackName) && webView != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("userId", UserManager.getInstance().getUserId());
            map.put("userName", UserManager.getInstance().getUserInfo().getUsernameAudited());
            map.put("userPhone", UserManager.getInstance().getUserInfo().getPhone());
            JSONObject jb = new JSONObject(map);
            // For example, callbackName "cb" produces "javascript:cb({\"userId\":...})", with the
            // map's JSON as the single argument.
            String params = "javascript:" + callbackName + "(" + jb.toString() + ")";
            webView.evaluateJavascript(params, value -> {
                onJsResult(value);
            });
            // Requests a redraw of the web view after the script call.
            webView.invalidate();
        }
    }

    public static void onJsResult(String result) {

    }

    /**
     * Calls the page's onNewspaperStatusChange action through JsDefaultCallback with
     * broadcastStatus 1 on each call, whatever the player event was.
     */
    public final void notifyNewspaperStatus() {
        if (webView != null) {
            try {
                JSONObject map = new JSONObject();
                map.put("callbackActionName", "onNewspaperStatusChange");
                JsDefaultCallback defaultCallback = new JsDefaultCallback(map);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("broadcastStatus", 1);
                String callbackJsAction = defaultCallback.getCallbackJsAction(jsonObject);
                NewsJsInterface.this.webView.evaluateJavascript(callbackJsAction, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the web view's back history on the UI thread; a detached context or a null web view
     * does nothing.
     */
    @JavascriptInterface
    public void nativeClearHistory() {
        if (context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.clearHistory();
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void nativeWebHeight(int info) {
    }

    /**
     * Acts only for a logged-in user and a parsed bean. isSubscribe 1 stores the media id as
     * MediaFollowData and posts a follow credit event; any other value deletes the id.
     */
    @JavascriptInterface
    public void nativeIsSubscribe(String info) {
        X5MediaFollowBean x5MediaFollowBean = JsonUtils.fromJson(info, X5MediaFollowBean.class);
        if (x5MediaFollowBean != null && UserManager.getInstance().isIdValid()) {
            if (x5MediaFollowBean.getIsSubscribe() == 1) {
                AppDataBase.getInstance(context).getRecentlyUsedServiceDao().insert(new MediaFollowData(x5MediaFollowBean.getMediaId()));
                EventBus.getDefault().post(new AddIntegralEvent(x5MediaFollowBean.getMediaId(), 0, AddIntegralEvent.OPT_FOLLOW));
            } else {
                AppDataBase.getInstance(context).getRecentlyUsedServiceDao().deleteById(x5MediaFollowBean.getMediaId());
            }
            // Both follow and unfollow post a MediaFollowEvent carrying the media id and the
            // page's isSubscribe value.
            EventBus.getDefault().post(new MediaFollowEvent(x5MediaFollowBean.getMediaId(), x5MediaFollowBean.getIsSubscribe()));
        }
    }
}
