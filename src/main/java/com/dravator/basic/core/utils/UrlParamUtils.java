/*
 * Builds and edits query strings with plain string operations. appendParams joins a map into
 * key=value pairs. addTimestampParam uses it to add a time parameter t rounded to 10 seconds, and
 * removeParams strips named parameters with a regular expression.
 */
package com.dravator.basic.core.utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UrlParamUtils {
    /**
     * Joins entries as key=value separated by &, in the map's iteration order, writing keys and
     * values as given without encoding. The result is appended after ? if the URL has none yet,
     * otherwise after &; e.g. {a=1} turns /p into /p?a=1 and /p?x=2 into /p?x=2&a=1. params must
     * be non-empty, because stripping the trailing & from an empty string throws, and no value may
     * be null.
     */
    public static String appendParams(String url, Map<String, Object> params) {
        StringBuffer sbf = new StringBuffer();
        for (String key : params.keySet()) {
            sbf.append(key + "=" + params.get(key).toString() + "&");
        }
        String res = sbf.toString();
        res = res.substring(0, res.length() - 1);
        if (url.indexOf("?") >= 0) {
            url += "&" + res;
        } else {
            url += "?" + res;
        }
        return url;
    }

    public static String addTimestampParam(String url) {
        if (url == null || url.length() == 0) {
            return url;
        }
        long time = new Date().getTime();
        // Rounds down to a 10-second boundary, so calls within the same 10 s window give the same
        // value: 1234567 ms becomes 1230000.
        long value = (time / 10000) * 10000;
        // Any "t=" substring blocks the append, including one that ends a longer name such as
        // "at=".
        if (url.contains("t" + "=")) {
            return url;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("t", value);
        url = appendParams(url, params);
        return url;
    }

    public static String removeParams(String url, String... params) {
        for (String p : params) {
            // The lookbehind lets p match only right after ?, & or the start of the string, and &?
            // takes a preceding & away with the pair. p is inserted as regex text. Examples:
            // removing y from /a?x=1&y=2 gives /a?x=1, while removing x gives /a?&y=2.
            url = url.replaceAll("&?(?<![^?&])" + p + "=[^&]*", "");
        }
        return url;
    }

}
