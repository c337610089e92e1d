package com.norvatec.core.base;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpFilter;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.setmeal.MyCountDownTimer;
import com.norvatec.core.util.EventApi;
import com.norvatec.core.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;

/**
 * Application base: holds the logged-in user (kept across starts), the HTTP cookie store and the
 * countdown of a running video consult, and logs the user out when the server says the user's
 * token is gone.
 */
public class BaseApplication extends Application {
    private static final String USER_DATA = "user_data";

    public static BaseApplication instance;

    private UserData mUserData;
    private final MyCountDownTimer mBsVideoTimer = new MyCountDownTimer();
    private final CookieManager mCookieManager = new CookieManager();
    private final HttpFilter mHttpFilter = new HttpFilter() {
        @Override
        public void onTokenExpire() {
            logout();
        }

        @Override
        public void onNoneUserLogin() {
            logout();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CookieHandler.setDefault(mCookieManager);
        mUserData = new Gson().fromJson(SPUtils.get(this, USER_DATA, "{}").toString(), UserData.class);
        HttpClient.WEB_PREFIX = HttpClient.getServerUrl(this);
    }

    /** The logged-in user; its fields are empty when nobody is logged in. */
    public UserData getUserData() {
        return mUserData;
    }

    public void setUserData(UserData userData) {
        mUserData = userData;
        SPUtils.put(this, USER_DATA, new Gson().toJson(userData));
    }

    public String getUserToken() {
        return mUserData.mUserToken;
    }

    public boolean hasUserToken() {
        return getUserToken() != null;
    }

    public void logout() {
        setUserData(new UserData());
        mCookieManager.getCookieStore().removeAll();
        EventBus.getDefault().post(new EventApi.Logout());
    }

    public HttpFilter getHttpFilter() {
        return mHttpFilter;
    }

    public CookieStore getMyCookieStore() {
        return mCookieManager.getCookieStore();
    }

    /** Hands the app's cookies for url to the web views. */
    public static void syncCookie(Context context, String url) {
        android.webkit.CookieManager webCookies = android.webkit.CookieManager.getInstance();
        for (HttpCookie cookie : instance.getMyCookieStore().get(URI.create(url))) {
            webCookies.setCookie(url, cookie.toString());
        }
        webCookies.flush();
    }

    /** Lets listener follow the service-time countdown of the video consult. */
    public void setmBsVideoTimer(MyCountDownTimer.MYCounTimeListen listener) {
        mBsVideoTimer.addListener(listener);
    }

    /** (Re)starts the consult's countdown with seconds left, and lets listener follow it. */
    public void setmBsVideoTimer(MyCountDownTimer.MYCounTimeListen listener, long seconds) {
        mBsVideoTimer.addListener(listener);
        mBsVideoTimer.start(seconds * 1000);
    }

    /** The consult is over: stops its countdown. */
    public void setBSVideoTimerFinsh() {
        mBsVideoTimer.cancel();
    }

    public void removeBsVideoTimer(MyCountDownTimer.MYCounTimeListen listener) {
        mBsVideoTimer.removeListener(listener);
    }
}
