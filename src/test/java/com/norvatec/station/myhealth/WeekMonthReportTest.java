package com.norvatec.station.myhealth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsania.main.R;
import com.google.gson.JsonParser;
import com.norvatec.station.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class WeekMonthReportTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aWeekCountOpensItsListOnTheTappedPage() throws Exception {
        // The statistics row is for unit 0 and has a meridian massage count of 1, which is the
        // text tv_jingluo is awaited to show.
        server.table("/api/HealthRecord/GetStatisticsReport").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"unit\":\"0\",\"HealthReportCount\":0,\"PainTestCount\":0,\"MeridianMassageCount\":1}"));
        server.table("/api/HealthRecord/GetMeridianMassageReport").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"unit\":\"0\",\"CreateTime\":\"2024-05-06 09:30:00\",\"Items\":[{\"MpName\":\"手太阴肺经\"}]}"));
        // A unit 1 row, which the week list must leave out; the list's single row and the unit
        // parameter below show it does.
        server.table("/api/HealthRecord/GetMeridianMassageReport").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"unit\":\"1\",\"CreateTime\":\"2024-04-20 09:30:00\",\"Items\":[{\"MpName\":\"足阳明胃经\"}]}"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WeekAndMonthReportFragment report = new WeekAndMonthReportFragment();
        Bundle args = new Bundle();
        // The reportType argument is read by the fragment. WeekReport selects the week figures.
        args.putString("reportType", "WeekReport");
        report.setArguments(args);
        // commitNow creates the fragment's view at once, so getView below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        TextView count = report.getView().findViewById(R.id.tv_jingluo);
        Backend.await(() -> count.getText().toString().equals("1"));

        report.getView().findViewById(R.id.rl_jingluo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(WeekMonthListActivity.class.getName(), opened.getComponent().getClassName());

        WeekMonthListActivity list = Robolectric.buildActivity(WeekMonthListActivity.class, opened).setup().get();
        // The meridian massage page is at index 2 of the pager, and the list opens there because
        // that section was tapped.
        assertEquals(2, ((ViewPager) list.findViewById(R.id.mViewPager)).getCurrentItem());
        assertEquals("本周经络按摩记录", ((TextView) list.findViewById(R.id.tv_center)).getText().toString());
        // Keeps the last JingLuoListFragment found. If none was added, page stays null and the
        // next line throws, failing the test.
        JingLuoListFragment page = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof JingLuoListFragment) {
                page = (JingLuoListFragment) f;
            }
        }
        ListView lv = page.getView().findViewById(R.id.lv);
        Backend.await(() -> lv.getAdapter().getCount() == 1);
        // Builds row 0 directly from the adapter. CreateTime is split into a two-digit day, a
        // month with 月, and a weekday such as 周一.
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("06", ((TextView) row.findViewById(R.id.tv_day)).getText().toString());
        assertEquals("05月", ((TextView) row.findViewById(R.id.tv_month)).getText().toString());
        assertEquals("周一", ((TextView) row.findViewById(R.id.tv_week)).getText().toString());
        assertEquals("0", lastRequest("/api/HealthRecord/GetMeridianMassageReport").params.get("unit"));
    }

    /**
     * Scans every request in arrival order and keeps overwriting, so it returns the latest one for
     * the path, or null if that path was never requested.
     */
    private BackendStandIn.Received lastRequest(String path) {
        BackendStandIn.Received last = null;
        for (BackendStandIn.Received r : server.received) {
            if (r.path.equals(path)) {
                last = r;
            }
        }
        return last;
    }
}
