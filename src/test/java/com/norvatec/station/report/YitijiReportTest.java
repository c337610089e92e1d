/*
 * Covers the all-in-one check report: the latest day's values on their pages, picking an earlier
 * day on the history screen, and stepping to an earlier day that lacks most categories. setUp
 * seeds two days, newest first, plus the months and day rows the history screen lists. openReport
 * keeps the activity's controller in reportScreen so tearDown can finish and destroy it before
 * stopping the server. The page helpers walk the fragment tree: the report's first fragment holds
 * the category pages, and the sugar, oxygen and urine pages each nest the page that shows the
 * value.
 */
package com.norvatec.station.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.station.Backend;
import com.norvatec.station.R;
import com.norvatec.station.report.onemachine.BloodOxygenCheckFragment;
import com.norvatec.station.report.onemachine.BloodPressureCheckFragment;
import com.norvatec.station.report.onemachine.BloodSugarCheckFragment;
import com.norvatec.station.report.onemachine.GeneralCheckFragment2;
import com.norvatec.station.report.onemachine.HistoryCheckRecordActivity;
import com.norvatec.station.report.onemachine.OxygenCheckFragment;
import com.norvatec.station.report.onemachine.UrineCheckFragment;
import com.norvatec.station.report.onemachine.UrineFirstPageFragment;
import com.norvatec.station.report.onemachine.WeightCheckFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class YitijiReportTest {
    private BackendStandIn server;
    /**
     * Set only by openReport; it stays null when a test never opens the report, which tearDown
     * checks for.
     */
    private ActivityController<YitijiCheckActivity> reportScreen;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        // The latest day first: a request without a date answers it.
        server.table("/api/HealthRecord/GetHealthRecord").add(JsonParser.parseString(day("2024-05-10", "2024-04-20", "",
                "128", "5.6", "97", "阴性")));
        // The days name their neighbours: the latest has Up set to 2024-04-20 and an empty Down,
        // and the earlier has Down pointing back to 2024-05-10 and an empty Up.
        server.table("/api/HealthRecord/GetHealthRecord").add(JsonParser.parseString(day("2024-04-20", "", "2024-05-10",
                "118", "6.4", "95", "弱阳性")));
        // Months 4 and 5 of 2024 for the history picker, with one day row for each month; the May
        // row lists categories 2 and 6, the April row only 2.
        server.table("/api/HealthRecord/GetHealthRecordMonths").add(JsonParser.parseString("4"));
        server.table("/api/HealthRecord/GetHealthRecordMonths").add(JsonParser.parseString("5"));
        server.table("/api/HealthRecord/GetHealthRecordDays").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"year\":\"2024\",\"month\":\"5\",\"DateDay\":\"2024-05-10 09:30:00\","
                        + "\"CategoryList\":[{\"CategoryType\":2,\"Data\":[{}]},{\"CategoryType\":6,\"Data\":[{}]}]}"));
        server.table("/api/HealthRecord/GetHealthRecordDays").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"year\":\"2024\",\"month\":\"4\",\"DateDay\":\"2024-04-20 10:00:00\","
                        + "\"CategoryList\":[{\"CategoryType\":2,\"Data\":[{}]}]}"));
    }

    @After
    public void tearDown() {
        if (reportScreen != null) {
            reportScreen.get().finish();
            reportScreen.pause().stop().destroy();
        }
        server.stop();
    }

    /** One check day as the backend answers it: pressure, urine, sugar and oxygen, in that order. */
    private static String day(String date, String up, String down, String systolic, String sugar, String oxygen,
                              String leukocytes) {
        // Builds one day's JSON: pressure (CategoryType 2) with item 554 as the systolic value and
        // item 556 always 80, urine (6) item 719, sugar (4) item 711 and oxygen (3) item 1000. Up
        // and Down hold the neighbouring dates and are empty where there is none.
        return "{\"UserID\":\"u1\",\"date\":\"" + date + "\",\"Up\":\"" + up + "\",\"Down\":\"" + down + "\","
                + "\"Current\":{\"CurrentDate\":\"" + date + " 09:30:00\",\"CategoryItem\":["
                + "{\"CategoryType\":2,\"Data\":[{\"ItemId\":554,\"Result\":\"" + systolic + "\",\"CreateBy\":\"KM9000\"},"
                + "{\"ItemId\":556,\"Result\":\"80\",\"CreateBy\":\"KM9000\"}]},"
                + "{\"CategoryType\":6,\"Data\":[{\"ItemId\":719,\"Result\":\"" + leukocytes + "\",\"CreateBy\":\"KM9000\"}]},"
                + "{\"CategoryType\":4,\"Data\":[{\"ItemId\":711,\"Result\":\"" + sugar + "\",\"CreateBy\":\"KM9000\"}]},"
                + "{\"CategoryType\":3,\"Data\":[{\"ItemId\":1000,\"Result\":\"" + oxygen + "\",\"CreateBy\":\"KM9000\"}]}]}}";
    }

    /** Opens the report the way the home tab does. */
    private YitijiCheckActivity openReport() throws Exception {
        UserMember member = new UserMember();
        member.mMemberName = "张伟";
        member.mIDNumber = "110101199001011234";
        Intent intent = new Intent().putExtra("CurrentMember", member);
        reportScreen = Robolectric.buildActivity(YitijiCheckActivity.class, intent).setup();
        YitijiCheckActivity report = reportScreen.get();
        // A non-empty date means the first day has loaded.
        Backend.await(() -> !text(report, R.id.start_date).isEmpty());
        return report;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first page fragment of type (the first found, depth first) under manager. */
    private static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        // Scans only this manager's own fragments, in list order, and returns the first instance
        // of type; nested pages are reached by calling it again on a child manager, as shownValues
        // does.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String pageText(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** The values the pages show: systolic pressure, before-meal sugar, oxygen, urine leukocytes. */
    private static String[] shownValues(YitijiCheckActivity report) {
        // The report's first top-level fragment holds the category pages in its child manager.
        FragmentManager pages = report.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        Fragment pressure = page(pages, BloodPressureCheckFragment.class);
        Fragment sugar = page(page(pages, BloodSugarCheckFragment.class).getChildFragmentManager(), BeforeMealFragment.class);
        Fragment oxygen = page(page(pages, BloodOxygenCheckFragment.class).getChildFragmentManager(), OxygenCheckFragment.class);
        Fragment urine = page(page(pages, UrineCheckFragment.class).getChildFragmentManager(), UrineFirstPageFragment.class);
        // The array order is systolic, sugar, oxygen, leukocytes; the tests read it by index 0 to
        // 3.
        return new String[]{pageText(pressure, R.id.tv_shousuo), pageText(sugar, R.id.tv_sugar),
                pageText(oxygen, R.id.tv_oxygen), pageText(urine, R.id.tv_ndbxb)};
    }

    @Test
    public void theReportShowsTheLatestDaysValuesOnTheirPages() throws Exception {
        YitijiCheckActivity report = openReport();

        assertEquals("2024-05-10", text(report, R.id.start_date));
        // The pages fill in after the data arrives, so the test waits on the systolic value before
        // reading the rest.
        Backend.await(() -> "128".equals(shownValues(report)[0]));
        String[] shown = shownValues(report);
        assertEquals("5.6", shown[1]);
        assertEquals("97", shown[2]);
        assertEquals("阴性", shown[3]);
        // The first load sent no date parameter and was answered with the latest day.
        assertTrue(server.received.stream().anyMatch(r -> r.path.equals("/api/HealthRecord/GetHealthRecord")
                && !r.params.containsKey("date")));
    }

    @Test
    public void pickingAnEarlierDayInTheHistoryShowsThatDay() throws Exception {
        YitijiCheckActivity report = openReport();
        report.findViewById(R.id.ll_date).performClick();
        // Clicking the date opens history for a result and passes the shown date.
        ShadowActivity.IntentForResult request = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(HistoryCheckRecordActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals("2024-05-10", request.intent.getStringExtra("date"));

        HistoryCheckRecordActivity history = Robolectric.buildActivity(HistoryCheckRecordActivity.class, request.intent)
                .setup().get();
        LinearLayout months = history.findViewById(R.id.ll_year);
        ListView days = history.findViewById(R.id.lv);
        // Waits for two month chips (4 and 5) and the May day row; the last chip, May, starts
        // selected.
        Backend.await(() -> months.getChildCount() == 2 && days.getAdapter().getCount() == 1);
        assertTrue(months.getChildAt(1).isSelected());
        months.getChildAt(0).performClick();
        // After April is picked, this waits until its chip is selected and the single row shows
        // 04月, so the list is the April one.
        Backend.await(() -> months.getChildAt(0).isSelected() && days.getAdapter().getCount() == 1
                && "04月".equals(monthOfFirstDay(days)));
        shadowOf(days).performItemClick(0);
        assertTrue(history.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());

        // Delivering the result and draining the looper sets the date at once; the page values
        // still have to load from the server.
        shadowOf(report).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-04-20", text(report, R.id.start_date));
        Backend.await(() -> "118".equals(shownValues(report)[0]));
        String[] shown = shownValues(report);
        assertEquals("6.4", shown[1]);
        assertEquals("95", shown[2]);
        assertEquals("弱阳性", shown[3]);
        // The reload asked for the day with date=2024-04-20.
        assertTrue(server.received.stream().anyMatch(r -> r.path.equals("/api/HealthRecord/GetHealthRecord")
                && "2024-04-20".equals(r.params.get("date"))));
    }

    @Test
    public void anEarlierDayWithOnlyTemperatureAndPressureShowsNoOtherDaysValues() throws Exception {
        // The latest day also has the general check; the earlier day only temperature and pressure.
        JsonArray days = server.table("/api/HealthRecord/GetHealthRecord");
        // Adds a general check (CategoryType 1) to the latest day; item 568 is expected on the
        // weight page as 65 and item 566 as the temperature.
        days.get(0).getAsJsonObject().getAsJsonObject("Current").getAsJsonArray("CategoryItem").add(JsonParser.parseString(
                "{\"CategoryType\":1,\"Data\":[{\"ItemId\":547,\"Result\":\"170\"},{\"ItemId\":566,\"Result\":\"36.5\"},"
                        + "{\"ItemId\":568,\"Result\":\"65\"}]}"));
        // Replaces the earlier day with one holding only a temperature (item 566) and pressure.
        days.set(1, JsonParser.parseString("{\"UserID\":\"u1\",\"date\":\"2024-04-20\",\"Up\":\"\",\"Down\":\"2024-05-10\","
                + "\"Current\":{\"CurrentDate\":\"2024-04-20 09:30:00\",\"CategoryItem\":["
                + "{\"CategoryType\":1,\"Data\":[{\"ItemId\":566,\"Result\":\"36.8\"}]},"
                + "{\"CategoryType\":2,\"Data\":[{\"ItemId\":554,\"Result\":\"118\",\"CreateBy\":\"KM9000\"},"
                + "{\"ItemId\":556,\"Result\":\"80\",\"CreateBy\":\"KM9000\"}]}]}}"));
        YitijiCheckActivity report = openReport();
        // The pages are taken once before stepping, so the same fragment instances must then show
        // the earlier day.
        FragmentManager pages = report.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        Fragment weight = page(page(pages, GeneralCheckFragment2.class).getChildFragmentManager(), WeightCheckFragment.class);
        Fragment oxygen = page(page(pages, BloodOxygenCheckFragment.class).getChildFragmentManager(), OxygenCheckFragment.class);
        // Both pages show the latest day's values first, so the later -- and no-data checks prove
        // those values were cleared, not just never set.
        Backend.await(() -> "65".equals(pageText(weight, R.id.tv_weight)) && "97".equals(pageText(oxygen, R.id.tv_oxygen)));

        // previous_date steps to the earlier day, 2024-04-20.
        report.findViewById(R.id.previous_date).performClick();
        Backend.await(() -> "118".equals(shownValues(report)[0]));
        assertEquals("2024-04-20", text(report, R.id.start_date));
        assertEquals("36.8", pageText(weight, R.id.tv_temp));
        // Weight and height fall back to -- and the result text is empty, since that day has no
        // such items.
        assertEquals("--", pageText(weight, R.id.tv_weight));
        assertEquals("--", pageText(weight, R.id.tv_height));
        assertEquals("", pageText(weight, R.id.tv_result));
        // Oxygen has no data that day, so its no-data block shows and its content is hidden.
        assertEquals(View.VISIBLE, oxygen.getView().findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, oxygen.getView().findViewById(R.id.ll_content).getVisibility());
    }

    /** The month shown by the first row of the day list. */
    private static String monthOfFirstDay(ListView days) {
        // Makes the list create its rows so that getChildAt(0) exists.
        shadowOf(days).populateItems();
        return ((TextView) days.getChildAt(0).findViewById(R.id.tv_month)).getText().toString();
    }
}
