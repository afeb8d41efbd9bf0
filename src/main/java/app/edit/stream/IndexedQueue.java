/*
 * Extends Queue2 with an int lookup method and five int constants valued 0 to 4.
 */
package app.edit.stream;

public interface IndexedQueue<T> extends Queue2<T> {

    int lookup(int mode);

    int CODE_0 = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
    int CODE_4 = 4;
}
