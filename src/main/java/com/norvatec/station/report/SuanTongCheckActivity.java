package com.norvatec.station.report;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;

/**
 * The soreness (酸痛) check report opened from the home grid: a title bar with a back button over
 * SuanTongCheckFragment, which loads the member's records and steps through them.
 */
public class SuanTongCheckActivity extends BaseActivity {

    private SuanTongCheckFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suantong_check);
        ((TextView) findViewById(R.id.tv_center)).setText(R.string.suantong_check_title);
        findViewById(R.id.iv_left).setOnClickListener(this::goBack);
        findViewById(R.id.tv_left).setOnClickListener(this::goBack);
        mFragment = (SuanTongCheckFragment) getSupportFragmentManager().findFragmentById(R.id.fl_suantong);
        if (mFragment == null) {
            mFragment = new SuanTongCheckFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_suantong, mFragment).commitNow();
        }
    }

    /**
     * The fragment loads its records when it is shown to the user; shown here on every resume,
     * which also pairs its page-start with the page-end of its onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mFragment.setUserVisibleHint(true);
    }

    void goBack(View view) {
        finish();
    }
}
