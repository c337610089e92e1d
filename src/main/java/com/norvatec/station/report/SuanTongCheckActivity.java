package com.norvatec.station.report;

import android.os.Bundle;

import com.norvatec.station.R;

/**
 * The soreness (酸痛) check report opened from the home grid (ReportHostActivity): a title bar
 * with a back button over SuanTongCheckFragment, which loads the member's records and steps
 * through them.
 */
public class SuanTongCheckActivity extends ReportHostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showReport(R.layout.activity_suantong_check, R.string.suantong_check_title, R.id.fl_suantong,
                new SuanTongCheckFragment());
        findViewById(R.id.tv_left).setOnClickListener(this::goBack);
    }
}
