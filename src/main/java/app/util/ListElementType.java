/*
 * Builds Gson's parameterized type for List of the given element and exposes it through
 * ParameterizedType. Gson can then read a JSON array into a list of that element type.
 */
package app.util;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * The type List&lt;element&gt;, for reading a stored JSON array with Gson.
 */
public class ListElementType implements java.lang.reflect.ParameterizedType {

    private final Type type;

    public ListElementType(Type element) {
        // TypeToken.getParameterized creates the List<element> type once. getActualTypeArguments
        // delegates to it.
        this.type = TypeToken.getParameterized(List.class, element).getType();
    }

    @Override
    public Type[] getActualTypeArguments() {
        return ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        // List is a top-level type, so there is no owner type.
        return null;
    }
}
