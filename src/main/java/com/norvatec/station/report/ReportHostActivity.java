package com.norvatec.station.report;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;

/**
 * A report opened from the home grid: a title bar with a back button over the fragment that holds
 * the report. Outside a pager nothing tells the fragment it is shown, so this does on every
 * resume: the first time it loads the report, and its page-start pairs with the page-end of its
 * onPause.
 */
abstract class ReportHostActivity extends BaseActivity {
    private Fragment mFragment;

    /** Shows layout titled title, with report in frame unless a restored fragment is there. */
    void showReport(int layout, int title, int frame, Fragment report) {
        setContentView(layout);
        ((TextView) findViewById(R.id.tv_center)).setText(title);
        findViewById(R.id.iv_left).setOnClickListener(this::goBack);
        mFragment = getSupportFragmentManager().findFragmentById(frame);
        if (mFragment == null) {
            mFragment = report;
            getSupportFragmentManager().beginTransaction().add(frame, mFragment).commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragment.setUserVisibleHint(true);
    }

    void goBack(View view) {
        finish();
    }
}
