/*
 * Declares one method returning a Reactive Streams Publisher of T.
 */
package app.edit.stream;

import org.reactivestreams.Publisher;

public interface PublisherSource<T> {
    Publisher<T> source();
}
