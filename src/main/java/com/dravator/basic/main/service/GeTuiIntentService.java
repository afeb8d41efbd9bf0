/*
 * Receives the push SDK's callbacks. Pass-through payloads are acknowledged, logged and handed to
 * handlePushMessage, which parses them into a PushBean. When the current activity is alive,
 * real-time audio/video pushes go to PoliticsService or AliRtcService and reporter-connection
 * pushes go to ReporterConnectService, each on the UI thread. Any push not handed to a service is
 * shown either as an in-app dialog or as a system notification, chosen by
 * AppConfig.isPushDialogEnabled. Both display paths open SplashActivity with the raw payload in
 * the "data" extra. Both also post a reload-user-info event when the custom content type is 28.
 * All other callbacks only log.
 */
package com.dravator.basic.main.service;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.json.JsonUtils;
import app.util.ResUtils;
import app.channel.AppConfig;
import app.user2.UserManager;
import app.dialog2.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.service.AliRtcService;
import com.dravator.basic.common.service.PoliticsService;
import com.dravator.basic.common.service.ReporterConnectService;
import com.dravator.basic.dao.model.events.MediaCheckEvent;
import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.notification.PushCustomBean;
import com.dravator.basic.main.R;

import router.RouterManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收个推消息的服务，继承自 GTIntentService
 *      （1）onNotificationMessageArrived：通知消息到达
 *      （2）onNotificationMessageClicked：通知消息被点击
 *      （3）onReceiveMessageData：透传消息，交给 handlePushMessage 处理
 *      （4）onReceiveClientId：接收 cid
 *      （5）onReceiveOnlineState：cid 离线上线通知
 *      （6）onReceiveCommandResult：各种事件处理回执
 */

public class GeTuiIntentService extends GTIntentService {


    private void dispatchPoliticsPush(PoliticsService politicsService, String data) {
        // Runs on the activity's UI thread through handlePushMessage's runOnUiThread, passing the
        // raw JSON string.
        politicsService.handlePush(this, data);
    }

    public static void dispatchAliRtcPush(AliRtcService aliRtcService, Activity activity, String data) {
        aliRtcService.startRtc(activity, data);
    }

    public static void dispatchReporterPush(ReporterConnectService reporterConnectService, Activity activity,
            PushCustomBean pushCustomBean, PushBean pushBean) {
        // Maps the custom block's id, connection id and phone, and the outer push title, onto the
        // reporter-connect call.
        reporterConnectService.openReporterConnect(activity, pushCustomBean.getId(), pushCustomBean.getConnectionId(),
                pushCustomBean.getPhone(), pushBean.getTitle(), false);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d("intentSer", "onReceiveServicePid -> " + pid);
    }


    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("intentSer", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The feedback is sent before the payload is checked, so a message with a null payload is
        // still acknowledged but not handled.
        Log.d("intentSer", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d("intentSer", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " +
                           pkg + "\ncid = " + cid + "\npayload= " + (payload == null ? "null" : new String(payload)));

        String data = null;
        if (payload != null) {
            // Decoded with the platform default charset.
            data = new String(payload);
            Log.d("intentSer", "receiver payload = " + data);
            handlePushMessage(context, data);
        }

    }


    /**
     * 处理收到的推送消息
     */
    public final void handlePushMessage(Context context, String data) {
        // A null context or an empty payload is dropped without any dialog or notification.
        if (context == null || TextUtils.isEmpty(data)) {
            return;
        }
        PushBean bean = JsonUtils.fromJson(data, PushBean.class);
        // A payload that doesn't yield a PushBean is dropped without showing anything.
        if (bean == null) {
            return;
        }
        PushCustomBean pushCustomBean = bean.getCustom();

        // If any of these checks fails, or the activity is missing or finishing, control falls
        // through to the dialog or notification fallback below.
        if (pushCustomBean != null && BaseApplication.instance() != null && BaseApplication.instance()
                .getActivityLifecycleManager() != null) {
            Activity activity = BaseApplication.instance().getActivityLifecycleManager().getCurrentActivity();
            if (activity != null && !activity.isFinishing()) {
                // 实时音视频推送
                if (pushCustomBean.isXWMRTCPush()) {
                    if (AppConfig.isPoliticsRtcEnabled()) {
                        // With politics RTC enabled and no phone number stored, the push is
                        // dropped entirely, with no fallback display.
                        if (TextUtils.isEmpty(UserManager.getInstance().getPhone())) {
                            return;
                        }
                        final PoliticsService politicsService = RouterManager.getInstance().getService(PoliticsService.class);
                        if (politicsService != null) {
                            // The return after posting keeps the fallback dialog or notification
                            // from also firing. If the service lookup returns null, the push falls
                            // through to that fallback.
                            activity.runOnUiThread(() -> dispatchPoliticsPush(politicsService, data));
                            return;
                        }
                    } else {
                        final AliRtcService aliRtcService = RouterManager.getInstance().getService(AliRtcService.class);
                        if (aliRtcService != null) {
                            activity.runOnUiThread(() -> dispatchAliRtcPush(aliRtcService, activity, data));
                            return;
                        }
                    }
                } else if (pushCustomBean.isReporterConnection()) {
                    // 记者连线推送
                    final ReporterConnectService reporterConnectService = RouterManager.getInstance()
                            .getService(ReporterConnectService.class);
                    // When the reporter service is unavailable, the push falls through to the
                    // generic display below.
                    if (reporterConnectService != null) {
                        activity.runOnUiThread(() -> dispatchReporterPush(reporterConnectService, activity, pushCustomBean, bean));
                        return;
                    }
                }
            }
        }
        // 未交由服务处理时，弹窗或通知展示
        if (AppConfig.isPushDialogEnabled()) {
            // Posted to the main looper because the dialog is built and shown on the UI thread.
            new Handler(Looper.getMainLooper()).post(() -> showPushDialog(data));
        } else {
            notifyIfEnabled(context, data);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d("intentSer", "onReceiveOnlineState -> " + (online ? "online" : "offline"));

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("intentSer", "onReceiveCommandResult -> " + cmdMessage);

    }


    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        Log.d("intentSer", "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid +
                           "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        Log.d("intentSer", "onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid +
                           "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());

    }


    /**
     * Android 13 及以上仅在开启通知权限时展示通知
     */
    public void notifyIfEnabled(Context context, String data) {
        // On Android 13 and above the notification is skipped entirely when the app's
        // notifications are disabled; older versions always post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            if (enabled) {
                showPushNotification(context, data);
            }
        } else {
            showPushNotification(context, data);
        }
    }

