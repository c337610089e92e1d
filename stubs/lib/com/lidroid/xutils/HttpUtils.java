// Stand-in for xUtils 2's HttpUtils (a library no registry serves): sends requests with
// HttpURLConnection on a background thread and hands the outcome to the callback on the main
// thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends GET and POST requests. Timeouts (15 s unless set) apply to connecting and to reading; a
 * GET that fails to connect is tried again up to the retry count (3 unless set); GET replies are
 * kept for the cache expiry (60 s unless set; 0 keeps none); with a cookie store, its cookies go
 * with each request and the cookies the server sets are put in it. The callback gets the reply
 * body as a String, or an HttpException for a failure or a status of 300 and above.
 */
public class HttpUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** GET replies by URL: {time kept until (ms), body}. */
    private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<>();
    private static long sDefaultCacheExpiry = 60 * 1000;

    private int mTimeout = 15 * 1000;
    private int mRetryCount = 3;
    private long mCacheExpiry = sDefaultCacheExpiry;
    private CookieStore mCookieStore;

    public HttpUtils() {
    }

    public HttpUtils(int connTimeout) {
        mTimeout = connTimeout;
    }

    /** How long this HttpUtils keeps GET replies, in ms. */
    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        mCacheExpiry = expiry;
        return this;
    }

    /** How long HttpUtils made from now on keep GET replies, in ms. */
    public HttpUtils configDefaultHttpCacheExpiry(long expiry) {
        sDefaultCacheExpiry = expiry;
        return this;
    }

    public HttpUtils configRequestRetryCount(int count) {
        mRetryCount = count;
        return this;
    }

    public HttpUtils configCookieStore(CookieStore cookieStore) {
        mCookieStore = cookieStore;
        return this;
    }

    public HttpUtils configTimeout(int timeout) {
        mTimeout = timeout;
        return this;
    }

    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        send(method, url, null, callBack);
    }

    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final RequestCallBack<T> callBack) {
        EXECUTOR.execute(() -> {
            try {
                String body = cached(method, url);
                if (body == null) {
                    body = sendWithRetries(method, url, params);
                }
                @SuppressWarnings("unchecked")
                ResponseInfo<T> info = new ResponseInfo<>((T) body);
                MAIN.post(() -> callBack.onSuccess(info));
            } catch (HttpException e) {
                MAIN.post(() -> callBack.onFailure(e, e.getMessage()));
            }
        });
    }

    private String cached(HttpRequest.HttpMethod method, String url) {
        Object[] kept = method == HttpRequest.HttpMethod.GET ? CACHE.get(url) : null;
        return kept != null && (Long) kept[0] > System.currentTimeMillis() ? (String) kept[1] : null;
    }

    private String sendWithRetries(HttpRequest.HttpMethod method, String url, RequestParams params) throws HttpException {
        int retries = method == HttpRequest.HttpMethod.GET ? mRetryCount : 0;
        for (int attempt = 0; ; attempt++) {
            try {
                String body = sendOnce(method, url, params);
                if (method == HttpRequest.HttpMethod.GET && mCacheExpiry > 0) {
                    CACHE.put(url, new Object[]{System.currentTimeMillis() + mCacheExpiry, body});
                }
                return body;
            } catch (IOException e) {
                if (attempt >= retries) {
                    throw new HttpException(e.toString(), e);
                }
            }
        }
    }

    private String sendOnce(HttpRequest.HttpMethod method, String url, RequestParams params)
            throws IOException, HttpException {
        URI uri = URI.create(url);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(mTimeout);
        conn.setReadTimeout(mTimeout);
        conn.setRequestMethod(method.name());
        conn.setUseCaches(false);
        CookieManager cookies = cookieManager();
        if (cookies != null) {
            for (Map.Entry<String, List<String>> header : cookies.get(uri, Collections.<String, List<String>>emptyMap()).entrySet()) {
                for (String value : header.getValue()) {
                    conn.addRequestProperty(header.getKey(), value);
                }
            }
        }
        if (params != null) {
            params.writeTo(conn, method != HttpRequest.HttpMethod.GET);
        }
        try {
            int status = conn.getResponseCode();
            if (cookies != null) {
                cookies.put(uri, conn.getHeaderFields());
            }
            if (status >= 300) {
                throw new HttpException(status + " " + conn.getResponseMessage(), null);
            }
            return read(conn.getInputStream());
        } finally {
            conn.disconnect();
        }
    }

    /**
     * A manager of the configured store, or null when there is none or the process-wide cookie
     * handler already keeps cookies in that store (the connection then sends and keeps them).
     */
    private CookieManager cookieManager() {
        CookieHandler handler = CookieHandler.getDefault();
        if (mCookieStore == null
                || handler instanceof CookieManager && ((CookieManager) handler).getCookieStore() == mCookieStore) {
            return null;
        }
        return new CookieManager(mCookieStore, CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
