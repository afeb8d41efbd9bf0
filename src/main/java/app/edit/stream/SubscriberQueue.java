package app.edit.stream;

import f70.Subscriber2;

public interface SubscriberQueue<T> extends IndexedQueue<T>, Subscriber2 {

}
