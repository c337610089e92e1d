package com.norvatec.station.report;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callevex.ui.widget.RateLayout;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;

/**
 * The TCM constitution assessment page: loads the extra "URL" (the report's examUrl) in a
 * WebView. Leaving it (the toolbar's back or the back key on the first page) returns RESULT_OK,
 * so the report that opened it loads the new result.
 */
public class TiZhiCheckWebViewActivity extends BaseActivity {
    ImageView mNavigationIcon;
    RateLayout mNavigationBtn;
    TextView mToolbarTitle;
    WebView mProtocolsWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tizhi_check_webview);
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.tizhi_web_title);
        mNavigationBtn.setOnClickListener(new FinishOnClickListener(this));
        WebSettings settings = mProtocolsWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside the page instead of the browser.
        mProtocolsWebView.setWebViewClient(new WebViewClient());
        mProtocolsWebView.setWebChromeClient(new ProgressChromeClient(this));
        mProtocolsWebView.loadUrl(getIntent().getStringExtra(TiZhiCheckFragment.URLWEB));
    }

    /** Steps back inside the questionnaire first; on its first page leaves like the toolbar's back. */
    @Override
    public void onBackPressed() {
        if (mProtocolsWebView.canGoBack()) {
            mProtocolsWebView.goBack();
        } else {
            mNavigationBtn.performClick();
        }
    }

    @Override
    protected void onDestroy() {
        mProtocolsWebView.destroy();
        super.onDestroy();
    }
}
