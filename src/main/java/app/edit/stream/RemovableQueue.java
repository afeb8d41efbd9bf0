/*
 * Extends Queue2 with a remove method that returns a boolean.
 */
package app.edit.stream;


public interface RemovableQueue<T> extends Queue2<T> {

    boolean remove(T element);
}
