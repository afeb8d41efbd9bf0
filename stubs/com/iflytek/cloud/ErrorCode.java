// Stand-in for the iFlytek speech SDK (MSC), which is not served here: no engine is installed, so synthesis and recognition fail.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** The speech component is not installed on this device. */
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
}
