package com.norvatec.melrirex.yunxin.preference;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's IM notice settings kept on the device: whether new messages are announced (on until
 * turned off) and how (the status-bar config, none until the first login stores the default).
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_CONFIG = "status_bar_config";

    public static boolean getNotificationToggle() {
        return Preferences.prefs().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /** The stored config, null when none has been stored. */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = Preferences.prefs().getString(KEY_STATUS_BAR_CONFIG, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, StatusBarNotificationConfig.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        Preferences.prefs().edit().putString(KEY_STATUS_BAR_CONFIG, new Gson().toJson(config)).apply();
    }
}
