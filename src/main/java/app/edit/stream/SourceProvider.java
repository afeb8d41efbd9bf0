package app.edit.stream;

import mw.ApiCall;

public interface SourceProvider<T> {

    ApiCall<T> createSource();
}
