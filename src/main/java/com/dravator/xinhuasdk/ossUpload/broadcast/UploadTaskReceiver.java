/*
 * Listens for upload broadcasts sent under a fixed set of action strings, unpacks each Intent's
 * extras and passes them to one abstract callback per action. The constructor fills the action
 * list, and addAction can extend it. register builds the IntentFilter from whatever the list holds
 * at that moment, so additions must come first. register and unregister share the registered flag,
 * which keeps unregisterReceiver from being called on a receiver that was never registered. Any
 * added action outside the built-in ten reaches onOtherAction.
 */
package com.dravator.xinhuasdk.ossUpload.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravator.xinhuasdk.ossUpload.oss.OssResult;

import java.util.ArrayList;
import java.util.List;

public abstract class UploadTaskReceiver extends BroadcastReceiver {
    public static final String TAG = UploadTaskReceiver.class.getSimpleName();

    /**
     * Senders must broadcast with these exact strings, and each one maps to one case in onReceive.
     */
    public static final String ACTION_STATE = "com.dravator.upload.state";
    public static final String ACTION_SUCCESS_TASK_ALL = "com.dravator.upload.successTaskAll";
    public static final String ACTION_SUCCESS_TASK_EACH = "com.dravator.upload.successTaskEach";
    public static final String ACTION_FAILURE_TASK_ALL = "com.dravator.upload.failureTaskAll";
    public static final String ACTION_FAILURE_TASK_EACH = "com.dravator.upload.failureTaskEach";
    public static final String ACTION_PAUSE_TASK_ALL = "com.dravator.upload.pauseTaskAll";
    public static final String ACTION_PAUSE_TASK_EACH = "com.dravator.upload.pauseTaskEach";
    public static final String ACTION_PROGRESS_ALL = "com.dravator.upload.progressAll";
    public static final String ACTION_PROGRESS_EACH = "com.dravator.upload.progressEach";
    public static final String ACTION_COMPLETE_TASK_ALL = "com.dravator.upload.completeTaskAll";

    /**
     * Public and mutable. Changes made after register do not reach the filter that is already
     * registered.
     */
    public List<String> actions = new ArrayList<>();

    /**
     * Set only after registerReceiver returns and cleared by unregister. A second unregister, or
     * one made before register, then does nothing instead of asking the platform to unregister an
     * unknown receiver, which throws IllegalArgumentException.
     */
    public boolean registered = false;

    /**
     * Preloads all ten built-in actions, so a receiver registered without any addAction calls
     * already hears every upload event.
     */
    public UploadTaskReceiver() {
        actions.add(ACTION_STATE);
        actions.add(ACTION_SUCCESS_TASK_ALL);
        actions.add(ACTION_SUCCESS_TASK_EACH);
        actions.add(ACTION_FAILURE_TASK_ALL);
        actions.add(ACTION_FAILURE_TASK_EACH);
        actions.add(ACTION_PAUSE_TASK_ALL);
        actions.add(ACTION_PAUSE_TASK_EACH);
        actions.add(ACTION_PROGRESS_ALL);
        actions.add(ACTION_PROGRESS_EACH);
        actions.add(ACTION_COMPLETE_TASK_ALL);
    }

