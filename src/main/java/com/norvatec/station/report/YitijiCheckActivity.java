package com.norvatec.station.report;

import android.os.Bundle;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.report.event.RefreshBloodCheck_Event;
import com.norvatec.station.report.event.RefreshBloodOxygenCheck_Event;
import com.norvatec.station.report.event.RefreshBloodSugarCheck_Event;
import com.norvatec.station.report.event.RefreshElectrocardioCheck_Event;
import com.norvatec.station.report.event.RefreshGeneralCheck_Event;
import com.norvatec.station.report.event.RefreshMultiParameterCheck_Event;
import com.norvatec.station.report.event.RefreshUrineCheck_Event;

import org.greenrobot.eventbus.EventBus;

/**
 * The all-in-one machine report opened from the home tab: it hosts YitijiCheckFragment2, which
 * holds the screen, and hands it the member of the extra "CurrentMember" as its argument of the
 * same name. When it closes, the day's sticky page feeds are dropped, so the next report (maybe of
 * another member) does not start with them.
 */
public class YitijiCheckActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yitiji_check);
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putSerializable("CurrentMember", getIntent().getSerializableExtra("CurrentMember"));
            YitijiCheckFragment2 report = new YitijiCheckFragment2();
            report.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_yitiji_report, report).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            EventBus bus = EventBus.getDefault();
            bus.removeStickyEvent(RefreshGeneralCheck_Event.class);
            bus.removeStickyEvent(RefreshBloodCheck_Event.class);
            bus.removeStickyEvent(RefreshBloodOxygenCheck_Event.class);
            bus.removeStickyEvent(RefreshBloodSugarCheck_Event.class);
            bus.removeStickyEvent(RefreshElectrocardioCheck_Event.class);
            bus.removeStickyEvent(RefreshUrineCheck_Event.class);
            bus.removeStickyEvent(RefreshMultiParameterCheck_Event.class);
        }
    }
}
