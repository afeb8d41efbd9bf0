/*
 * Receives requests from bound clients over an AIDL binder and runs each one as a reflectively
 * created RequestLogic subclass named in the request Bundle. Clients first register a reply
 * listener with a presenter key, which is stored as the cookie in the shared callbackList. Each
 * later sendRequest goes through dispatchRequest into executeRequest, which builds the logic
 * object with this service, that same callbackList and the Bundle. The logic object then uses the
 * callback list to find the right listener when it replies.
 */
package com.dravator.basic.common.http.logic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.SendRequestAidlInterface;

import imageutil.LogUtils;

import java.lang.reflect.Constructor;

/**
 * 逻辑处理
 */
public class ALogicService extends Service {

    public final String tag = getClass().getName();

    /**
     * Shared with every RequestLogic this service creates, and through it with the binder's
     * register and unregister calls; stays null until the first onBind.
     */
    public RemoteCallbackList<OnReplayAidlInterface> callbackList;

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.error("ALogicService onBind");
        // Each onBind call replaces the list, so listeners registered on an earlier list are no
        // longer reached by later requests.
        callbackList = new RemoteCallbackList<>();
        return new LogicBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.error("ALogicService onCreate");
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.error("ALogicService onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed for memory.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callbackList != null) {
            // kill() unregisters every listener and disables the list, so late replies from
            // running logic objects find no listeners.
            callbackList.kill();
        }
        LogUtils.error("ALogicService onDestroy");
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        LogUtils.error("ALogicService onRebind");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.error("ALogicService onUnbind");
        // Returning true makes the system call onRebind, not onBind, when new clients bind later,
        // so the current callbackList is kept.
        return true;
    }


    public final void executeRequest(Bundle data) {
        try {
            // The Bundle came across the binder, so Parcelables inside it need this app's class
            // loader to unmarshal.
            data.setClassLoader(getClass().getClassLoader());
            // initialize=false defers static initialisation until newInstance; asSubclass throws
            // ClassCastException if the named class is not a RequestLogic.
            Class<? extends RequestLogic> clazz = Class.forName(data.getString("request_logic"), false,
                    ALogicService.class.getClassLoader()).asSubclass(RequestLogic.class);
            // The target class must declare exactly a (Context, RemoteCallbackList, Bundle)
            // constructor; setAccessible lets a non-public one be used.
            Constructor<?> constructor = clazz.getDeclaredConstructor(Context.class, RemoteCallbackList.class, Bundle.class);
            constructor.setAccessible(true);
            RequestLogic requestLogic = (RequestLogic) constructor.newInstance(this, callbackList, data);
            if (requestLogic != null) {
                // A Bundle with is_cancel_request set calls cancelTask on a newly created instance
                // instead of running invokeLogic.
                if (data.getBoolean("is_cancel_request")) {
                    requestLogic.cancelTask();
                } else {
                    requestLogic.invokeLogic();
                }
            }
        } catch (Exception e) {
            // Any failure is only printed, including a missing class name, a missing constructor
            // or an exception thrown by invokeLogic, and the client gets no reply from here.
            e.printStackTrace();
        }
    }


    /**
     * Handle incoming transactions from clients.
     */
    public class LogicBinder extends SendRequestAidlInterface.Stub {

        @Override
        public void registerListener(OnReplayAidlInterface listener, String presenterKey) {
            if (callbackList != null) {
                // The presenter key becomes the broadcast cookie that RequestLogic.replyRequest
                // compares with the reply Bundle's presenter entry.
                callbackList.register(listener, presenterKey);
            }
        }

        @Override
        public void unRegisterListener(OnReplayAidlInterface listener) {
            if (callbackList != null) {
                callbackList.unregister(listener);
            }
        }

        @Override
        public void sendRequest(Bundle data) {
            dispatchRequest(ALogicService.this, data);
        }
    }

    public static void dispatchRequest(ALogicService service, Bundle data) {
        service.executeRequest(data);
    }

    public static RemoteCallbackList getCallbackList(ALogicService service) {
        return service.callbackList;
    }
}
