package com.norvatec.station.myhealth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.myhealth.event.Http_getHealthReportH5_Event;
import com.tencent.smtt.sdk.WebView;

/**
 * 体检结果: asks /api/HealthRecord/GetHealthReportH5 for the current member's check-result report
 * page and shows it in the web view; with no report (no health archive filed yet) it shows the
 * tv_no_bookbuild notice instead, or the server's message when the request fails.
 */
public class ReportListActivity extends BaseActivity {
    TextView tv_center;
    ImageView iv_left;
    TextView tv_no_bookbuild;
    LinearLayout layout_top;
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        ButterKnife.bind(this);
        tv_center.setText(R.string.jiufa_report_title);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links of the report open in this view, not in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        getHealthReportH5();
    }

    private void getHealthReportH5() {
        new HttpClient(this, new Http_getHealthReportH5_Event(new HttpListener<String>() {
            @Override
            public void onSuccess(String url) {
                showReport(url);
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                // The notice then tells the server's reason (e.g. no network).
                if (!TextUtils.isEmpty(errorInfo)) {
                    tv_no_bookbuild.setText(errorInfo);
                }
                showReport(null);
            }
        })).start();
    }

    /** The report page at url, or the not-yet-filed notice when there is none. */
    private void showReport(String url) {
        boolean hasReport = !TextUtils.isEmpty(url);
        mWebView.setVisibility(hasReport ? View.VISIBLE : View.GONE);
        tv_no_bookbuild.setVisibility(hasReport ? View.GONE : View.VISIBLE);
        if (hasReport) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Back: a page back inside the report first, then the screen closes.
     */
    void goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
