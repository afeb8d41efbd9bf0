/*
 * Runs a value through an ordered list of ChainFunction steps on RxJava's IO scheduler and reports
 * the outcome to a ResultCallback. Callers build a Pipeline with addFunction calls and then call
 * subscribe with the starting value. Each step becomes one map operator, in insertion order, so
 * each step receives the previous step's output. Results and terminal events are delivered on the
 * Android main thread.
 */
package rx.chain;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import callback.ResultCallback;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChainSubscriber {

    public static class Pipeline {
        /**
         * The queue is read when subscribeChain builds the chain, so functions added later only
         * affect later subscriptions.
         */
        public Queue<ChainFunction> functions = new ConcurrentLinkedQueue<>();

        public Pipeline addFunction(ChainFunction chainFunction) {
            this.functions.add(chainFunction);
            return this;
        }

        public Queue<ChainFunction> getFunctions() {
            return this.functions;
        }
    }

    public void subscribe(Pipeline pipeline, Object obj, ResultCallback resultCallback) {
        if (pipeline == null) {
            return;
        }
        subscribeChain(pipeline, obj, resultCallback);
    }

    /**
     * A null pipeline returns without calling the callback. An empty pipeline emits the input
     * value itself, followed by completion.
     */
    public final <TRet> void subscribeChain(Pipeline pipeline, Object obj, final ResultCallback<TRet> resultCallback) {
        if (pipeline == null) {
            return;
        }
        // RxJava rejects a null item here with a NullPointerException, so obj must be non-null.
        // The same holds for a step returning null inside map, which ends in onError.
        Observable mc = Observable.just(obj);
        for (final ChainFunction chainFunction : pipeline.getFunctions()) {
            // Each loop pass captures its own chainFunction. With steps A then B, the emitted
            // value is B(A(obj)).
            mc = mc.map(obj2 -> applyFunction(chainFunction, obj2));
        }
        // Steps run on an IO thread; observeOn moves onNext, onError and onComplete to the main
        // thread. The returned Disposable is not kept, so the chain cannot be cancelled from here.
        mc.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TRet>() {
            @Override
            public void onError(Throwable throwable) {
                resultCallback.onError2(throwable);
            }

            @Override
            public void onComplete() {
                resultCallback.onComplete3();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                resultCallback.onStart2();
            }

            @Override
            public void onNext(TRet tret) {
                resultCallback.onNext2(tret);
            }
        });
    }

    /**
     * Declared to throw Exception, which RxJava's map accepts. Any exception a step throws ends
     * the chain and arrives in onError2.
     */
    public static Object applyFunction(ChainFunction chainFunction, Object obj) throws Exception {
        return chainFunction.apply(obj);
    }
}
