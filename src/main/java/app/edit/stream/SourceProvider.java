/*
 * Declares one method that creates an RxJava Observable of T.
 */
package app.edit.stream;

import io.reactivex.Observable;

public interface SourceProvider<T> {

    Observable<T> createSource();
}
