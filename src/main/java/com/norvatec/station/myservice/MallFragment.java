/*
 * Shows a web page in a scrolling WebView inside a fragment and tries to log the user in before
 * reloading it. onCreateView binds the view, loads the start page through startWebView and
 * attaches listeners. Scrolling hides the host activity's title bar, reaching the top shows it
 * again, and the back key steps through the WebView history. Each time the fragment becomes
 * visible, getKMLoginUrl asks the backend for a login URL, fetches that URL, syncs cookies when
 * the reply's code is "1", then reloads the start page. The scroll callbacks cast getActivity() to
 * MainActivity, so this fragment must be hosted by that activity.
 */
package com.norvatec.station.myservice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.HttpOrgClient;
import com.norvatec.core.net.event.httpMallLogin;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.widget.ScrollWebView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class MallFragment extends BaseFragment {

    private static String TAG = MallFragment.class.getSimpleName();
    /**
     * Set by the binding's lookup of R.id.mall_kangmei_webview when onCreateView calls
     * ButterKnife.bind; it stays null until then.
     */
    @BindView(R.id.mall_kangmei_webview)
    ScrollWebView mallKangMeiWebView;
    /**
     * Start page, on the backend's web host. It is loaded on create and reloaded after each login
     * attempt, except when the login URL is empty, the result is null or the JSON fails to parse.
     */
    private String mKangmeiURL = HttpClient.WEB_PREFIX + "/mall/";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mall, container, false);
        // Binding must come before startWebView, which dereferences mallKangMeiWebView; swapping
        // these lines would throw a NullPointerException.
        ButterKnife.bind(this, rootView);
        startWebView(mKangmeiURL);
        mallKangMeiWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtils.i(TAG, "onProgressChanged：" + view + ",newProgress:" + newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                LogUtils.i(TAG, "onReceivedTitle:" + view + " , title：" + mKangmeiURL);
            }
        });


        mallKangMeiWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the WebView still scrolls and
                // handles taps itself.
                return false;
            }
        });


        mallKangMeiWebView.setOnScrollChangedCallback(new ScrollWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int dx, int dy) {
                LogUtils.i(TAG, "onScroll: dx:" + dx + ", dy:" + dy);
                // Any positive dy hides the title and a negative dy does nothing here; only
                // onPageTop shows it again. Example: dy=12 hides it, dy=-12 leaves it hidden.
                if (dy > 0) {//上拉移动标题，下拉显示标题
                    ((MainActivity) getActivity()).layoutTitle.setVisibility(View.GONE);

                }
            }

            @Override
            public void onPageEnd(boolean end) {

            }

            @Override
            public void onPageTop(boolean top) {
                if (top) {
                    ((MainActivity) getActivity()).layoutTitle.setVisibility(View.VISIBLE);
                }
            }

        });

        mallKangMeiWebView.setOnKeyListener(new View.OnKeyListener() {// webview can go back
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps the matching ACTION_UP from stepping back a
                // second time; with no history the method returns false and the activity handles
                // back as usual.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && mallKangMeiWebView.canGoBack()) {
                    // LOAD_NO_CACHE stays in force for every later load in this WebView, because
                    // nothing here resets it.
                    mallKangMeiWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    mallKangMeiWebView.goBack();
                    return true;
                }
                return false;
            }
        });
        return rootView;
    }

    /**
     * Each call turns JavaScript on, starts loading the URL and installs a new client. The login
     * callbacks call it again, so each result reloads the page.
     */
    private void startWebView(String kangMeiURL) {
        mallKangMeiWebView.getSettings().setJavaScriptEnabled(true);
        mallKangMeiWebView.loadUrl(kangMeiURL);

        mallKangMeiWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i(TAG, "shouldOverrideUrlLoading:" + view + " , kangMeiURL：" + mKangmeiURL + " ,url:" + url);
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of handing it to another app.
                mallKangMeiWebView.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        LogUtils.i(TAG, "onResume: mall");
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "setUserVisibleHint: " + isVisibleToUser);
        if (isVisibleToUser) {
            getKMLoginUrl();
        }
    }

    /**
     * The first request yields a login URL, which is then fetched directly. If either request
     * fails, the start page is still loaded, so the user sees it logged in or not.
     */
    private void getKMLoginUrl() {
        new HttpClient(getContext(), new httpMallLogin.GetKMLoginPara(new HttpListener<String>() {
            @Override
            public void onError(int errorCode, String msg) {
                LogUtils.i(TAG, "getKMLoginUrl onError  code:" + errorCode + " msg:" + msg);
                startWebView(mKangmeiURL);
            }

            @Override
            public void onSuccess(final String kmLoginUrl) {
                LogUtils.i(TAG, "getKMLoginUrl onSuccess: " + kmLoginUrl);
                // TextUtils.isEmpty covers null as well, so a null or empty URL ends the chain
                // with no further request.
                if (!TextUtils.isEmpty(kmLoginUrl)) {
                    HttpOrgClient.getHttpOrgClientString(kmLoginUrl, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            LogUtils.i(TAG, "获取Cookie onSuccess: " + responseInfo.result);
                            if (responseInfo.result != null) {
                                try {
                                    JSONObject jsonObject = NBSJSONObjectInstrumentation.init(responseInfo.result);
                                    String tempCode = jsonObject.optString("code");
                                    // Only a code of exactly "1" syncs cookies; a missing code key
                                    // gives optString's default and skips the sync, but the page
                                    // still reloads.
                                    if (tempCode.equals("1")) {
                                        BaseApplication.syncCookie(BaseApplication.instance, mKangmeiURL);
                                    }
                                    startWebView(mKangmeiURL);
                                } catch (JSONException e) {
                                }
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.i(TAG, "onFailure: " + msg);
                            startWebView(mKangmeiURL);
                        }
                    });
                }
            }
        })).start();
    }
}
