/*
 * Logs in to the NetEase NIM service with the member ID and token from a UserData. On success it
 * records the account in YunXinCache, saves account and token to preferences, applies the
 * notification settings and starts building the UI data cache. The login is asynchronous:
 * yunxinLogin returns at once and the callback runs later, while failures and exceptions are only
 * logged under the caller's tag.
 */
package com.norvatec.station.utils;

import android.util.Log;

import com.norvatec.core.net.bean.UserData;
import com.norvatec.melrirex.yunxin.YunXinCache;
import com.norvatec.melrirex.yunxin.preference.Preferences;
import com.norvatec.melrirex.yunxin.preference.UserPreferences;
import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * 登录云信工具类
 */
public class YunXinLoginUtils {
    public static void yunxinLogin(UserData userData,String TAG) {

        final String account = userData.mMemberID;
        final String accessToken = userData.mYxToken;
        final LoginInfo loginInfo = new LoginInfo(account, accessToken);
        Log.i(TAG,"LoginInfo: "+loginInfo);
        // 云信登录
        NIMClient.getService(AuthService.class).login(loginInfo)
                .setCallback(new RequestCallback<LoginInfo>() { // 可以在此保存LoginInfo到本地，下次启动APP做自动登录用
                    @Override
                    public void onSuccess(LoginInfo param) {
                        Log.i(TAG, "token过期再登录， 云信登录 成功: "+param);
                        YunXinCache.setAccount(account);
                        /**保存token和account到sp*/
                        saveLoginInfo(account, accessToken);

                        // 初始化消息提醒配置
                        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
                        /**如果消息提醒状态为空则初始化*/
                        if (UserPreferences.getStatusConfig() == null) {
                            // A stored status-bar config is kept; the cached default is written
                            // only when none exists, and the result is then pushed to the SDK.
                            UserPreferences.setStatusConfig(YunXinCache.getNotificationConfig());
                        }
                        /**更新通知栏状态*/
                        NIMClient.updateStatusBarNotificationConfig(UserPreferences.getStatusConfig());
                        /**构建缓存*/
                        DataCacheManager.buildDataCacheAsync();
                    }

                    @Override
                    public void onFailed(int code) {
                        Log.i(TAG, "token过期再登录，云信登录 失败: "+code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Log.i(TAG, "token过期再登录，云信登录 异常: "+exception);
                    }
                });
    }

    /**
     * Persists account and token through Preferences; the success callback also calls this.
     */
    public static void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

}
