/*
 * Mutable holder for an int flags value and an untyped payload; create() returns a fresh instance
 * with flags 0 and a null payload.
 */
package app.callback;

public class ValueHolder {
    public int flags;
    public Object payload;

    public static ValueHolder create() {
        return new ValueHolder();
    }
}
