package com.norvatec.station.helper.utils;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.login.LoginActivity;
import com.norvatec.station.R;

/**
 * The login gate of the station's screens, and the JSON form of a reply for the logs.
 */
public class PUtils {

    /** True when a user is logged in; otherwise opens the login screen. */
    public static boolean checkHaveUser(Context context) {
        return checkHaveUser(context, true);
    }

    /** True when a user is logged in; otherwise opens the login screen if toLogin is set. */
    public static boolean checkHaveUser(Context context, boolean toLogin) {
        if (BaseApplication.instance.hasUserToken()) {
            return true;
        }
        if (toLogin) {
            ToastUtils.showShort(R.string.login_first);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
        return false;
    }

    /** The object as JSON (Gson); "null" for null. */
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
