package com.norvatec.melrirex.yunxin.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvatec.core.base.BaseApplication;

/**
 * The IM (NIM) login kept on the device: the account and its token. A null value removes it (a
 * failed login clears both).
 */
public class Preferences {
    static final String FILE_NAME = "yunxin";
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        save(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        save(KEY_USER_TOKEN, token);
    }

    private static void save(String key, String value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    static SharedPreferences prefs() {
        return BaseApplication.instance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
