package com.norvatec.station.personalcenter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.myhealth.ProgressWebView;

/**
 * One of the backend's H5 pages (surveys, health advice, the green channel): extra "url" is
 * loaded in the web view under the title from extra "titleName". Back goes back in the page
 * first, then closes the screen.
 */
public class SurveyH5PageActivity extends BaseActivity {
    ProgressWebView mWebview;
    ImageView iv_left;
    TextView tv_left;
    TextView tv_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_h5_page);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("titleName");
        tv_center.setText(title == null ? "" : title);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            mWebview.loadUrl(url);
        }
    }

    void goBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mWebview.destroy();
        super.onDestroy();
    }
}
