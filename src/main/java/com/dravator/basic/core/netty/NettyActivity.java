/*
 * Base activity that starts and stops NettyService and turns the server text it relays into
 * EventBus events. onCreate pushes the activity onto ActivityStack and creates its
 * ActivityHandler. The service posts to the top activity's handler, which splits the text into
 * JSON objects and posts each parsed XYMsgBean as an XYMsgEvent. Connection fields such as
 * connectEnabled, token, host and port must be set before startNettyService copies them into the
 * intent.
 */
package com.dravator.basic.core.netty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.XYMsgEvent;
import com.dravator.basic.dao.model.others.AutherBean;
import com.dravator.basic.dao.model.others.XYMsgBean;

import app.channel.DeviceIdHelper;
import app.json.JsonUtils;
import app.stack.ActivityStack;
import app.util.AppLogger;
import org.greenrobot.eventbus.EventBus;
import task.retry.RetryTask;

import java.lang.ref.WeakReference;

public abstract class NettyActivity extends BaseActivity {
    public static final int MSG_FROM_SERVER = 1;
    public static final int MSG_NET_WORK_ERROR = 2;
    public static final int MSG_NET_SUCCESSFUL = 3;

    public ActivityHandler handler;

    public String className;
    public String token;
    //是否重新连接
    public boolean reconnectOnResume;
    public int pendingStatus;
    public int pendingCode;
    public AutherBean authorInfo;
    public int socketPort;
    public String socketHost;
    public String appId;
    public String userId;
    public String roomId;
    public boolean connectEnabled;

    /**
     * Does nothing unless connectEnabled is set and token is non-empty. The extra keys must match
     * the ones NettyService.onStartCommand reads back.
     */
    public void startNettyService() {
        if (connectEnabled && !TextUtils.isEmpty(token)) {
            RetryTask.getInstance().setTag(roomId);
            RetryTask.getInstance().setRetryCount(5);
            authorInfo = new AutherBean();
            // Without a userId the bean carries appId; with one, the device id fills the appId
            // slot next to the userId.
            if (TextUtils.isEmpty(userId)) {
                authorInfo.setAppId(appId);
            } else {
                authorInfo.setAppId(DeviceIdHelper.getDeviceId());
                authorInfo.setUserId(userId);
            }
            authorInfo.setRoomId(roomId);
            authorInfo.setToken(token);
            Intent intent = new Intent(this, NettyService.class);
            intent.putExtra("AuthorInfo", authorInfo);
            intent.putExtra("SOCKET_HOST", socketHost);
            intent.putExtra("SOCKET_PORT", socketPort);
            startService(intent);
        }
    }

    public void stopNettyService() {
        Intent intent = new Intent(this, NettyService.class);
        stopService(intent);
    }

    /**
     * Built in onCreate, so it is bound to the main looper and service callbacks from other
     * threads are handled on the UI thread. The activity is held weakly, and messages that arrive
     * after it is cleared are dropped.
     */
    public class ActivityHandler extends Handler {
        public WeakReference<NettyActivity> activityRef;

        public ActivityHandler(NettyActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef != null && activityRef.get() != null) {
                NettyActivity activity = activityRef.get();
                switch (msg.what) {
                    case MSG_FROM_SERVER:
                        String temp = (String) msg.obj;
                        activity.splitAndDispatch(temp);
                        break;
                    case MSG_NET_SUCCESSFUL:
                        RetryTask.getInstance().submit(authorInfo, null);
                        break;
                    // MSG_NET_WORK_ERROR and any other code land here and are ignored.
                    default:
                        break;
                }
            }
        }
    }

    public ActivityHandler getHandler() {
        return handler;
    }

    /**
     * Splits on the literal text }/n{ and puts back the braces the split removed. For example,
     * {a}/n{b}/n{c} yields the pieces "{a", "b" and "c}", which are rebuilt as {a}, {b} and {c}.
     * Text without the separator is dispatched whole.
     */
    public void splitAndDispatch(String message) {
        String[] messages = message.split("\\}/n\\{");
        if (messages.length > 1) {
            for (int i = 0; i < messages.length; i++) {
                String msg;
                if (i == 0) {
                    msg = messages[i] + "}";
                } else if (i == messages.length - 1) {
                    msg = "{" + messages[i];
                } else {
                    msg = "{" + messages[i] + "}";
                }
                dispatchMessage(msg);
            }
        } else {
            dispatchMessage(message);
        }
    }


    /**
     * A null parse result posts nothing and any parse exception is only logged, so one bad piece
     * does not stop the pieces after it.
     */
    public void dispatchMessage(String message) {
        try {
            XYMsgBean msgBean = JsonUtils.fromJson(message, XYMsgBean.class);
            if (msgBean != null) {
                EventBus.getDefault().post(new XYMsgEvent(msgBean));
            }
        } catch (Exception e) {
            AppLogger.error(e.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NettyService finds this activity through ActivityStack.getTopActivity.
        ActivityStack.getInstance().push(this);
        handler = new ActivityHandler(this);
        this.className = getClass().getName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (connectEnabled) {
            stopNettyService();
            RetryTask.getInstance().cleanup();
        }
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // With reconnectOnResume the connection lives only while the activity is in the
        // foreground; onResume restarts it from the current fields.
        if (reconnectOnResume && connectEnabled) {
            stopNettyService();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reconnectOnResume && connectEnabled) {
            startNettyService();
        }
    }
}
