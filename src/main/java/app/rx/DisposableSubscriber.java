/*
 * Adapts a CompletableObserver to a Reactive Streams Subscriber. Completion and errors pass
 * straight through, and the downstream gets this object as its Subscription, whose cancel disposes
 * the upstream.
 */
package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.CompletableObserver;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class DisposableSubscriber<T> implements CompletableObserver, Subscription {

  private final Subscriber<? super T> downstream;
  private Disposable disposable;

  public DisposableSubscriber(Subscriber<? super T> downstream) {
    this.downstream = downstream;
  }

  @Override public void cancel() {
    disposable.dispose();
  }

  @Override public void onSubscribe(Disposable s) {
    // validate accepts only a non-null Disposable when none is held yet, so a later onSubscribe is
    // not adopted or forwarded.
    if (DisposableHelper.validate(disposable, s)) {
      disposable = s;
      downstream.onSubscribe(this);
    }
  }

  @Override public void onError(Throwable t) {
    downstream.onError(t);
  }

  @Override public void onComplete() {
    downstream.onComplete();
  }

  /**
   * The Completable source emits no items, so requested amounts are ignored.
   */
  @Override public void request(long n) {
  }
}
