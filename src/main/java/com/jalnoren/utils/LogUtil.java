package com.jalnoren.utils;

import android.util.Log;

/**
 * Writes the app's messages to Android's log.
 */
public class LogUtil {
    private static final String TAG = "JalnoRen";

    public static void t(String msg) {
        Log.d(TAG, msg);
    }
}
