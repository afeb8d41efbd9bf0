/*
 * Joins IndexedQueue with the Reactive Streams Subscription interface, adding no members of its
 * own.
 */
package app.edit.stream;

import org.reactivestreams.Subscription;

public interface SubscriberQueue<T> extends IndexedQueue<T>, Subscription {

}