    /**
     * 以系统通知展示推送消息
     */
    public void showPushNotification(Context context, String msgStr) {
        String title = "title", content = "content";
        try {
            JSONObject jsonObject = new JSONObject(msgStr);
            // optString returns an empty string for a missing key, so a payload without a title
            // shows an empty title. The "title" and "content" defaults survive only when the JSON
            // fails to parse.
            title = jsonObject.optString("title");
            content = jsonObject.optString("content");
            PushBean pushBean = JsonUtils.fromJson(msgStr, PushBean.class);
            if (null != pushBean && null != pushBean.getCustom() && pushBean.getCustom().getContentType() == 28) {
                EventBus.getDefault().post(new MediaCheckEvent(MediaCheckEvent.RELOAD_USER_INFO));
            }

        } catch (JSONException e) {
            // A malformed payload still produces a notification, with the default "title" and
            // "content" text and no reload event.
            e.printStackTrace();
        }
        // The millisecond clock, truncated to int, serves as both the PendingIntent request code
        // and the notification id. Separate pushes therefore get separate notifications and
        // intents, unless two arrive within the same millisecond, in which case the second
        // replaces the first.
        int requestCode = (int) System.currentTimeMillis();

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notifyIntent = new Intent();
        ComponentName componentName = new ComponentName(context.getPackageName(), "com.dravator.basic.main.guide.SplashActivity");
        notifyIntent.setComponent(componentName);
        // NEW_TASK is required because the activity is launched from a service context, not from
        // an activity.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        notifyIntent.setAction("android.intent.action.push");
        notifyIntent.putExtra("data", msgStr);

        // FLAG_IMMUTABLE is mandatory for PendingIntents on Android 12 and above.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        PendingIntent notifyPendingIntent = PendingIntent.getActivity(context, requestCode, notifyIntent, flags);


        // The builder's channel id "1" must match the channel created just below for the
        // notification to show on Android 8 and above.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "" + 1);
        String channelId = "" + 1;
        String channelName = "pushChannel";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            // Runs on every push; re-creating a channel that already exists with the same id
            // doesn't reset its importance or user settings.
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        int iconId = ResUtils.getIconId(context);
        int smallIconId = ResUtils.getMipmapId(context, "icon_push_small");
        // Falls back to the app icon when no icon_push_small mipmap resource is found and the
        // lookup returns 0.
        if (smallIconId == 0) {
            smallIconId = iconId;
        }

        notificationBuilder.setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(content)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setAutoCancel(true)
                .setContentIntent(notifyPendingIntent)
                .setSmallIcon(smallIconId).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconId))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);


        mNotificationManager.notify(requestCode, notificationBuilder.build());
    }


    public final void showPushDialog(String msgStr) {
        String title = "title", content = "content";
        final Activity activity = BaseApplication.instance().getActivityLifecycleManager().getCurrentActivity();
        // With no live activity, nothing is shown: unlike the notification path, there is no other
        // fallback.
        if (activity != null && !activity.isFinishing()) {
            try {
                JSONObject jsonObject = new JSONObject(msgStr);
                // has() keeps the "title" and "content" defaults when a key is absent, unlike
                // showPushNotification, which would show an empty string.
                if (jsonObject.has("title")) {
                    title = jsonObject.optString("title");
                }
                if (jsonObject.has("content")) {
                    content = jsonObject.optString("content");
                }
                PushBean pushBean = JsonUtils.fromJson(msgStr, PushBean.class);
                if (null != pushBean && null != pushBean.getCustom() && pushBean.getCustom().getContentType() == 28) {
                    EventBus.getDefault().post(new MediaCheckEvent(MediaCheckEvent.RELOAD_USER_INFO));
                }
                // 推送信息提示
                new CommonDialog.Builder(activity).setPadding(40, 40, 40, 40)
                        .setTitle(title)
                        .setTitleTextColor2(R.color.color_22)
                        .setContent(content)
                        .setContentTextColor2(R.color.color_22)
                        .setCancelable(false)
                        .setCancelText("取消")
                        .setCancelTextColor2(R.color.color_017DFD).setConfirmText("查看")
                        .setConfirmTextColor2(R.color.color_017DFD).setActionListener(new CommonDialog.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // 确认
                        Intent intent_ = new Intent();
                        ComponentName comp = new ComponentName(activity.getPackageName(), "com.dravator.basic.main.guide.SplashActivity");
                        intent_.setComponent(comp);
                        intent_.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent_.putExtra("data", msgStr);
                        // Started from the service's context, which is why NEW_TASK is set on the
                        // intent.
                        GeTuiIntentService.this.startActivity(intent_);
                    }

                    @Override
                    public void onCancel2() {

                    }

                    @Override
                    public void onConfirmInput(String input) {

                    }
                }).build().showDialog();
            } catch (JSONException e) {
                // A payload that isn't valid JSON shows no dialog.
                e.printStackTrace();
            }
        }

    }


}
