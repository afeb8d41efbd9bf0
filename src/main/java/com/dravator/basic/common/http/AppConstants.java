package com.dravator.basic.common.http;

/**
 * Settings of the statistics SDK: app key, host that behaviour records go to, and channel name.
 * Empty here: no statistics service is configured for this build (the SDK is also switched off
 * where it is set up).
 */
public final class AppConstants {

    public static final String STATISTIC_APP_KEY = "";
    public static final String STATISTIC_HOST = "";
    public static final String MUTABLE_VALUE_D = "";

    private AppConstants() {
    }
}
