/*
 * Generic callback with start, next-value, error and completion hooks for one result type.
 */
package callback;

/**
 * 结果回调
 */

public interface ResultCallback<T> {
    void onNext2(T t);
    void onError2(Throwable e);
    void onComplete3();
    void onStart2();
}
