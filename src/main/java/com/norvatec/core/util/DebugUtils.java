package com.norvatec.core.util;

/**
 * Debug-log switch and the text of request-result log lines.
 */
public class DebugUtils {
    /** When false, LogUtils and the debug-only logs of the screens stay silent. */
    public static boolean debug = true;

    public static String errorFormat(String request, int code, String msg) {
        return request + " onError, code: " + code + ", msg: " + msg;
    }

    public static String successFormat(String request, String data) {
        return request + " onSuccess: " + data;
    }
}
