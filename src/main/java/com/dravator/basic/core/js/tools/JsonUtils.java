/*
 * Hand-built JSON serialisation for maps, lists, sets and arrays, plus lenient readers over
 * org.json objects and a reflective bean filler. The serialisers recurse through valueToJson,
 * which writes every scalar as a quoted, escaped string and nests containers by calling the
 * matching xToJson method. The readers swallow parse and type errors and fall back to -1, "",
 * false or null. toJson is separate and delegates to Gson, so its numbers and booleans stay
 * unquoted.
 */
package com.dravator.basic.core.js.tools;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class JsonUtils {
    public JsonUtils() {
    }

    public static String arrayToJson(final Object[] objArray) {
        // Each element is followed by a comma, and the last comma is then overwritten with ']':
        // {1, "a"} becomes ["1","a"]. A null or empty array takes the else branch and yields [].
        final StringBuilder jsonBuilder = new StringBuilder();
        jsonBuilder.append("[");
        if (objArray != null && objArray.length > 0) {
            for (final Object obj : objArray) {
                jsonBuilder.append(valueToJson(obj));
                jsonBuilder.append(",");
            }
            jsonBuilder.setCharAt(jsonBuilder.length() - 1, ']');
        } else {
            jsonBuilder.append("]");
        }
        return jsonBuilder.toString();
    }

    public static String toJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * Returns null when the text is not a JSON object, and "" when it parses but has no data key.
     */
    public static String extractData(String jsonString) {
        String data = null;
        try {
            final JSONObject obj = new JSONObject(jsonString);

            data = getStringOrDefault(obj, "data");
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Uses the same trailing-comma technique as arrayToJson; a null or empty list gives [].
     */
    public static String listToJson(final List<?> list) {
        final StringBuilder jsonBuilder = new StringBuilder();
        jsonBuilder.append("[");
        if (list != null && list.size() > 0) {
            for (final Object obj : list) {
                jsonBuilder.append(valueToJson(obj));
                jsonBuilder.append(",");
            }
            jsonBuilder.setCharAt(jsonBuilder.length() - 1, ']');
        } else {
            jsonBuilder.append("]");
        }
        return jsonBuilder.toString();
    }

    /**
     * Keys also pass through valueToJson, so they are quoted and escaped like values: a map
     * {errorCode=5} gives {"errorCode":"5"}. Output order follows the map's own iteration order.
     */
    public static String mapToJson(final Map<?, ?> map) {
        final StringBuilder jsonBuilder = new StringBuilder();
        jsonBuilder.append("{");
        if (map != null && map.size() > 0) {
            for (final Object key : map.keySet()) {
                jsonBuilder.append(valueToJson(key));
                jsonBuilder.append(":");
                jsonBuilder.append(valueToJson(map.get(key)));
                jsonBuilder.append(",");
            }
            jsonBuilder.setCharAt(jsonBuilder.length() - 1, '}');
        } else {
            jsonBuilder.append("}");
        }
        return jsonBuilder.toString();
    }

    public static String valueToJson(final Object value) {
        final StringBuilder jsonBuilder = new StringBuilder();
        // A null value is written as an empty string "" rather than the JSON literal null.
        if (value == null) {
            jsonBuilder.append("\"\"");
        } else if (value instanceof String || value instanceof Integer || value instanceof Float || value instanceof Boolean || value instanceof Short || value instanceof Double || value instanceof Long || value instanceof BigDecimal || value instanceof BigInteger || value instanceof Byte) {
            // Numbers and booleans are quoted too: Integer 5 becomes "5" and Boolean true becomes
            // "true", so readers receive text.
            jsonBuilder.append("\"");
            jsonBuilder.append(escapeJson(value.toString()));
            jsonBuilder.append("\"");
        } else if (value instanceof Object[]) {
            jsonBuilder.append(arrayToJson((Object[]) value));
        } else if (value instanceof List) {
            jsonBuilder.append(listToJson((List<?>) value));
        } else if (value instanceof Map) {
            jsonBuilder.append(mapToJson((Map<?, ?>) value));
        } else if (value instanceof Set) {
            jsonBuilder.append(setToJson((Set<?>) value));
        }
        return jsonBuilder.toString();
    }

    public static String setToJson(final Set<?> set) {
        final StringBuilder jsonBuilder = new StringBuilder();
        jsonBuilder.append("[");
        if (set != null && set.size() > 0) {
            for (final Object obj : set) {
                jsonBuilder.append(valueToJson(obj));
                jsonBuilder.append(",");
            }
            jsonBuilder.setCharAt(jsonBuilder.length() - 1, ']');
        } else {
            jsonBuilder.append("]");
        }
        return jsonBuilder.toString();
    }

    public static String escapeJson(final String input) {
        if (input == null) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        final int length = input.length();
        for (int i = 0; i < length; ++i) {
            final char c = input.charAt(i);
            switch (c) {
                // Forward slashes are escaped as a backslash followed by the slash, which JSON
                // allows though it does not require it.
                case '/': {
                    sb.append("\\/");
                    continue;
                }
                case '\\': {
                    sb.append("\\\\");
                    continue;
                }
                case '\b': {
                    sb.append("\\b");
                    continue;
                }
                case '\f': {
                    sb.append("\\f");
                    continue;
                }
                case '\n': {
                    sb.append("\\n");
                    continue;
                }
                case '\r': {
                    sb.append("\\r");
                    continue;
                }
                case '\t': {
                    sb.append("\\t");
                    continue;
                }
                case '\"': {
                    sb.append("\\\"");
                    continue;
                }
                default: {
                    if (c >= '\0' && c <= '\u001f') {
                        final String hex = Integer.toHexString(c);
                        sb.append("\\u");
                        for (int j = 4 - hex.length(), k = 0; k < j; ++k) {
                            sb.append('0');
                        }
                        sb.append(hex.toUpperCase());
                        continue;
                    }
                    sb.append(c);
                    continue;
                }
            }
        }
        return sb.toString();
    }

    public static <T> T parseBean(final Class<T> clazz, final JSONObject json) {
        T bean = null;
        try {
            // newInstance needs a no-argument constructor the caller can reach; that failure or
            // any other exception prints the trace and returns null.
            bean = clazz.newInstance();
            fillFields(bean, json);
        } catch (Exception e) {
            e.printStackTrace();
            bean = null;
        }
        return bean;
    }

    public static void fillFields(final Object bean, final JSONObject json) {
        final Class<?> clazz = bean.getClass();
        // Only fields declared on the bean's own class are filled; inherited fields are not
        // visited.
        final Field[] declaredFields = clazz.getDeclaredFields();
        Field[] array;
        for (int length = (array = declaredFields).length, i = 0; i < length; ++i) {
            final Field field = array[i];
            // Accessibility is forced on for private fields and restored in the finally block, so
            // each field's flag is back to its earlier state after the assignment.
            final boolean accessible = field.isAccessible();
            if (!accessible) {
                field.setAccessible(true);
            }
            try {
                // JSONObject.get throws for a missing key and Field.set throws on a type mismatch;
                // both are ignored, leaving that field at its current value.
                field.set(bean, json.get(field.getName()));
            } catch (Exception ex) {
            } finally {
                if (!accessible) {
                    field.setAccessible(false);
                }
            }
        }
    }

    public static int getIntOrDefault(final JSONObject jsonObject, final String key) {
        // A missing key or null object gives -1; a present value that is not numeric gives
        // optInt's 0, not -1.
        if (jsonObject != null && jsonObject.has(key)) {
            try {
                return jsonObject.optInt(key);
            } catch (Exception e) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    public static String getStringOrDefault(final JSONObject jsonObject, final String key) {
        // A missing key or null object gives ""; present non-string values are converted to text
        // by optString.
        if (jsonObject != null && jsonObject.has(key)) {
            try {
                return jsonObject.optString(key);
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    public static boolean getBooleanOrDefault(final JSONObject jsonObject, final String key) {
        if (jsonObject != null && jsonObject.has(key)) {
            try {
                // getBoolean accepts true/false or the strings "true"/"false"; any other value
                // throws and yields false.
                return jsonObject.getBoolean(key);
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The number under key in a JSON text, or defaultValue when the text does not parse or has no
     * such number.
     */
    public static double getDouble(final String json, final String key, final double defaultValue) {
        try {
            return new JSONObject(json).optDouble(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The text under key in a JSON text, or "" when the text does not parse or has no such key.
     */
    public static String getString(final String json, final String key) {
        try {
            return getStringOrDefault(new JSONObject(json), key);
        } catch (Exception e) {
            return "";
        }
    }
}
