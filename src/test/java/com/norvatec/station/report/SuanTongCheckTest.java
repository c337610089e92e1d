/*
 * Covers the soreness report: stepping between records with previous and next, picking a record on
 * the history screen, and the reassess button. setUp seeds two record ids, s2 then s1, each with
 * its own detail row. It also registers this test on the default EventBus, so MainTabSelect events
 * posted by the screen land in tabs; tearDown unregisters before stopping the server. The helpers
 * read text, read the fill colour of a part's image, and click and then drain the main looper so
 * the click's work has run before any check. openNewest waits until the newest record's date is
 * shown.
 */
package com.norvatec.station.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsania.main.R;
import com.google.gson.JsonParser;
import com.norvatec.core.util.EventApi;
import com.norvatec.station.Backend;
import com.norvatec.station.MainActivity;
import com.norvatec.station.report.bean.SuanTongCheckDetailForHistory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SuanTongCheckTest {
    /**
     * Fill colours the part images are expected to take: GREEN for a part with no strain detail,
     * ORANGE for Strain 1 and RED for Strain 2, as the assertions below show.
     */
    private static final int GREEN = 0xFF4CAF50;
    private static final int ORANGE = 0xFFFF9800;
    private static final int RED = 0xFFF44336;

    private BackendStandIn server;
    /**
     * Filled by on(); each test gets a new instance, so the list starts empty for every test.
     */
    private final List<EventApi.MainTabSelect> tabs = new ArrayList<>();

    /**
     * The default bus calls this for each posted MainTabSelect, but only between register in setUp
     * and unregister in tearDown.
     */
    @Subscribe
    public void on(EventApi.MainTabSelect e) {
        tabs.add(e);
    }

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        // Newest first: s2 (two strained parts) then s1 (all six parts slightly strained).
        server.table("/api/App/GetPainTestSimpleList").add(JsonParser.parseString("{\"UserID\":\"u1\",\"Id\":\"s2\"}"));
        server.table("/api/App/GetPainTestSimpleList").add(JsonParser.parseString("{\"UserID\":\"u1\",\"Id\":\"s1\"}"));
        server.table("/api/App/GetPainTestDetail").add(JsonParser.parseString("{\"UserID\":\"u1\",\"Id\":\"s2\","
                + "\"CreateTime\":\"2018-06-10 09:30:00\",\"FatigueIndex\":4,\"PainIndex\":2,"
                + "\"Details\":[{\"Strain\":2},{\"Strain\":2}]}"));
        server.table("/api/App/GetPainTestDetail").add(JsonParser.parseString("{\"UserID\":\"u1\",\"Id\":\"s1\","
                + "\"CreateTime\":\"2018-05-03 10:00:00\",\"FatigueIndex\":1,\"PainIndex\":5,"
                + "\"Details\":[{\"Strain\":1},{\"Strain\":1},{\"Strain\":1},{\"Strain\":1},{\"Strain\":1},{\"Strain\":1}]}"));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int color(Activity a, int id) {
        // Expects the part image's drawable to be a GradientDrawable with a single fill colour;
        // any other drawable throws ClassCastException here.
        return ((GradientDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getColor().getDefaultColor();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs the main-looper work posted by the click, such as toasts or started activities,
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SuanTongCheckActivity openNewest() throws Exception {
        SuanTongCheckActivity report = Robolectric.buildActivity(SuanTongCheckActivity.class).setup().get();
        // 2018-06-10 is the date part of s2's CreateTime; once it shows, the newest record's
        // detail has loaded.
        Backend.await(() -> text(report, R.id.start_data).equals("2018-06-10"));
        return report;
    }

    @Test
    public void theReportStepsBetweenRecordsAndShowsEachRecordsOwnParts() throws Exception {
        SuanTongCheckActivity report = openNewest();
        assertEquals("酸痛检测", text(report, R.id.tv_center));
        assertEquals(View.GONE, report.findViewById(R.id.fragment_suantong_nodata).getVisibility());
        // s2 has PainIndex 2 and FatigueIndex 4, which are expected as 中度 and 重度.
        assertEquals("中度", text(report, R.id.painLevel));
        assertEquals("重度", text(report, R.id.fatigueLevel));
        // In s2 the neck is RED from a Strain 2 detail, while the waist has no detail and stays
        // GREEN.
        assertEquals(RED, color(report, R.id.check_ok_neck));
        assertEquals(GREEN, color(report, R.id.check_ok_waist));

        // previous_date moves to the older record s1, whose detail has to be loaded, hence the
        // wait.
        click(report, R.id.previous_date);
        Backend.await(() -> text(report, R.id.start_data).equals("2018-05-03"));
        // s1's PainIndex 5 and FatigueIndex 1 become 重度 and 轻度, and all six of its parts have
        // Strain 1, so both checked parts are ORANGE.
        assertEquals("重度", text(report, R.id.painLevel));
        assertEquals("轻度", text(report, R.id.fatigueLevel));
        assertEquals(ORANGE, color(report, R.id.check_ok_neck));
        assertEquals(ORANGE, color(report, R.id.check_ok_waist));

        // There is no wait before these checks, so returning to s2 must update the views by the
        // time the looper has drained.
        click(report, R.id.next_date);
        assertEquals("2018-06-10", text(report, R.id.start_data));
        assertEquals(RED, color(report, R.id.check_ok_neck));
        // Parts the newer record has no detail for are fine again, not the older record's colour.
        assertEquals(GREEN, color(report, R.id.check_ok_waist));

        // Pressing next on the newest record only shows a toast.
        click(report, R.id.next_date);
        assertEquals("已经是最新一条数据啦！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecordPickedInTheHistoryIsShown() throws Exception {
        // Two month rows (6 and 5) for the history picker, and one list row for each of the two
        // records.
        server.table("/api/App/GetPainTestDate").add(JsonParser.parseString("6"));
        server.table("/api/App/GetPainTestDate").add(JsonParser.parseString("5"));
        server.table("/api/App/GetPainTestDateList").add(JsonParser.parseString("{\"UserID\":\"u1\",\"Id\":\"s2\","
                + "\"CreateTime\":\"2018-06-10 09:30:00\",\"FatigueIndex\":4,\"PainIndex\":2,\"request.year\":\"2018\",\"request.month\":\"6\"}"));
        server.table("/api/App/GetPainTestDateList").add(JsonParser.parseString("{\"UserID\":\"u1\",\"Id\":\"s1\","
                + "\"CreateTime\":\"2018-05-03 10:00:00\",\"FatigueIndex\":1,\"PainIndex\":5,\"request.year\":\"2018\",\"request.month\":\"5\"}"));
        SuanTongCheckActivity report = openNewest();

        click(report, R.id.data_ll);
        // The report opens history for a result and passes the shown date as the date extra; the
        // history screen is then built from this intent by hand.
        Intent request = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals("2018-06-10", request.getStringExtra("date"));
        SuanTongHistoryCheckRecordActivity history = Robolectric.buildActivity(SuanTongHistoryCheckRecordActivity.class, request).setup().get();
        ListView list = history.findViewById(R.id.lv);
        Backend.await(() -> list.getAdapter().getCount() == 1);
        // Opened on the 2018-06-10 record, the year label reads 2018 and there are two month
        // chips; the first reads 5月 and the second, month 6, starts selected.
        assertEquals("2018年", text(history, R.id.tv_select_year));
        LinearLayout months = history.findViewById(R.id.ll_year);
        assertEquals(2, months.getChildCount());
        assertEquals("5月", ((TextView) months.getChildAt(0)).getText().toString());
        assertTrue(months.getChildAt(1).isSelected());

        // Clicking month 5 reloads the list; the wait also requires the single item to be s1, so a
        // list still holding month 6 cannot pass.
        months.getChildAt(0).performClick();
        Backend.await(() -> list.getAdapter().getCount() == 1
                && ((SuanTongCheckDetailForHistory.SuantongDetailDataBean) list.getAdapter().getItem(0)).getId().equals("s1"));
        BackendStandIn.Received sent = server.received.get(server.received.size() - 1);
        assertEquals("/api/App/GetPainTestDateList", sent.path);
        assertEquals("2018", sent.params.get("request.year"));
        shadowOf(list).populateItems();
        // The day of 2018-05-03 is shown as two digits.
        assertEquals("03", ((TextView) list.getChildAt(0).findViewById(R.id.tv_day)).getText().toString());
        // Clicking the row finishes history with RESULT_OK and puts the picked id in the id extra.
        list.getChildAt(0).findViewById(R.id.suantongcheck_xiangmu).performClick();
        assertTrue(history.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        assertEquals("s1", shadowOf(history).getResultIntent().getStringExtra("id"));

        // Hands history's result back to the report as the system would; the report then loads s1.
        shadowOf(report).receiveResult(request, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        Backend.await(() -> text(report, R.id.start_data).equals("2018-05-03"));
        assertEquals("重度", text(report, R.id.painLevel));
    }

    @Test
    public void reassessingClosesTheReportAndAsksForTheMassageCentreTab() throws Exception {
        SuanTongCheckActivity report = openNewest();
        // Reassess posts exactly one MainTabSelect for the massage centre tab and finishes the
        // report.
        click(report, R.id.suantong_check_again);
        assertEquals(1, tabs.size());
        assertEquals(MainActivity.TAB_MASSAGE_CENTER, tabs.get(0).position);
        assertTrue(report.isFinishing());
    }
}
