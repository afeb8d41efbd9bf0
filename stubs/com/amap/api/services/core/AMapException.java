// Stand-in for the AMap search SDK, which is not served here: every search fails with an error code.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** Stand-in's code for "search service not available". */
    public static final int CODE_AMAP_SERVICE_UNAVAILABLE = 1900;

    public AMapException(String message) {
        super(message);
    }
}
