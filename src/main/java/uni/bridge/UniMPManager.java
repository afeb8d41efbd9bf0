/*
 * Bridges the host app and uni-MP mini-programs through one lazily created shared manager. init
 * sets up the DCloud SDK, remembers the host context and sends every event a mini-program raises
 * to handleEvent. handleEvent picks a branch by event name (payment, video covers, native pages,
 * location, phone binding, sharing, closing) and answers through the JS callback it was handed.
 * openApp and openAppWithPath require a logged-in user, initialize the SDK on first use and pass
 * site and user data to openUniMP2. openUniMP2 starts the mini-program and keeps its handle in
 * openedApps so closeApp can close it later.
 */
package uni.bridge;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.location.Address;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.location.SystemLocationHelper;
import com.dravator.basic.common.service.XcPayService;
import com.dravator.basic.common.service.XuanChengService;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.UniNewsDetailBean;
import com.dravator.basic.dao.model.others.UniOpenOtherBean;
import com.dravator.basic.dao.model.others.UniShareBean;
import com.dravator.basic.dao.model.others.UniVideoCoverBean;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.uni.LivelihoodSplashView;
import com.dravator.uni.UniLocationActivity;

import app.util.AppMetaData;
import app.util.ToastUtils2;

import app.nav.O2oNavigator;

import app.core.AppConstants;
import app.json.JsonUtils;
import app.channel.ResponseParser;
import app.user2.UserManager;

import router.RouterManager;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.sdk.MenuActionSheetItem;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.functions.Function;

public class UniMPManager {
    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a reference
     * to a half-built manager.
     */
    public static volatile UniMPManager instance;
    /**
     * Replaced by both init and openAppWithPath, so it always holds the context passed to the most
     * recent of those calls. Navigation, toasts and payments all use it.
     */
    public Context hostContext;
    /**
     * Maps each appid to the IUniMP handle from its latest open. It stays null until init runs,
     * and a later init replaces it with an empty map.
     */
    public HashMap<String, IUniMP> openedApps;
    /**
     * Shown as an error toast whenever openUniMP2 throws.
     */
    public static final String OPEN_FAILED_MESSAGE = "打开小程序失败";
    /**
     * Holds only the most recent getLocation callback; a new request overwrites the previous one
     * before it is answered.
     */
    public DCUniMPJSCallback locationCallback;

    public static UniMPManager getInstance() {
        // The first unsynchronized check lets later calls skip the lock. The second check inside
        // the lock stops two racing threads from each creating a manager.
        if (instance == null) {
            synchronized (UniMPManager.class) {
                if (instance == null)
                    instance = new UniMPManager();
            }
        }
        return instance;
    }

    //截取视频的某一帧图像
    public static String saveVideoCover(String videoPath, int miniKind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(
                videoPath.replace("file://", ""), miniKind);

        // A null bitmap means no frame could be taken. The empty string tells the caller the cover
        // failed.
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The frame is encoded as JPEG at quality 60 in memory before anything touches the disk.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        // The file name is fixed. Each call therefore overwrites the previous cover, and a caller
        // must read the returned path before the next videoCover event.
        String saveDir = AppConstants.rootPath + File.separator
                + "videoCover" + "_temp" +
                ".jpg";
        File file = new File(saveDir);
        try {
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream out = new FileOutputStream(file);
            InputStream in = new ByteArrayInputStream(os.toByteArray());
            //将压缩后的图片数据写入文件
            byte[] buff = new byte[1024 * 100];
            int len = 0;
            while ((len = in.read(buff)) != -1) {
                out.write(buff, 0, len);
            }
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any I/O failure gives the same empty-string result as a missing frame.
            return "";
        }
        return file.getAbsolutePath();
    }

