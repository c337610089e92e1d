package com.norvatec.melrirex.yunxin;

import android.text.TextUtils;

import com.melrirex.yunxin.session.SessionHelper;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * What the app keeps in memory of its IM (NIM) login: the logged-in account, and the default
 * status-bar notice settings for new messages.
 */
public class YunXinCache {
    private static String sAccount;

    /** The IM account logged in during this run; null before the first login. */
    public static String getAccount() {
        return sAccount;
    }

    /**
     * Keeps the account that has just logged in. From then on the app's custom messages are read
     * and shown (SessionHelper.init), also those that come in before a chat is opened.
     */
    public static void setAccount(String account) {
        sAccount = account;
        if (!TextUtils.isEmpty(account)) {
            SessionHelper.init();
        }
    }

    /** The default notice settings: ring and vibrate. */
    public static StatusBarNotificationConfig getNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = true;
        config.vibrate = true;
        return config;
    }
}
