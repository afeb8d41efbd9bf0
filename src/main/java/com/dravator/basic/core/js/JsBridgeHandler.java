/*
 * Receives JSON messages from a WebView page through JSCallNative, branches on their actionName,
 * and answers by running window.webJSBridge.nativeCallJS with a serialized JsEntity. The
 * callbackActionName of the latest message is kept in one shared field, and the location,
 * user-info and string replies all use it as the reply's action name, so a newer message changes
 * where a pending reply goes unless the reply captured the name earlier. JavascriptInterface
 * methods run on a WebView background thread, so replies, share and scan are posted to a
 * main-looper Handler. User info comes from a Retrofit call on the io scheduler, location from
 * SystemLocationHelper, and screen changes go through AppNavigator.
 */
package com.dravator.basic.core.js;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dravator.basic.common.ghost.Ghost;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.location.LocationDialogs;
import com.dravator.basic.common.location.SystemLocationHelper;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.user.CloudUrlData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.user.XwmUserResponse;
import net.dravator.jssdk.JsEntity;
import com.dravator.client.bridge.data.ShareData;

import com.google.gson.reflect.TypeToken;

import permission.PermissionHelper;

import app.util.AppLogger;
import app.util.ToastUtils2;

import app.user2.UserManager;

import app.api.RemoteApi;

