/*
 * Runs client requests through a Messenger: onCreate starts a HandlerThread at foreground priority
 * and wraps its Handler in the Messenger that onBind returns. Incoming messages are handled one at
 * a time on that thread. A message with what 129 is passed with its replyTo Messenger and data
 * Bundle to executeRequest. There, the RequestLogic subclass named in the Bundle is built by
 * reflection and either cancelled or run.
 */
package com.dravator.basic.common.http.logic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;

import java.lang.reflect.Constructor;

/**
 * 逻辑处理
 */
public class LogicService extends Service {

    public final String tag = getClass().getName();

    /**
     * handler, looper and messenger are all set in onCreate, which runs before onBind and
     * onStartCommand, so those callbacks can use them without null checks.
     */
    public LogicHandler handler;
    public Looper looper;
    public Messenger messenger;

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        // Every request runs on this single background thread, so a slow invokeLogic delays the
        // requests queued after it.
        HandlerThread thread = new HandlerThread(tag, Process.THREAD_PRIORITY_FOREGROUND);
        thread.start();
        looper = thread.getLooper();
        handler = new LogicHandler(looper);
        messenger = new Messenger(handler);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The message carries only startId in arg1 and its what is 0, so handleMessage sends it to
        // the default branch.
        Message message = handler.obtainMessage();
        message.arg1 = startId;
        handler.sendMessage(message);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onRebind(Intent intent) {
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true asks the system to call onRebind for later clients.
        return true;
    }


    /**
     * Handle incoming transactions from clients.
     */
    public final class LogicHandler extends Handler {
        public LogicHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // replyTo is whatever Messenger the client set, and it reaches the RequestLogic
            // constructor as given, even when null.
            Messenger replyTo = msg.replyTo;
            switch (msg.what) {
                // send request
                case 129:
                    dispatchRequest(LogicService.this, replyTo, msg.getData());
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    public final void executeRequest(Messenger messenger, Bundle data) {
        try {
            // Sets this app's class loader so Parcelables in the incoming Bundle can be
            // unmarshalled.
            data.setClassLoader(getClass().getClassLoader());
            Class<? extends RequestLogic> clazz = Class.forName(data.getString("request_logic"), false,
                    LogicService.class.getClassLoader()).asSubclass(RequestLogic.class);
            // Subclasses used here need a (Context, Messenger, Bundle) constructor; without one,
            // getDeclaredConstructor throws and the request is only printed.
            Constructor<?> constructor = clazz.getDeclaredConstructor(Context.class, Messenger.class, Bundle.class);
            constructor.setAccessible(true);
            RequestLogic requestLogic = (RequestLogic) constructor.newInstance(this, messenger, data);
            if (requestLogic != null) {
                if (data.getBoolean("is_cancel_request")) {
                    requestLogic.cancelTask();
                } else {
                    requestLogic.invokeLogic();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void dispatchRequest(LogicService service, Messenger messenger, Bundle data) {
        service.executeRequest(messenger, data);
    }
}
