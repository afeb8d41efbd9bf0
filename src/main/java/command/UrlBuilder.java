/*
 * Joins a map of query parameters onto a URL as key=value pairs in the map's iteration order,
 * URL-encoding each key and value with the named charset only when encode is true.
 */
package command;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Appends query parameters to a URL.
 */
public class UrlBuilder {

    /**
     * @param encode whether keys and values are URL-encoded with the given charset
     */
    public static String build(boolean encode, String url, Map<String, String> params, String charset) throws UnsupportedEncodingException {
        if (params == null || params.isEmpty()) {
            // A null or empty map returns the URL unchanged, without adding a '?'.
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // The first pair takes '?' unless the URL already has a query; for example, "a?x=1" with
        // {y: "2"} gives "a?x=1&y=2".
        char sep = url.indexOf('?') >= 0 ? '&' : '?';
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value is written as an empty one, giving "key=".
            String value = entry.getValue() == null ? "" : entry.getValue();
            sb.append(sep)
                    .append(encode ? URLEncoder.encode(entry.getKey(), charset) : entry.getKey())
                    .append('=')
                    .append(encode ? URLEncoder.encode(value, charset) : value);
            sep = '&';
        }
        return sb.toString();
    }
}
