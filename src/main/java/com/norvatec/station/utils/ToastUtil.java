package com.norvatec.station.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    /**
     * One timestamp is shared by every overload. A toast is shown only if more than 1500 ms have
     * passed since the last one shown, e.g. calls at 0, 1000 and 1600 ms show the first and third.
     * A suppressed toast is dropped, not queued.
     */
    private static long firstTime = 0;
    private static long secondTime = 0;
    /**
     * show toast
     *
     * @param context
     * @param msg
     * @param duration
     */
    public static void show(Context context, String msg, int duration) {
        secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 1500L) {

            Toast.makeText(context, msg, duration).show();
            firstTime = secondTime;
        }
    }

    /**
     * show toast
     *
     * @param context
     * @param msgResID
     * @param duration
     */
    public static void show(Context context, int msgResID, int duration) {
        secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 1500L) {
            // The resource is looked up only when the toast will actually show.
            String msg = context.getResources().getString(msgResID);
            Toast.makeText(context, msg, duration).show();
            firstTime = secondTime;
        }
    }

    /**
     * show toast with LENGTH_SHORT
     *
     * @param context
     * @param msg
     */
    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * show toast with LENGTH_SHORT
     *
     * @param context
     * @param msgResID
     */
    public static void show(Context context, int msgResID) {
        show(context, msgResID, Toast.LENGTH_SHORT);
    }

    /**
     * show toast with LENGTH_LONG
     *
     * @param context
     * @param msg
     */
    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * show toast with LENGTH_LONG
     *
     * @param context
     * @param msgResID
     */
    public static void showLong(Context context, int msgResID) {
        show(context, msgResID, Toast.LENGTH_LONG);
    }

    /**
     * create a toast to show the exception message
     *
     * @param context
     * @param e
     * @param msg
     */
    public static void show(Context context, Exception e, int msg) {
        // The message argument is used only when the exception text is empty. e must not be null.
        if (TextUtils.isEmpty(e.toString()))
            show(context, msg, Toast.LENGTH_SHORT);
        else
            show(context, e.toString(), Toast.LENGTH_SHORT);
    }

    /**
     * create a toast to show the exception message
     *
     * @param context
     * @param e
     * @param msg
     */
    public static void show(Context context, Exception e, String msg) {
        if (TextUtils.isEmpty(e.toString()))
            show(context, msg, Toast.LENGTH_SHORT);
        else
            show(context, e.toString(), Toast.LENGTH_SHORT);
    }

}
