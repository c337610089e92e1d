/*
 * Thin wrappers over android.util.Log that write only while DebugUtils.debug is on; the flag is
 * read at each call, so switching it takes effect at once.
 */
package com.norvatec.core.util;

import android.util.Log;

/**
 * android.util.Log, silenced when DebugUtils.debug is off.
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        if (DebugUtils.debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (DebugUtils.debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (DebugUtils.debug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
