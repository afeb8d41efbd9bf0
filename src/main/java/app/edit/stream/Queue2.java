/*
 * Declares a queue contract: non-null offer, nullable poll that may throw, isEmpty, clear, and a
 * two-item matches test.
 */
package app.edit.stream;

public interface Queue2<T> {

    boolean offer(@androidx.annotation.NonNull T resource);

    @androidx.annotation.Nullable
    T poll() throws Exception;

    boolean isEmpty();

    void clear();

    boolean matches(@androidx.annotation.NonNull T oldItem, @androidx.annotation.NonNull T newItem);
}
