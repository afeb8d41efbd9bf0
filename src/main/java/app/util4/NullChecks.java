/*
 * Returns a value unchanged, or throws NullPointerException with the caller's message if the value
 * is null.
 */
package app.util4;

public final class NullChecks {
    
    public NullChecks() {
        throw new AssertionError("No instances.");
    }

    public static <T> T requireNonNull(T obj, String msg) {
        if (obj == null) {
            throw new NullPointerException(msg);
        } else {
            return obj;
        }
    }
}
