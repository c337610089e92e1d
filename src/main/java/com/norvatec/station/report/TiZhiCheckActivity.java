package com.norvatec.station.report;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;

/**
 * The TCM constitution report opened from the home grid (extra "CurrentMember", the member the
 * main screen shows, which the fragment reads as MainActivity.getmCurrentMember()): a title bar
 * with a back button over TiZhiCheckFragment, which loads the report, opens the assessment page
 * and sends a member without an ID number to complete it.
 */
public class TiZhiCheckActivity extends BaseActivity {

    private TiZhiCheckFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tizhi_check);
        ((TextView) findViewById(R.id.tv_center)).setText(R.string.tizhi_title);
        findViewById(R.id.iv_left).setOnClickListener(this::goBack);
        mFragment = (TiZhiCheckFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tizhi);
        if (mFragment == null) {
            mFragment = new TiZhiCheckFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_tizhi, mFragment).commitNow();
        }
    }

    /**
     * Outside a pager nothing tells the fragment it is shown, so this does on every resume: the
     * first time it loads the report, and its page-start pairs with the page-end of its onPause.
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
