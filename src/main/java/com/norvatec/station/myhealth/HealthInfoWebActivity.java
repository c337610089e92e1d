package com.norvatec.station.myhealth;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;

/**
 * One health-news article in a WebView. Extras: "url" (the article's page) and, when opened from
 * a news item, "id", "title", "img_url" and "body". The title goes to the title bar; without a url
 * the body (the article's HTML) is shown instead. Links open inside the page; back goes back in
 * the page first. The read is reported by whoever opens the article (the news banner and the
 * news list), so this screen reports none.
 */
public class HealthInfoWebActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_info_web);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_center)).setText(TextUtils.isEmpty(title) ? getString(R.string.wm_news_detail) : title);
        findViewById(R.id.iv_left).setOnClickListener(v -> onBackPressed());

        mWebView = (WebView) findViewById(R.id.mWebview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        String body = getIntent().getStringExtra("body");
        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(body)) {
            mWebView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "资讯详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "资讯详情");
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
