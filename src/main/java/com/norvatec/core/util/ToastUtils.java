/*
 * Shows toasts through BaseApplication.instance, so callers need no Context of their own; that
 * instance must be set before any call.
 */
package com.norvatec.core.util;

import android.widget.Toast;

import com.norvatec.core.base.BaseApplication;

/**
 * Toasts shown through the application context, so any caller can show one.
 */
public class ToastUtils {

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    public static void show(String msg, int duration) {
        Toast.makeText(BaseApplication.instance, msg, duration).show();
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        showShort(BaseApplication.instance.getString(resId));
    }

    public static void showLong(int resId) {
        show(BaseApplication.instance.getString(resId), Toast.LENGTH_LONG);
    }
}
