package app.edit.stream;

import f70.Publisher;

public interface PublisherSource<T> {
    Publisher<T> source();
}