import app.channel.AppConfigHelper;
import app.channel.ResponseParser;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.Type;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeHandler {
    public static final String TAG = "g";
    public static final String ACTION_NAME = "actionName";
    public static final String CALLBACK_ACTION_NAME = "callbackActionName";
    public static final String PARAMETERS = "parameters";

    public static final String APP_JS_BRIDGE = "appJSBridge";
    public static final String WEB_JS_BRIDGE = "webJSBridge";

    public static final int REQUEST_CODE = 153;

    /**
     * Every evaluateJavascript call and the share and scan actions go through this handler,
     * because WebView methods must be called on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final FragmentActivity activity;
    public final BaseWebViewFragment fragment;
    public final Gson gson;
    /**
     * Written only when an incoming message has a callbackActionName key and never cleared, so a
     * message without the key replies to the previous message's callback.
     */
    public String callbackActionName;

    /**
     * requireActivity throws if the fragment is not attached, so the handler must be built after
     * attachment.
     */
    public JsBridgeHandler(BaseWebViewFragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragment = fragment;
        gson = new Gson();
    }

    /**
     * The cast holds because the share case parsed the message with a JsEntity<ShareData> type
     * token, so the parameters are already a ShareData.
     */
    private void doShare(JsEntity jsEntity) {
        ShareData shareData = (ShareData) jsEntity.getParameters();
        fragment.jsBridgeShare(shareData);
    }

    /**
     * On success the whole response becomes the reply's parameters under the current callback
     * name; on failure only the msg is toasted and the page gets no reply.
     */
    private void handleUserInfoResponse(XwmUserResponse xwmUserResponse) throws Exception {
        if (xwmUserResponse.isSuccess()) {
            JsEntity<XwmUserResponse> jsEntity = new JsEntity<>();
            jsEntity.setParameters(xwmUserResponse);
            jsEntity.setActionName(callbackActionName);
            postToWeb(jsEntity);
        } else {
            ToastUtils2.show(xwmUserResponse.msg);
        }
    }

    // Empty completion action of the user info request.
    public static void doNothing() throws Exception {
    }

    /**
     * Error consumer for fetchUserInfo; it only logs the message, so the page is left without a
     * reply.
     */
    public static void showError(Throwable throwable) throws Exception {
        AppLogger.error(throwable.getMessage());
    }

    /**
     * The entity's JSON text is pasted straight into the call, so the page receives an object
     * literal rather than a string, and the null callback ignores any return value.
     */
    private void dispatchToWeb(JsEntity entity) {
        fragment.webView.evaluateJavascript("javascript:window." + WEB_JS_BRIDGE + ".nativeCallJS(" + new Gson().toJson(entity) + ")", null);
    }

    @JavascriptInterface
    public void JSCallNative(String content) {
        // An empty or null message is dropped without a reply.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The message must be a JSON object; any other top-level value makes getAsJsonObject throw
        // before any action runs.
        JsonObject element = JsonParser.parseString(content).getAsJsonObject();
        if (element.has(ACTION_NAME)) {
            String actionName = element.get(ACTION_NAME).getAsString();
            if (TextUtils.isEmpty(actionName)) {
                return;
            }
            // Saved before the switch because the handlers, including the asynchronous location
            // and network replies, read the field later.
            JsonElement cbAction = element.get(CALLBACK_ACTION_NAME);
            if (cbAction != null) {
                callbackActionName = cbAction.getAsString();
            }
            switch (actionName) {
                case "location": {
                    requestLocation();
                    break;
                }
                case "getUserInfo": {
                    // A logged-in user gets an immediate reply with id, the audited username sent
                    // as both nickname and username, and phone; a null user gets no reply, and a
                    // logged-out user gets the login prompt.
                    if (UserManager.getInstance().isIdValid()) {
                        UserInfoBean user = UserManager.getInstance().getUserInfo();
                        if (user != null)
                            sendUserInfo(user.getId(), user.getUsernameAudited(), user.getUsernameAudited(), user.getPhone());
                    } else {
                        AppNavigator.promptLogin(activity);
                    }
                    break;
                }
                case "skipCloudPage": {
                    // The whole message is parsed again with a typed token, so parameters
                    // deserialize into CloudUrlData.
                    JsEntity<CloudUrlData> jsEntity = gson.fromJson(content, new TypeToken<JsEntity<CloudUrlData>>() {
                    }.getType());
                    handleCloudSkip(jsEntity.getParameters());
                    break;
                }
                case "openMedia": {
                    // Parameters must be a single JSON value here, such as a string or number,
                    // since getAsString rejects objects and arrays.
                    JsonElement jsElement = element.get(PARAMETERS);
                    if (jsElement != null) {
                        final String mediaId = jsElement.getAsString();
                        AppNavigator.openMediaById(mediaId);
                    }
                    break;
                }
                case "share": {
                    Type listType = new TypeToken<JsEntity<ShareData>>() {
                    }.getType();
                    JsEntity<ShareData> jsEntity = gson.fromJson(content, listType);
                    mainHandler.post(() -> doShare(jsEntity));
                    break;
                }
                case "scan": {
                    mainHandler.post(fragment::jsBridgeScan);
                    break;
                }
                case "openNewsDetail": {
                    // Copies siteId, id, contentId and contentType to the top level and nests the
                    // full object under data; for example {"id":5,"contentType":1} becomes
                    // {"id":5,"contentType":1,"data":{"id":5,"contentType":1}}, the shape passed
                    // to ResponseParser.parseNewsItem.
                    JsonElement jsElement = element.get(PARAMETERS);
                    if (jsElement != null) {
                        try {
                            JSONObject map = new JSONObject();

                            // toString turns the Gson element back into text so org.json can parse
                            // it.
                            JSONObject json = new JSONObject(jsElement.toString());

                            if (json.has("siteId")) {
                                map.put("siteId", json.get("siteId"));
                            }
                            if (json.has("id")) {
                                map.put("id", json.get("id"));
                            }
                            if (json.has("contentId")) {
                                map.put("contentId", json.get("contentId"));
                            }
                            if (json.has("contentType")) {
                                map.put("contentType", json.get("contentType"));
                            }
                            map.put("data", json);
                            NewsItemBean item = ResponseParser.parseNewsItem(map);
                            // A message that cannot be parsed into a news item ends the call
                            // without opening anything.
                            if (item == null) {
                                return;
                            }
                            AudioBean audioBean = new AudioBean();
                            audioBean.setFromType(2);
                            audioBean.setChannelId(item.getChannelId());
                            AppNavigator.openNewsItem(activity, item, audioBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case "getXWMUserInfo": {
                    // Logged-out users get the login prompt; users with an incomplete profile are
                    // sent to the bind-phone screen first, and the user info is fetched from the
                    // callback given to Ghost.launch; others fetch at once.
                    if (UserManager.getInstance().isIdValid()) {
                        if (!UserManager.getInstance().isProfileComplete()) {
                            RouteMeta meta = AppNavigator.buildPostcard("/me/bindPhone", null);
                            Intent intent = new Intent(activity, meta.getDestination());
                            Ghost.INSTANCE.launch(activity, intent, new Function1<Intent, Unit>() {
                                @Override
                                public Unit invoke(Intent intent) {
                                    fetchUserInfo();
                                    return null;
                                }
                            });
                        } else {
                            fetchUserInfo();
                        }
                    } else {
                        AppNavigator.promptLogin(activity);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Uses whatever callback name is current when called, unlike the private overload used by the
     * location request.
     */
    public void sendLocation(double latitude, double longitude) {
        sendLocation(callbackActionName, latitude, longitude);
    }

    private void sendLocation(String cbName, double latitude, double longitude) {
        // With no callback name there is nowhere to reply, so nothing is sent.
        if (TextUtils.isEmpty(cbName)) {
            return;
        }
        JsEntity<LocationParam> bridge = new JsEntity<>();
        bridge.setActionName(cbName);
        LocationParam p = new LocationParam();
        p.setLatitude(latitude);
        p.setLongitude(longitude);
        bridge.setParameters(p);
        postToWeb(bridge);
    }

    public void sendStringResult(String result) {
        // Without a callback name the result is dropped.
        if (TextUtils.isEmpty(callbackActionName)) {
            return;
        }
        JsEntity<String> bridge = new JsEntity<>();
        bridge.setActionName(callbackActionName);
        //sendStringResult用于传递字符串类型的结果
        bridge.setParameters(result);
        postToWeb(bridge);
    }

    public void sendUserInfo(String userId, String nickName, String userName, String userPhone) {
        // As with the other replies, nothing is sent when no callback name has been received.
        if (TextUtils.isEmpty(callbackActionName)) {
            return;
        }
        JsEntity<UserInfoParam> bridge = new JsEntity<>();
        bridge.setActionName(callbackActionName);
        UserInfoParam p = new UserInfoParam();
        p.setNickname(nickName);
        p.setUsername(userName);
        p.setId(userId);
        p.setPhone(userPhone);
        bridge.setParameters(p);
        postToWeb(bridge);
    }

    public void requestLocation() {
        requestLocation(callbackActionName);
    }

    /**
     * The callback name is captured when the request starts, so a later message that changes the
     * field cannot redirect this location reply.
     */
    private void requestLocation(final String cbName) {
        SystemLocationHelper.getInstance().requestLocation(activity, new SystemLocationHelper.LocationCallback() {
            @Override
            public void onLocationDisabled(Context context, SystemLocationHelper.LocationCallback callback) {
                LocationDialogs.showSwitchDialog(this, context, callback);
            }

            @Override
            public void onLocationResult(@Nullable Address address) {
                // A null address is reported to the page as latitude 0 and longitude 0.
                if (address == null) {
                    sendLocation(cbName, 0, 0);
                } else {
                    sendLocation(cbName, address.getLatitude(), address.getLongitude());
                }
            }

            @Override
            public void onPermissionDenied() {
                // Asks for both coarse and fine location and handles the answer on the main
                // thread.
                new PermissionHelper(activity).request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLocationSwitched);
            }

            // A grant restarts the whole request with the same callback name; a refusal replies
            // with 0, 0.
            private void onLocationSwitched(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    requestLocation(cbName);
                } else {
                    sendLocation(cbName, 0, 0);
                }
            }
        });
    }

    public final void fetchUserInfo() {
        // The request runs on the io scheduler and its result is handled on the main thread;
        // handleUserInfoResponse takes success and showError takes failure, while the finally
        // action does nothing.
        RetrofitManager.getInstance().createService(RemoteApi.class).getCultureLoginInfo(new BaseParam().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(JsBridgeHandler::doNothing).subscribe(this::handleUserInfoResponse, JsBridgeHandler::showError);
    }

    /**
     * Reply payload for location; Gson writes its fields as latitude and longitude keys.
     */
    public static class LocationParam {

        public double latitude;
        public double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Reply payload for getUserInfo; Gson writes its fields as username, nickname, id and phone
     * keys.
     */
    public static class UserInfoParam {

        public String username;
        public String nickname;
        public String id;
        public String phone;

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Callable from any thread, since the dispatch is posted to the main thread.
     */
    public void postToWeb(JsEntity<?> entity) {
        mainHandler.post(() -> dispatchToWeb(entity));
    }

    public final void handleCloudSkip(CloudUrlData data) {
        // Null data yields a null url, which openUrl ignores.
        final String url = data == null ? null : data.getUrl();
        // Integral-mall URLs need a complete profile: the bind-phone screen opens first and the
        // URL is opened from its callback, and the return keeps the URL from also opening right
        // away.
        if (url != null && url.contains("h5-integral-mall")) {
            if (!UserManager.getInstance().isProfileComplete()) {
                RouteMeta meta = AppNavigator.buildPostcard("/me/bindPhone", null);
                Intent intent = new Intent(activity, meta.getDestination());
                Ghost.INSTANCE.launch(activity, intent, new Function1<Intent, Unit>() {
                    @Override
                    public Unit invoke(Intent intent) {
                        openUrl(url);
                        return null;
                    }
                });
                return;
            }
        }
        openUrl(url);
    }

    public final void openUrl(String url) {
        // Empty or null URLs are ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Standard sites open the URL in O2OClientActivity, passed under KEY_O2O_URL; others go
        // through AppNavigator.openUrl.
        if (AppConfigHelper.isStandardSite()) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_O2O_URL", url);
            AppNavigator.navigate("/core/activity/O2OClientActivity", bundle);
        } else {
            AppNavigator.openUrl(activity, url);
        }
    }
}
