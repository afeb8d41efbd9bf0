package app.edit.stream;

import mw.BufferedStream;

public interface QueueProvider<T> {

    BufferedStream<T> createQueue();
}
