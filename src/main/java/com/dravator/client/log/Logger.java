package com.dravator.client.log;

import android.util.Log;

/**
 * Log output of the client module.
 */
public final class Logger {

    private static final String TAG = "client";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    private Logger() {
    }
}
