package com.dravator.basic.common.http.dac;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter factory for fields whose JSON may come malformed: a value that cannot be read as
 * the field's type is skipped and the field left null, instead of failing the whole document.
 */
public class JsonFailSafeTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                com.google.gson.JsonElement element = com.google.gson.JsonParser.parseReader(in);
                try {
                    return delegate.fromJsonTree(element);
                } catch (RuntimeException e) {
                    return null;
                }
            }
        };
    }
}
