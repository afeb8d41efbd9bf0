package app.edit.stream;

public interface Queue2<T> {

    boolean offer(@qw.NonNullElement T resource);

    @qw.NullableResult
    T poll() throws Exception;

    boolean isEmpty();

    void clear();

    boolean matches(@qw.NonNullElement T oldItem, @qw.NonNullElement T newItem);
}
