package network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer for one-shot requests: subclasses handle the result and the error; subscription and
 * completion need nothing.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
