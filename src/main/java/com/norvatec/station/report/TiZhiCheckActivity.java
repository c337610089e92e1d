package com.norvatec.station.report;

import android.os.Bundle;

import com.norvatec.station.R;

/**
 * The TCM constitution report opened from the home grid (extra "CurrentMember", the member the
 * main screen shows, which the fragment reads as MainActivity.getmCurrentMember()): a title bar
 * with a back button over TiZhiCheckFragment, which loads the report, opens the assessment page
 * and sends a member without an ID number to complete it.
 */
public class TiZhiCheckActivity extends ReportHostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showReport(R.layout.activity_tizhi_check, R.string.tizhi_title, R.id.fl_tizhi, new TiZhiCheckFragment());
    }
}
