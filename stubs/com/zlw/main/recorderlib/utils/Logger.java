// Stand-in for RecorderLib (ZlwAudioRecorder), which is not served here: there is no recording device, so nothing is recorded.
package com.zlw.main.recorderlib.utils;

import android.util.Log;

public class Logger {
    public static void e(Throwable t, String tag, String format, Object... args) {
        Log.e(tag, args.length == 0 ? String.valueOf(format) : String.format(format, args), t);
    }
}