    private void handleEvent(Context context, String appId, String event, Object obj,
                             DCUniMPJSCallback callback) {
        // Events that match no case fall through to the empty default and get no callback reply.
        switch (event) {
            case "goPay":
                pay(appId, event, obj, callback);
                break;
            case "videoCover":
                // If the payload does not parse into a bean, the callback is never invoked for
                // this event.
                UniVideoCoverBean coverBean = JsonUtils.fromJson(obj.toString(),
                        UniVideoCoverBean.class);
                if (coverBean != null) {
                    String path = saveVideoCover(coverBean.getPath(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                    JSONObject postCallbackObj = new JSONObject();
                    try {
                        // The mini-program receives {"path": ...}, and the path is empty when the
                        // cover could not be saved.
                        postCallbackObj.put("path", path);
                        callback.invoke(postCallbackObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "openMiniWgt":
                UniOpenOtherBean openOtherBean = JsonUtils.fromJson(obj.toString(),
                        UniOpenOtherBean.class);
                if (openOtherBean != null) {
                    // Opens the target through hostContext rather than the event's context, so the
                    // same login check and bookkeeping as any other open apply.
                    openAppWithPath(hostContext, openOtherBean.getAppId(), openOtherBean.getPath());
                }
                break;
            case "jumpNativePage":
                UniNewsDetailBean newsDetailBean = JsonUtils.fromJson(obj.toString(),
                        UniNewsDetailBean.class);
                if (newsDetailBean != null) {
                    // Jump type 0 re-parses the whole raw payload as a news item, 3 opens a
                    // channel by id and 1001 opens a link. Any other type does nothing.
                    if (newsDetailBean.getJumpType() == 0) {
                        try {
                            openNewsFromJson(new JSONObject(obj.toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (newsDetailBean.getJumpType() == 3) {
                        AppNavigator.openChannelById(hostContext, newsDetailBean.getChannelId());
                    } else if (newsDetailBean.getJumpType() == 1001) {
                        String url = newsDetailBean.getLinkUrl();
                        if (TextUtils.isEmpty(url)) {
                            // An empty link ends handleEvent at once with no callback reply.
                            return;
                        }
                        // O2oNavigator gets the first chance at the link. Only when it returns
                        // false is the generic web page route opened, with getHtmlTitle set so
                        // that page takes its title from the HTML.
                        if (!O2oNavigator.handleUrl(hostContext, url)) {
                            RouterManager.getInstance().build("/main/url")
                                    .withParcelable("web_bean", new WebBean(4, "", url))
                                    .withBoolean("getHtmlTitle", true)
                                    .withTransition(com.dravator.basic.core.R.anim.activity_open,
                                            com.dravator.basic.core.R.anim.activity_un_anim)
                                    .navigation();
                        }
                    }
                }
                break;
            case "getLocation":
                requestLocation(callback);
                break;
            case "bindPhone":
                // isProfileComplete decides the reported status: 1 when complete, 0 otherwise.
                boolean isLogined = UserManager.getInstance().isProfileComplete();
                try {
                    JSONObject params = new JSONObject();
                    params.put("bindPhoneStatus", isLogined ? 1 : 0);
                    params.put("phone", UserManager.getInstance().getUserInfo().getPhone());
                    // The status and phone are sent back before any navigation, so the
                    // mini-program gets an answer even when the bind screen opens next.
                    callback.invoke(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The bind-phone page opens only when the profile is incomplete.
                if (!isLogined) {
                    RouterManager.getInstance().build("/me/bindPhone").navigation();
                }
                break;
            case "share":
                UniShareBean uniShareBean = JsonUtils.fromJson(obj.toString(), UniShareBean.class);
                if (uniShareBean != null) {
                    // Maps the mini-program's numeric share type to a SHARE_MEDIA target. For
                    // example, type 2 gives WEIXIN and type 5 gives QZONE.
                    int type = uniShareBean.getType();
                    SHARE_MEDIA shareMedia = null;
                    if (type == 1) {
                        shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                    } else if (type == 10) {
                        shareMedia = SHARE_MEDIA.WEIXIN_FAVORITE;
                    } else if (type == 2) {
                        shareMedia = SHARE_MEDIA.WEIXIN;
                    } else if (type == 3) {
                        shareMedia = SHARE_MEDIA.SINA;
                    } else if (type == 4) {
                        shareMedia = SHARE_MEDIA.QQ;
                    } else if (type == 5) {
                        shareMedia = SHARE_MEDIA.QZONE;
                    } else if (type == 6) {
                        // Type 6 copies the link and shows a toast. It sets no media, so the null
                        // check below then returns without sharing.
                        ClipboardUtils.copyText(uniShareBean.getLinkUrl());
                        ToastUtils2.showToast(hostContext.getString(com.dravator.basic.core.R.string.copied));
                    }
                    // Unknown types and type 6 leave shareMedia null and end the method here.
                    if (shareMedia == null) {
                        return;
                    }
                    // Sharing needs an Activity. When hostContext is an application context,
                    // nothing is shared and no reply is sent.
                    if (hostContext instanceof Activity) {
                        ShareHelper.getInstance().shareWebLink((Activity) hostContext, ShareInfo.getShareInfo(uniShareBean),
                                shareMedia);
                    }
                }
                break;
            case "shareChannels":
                List<Integer> shareChannels = new ArrayList<>();
                // A channel is offered only when the manifest meta-data holds a non-empty key for
                // its platform.
                boolean hasQQ_APPID = !TextUtils.isEmpty(AppMetaData.getMetaData("QQ_APPID"));
                boolean hasWECHAT_APPID = !TextUtils.isEmpty(AppMetaData.getMetaData("WECHAT_APPID"));
                boolean hasWEIBO_APPKEY = !TextUtils.isEmpty(AppMetaData.getMetaData("WEIBO_APPKEY"));
                // Codes are added in a fixed order. With all three keys present the reply is
                // {"channels":[4,5,3,1,2]}. Codes 6 and 10, which the share event accepts, are
                // never listed here.
                if (hasQQ_APPID) {
                    shareChannels.add(4);
                    shareChannels.add(5);
                }
                if (hasWEIBO_APPKEY) {
                    shareChannels.add(3);
                }
                if (hasWECHAT_APPID) {
                    shareChannels.add(1);
                    shareChannels.add(2);
                }

                try {
                    JSONObject shareObject = new JSONObject();
                    shareObject.put("channels", new JSONArray(shareChannels));
                    callback.invoke(shareObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "goWechatApplet":
                // The payload is serialized to JSON and then appId and path are read from it, each
                // defaulting to an empty string when absent.
                String appAp = com.blankj.utilcode.util.JsonUtils.getString(GsonUtils.toJson(obj), "appId", "");
                String uniPath = com.blankj.utilcode.util.JsonUtils.getString(GsonUtils.toJson(obj), "path", "");
                // The type "2" and the trailing 0 are passed to ParseUrl as they stand.
                ParseUrl.Companion.openByType(context, "2", appAp, uniPath, 0);
                break;
            case "goRealName":
                RouterManager.getInstance().navigation(XuanChengService.class).openXuanChengHome(context);
                break;
            case "close":
                // Only an app whose handle is recorded in openedApps can be closed this way.
                closeApp(appId);
                break;
            default:
        }
    }

    public boolean isInitialized() {
        // Reports the SDK's own state rather than anything held by this manager.
        return DCUniMPSDK.getInstance().isInitialize();
    }

    public void clearOpenedApps() {
        // Safe to call before init, when the map is still null.
        if (openedApps != null) {
            openedApps.clear();
        }
    }

    /**
     * Called from onLowMemory. Only the references are dropped: closeUniMP is not called, so apps
     * stay open but closeApp can no longer reach them.
     */
    public void trimOpenedApps() {
        if (openedApps != null && !openedApps.isEmpty()) {
            clearOpenedApps();
        }
    }

    public void closeApp(String appId) {
        // Unknown ids and ids whose recorded handle is null are ignored.
        if (openedApps != null && openedApps.containsKey(appId)) {
            IUniMP iUniMP = openedApps.get(appId);
            if (iUniMP != null) {
                iUniMP.closeUniMP();
            }
        }
    }

    public JSONObject getAppVersion(String appId) {
        // Returns whatever version JSON the SDK reports for the installed package.
        return DCUniMPSDK.getInstance().getAppVersionInfo(appId);
    }


    public void requestLocation(DCUniMPJSCallback callback) {
        // The callback is stored before the request starts so replyLocation, which has no callback
        // parameter, can answer it.
        this.locationCallback = callback;
        SystemLocationHelper.getInstance().requestLocation(hostContext, new SystemLocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(@Nullable Address address) {
                // A null address is passed through; replyLocation then returns without answering.
                replyLocation(address);
            }

            @Override
            public void onLocationDisabled(Context context, @NonNull SystemLocationHelper.LocationCallback callback) {
                // When location services are off, UniLocationActivity is started with
                // KEY_NO_SERVICE set. The stored callback is left unanswered here.
                Intent intent = new Intent(getContext(UniMPManager.this), UniLocationActivity.class);
                intent.putExtra("KEY_NO_SERVICE", true);
                getContext(UniMPManager.this).startActivity(intent);
            }

            @Override
            public void onPermissionDenied() {
                // When permission is denied, the same activity is started with KEY_NO_PERMISSION
                // instead.
                Intent intent = new Intent(getContext(UniMPManager.this), UniLocationActivity.class);
                intent.putExtra("KEY_NO_PERMISSION", true);
                getContext(UniMPManager.this).startActivity(intent);
            }
        });
    }

    /**
     * Exposes the pending callback so code outside this class can answer or check the last
     * location request.
     */
    public DCUniMPJSCallback getLocationCallback() {
        return locationCallback;
    }

    public final void openNewsFromJson(JSONObject jsonObject) {
        // Parses the news item on the io scheduler, then opens it on the main thread, because
        // navigation must run on the UI thread.
        Observable.just(jsonObject).
                map(new Function<JSONObject, NewsItemBean>() {
                    @Override
                    public NewsItemBean apply(@NonNull JSONObject newsArrJson) throws Exception {
                        return ResponseParser.parseNewsItem(newsArrJson);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewsItemBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onNext(@NonNull NewsItemBean data) {
                AudioBean audioBean = new AudioBean();
                // Marks the audio context with from-type 2 and the item's channel id before
                // opening the item.
                audioBean.setFromType(2);
                audioBean.setChannelId(data.getChannelId());
                AppNavigator.openNewsItem(getContext(UniMPManager.this), data, audioBean);
            }

            // A parse failure lands here and is ignored, so no page opens and the mini-program is
            // not told.
            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }

        });

    }

    public void replyLocation(@Nullable Address address) {
        // Nothing is sent without both an address and a pending callback. The callback stays
        // stored after a reply, so a later reply would go to the same one.
        if (address == null) {
            return;
        }
        if (locationCallback == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The reply has the shape {"lat":..., "lon":..., "address": full address text from
            // SystemLocationHelper}.
            jsonObject.put("lat", address.getLatitude());
            jsonObject.put("lon", address.getLongitude());
            jsonObject.put("address", SystemLocationHelper.getInstance().getFullAddress());
            locationCallback.invoke(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void init(Context context) {
        this.hostContext = context;
        // Always starts a fresh map, so handles recorded before a repeated init are lost.
        openedApps = new HashMap<>(4);
        //自定义数据结构，用于扩展菜单项
        MenuActionSheetItem item2 = new MenuActionSheetItem("关于", "gy");
        List<MenuActionSheetItem> items = new ArrayList<MenuActionSheetItem>();
        items.add(item2);
        //自定义SDK初始化配置对象
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(false)
                .setMenuDefFontSize("16px") //自定义菜单默认文字大小
                .setMenuDefFontColor("#ff00ff") //自定义菜单默认文字颜色
                .setMenuDefFontWeight("normal") //自定义菜单默认文字粗细
                .setMenuActionSheetItems(items) //自定义更多（自定义）菜单项内容
                .setEnableBackground(false)
                .build();
        //使用自定义配置初始化轻应用SDK环境
        DCUniMPSDK.getInstance().initialize(hostContext, config);
        //设置关闭小程序回调
        DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new IUniMPOnCloseCallBack() {
            @Override
            public void onClose(String appid) {
                //小程序关闭回调
            }
        });

        //设置小程序Event事件监听处理回调
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack((appId, event, data, callback) -> handleEvent(context, appId, event, data, callback));

        // Listens for memory pressure on the host context. Only onLowMemory acts; the other two
        // callbacks are empty.
        hostContext.registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {

            }

            @Override
            public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {

            }

            @Override
            public void onLowMemory() {
                trimOpenedApps();
            }
        });
    }


    public boolean isAppExists(String appID) {
        return DCUniMPSDK.getInstance().isExistsApp(appID);
    }

    public void openApp(Context context, String appId) {
        // A null path means no redirectPath is set, so the mini-program opens on its default page.
        openAppWithPath(context, appId, null);
    }

    public void openAppWithPath(Context context, String appId, String path) {
        // Rebinds hostContext to the caller before anything else, so this open and later event
        // handling use the newest context.
        this.hostContext = context;
        // Lazily initializes the SDK on the first open. Skipping this would make openUniMP fail
        // inside openUniMP2.
        if (!DCUniMPSDK.getInstance().isInitialize()) {
            init(context);
        }
        // Without a valid user id, a login prompt is shown and nothing opens.
        if (!UserManager.getInstance().isIdValid()) {
            AppNavigator.promptLogin(context);
            return;
        }
        // The token, lessee code and lessee id are always passed as null from here.
        openUniMP2(appId,
                AppThemeInstance.getInstance().getAppTheme().getSiteId(),
                UserManager.getInstance().getUserId(),
                AppThemeInstance.getInstance().getAppTheme().getApiSign(),
                null, null,
                null, path);
    }

    /**
     * Packs the host data the mini-program reads at startup into extraData, starts the app and
     * records its handle. Any exception along the way, including a failed SDK open, shows
     * OPEN_FAILED_MESSAGE instead of propagating.
     */
    public void openUniMP2(String appid, String sid, String uid, String appSign, String utoken, String lesseeCode, String lesseeId,
                           String redirectPath) {
        try {
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            // Null arguments are still put into extraData as given.
            configuration.extraData.put("sid", sid);
            configuration.extraData.put("uid", uid);
            configuration.extraData.put("appSign", appSign);
            configuration.extraData.put("utoken", utoken);
            configuration.extraData.put("lesseeCode", lesseeCode);
            configuration.extraData.put("lesseeId", lesseeId);

            configuration.extraData.put("code", "https://center.example/");
            configuration.extraData.put("fontPath", "file:///android_asset/");

            // User profile fields are nested under a single userInfo object.
            JSONObject userInfoJson = new JSONObject();
            UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
            userInfoJson.put("nickName", userInfoBean.getUsernameAudited());
            userInfoJson.put("avatar", userInfoBean.getHeadimgAudited());
            userInfoJson.put("phone", userInfoBean.getPhone());
            userInfoJson.put("userId", userInfoBean.getId());
            configuration.extraData.put("userInfo", userInfoJson);

            configuration.extraData.put("o2oBaseUrl", "");
            // An empty or null path leaves redirectPath at the configuration's default.
            if (!TextUtils.isEmpty(redirectPath)) {
                configuration.redirectPath = redirectPath; //需要打开的页面路径
            }

            // Only the one app id listed in getSplashClass gets a custom splash view; all others
            // get null.
            configuration.splashClass = getSplashClass(appid);//启动页

            //启动小程序
            IUniMP iUniMP = DCUniMPSDK.getInstance().openUniMP(hostContext, appid, configuration);
            // Reopening the same appid replaces the earlier handle, so closeApp acts on the newest
            // one. This assumes init has already created openedApps.
            openedApps.put(appid, iUniMP);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.showErrorToast(OPEN_FAILED_MESSAGE);
        }
    }

    public final Class<?> getSplashClass(String appId) {
        // Adding a custom splash for another mini-program means adding a case here.
        switch (appId) {
            case "__UNI__0164575":
                return LivelihoodSplashView.class;
            default:
                return null;
        }
    }

    /**
     * Static accessor used by the anonymous callbacks to read the current hostContext when they
     * run, not when they were created.
     */
    public static Context getContext(UniMPManager manager) {
        return manager.hostContext;
    }

    public final void pay(String appId, String event, Object obj, DCUniMPJSCallback callback) {
        // Round-trips the payload through a JSON string so any map or bean the SDK hands over can
        // be read with fastjson.
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(obj));
        String tradeNo = jsonObject.getString("tradeNo");
        String type = jsonObject.getString("type");
        // A missing or empty trade number is rejected with an error string before any payment
        // channel is chosen.
        if (TextUtils.isEmpty(tradeNo)) {
            final String des = "支付单号异常";
            callback.invoke(des);
            return;
        }
        // A null type becomes an empty string and falls to the default branch, so it is reported
        // as an unknown channel.
        switch (type == null ? "" : type) {
            case "2":
                try {
                    // Type 2 pays by UnionPay, 3 by Alipay and 4 by Wechat, each through the
                    // XcPayService found by the router. For example, {"tradeNo":"A1","type":"3"}
                    // calls payByAlipay.
                    RouterManager.getInstance().navigation(XcPayService.class).payByUnionPay(hostContext, tradeNo);
                    // invokeAndKeepAlive reports that payment started while keeping the callback
                    // open for later messages.
                    callback.invokeAndKeepAlive("发起支付");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("无法打开云闪付");
                    // A failure to start payment shows a toast and sends the same text with plain
                    // invoke.
                    callback.invoke("无法打开云闪付");
                }
                break;
            case "3":
                try {
                    RouterManager.getInstance().navigation(XcPayService.class).payByAlipay(hostContext, tradeNo);
                    callback.invokeAndKeepAlive("发起支付");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("无法打开支付宝");
                    callback.invoke("无法打开支付宝");
                }
                break;
            case "4":
                try {
                    RouterManager.getInstance().navigation(XcPayService.class).payByWechat(hostContext, tradeNo);
                    callback.invokeAndKeepAlive("发起支付");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("无法打开微信");
                    callback.invoke("无法打开微信");
                }
                break;
            default:
                callback.invoke("支付渠道异常");
                break;
        }
    }

    public void releaseWgtToRunPath2(String appid, String wgtPath, final Function2<? super Integer, Object, Unit> callback) {
        UniMPReleaseConfiguration uniMPReleaseConfiguration = new UniMPReleaseConfiguration();
        uniMPReleaseConfiguration.wgtPath = wgtPath;
        // Unpacks the wgt package at wgtPath into the SDK's run path for appid.
        DCUniMPSDK.getInstance().releaseWgtToRunPath(appid, uniMPReleaseConfiguration, new IUniMPReleaseCallBack() {
            @Override
            public void onCallBack(int code, Object pArgs) {
                if (callback != null) {
                    // The caller's callback, when given, gets the raw code and arguments before
                    // the result is logged.
                    callback.invoke(code, pArgs);
                }
                // Code 1 is logged as a completed release; any other code is logged as a failure.
                if (code == 1) {
                    LogUtils.i(appid + " 释放完成");
                } else {
                    LogUtils.i(appid + " 释放失败");
                }
            }
        });
    }
}
