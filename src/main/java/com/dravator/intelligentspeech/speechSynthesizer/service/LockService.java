/*
 * Registers for screen-off broadcasts for as long as the service exists. Clients get a binder
 * through which they set whether lock-screen opening is on, the progress to pass and the activity
 * class to open. On each screen-off, if opening is on and a class is set, the service starts that
 * class in a new task with the progress under EXTRA_PROGRESS.
 */
package com.dravator.intelligentspeech.speechSynthesizer.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound while text is read aloud: when the screen goes off and lock-screen reading is on, it opens
 * the screen set as service class (with the reading progress) over the lock screen.
 */
public class LockService extends Service {

    public static final String EXTRA_PROGRESS = "progress";

    /**
     * There is one binder per service, and every client that binds gets this same object, so the
     * last setter call wins.
     */
    private final LockServiceBinder binder = new LockServiceBinder();

    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (binder.lockScreen && binder.serviceClass != null) {
                Intent open = new Intent(context, binder.serviceClass);
                open.putExtra(EXTRA_PROGRESS, binder.progress);
                // Needed because the start comes from a service context, which has no activity
                // task.
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(open);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // ACTION_SCREEN_OFF is delivered only to receivers registered at runtime, so the receiver
        // is registered here rather than in the manifest.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate, before super.onDestroy runs.
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    public static class LockServiceBinder extends Binder {
        private boolean lockScreen;
        private int progress;
        private Class<?> serviceClass;

        public void setLockScreen(boolean lockScreen) {
            this.lockScreen = lockScreen;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setServiceClass(Class<?> serviceClass) {
            this.serviceClass = serviceClass;
        }
    }
}
