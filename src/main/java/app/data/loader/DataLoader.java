/*
 * Runs each ConcurrentTask's call() on RxJava's io scheduler and reports to that task's own
 * callback on the Android main thread. The callback gets onStart2 when subscribed, then onNext2
 * and onComplete3 for a non-null result, or onError2. Every subscription is added to one lazily
 * created CompositeDisposable, so dispose cancels all running loads at once. RequestGroup bundles
 * tasks for loadRequests, which starts them independently, so their results arrive in no fixed
 * order.
 */
package app.data.loader;

import callback.ResultCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import app.util.AppLogger;

public class DataLoader<TRet> {
    public CompositeDisposable disposable;

    public static class RequestGroup<TRet> {
        public Collection<ConcurrentTask<TRet>> requests = Collections.synchronizedList(new ArrayList<ConcurrentTask<TRet>>());

        public void add(ConcurrentTask<TRet> res) {
            requests.add(res);
        }

        public Collection<ConcurrentTask<TRet>> getRequests() {
            return requests;
        }
    }

    /**
     * A null result is reported as an error rather than an empty success. A thrown exception is
     * reported by its cause when it has one, which unwraps wrapper exceptions.
     */
    public static void emitResult(ConcurrentTask res, ObservableEmitter e) throws Exception {
        try {
            Object result = res.call();
            if (result == null) {
                AppLogger.error("return null by DataManager request");
                e.onError(new Throwable("数据加载失败"));
                return;
            }
            e.onNext(result);
            e.onComplete();
        } catch (Exception e1) {
            e.onError(e1.getCause() != null ? e1.getCause() : e1);
        }
    }

    public final void load(final ConcurrentTask<TRet> task) {
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        Observable.<TRet>create(e -> emitResult(task, e))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TRet>() {
                    public ResultCallback<TRet> callback = task.getCallback();
                    public Disposable subscription;

                    @Override
                    public void onComplete() {
                        callback.onComplete3();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError2(e);
                    }

                    @Override
                    public void onNext(TRet result) {
                        callback.onNext2(result);
                    }

                    // Runs on the thread that called load, before the task starts. After dispose
                    // the same CompositeDisposable is kept, and a disposed CompositeDisposable
                    // disposes anything added to it. Later loads are therefore cancelled here,
                    // while onStart2 still fires.
                    @Override
                    public void onSubscribe(Disposable d) {
                        DataLoader.getDisposable(DataLoader.this).add(d);
                        subscription = d;
                        callback.onStart2();
                    }
                });
    }

    public void loadRequests(RequestGroup<TRet> group) {
        if (group == null || group.getRequests().size() == 0) {
            return;
        }
        loadEach(group);
    }

    public final void loadEach(RequestGroup<TRet> group) {
        for (ConcurrentTask<TRet> res : group.getRequests()) {
            load(res);
        }
    }

    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public static CompositeDisposable getDisposable(DataLoader mgr) {
        return mgr.disposable;
    }
}
