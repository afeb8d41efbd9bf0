/*
 * Serves as the base for request handlers created by the two services, holding the request Bundle,
 * a reply channel and two task queues. Each constructor matches one way of being created: with an
 * AIDL callback list, with a Messenger, or with a caller-supplied result callback. Subclasses
 * start work in invokeLogic and push results through DefaultResultCallback or the progress
 * listeners. Those write into the shared param Bundle and send it to the registered listener whose
 * key matches param's presenter entry.
 */
package com.dravator.basic.common.http.logic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.http.RetrofitManager;

import callback.ResultCallback;

import imageutil.LogUtils;

import concurrent.ConcurrentQueue;
import app.data.loader.ConcurrentTask;

import order.OrderQueue;

public abstract class RequestLogic {

    public Context context;

    /**
     * Set only by the first constructor; replyRequest uses nothing else to deliver replies.
     */
    public RemoteCallbackList remoteCallbackList;

    /**
     * Each instance owns its own queues, so cancelTask affects only tasks enqueued through this
     * object.
     */
    public ConcurrentQueue mConcurrenceQueue;

    public OrderQueue mOrderQueue;

    public DefaultResultCallback defaultCallBack;

    public Bundle param;

    public Messenger replyTo;

    public RequestLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle param) {
        this.context = context;
        this.param = param;
        this.remoteCallbackList = remoteCallbackList;
        mConcurrenceQueue = new ConcurrentQueue<>();
        mOrderQueue = new OrderQueue();
        defaultCallBack = new DefaultResultCallback();
    }


    /**
     * Here remoteCallbackList stays null, so replyRequest logs and returns without delivering
     * anything.
     */
    public RequestLogic(Context context, Messenger replyTo, Bundle param) {
        this.context = context;
        this.param = param;
        this.replyTo = replyTo;
        mConcurrenceQueue = new ConcurrentQueue<>();
        mOrderQueue = new OrderQueue();
        defaultCallBack = new DefaultResultCallback();
    }


    /**
     * Leaves both remoteCallbackList and replyTo null; the caller supplies the result callback.
     */
    public RequestLogic(Context context, DefaultResultCallback callback, Bundle param) {
        this.context = context;
        this.param = param;
        defaultCallBack = callback;
        mConcurrenceQueue = new ConcurrentQueue<>();
        mOrderQueue = new OrderQueue();
    }

    public void replyDownloadProcess(Messenger replyTo, Bundle data) {
        // The replyTo argument is not used; delivery goes through replyRequest with code 134 (135
        // below for upload).
        replyRequest(134, data);
    }

    public void replyUploadProcess(Messenger replyTo, Bundle data) {
        replyRequest(135, data);
    }

    /**
     * Every beginBroadcast has to be matched by finishBroadcast, so the finally block closes the
     * broadcast on every path out of the inner try.
     */
    public void replyRequest(int what, Bundle data) {
        try {
            if (remoteCallbackList == null) {
                LogUtils.error("remoteCallbackList is null");
                return;
            }
            int num = 0;
            try {
                num = remoteCallbackList.beginBroadcast();
            } catch (Exception e) {
                remoteCallbackList.finishBroadcast();
            }
            try {
            if (num == 0) {
                remoteCallbackList.beginBroadcast();
                context.stopService(new Intent(context, ALogicService.class));
            } else {
                // Stops at the first listener whose cookie equals data's presenter entry; e.g.
                // with keys "A" and "B" registered and presenter "B", i=0 is skipped and i=1 gets
                // handleReplay(what, data).
                for (int i = 0; i < num; i++) {
                    String presenterKey = (String) remoteCallbackList.getBroadcastCookie(i);
                    // Each registered cookie has to be a non-null String; a null cookie throws,
                    // and the outer catch just prints it.
                    if (presenterKey.equals(data.getString("presenter"))) {
                        OnReplayAidlInterface listener = (OnReplayAidlInterface) remoteCallbackList.getBroadcastItem(i);
                        if (listener != null) {
                            listener.handleReplay(what, data);
                            break;
                        }
                    }
                }
            }
            } finally {
            remoteCallbackList.finishBroadcast();
            }
        } catch (Exception e) {
            // Remote failures such as RemoteException from handleReplay are printed and do not
            // reach the caller.
            e.printStackTrace();
        }
    }

    public void cancelTask() {
        if (mConcurrenceQueue != null) {
            mConcurrenceQueue.cancelAll();
        }
    }


    public void fireConcurrenceTask(ConcurrentTask concurrentTask) {
        if (mConcurrenceQueue != null) {
            ConcurrentQueue.Task task = new ConcurrentQueue.Task<>();
            task.setConcurrentTask(concurrentTask);
            mConcurrenceQueue.enqueue(task);
        }
    }


    public void fireOrderActionQueue(OrderQueue.Action action, Object action0, ResultCallback callback) {
        if (mOrderQueue != null) {
            mOrderQueue.execute(action, action0, callback);
        }
    }


    public boolean reply() {
        return true;
    }


    abstract public void invokeLogic();


    /**
     * Success and error both reply with code 130 on the same param Bundle, so keys written by
     * earlier calls stay in later replies.
     */
    public class DefaultResultCallback<T> implements ResultCallback<T> {

        @Override
        public void onStart2() {
        }

        @Override
        public void onComplete3() {
        }

        @Override
        public void onNext2(T t) {
            // t must implement Parcelable; otherwise this cast throws inside onNext2.
            param.putParcelable("ret", (Parcelable) t);
            replyRequest(130, param);
        }

        @Override
        public void onError2(Throwable e) {
            param.putString("error", e.getMessage());
            replyRequest(130, param);
        }
    }

    /**
     * Each progress event overwrites these three keys in param and replies with code 134; the
     * upload listener below uses its own keys and code 135.
     */
    public RetrofitManager.DownloadProgressListener downloadProcessCallback = new RetrofitManager.DownloadProgressListener() {
        @Override
        public void onProgress(long currentSize, long totalSize, boolean isSuccessed) {
            param.putLong("download_currentSize", currentSize);
            param.putLong("download_totalSize", totalSize);
            param.putBoolean("download_result", isSuccessed);
            replyDownloadProcess(replyTo, param);
        }
    };

    public RetrofitManager.UploadProgressListener uploadProcessCallback = new RetrofitManager.UploadProgressListener() {
        @Override
        public void onProgress(long currentSize, long totalSize, boolean isSuccessed) {
            param.putLong("upload_currentSize", currentSize);
            param.putLong("upload_totalSize", totalSize);
            param.putBoolean("upload_result", isSuccessed);
            replyUploadProcess(replyTo, param);
        }
    };

    public void setDownloadProcessCallback(RetrofitManager.DownloadProgressListener downloadProcessCallback) {
        this.downloadProcessCallback = downloadProcessCallback;
    }

    public void setUploadProcessCallback(RetrofitManager.UploadProgressListener uploadProcessCallback) {
        this.uploadProcessCallback = uploadProcessCallback;
    }

    /**
     * Unchecked generic return: the caller's target type decides the cast, and a missing key gives
     * null.
     */
    public <T> T getCommonParams() {
        return param.getParcelable("logic_param_key");
    }
}
