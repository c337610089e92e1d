/*
 * Sends one GET to a given URL with the application's shared cookie store and a fixed Referer
 * header, with caching and retries off. The response string goes to the caller's callback.
 */
package com.norvatec.core.net;

import com.norvatec.core.base.BaseApplication;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class HttpOrgClient {

    public static final String TAG = "HttpOrgClient";

    public static void getHttpOrgClientString(String mallUrl, RequestCallBack<String> requestCallBack) {
        // 1000 is the connection timeout in milliseconds.
        HttpUtils httpUtils = new HttpUtils(1000);//创建对象
        // Zero expiry on both cache settings keeps repeated GETs from being answered from cache.
        httpUtils.configCurrentHttpCacheExpiry(0);
        httpUtils.configDefaultHttpCacheExpiry(0);
        httpUtils.configRequestRetryCount(0);
        //设置cookie
        httpUtils.configCookieStore(BaseApplication.instance.getMyCookieStore());
        RequestParams requestParams = new RequestParams();
        //Referer
        requestParams.addHeader("Referer", "http://www.mall.example/");
        httpUtils.send(HttpRequest.HttpMethod.GET, mallUrl, requestParams, requestCallBack);
    }
}