    /**
     * With a null context the method returns silently and registered stays false.
     */
    public void register(Context context) {
        if(context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        if(actions != null && !actions.isEmpty()) {
            for (String action : actions) {
                filter.addAction(action);
            }
        }
        // On Android 13 (TIRAMISU) and later the receiver is registered as not exported, so
        // broadcasts from other apps are not delivered to it. Earlier versions use the plain
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        registered= true;
    }

    /**
     * Null or empty strings are ignored. The call only has an effect if made before register, and
     * actions outside the built-in set are handed to onOtherAction.
     */
    public void addAction(String action) {
        if(!TextUtils.isEmpty(action)) {
            if(actions != null) {
                actions.add(action);
            }
        }
    }

    /**
     * A null context returns without touching registered, so a later call with a real context can
     * still unregister.
     */
    public void unregister(Context context) {
        if(context == null) {
            return;
        }
        if(registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with no action or no extras are dropped, so a sender must attach at least one
        // extra even for an event whose callback needs none.
        if(intent == null) {
            return;
        }
        String action = intent.getAction();
        if(TextUtils.isEmpty(action)) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if(bundle == null) {
            return;
        }
        // Read for every action but passed on only by the state and per-task callbacks. It is null
        // when the extra is absent.
        String taskId = bundle.getString("TASK_ID");
        switch (action) {
            case ACTION_STATE:
                // getInt yields 0 for a missing key, so an absent state arrives as 0 rather than
                // failing.
                int oldState = bundle.getInt("TASK_UPLOAD_OLD_STATE");
                int currentState = bundle.getInt("TASK_UPLOAD_CURRENT_STATE");
                onStateChanged(taskId, oldState, currentState);
                break;
            case ACTION_COMPLETE_TASK_ALL:
                // The list must hold OssResult parcelables under this key. A missing key gives
                // null, which is passed to the callback unchanged.
                List<OssResult> completeTaskList = bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST");
                onCompleteAll(completeTaskList);
                break;
            case ACTION_SUCCESS_TASK_ALL:
                List<OssResult> successAllTaskList = bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST");
                onSuccessAll(successAllTaskList);
                break;
            case ACTION_SUCCESS_TASK_EACH:
                // A missing TASK_UPLOAD_OSS_RET extra gives a null OssResult for the callback.
                OssResult successOssResult = bundle.getParcelable("TASK_UPLOAD_OSS_RET");
                onSuccessEach(taskId, successOssResult);
                break;
            case ACTION_FAILURE_TASK_ALL:
                List<OssResult> failureTaskList = bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST");
                onFailureAll(failureTaskList);
                break;
            case ACTION_FAILURE_TASK_EACH:
                OssResult failureOssResult = bundle.getParcelable("TASK_UPLOAD_OSS_RET");
                onFailureEach(taskId, failureOssResult);
                break;
            case ACTION_PAUSE_TASK_ALL:
                List<OssResult> pauseTaskList = bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST");
                onPauseAll(pauseTaskList);
                break;
            case ACTION_PAUSE_TASK_EACH:
                OssResult pauseOssResult = bundle.getParcelable("TASK_UPLOAD_OSS_RET");
                onPauseEach(taskId, pauseOssResult);
                break;
            case ACTION_PROGRESS_ALL:
                // A missing progress extra reads as 0.
                int progressAll = bundle.getInt("TASK_UPLOAD_ALL_PROGRESS");
                onProgressAll(progressAll);
                break;
            case ACTION_PROGRESS_EACH:
                int progress = bundle.getInt("TASK_UPLOAD_EACH_PROGRESS");
                onProgressEach(taskId, progress);
                break;
            // Reached only for actions added through addAction, since the filter admits nothing
            // else.
            default:
                onOtherAction(context, intent);
        }
    }

    /**
     * Called for actions added through {@link #addAction(String)} that are not handled above.
     */
    public void onOtherAction(Context context, Intent intent) {

    }

    public abstract void onCompleteAll(List<OssResult> completeTaskList);

    public abstract void onFailureAll(List<OssResult> failureTaskList);

    public abstract void onPauseAll(List<OssResult> pauseTaskList);

    public abstract void onProgressAll(int allProgress);

    public abstract void onSuccessAll(List<OssResult> successTaskList);

    public abstract void onFailureEach(String taskId, OssResult ossResult);

    public abstract void onPauseEach(String taskId, OssResult ossResult);

    public abstract void onProgressEach(String taskId, int progress);

    public abstract void onSuccessEach(String taskId, OssResult ossResult);

    public abstract void onStateChanged(String taskId, int oldState, int currentState);


}
