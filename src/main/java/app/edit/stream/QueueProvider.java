/*
 * Declares one method that creates an RxJava Flowable of T.
 */
package app.edit.stream;

import io.reactivex.Flowable;

public interface QueueProvider<T> {

    Flowable<T> createQueue();
}
