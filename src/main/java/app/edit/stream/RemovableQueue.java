package app.edit.stream;

import mw.ObjectQueue;

public interface RemovableQueue<T> extends ObjectQueue<T> {

    boolean remove(T element);
}
