/*
 * Wraps android.util.Log at info, debug and error levels, appending a period to each message, e.g.
 * "saved" is logged as "saved.".
 */
package com.norvatec.station.utils;

import android.util.Log;

public final class LogUtil {
    /**
     * Fixed at true, so every call is passed on to Log.
     */
    private static final boolean ISALlLOG = true;


    public static void i(String TAG, String message) {

        if (ISALlLOG)
            Log.i(TAG, message + ".");
    }

    public static void d(String TAG, String message) {

        if (ISALlLOG)
            Log.d(TAG, message + ".");
    }

    public static void e(String TAG, String message) {

        if (ISALlLOG)
            Log.e(TAG, message + ".");
    }
}
