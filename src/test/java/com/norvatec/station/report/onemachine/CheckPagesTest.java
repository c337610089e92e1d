/*
 * Drives the report's blood-pressure, urine and oxygen/pulse check pages under Robolectric. Each
 * test seeds GetItemTrend history rows into the BackendStandIn server and adds a page to a bare
 * FragmentActivity. It then posts the matching Refresh*_Event on the default EventBus and reads
 * back texts, colours, selection and chart points. Values from the event are asserted straight
 * after the post. The trend charts are read only after Backend.await, and the test also checks
 * that the trend of each item was requested. setUp starts the server and logs in before any page
 * exists, and tearDown destroys the host before stopping the server.
 */
package com.norvatec.station.report.onemachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvatec.station.Backend;
import com.norvatec.station.R;
import com.norvatec.station.report.bean.ReportRecordBean;
import com.norvatec.station.report.event.RefreshBloodCheck_Event;
import com.norvatec.station.report.event.RefreshBloodOxygenCheck_Event;
import com.norvatec.station.report.event.RefreshUrineCheck_Event;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.BackendStandIn;

/**
 * The check pages of the all-in-one report, fed the way YitijiCheckFragment2 feeds them: a
 * Refresh*_Event with the day's items of a record, and the GetItemTrend history of the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckPagesTest {
    /**
     * Path of the server table that trend() fills and that asked() matches against received
     * requests.
     */
    private static final String TREND = "/api/HealthRecord/GetItemTrend";
    /**
     * Expected text colour of an out-of-range urine result; in-range results are checked against
     * Color.WHITE instead.
     */
    private static final int ORANGE = Color.rgb(255, 188, 101);
    private BackendStandIn server;
    /**
     * Kept as a controller, not just the activity, so tearDown can walk the host through pause,
     * stop and destroy.
     */
    private ActivityController<FragmentActivity> host;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server runs and the login completes before any page is built, so trend requests made
        // by a page have a server to answer them.
        server = Backend.start();
        Backend.login();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = host.get();
    }

    @After
    public void tearDown() {
        // Destroying the pages unregisters them from the bus the next test posts on.
        host.pause().stop().destroy();
        server.stop();
    }

    /**
     * Adds one history row for user u1 and item itemId, stamped 09:30 on date. The tests seed rows
     * newest first, and the chart assertions expect them drawn oldest first.
     */
    private void trend(String itemId, String date, String result) {
        server.table(TREND).add(JsonParser.parseString("{\"UserID\":\"u1\",\"itemId\":\"" + itemId
                + "\",\"CreateDate\":\"" + date + " 09:30:00\",\"Result\":\"" + result + "\"}"));
    }

    /** The items of one category of a record, as the report's reply carries them. */
    private static List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> items(String json) {
        // The anonymous TypeToken subclass keeps the generic element type that a plain class
        // literal would lose, so Gson builds DataBean elements rather than maps.
        return new Gson().fromJson(json,
                new TypeToken<List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean>>() {
                }.getType());
    }

    private <T extends Fragment> T show(T page) {
        // commitNow attaches the page to the content view synchronously. Idling the main looper
        // then runs whatever was posted while the page started, so a pager's child pages exist by
        // the time child() looks for them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Returns the first child fragment of pager that is an instance of type. If there is none, it
     * fails the test with the page's simple name instead of returning null.
     */
    private static <T extends Fragment> T child(Fragment pager, Class<T> type) {
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static String text(Fragment page, int id) {
        // id must name a TextView inside page's view; any other view type throws
        // ClassCastException here.
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /**
     * Copies the y values of data set number set in entry order, so a trend of 120, 135, 150 reads
     * as [120.0, 135.0, 150.0]. The chart must already have data.
     */
    private static float[] ys(LineChart chart, int set) {
        LineData data = chart.getData();
        float[] ys = new float[data.getDataSetByIndex(set).getEntryCount()];
        for (int i = 0; i < ys.length; i++) {
            ys[i] = data.getDataSetByIndex(set).getEntryForIndex(i).getY();
        }
        return ys;
    }

    /**
     * True once any request to the trend path carried exactly itemId as its itemId parameter; a
     * request for "554" does not match "55".
     */
    private boolean asked(String itemId) {
        for (BackendStandIn.Received r : server.received) {
            if (r.path.equals(TREND) && itemId.equals(r.params.get("itemId"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bloodPressurePageGradesBothPressuresAndDrawsBothTrendsOldestFirst() throws Exception {
        // Seeded newest first on purpose; the chart must sort by date to give the ascending lists
        // asserted below.
        trend("554", "2024-05-03", "150");
        trend("554", "2024-05-02", "135");
        trend("554", "2024-05-01", "120");
        trend("556", "2024-05-03", "85");
        trend("556", "2024-05-02", "82");
        trend("556", "2024-05-01", "80");
        BloodPressureCheckFragment page = show(new BloodPressureCheckFragment());

        // Item 554 feeds tv_shousuo and item 556 feeds tv_shuzhang, as the asserts below show;
        // both arrive in one event.
        EventBus.getDefault().post(new RefreshBloodCheck_Event(items(
                "[{\"ItemId\":554,\"Result\":\"150\",\"CreateBy\":\"KM9000\"},{\"ItemId\":556,\"Result\":\"85\",\"CreateBy\":\"KM9000\"}]")));

        assertEquals("150", text(page, R.id.tv_shousuo));
        // 150 is graded 偏高 and its result view is selected, while 85 is graded 正常 and its view
        // stays unselected.
        assertEquals("偏高", text(page, R.id.tv_result_shousuo));
        assertTrue(page.getView().findViewById(R.id.tv_result_shousuo).isSelected());
        assertEquals("85", text(page, R.id.tv_shuzhang));
        assertEquals("正常", text(page, R.id.tv_result_shuzhnag));
        assertFalse(page.getView().findViewById(R.id.tv_result_shuzhnag).isSelected());

        LineChart chart = page.getView().findViewById(R.id.mChart);
        // The chart is filled from the trend requests checked on the next line, so its data is
        // awaited rather than read at once; two sets means one per item.
        Backend.await(() -> chart.getData() != null && chart.getData().getDataSetCount() == 2);
        assertTrue(asked("554") && asked("556"));
        // Set 0 belongs to item 554 and set 1 to item 556, each ordered from 05-01 to 05-03.
        assertEquals("[120.0, 135.0, 150.0]", Arrays.toString(ys(chart, 0)));
        assertEquals("[80.0, 82.0, 85.0]", Arrays.toString(ys(chart, 1)));
        // The first x label is the oldest date, shown as MM/dd.
        assertEquals("05/01", chart.getXAxis().getFormattedLabel(0));
        // The change label compares the last two points of item 554: 150 − 135 = +15.0.
        assertEquals("比上次+15.0", ((LineDataSet) chart.getData()
                .getDataSetByIndex(0)).getThanLastMoreOrLessValue());
    }

    @Test
    public void urinePagesShowTheirItemsAndMarkOnlyOutOfRangeResults() {
        // The three child pages are fetched once, before any event, so the same instances can be
        // checked across both posts.
        UrineCheckFragment pager = show(new UrineCheckFragment());
        UrineFirstPageFragment first = child(pager, UrineFirstPageFragment.class);
        UrineSecondPageFragment second = child(pager, UrineSecondPageFragment.class);
        UrineThirdPageFragment third = child(pager, UrineThirdPageFragment.class);

        // One record of six items. The asserts cover 719, 708, 1401 and 1403, each shown on its
        // own view spread over the three pages.
        EventBus.getDefault().post(new RefreshUrineCheck_Event(items("["
                + "{\"ItemId\":719,\"Result\":\"阳性(+)\",\"CreateBy\":\"KM9000\"},"
                + "{\"ItemId\":708,\"Result\":\"20\",\"CreateBy\":\"KM9000\"},"
                + "{\"ItemId\":740,\"Result\":\"6.5\",\"CreateBy\":\"KM9000\"},"
                + "{\"ItemId\":1401,\"Result\":\"0.8\",\"CreateBy\":\"KM9000\"},"
                + "{\"ItemId\":720,\"Result\":\"1.020\",\"CreateBy\":\"KM9000\"},"
                + "{\"ItemId\":1403,\"Result\":\"3.1\",\"CreateBy\":\"KM9000\"}]")));

        assertEquals("阳性(+)", text(first, R.id.tv_ndbxb));
        assertEquals(ORANGE, ((TextView) first.getView().findViewById(R.id.tv_ndbxb)).getCurrentTextColor());
        assertEquals("20", text(first, R.id.tv_niaoduansuyuan));
        TextView urobilinogen = first.getView().findViewById(R.id.tv_niaoduansuyuan);
        assertEquals(ORANGE, urobilinogen.getCurrentTextColor());
        // tv_ndb got no item in this record, so it shows the placeholder --.
        assertEquals("--", text(first, R.id.tv_ndb));
        assertEquals("0.8", text(second, R.id.tv_wss));
        // The reference range is shown beside the value; 0.8 lies above the 0.6 upper bound, hence
        // the orange asserted next.
        assertEquals("0.0~0.6mmol/L", text(second, R.id.tv_wss_standard));
        assertEquals(ORANGE, ((TextView) second.getView().findViewById(R.id.tv_wss)).getCurrentTextColor());
        // tv_niaobizhong on the same page is expected to keep white text while tv_wss turns
        // orange.
        assertEquals(Color.WHITE, ((TextView) second.getView().findViewById(R.id.tv_niaobizhong)).getCurrentTextColor());
        TextView calcium = third.getView().findViewById(R.id.tv_gai);
        assertEquals("3.1", calcium.getText().toString());
        assertEquals(ORANGE, calcium.getCurrentTextColor());

        // The next record is in range: its results lose the orange of the previous one.
        EventBus.getDefault().post(new RefreshUrineCheck_Event(items("["
                + "{\"ItemId\":708,\"Result\":\"10\",\"CreateBy\":\"KM9000\"},"
                + "{\"ItemId\":1403,\"Result\":\"1.2\",\"CreateBy\":\"KM9000\"}]")));
        // The second event updates the same views: 708 at 10 and 1403 at 1.2 are both expected in
        // white.
        assertEquals("10", urobilinogen.getText().toString());
        assertEquals(Color.WHITE, urobilinogen.getCurrentTextColor());
        assertEquals(Color.WHITE, calcium.getCurrentTextColor());
        // Item 719 is absent from the second record, so its view falls back to -- instead of
        // keeping 阳性(+).
        assertEquals("--", text(first, R.id.tv_ndbxb));
    }

    @Test
    public void oxygenAndPulsePagesChartTheTrendOfTheirOwnItem() throws Exception {
        // Oxygen gets two history rows and pulse gets three, so the two charts are expected to
        // hold different point counts.
        trend("1000", "2024-05-03", "95");
        trend("1000", "2024-05-02", "97");
        trend("1468", "2024-05-03", "110");
        trend("1468", "2024-05-02", "90");
        trend("1468", "2024-05-01", "72");
        BloodOxygenCheckFragment pager = show(new BloodOxygenCheckFragment());
        OxygenCheckFragment oxygen = child(pager, OxygenCheckFragment.class);
        MaiLvCheckFragment pulse = child(pager, MaiLvCheckFragment.class);

        EventBus.getDefault().post(new RefreshBloodOxygenCheck_Event(items(
                "[{\"ItemId\":1000,\"Result\":\"95\",\"CreateBy\":\"KM9000\"},{\"ItemId\":1468,\"Result\":\"110\",\"CreateBy\":\"KM9000\"}]")));

        // Oxygen 95 is graded 正常, while pulse 110 is graded 偏高.
        assertEquals("95", text(oxygen, R.id.tv_oxygen));
        assertEquals("正常", text(oxygen, R.id.tv_result_oxygen));
        assertEquals("110", text(pulse, R.id.tv_mailv));
        assertEquals("偏高", text(pulse, R.id.tv_result_mailv));

        LineChart oxygenChart = oxygen.getView().findViewById(R.id.mChart);
        LineChart pulseChart = pulse.getView().findViewById(R.id.mChart);
        // Each child page has its own chart and asks for its own item's trend, so both charts must
        // have data before either is read.
        Backend.await(() -> oxygenChart.getData() != null && pulseChart.getData() != null);
        assertTrue(asked("1000") && asked("1468"));
        assertEquals("[97.0, 95.0]", Arrays.toString(ys(oxygenChart, 0)));
        // The last two oxygen points are 97 and then 95, so the change is 95 − 97 = −2.0.
        assertEquals("比上次-2.0", ((LineDataSet) oxygenChart.getData()
                .getDataSetByIndex(0)).getThanLastMoreOrLessValue());
        // Only the three records: the range bounds shape the axis but are no points.
        assertEquals("[72.0, 90.0, 110.0]", Arrays.toString(ys(pulseChart, 0)));
        // The highest pulse point is 110, yet the left axis is expected to reach 115.
        assertEquals(115f, pulseChart.getAxisLeft().getAxisMaximum(), 0.01f);
    }
}
