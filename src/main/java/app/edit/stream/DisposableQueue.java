/*
 * Joins IndexedQueue with RxJava's Disposable, adding no members of its own.
 */
package app.edit.stream;

public interface DisposableQueue<T> extends IndexedQueue<T>, io.reactivex.disposables.Disposable {

}
