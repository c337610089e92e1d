/*
 * Adds a yoga plan to the last day of the shown week through AddPlanActivity, then deletes it,
 * checking both the requests and the GetHealthPlan table of the BackendStandIn server. The test
 * taps the WeekCalendar at a computed point and picks yoga from the chooser dialog. It waits with
 * Backend.await for each server round trip, using a change of savePlan to tell when the plans were
 * reloaded.
 */
package com.norvatec.station.views.addPlanCalendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalsania.main.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.norvatec.station.Backend;
import com.norvatec.station.helper.net.bean.UserHealthPlan;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class AddPlanTest {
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
    public void aPlanAddedForADayShowsOnThatDayUntilDeleted() throws Exception {
        // The Saturday that ends the shown week: today or later, so plans can be added to it.
        Calendar saturday = Calendar.getInstance();
        // Moves forward to Saturday of the current week. On a Wednesday, DAY_OF_WEEK is 4 and
        // SATURDAY is 7, so three days are added; on a Saturday nothing is added.
        saturday.add(Calendar.DAY_OF_MONTH, Calendar.SATURDAY - saturday.get(Calendar.DAY_OF_WEEK));
        // Formatted as yyyy-MM-dd, because both activity.currentDate and the Start parameter of
        // the add request are compared against it.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(saturday.getTime());
        // Yoga on another day, which the delete below leaves.
        JsonArray plans = server.table("/api/App/GetHealthPlan");
        // This yoga plan is dated 2020, away from the tapped day. It must still be the only row
        // after the delete.
        plans.add(JsonParser.parseString("{\"UserID\":\"u1\",\"MemberID\":\"m1\",\"Start\":\"2020-01-01\",\"End\":\"2020-01-01\",\"ExeType\":101}"));

        AddPlanActivity activity = Robolectric.buildActivity(AddPlanActivity.class).setup().get();
        // savePlan is set once the first plan load has answered, so the calendar is tapped only
        // after that load.
        Backend.await(() -> activity.savePlan != null);
        WeekCalendar calendar = activity.findViewById(R.id.week_calendar);
        // x is the centre of the seventh of seven equal columns inside the padding, the Saturday
        // cell; with 700 px of content and no padding that gives 650 px.
        float x = calendar.getPaddingLeft() + (calendar.getWidth() - calendar.getPaddingLeft() - calendar.getPaddingRight()) * 6.5f / 7;
        float y = calendar.getHeight() * 0.7f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap on the Saturday cell.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(day, activity.currentDate);
        assertEquals(View.GONE, activity.findViewById(R.id.id_img_content_yujia).getVisibility());

        activity.findViewById(R.id.id_img_content_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        // The chooser item is found by its label, so the test does not depend on where yoga sits
        // in the list.
        int yoga = Arrays.asList(shadowOf(choose).getItems()).indexOf("瑜伽");
        shadowOf(choose).clickOnItem(yoga);

        View yogaTile = activity.findViewById(R.id.id_img_content_yujia);
        Backend.await(() -> yogaTile.getVisibility() == View.VISIBLE);
        BackendStandIn.Received added = server.received.stream()
                .filter(r -> r.path.equals("/api/App/AddHealthPlan")).findFirst().get();
        assertEquals(day, added.params.get("Start"));
        // 101 is also the ExeType of the seeded 2020 plan.
        assertEquals("101", added.params.get("ExeType"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_imv_dele_yujia).getVisibility());

        UserHealthPlan.DataBean withYoga = activity.savePlan;
        activity.findViewById(R.id.id_imv_dele_yujia).performClick();
        // The old reference is kept before the click, because the delete is taken as done only
        // once savePlan is replaced by a new object.
        Backend.await(() -> activity.savePlan != withYoga);
        assertEquals(View.GONE, yogaTile.getVisibility());
        // Only the seeded 2020 plan remains: the delete removed the plan of the tapped day and
        // left the other yoga plan.
        assertEquals(1, plans.size());
        assertEquals("2020-01-01", plans.get(0).getAsJsonObject().get("Start").getAsString());
    }
}
