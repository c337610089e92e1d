package com.norvatec.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences. A Boolean value is kept as a boolean, anything else as text; get
 * reads by the type of the default it is given. It also keeps the name of the last login.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";
    private static final String LOGIN_USER_NAME = "login_user_name";

    /** What the login screen keeps of the last login. */
    public static class LoginInfo {
        /** The name (phone or account) typed to log in; "" before the first login. */
        public String userName;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return prefs(context).getBoolean(key, (Boolean) defaultValue);
        }
        return prefs(context).getString(key, String.valueOf(defaultValue));
    }

    /** Keeps the name of a successful login. */
    public static void saveLoginInfoPhone(Context context, String userName) {
        put(context, LOGIN_USER_NAME, userName);
    }

    public static LoginInfo getLoginInfoPhone(Context context) {
        LoginInfo info = new LoginInfo();
        info.userName = prefs(context).getString(LOGIN_USER_NAME, "");
        return info;
    }
}
