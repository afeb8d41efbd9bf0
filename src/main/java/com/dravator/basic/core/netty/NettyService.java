/*
 * Started service that opens the socket connection through the RetryTask singleton and relays its
 * results to the top NettyActivity. onStartCommand reads host, port and auth info from the intent,
 * registers itself as RetryTask's listener and calls connect. Status and message callbacks are
 * turned into handler messages that use the NettyActivity codes. A connectivity receiver calls
 * connect again whenever an active Wi-Fi or mobile network is reported.
 */
package com.dravator.basic.core.netty;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.dravator.basic.dao.model.others.AutherBean;

import app.stack.ActivityStack;
import task.retry.ResultListener;
import task.retry.RetryTask;

public class NettyService extends Service implements ResultListener {
    public static final String TAG = NettyService.class.getName();
    public AutherBean authorInfo;
    public NetworkReceiver networkReceiver;
    public int socketPort;
    public String socketHost;

    /**
     * Start-only service; binding is not supported.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Code 1 means connected: retries are reset to 5 and the activity is told to proceed, which
     * makes it submit its auth info. Any other code is reported as MSG_NET_WORK_ERROR.
     */
    @Override
    public void onStatusChanged(int code) {
        if (code == 1) {
            Log.e(TAG, "connect sucessful");
            RetryTask.getInstance().setRetryCount(5);
            sendToActivity(NettyActivity.MSG_NET_SUCCESSFUL, "connect sucessful");
        } else {
            Log.e(TAG, "connect fail statusCode = " + code);
            sendToActivity(NettyActivity.MSG_NET_WORK_ERROR, "服务器连接失败");
        }
    }

    @Override
    public void onMessage(String message) {
        Log.e(TAG, "来自服务器的消息 =1111===》" + message);
        sendToActivity(NettyActivity.MSG_FROM_SERVER, message);
    }

    /**
     * Does nothing while RetryTask reports enabled, so repeated calls from the network receiver do
     * not reconfigure it. configure runs on a new thread rather than the caller's.
     */
    public final void connect() {
        Log.e(TAG, "connect: ip- " + socketHost + "   port- " + socketPort);
        if (!RetryTask.getInstance().isEnabled()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    RetryTask.getInstance().configure(socketHost, socketPort);
                }
            }).start();
        }

    }

    /**
     * Messages go to the top NettyActivity's handler; with no activity on the stack the message is
     * dropped.
     */
    public final void sendToActivity(int code, String message) {
        NettyActivity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Message msg = Message.obtain();
            msg.what = code;
            msg.obj = message;
            activity.getHandler().sendMessage(msg);
        }
    }

    /**
     * Makes the same RetryTask.submit call the activity makes after MSG_NET_SUCCESSFUL, using the
     * auth info from the last start intent.
     */
    public final void authenticate() {
        RetryTask.getInstance().submit(authorInfo, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        networkReceiver = new NetworkReceiver();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // The connectivity change is a system broadcast, so the receiver is registered with the
        // context; LocalBroadcastManager would only deliver broadcasts sent inside the app.
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        // The retry count drops to 0 here, while onStatusChanged and NettyActivity set it back to
        // 5.
        RetryTask.getInstance().setRetryCount(0);
        RetryTask.getInstance().cleanup();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        authorInfo = intent.getParcelableExtra("AuthorInfo");
        socketHost = intent.getStringExtra("SOCKET_HOST");
        socketPort = intent.getIntExtra("SOCKET_PORT", 0);
        RetryTask.getInstance().setListener(this);
        connect();
        // Not sticky: the host, port and auth info come only from the starting intent, so the
        // service is not restarted with a null intent after its process is killed.
        return START_NOT_STICKY;
    }


    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            // Reconnects only when an active network of Wi-Fi or mobile type exists; no active
            // network, or any other type, is ignored.
            if (networkInfo != null) {
                if (((networkInfo.getType() == ConnectivityManager.TYPE_WIFI) || (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE))) {
                    connect();
                    Log.e(TAG, "connecting ...");

                }
            }
        }
    }
}
