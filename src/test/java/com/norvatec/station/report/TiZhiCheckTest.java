/*
 * Covers the constitution report opened for the main screen's current member: its result layout,
 * reassessing through a web page whose result reloads the report, and completing a missing ID
 * number on the archive screen. Every activity is started through start, so tearDown can pause,
 * stop and destroy it before stopping the server. Member rows live in the server's /UserMembers
 * table; member edits a row in place before MainActivity loads, so the current member carries the
 * chosen ID number. setUp seeds one constitution result with a main type, one reference type and
 * an exam page URL.
 */
package com.norvatec.station.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.station.Backend;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.personalcenter.setting.NewlyIncreasedActivity;
import com.norvatec.station.personalcenter.setting.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class TiZhiCheckTest {
    private static final String TCM = "/api/App/GetTCMConstitutional";
    private static final String ID_NUMBER = "110101199003070011";
    private BackendStandIn server;
    /**
     * Controllers of every activity started through start, torn down in start order in tearDown.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        server.table(TCM).add(JsonParser.parseString("{\"UserID\": \"u1\", \"isExamResult\": true,"
                + " \"examUrl\": \"http://127.0.0.1/tcm/exam?member=m1\","
                + " \"firstResult\": {\"PhysicalName\": \"气虚质\", \"PhysicalCharacteristics\": \"容易疲乏\","
                + "  \"PhysicalReason\": \"先天不足\", \"cdList\": [{\"Description\": \"多吃山药\", \"Sort\": 1}]},"
                + " \"secondResult\": [{\"PhysicalName\": \"阳虚质\", \"PhysicalCharacteristics\": \"怕冷\","
                + "  \"PhysicalReason\": \"久病\", \"cdList\": [{\"Description\": \"注意保暖\", \"Sort\": 1}]}]}"));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Returns the live JsonObject from the table, so edits to it change what the server answers
     * later; an unknown id fails the test with that id as the message.
     */
    private JsonObject member(String memberId) {
        for (JsonElement e : server.table("/UserMembers")) {
            if (e.getAsJsonObject().get("MemberID").getAsString().equals(memberId)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(memberId);
    }

    private <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The main screen loads the account's members and makes the holder (m1) current. */
    private UserMember currentMember(String idNumber) throws Exception {
        // Set before MainActivity starts, so the loaded member list already holds this ID number;
        // an empty string leaves the member without one.
        member("m1").addProperty("IDNumber", idNumber);
        MainActivity main = start(MainActivity.class, null);
        // Waits until the main screen shows the holder as current, then reads that member through
        // MainActivity's static getter.
        Backend.await(() -> text(main, R.id.iv_current_member).equals("张伟"));
        return MainActivity.getmCurrentMember();
    }

    /** Opened the way the home grid opens it. */
    private TiZhiCheckActivity open(UserMember member) {
        return start(TiZhiCheckActivity.class, new Intent().putExtra("CurrentMember", member));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theReportShowsTheMembersMainAndReferenceTypes() throws Exception {
        TiZhiCheckActivity report = open(currentMember(ID_NUMBER));

        // Waits for the main type's name from firstResult to appear.
        Backend.await(() -> text(report, R.id.tizhi_check_body).equals("气虚质"));
        assertEquals(View.GONE, report.findViewById(R.id.fragment_tizhi_nodata).getVisibility());
        // Characteristic and care texts are expected to start with two full-width spaces before
        // the server's text.
        assertEquals("　　容易疲乏", text(report, R.id.tizhi_check_bodyType_characteristic));
        assertEquals("　　多吃山药", text(report, R.id.tizhi_check_bodyType_lookafter));
        assertEquals("1/1", text(report, R.id.start_data));
        assertEquals("阳虚质", text(report, R.id.tizhi_check_secondbody1));
        assertEquals(View.VISIBLE, report.findViewById(R.id.tizhi_check_secondbody1).getVisibility());
        assertEquals("中医体质", text(report, R.id.tv_center));
    }

    @Test
    public void reassessingOpensTheAssessmentPageAndItsResultReloadsTheReport() throws Exception {
        TiZhiCheckActivity report = open(currentMember(ID_NUMBER));
        Backend.await(() -> text(report, R.id.tizhi_check_body).equals("气虚质"));

        // With an ID number present, reassess opens the web assessment page.
        click(report, R.id.tizhi_check_again);
        Intent page = shadowOf(report).getNextStartedActivity();
        assertEquals(TiZhiCheckWebViewActivity.class.getName(), page.getComponent().getClassName());
        TiZhiCheckWebViewActivity web = start(TiZhiCheckWebViewActivity.class, page);
        WebView webView = web.findViewById(R.id.wv_protocols);
        // The page loads the examUrl given in the server's result.
        assertEquals("http://127.0.0.1/tcm/exam?member=m1", shadowOf(webView).getLastLoadedUrl());

        // Changing the stored result at this point means the later check can pass only if the
        // report asks the server again after the page returns.
        server.table(TCM).get(0).getAsJsonObject().getAsJsonObject("firstResult").addProperty("PhysicalName", "痰湿质");
        // Leaving the page finishes it with RESULT_OK, and that result is fed back to the report
        // as the system would.
        click(web, R.id.navigation_btn);
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        shadowOf(report).receiveResult(page, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        Backend.await(() -> text(report, R.id.tizhi_check_body).equals("痰湿质"));
    }

    @Test
    public void aMemberWithoutAnIdNumberIsSentToCompleteItAndTheArchiveIsSaved() throws Exception {
        // Archive phone row for the test ID number; no other number has a row.
        server.table("/api/Account/GetJKDAPhone").add(JsonParser.parseString(
                "{\"IDNumber\": \"" + ID_NUMBER + "\", \"Phone\": \"13800000001\"}"));
        TiZhiCheckActivity report = open(currentMember(""));
        Backend.await(() -> text(report, R.id.tizhi_check_body).equals("气虚质"));

        // Without an ID number, reassess opens the archive screen with relation set to
        // SimpleActivity.RELATIONINDEX instead of the web page.
        click(report, R.id.tizhi_check_again);
        Intent complete = shadowOf(report).getNextStartedActivity();
        assertEquals(NewlyIncreasedActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals(SimpleActivity.RELATIONINDEX, complete.getIntExtra("relation", -1));

        NewlyIncreasedActivity archive = start(NewlyIncreasedActivity.class, complete);
        assertEquals("张伟", text(archive, R.id.newIy_member_name_et));
        EditText idNumber = archive.findViewById(R.id.newIy_member_idnumber_et);
        idNumber.setText(ID_NUMBER);
        click(archive, R.id.tv_binding);
        // The found phone is shown masked, with its middle four digits hidden.
        Backend.await(() -> text(archive, R.id.et_phone).equals("138****0001"));
        // A number without an archive phone does not keep the phone found for the one before.
        idNumber.setText("110101198501010025");
        click(archive, R.id.tv_binding);
        // Waits for the second lookup; the phone field must then be empty rather than keep the
        // earlier masked number.
        Backend.await(() -> server.received.stream().filter(r -> r.path.equals("/api/Account/GetJKDAPhone")).count() == 2);
        assertEquals("", text(archive, R.id.et_phone));
        idNumber.setText(ID_NUMBER);
        click(archive, R.id.tv_binding);
        Backend.await(() -> text(archive, R.id.et_phone).equals("138****0001"));
        ((EditText) archive.findViewById(R.id.et_verification_code)).setText("246810");
        // Save sends the bind request with the typed code and finishes the archive screen with
        // RESULT_OK.
        click(archive, R.id.save);

        Backend.await(archive::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(archive).getResultCode());
        // The last recorded request is the bind, carrying Action edit and the typed SMS code.
        BackendStandIn.Received bind = server.received.get(server.received.size() - 1);
        assertEquals("/UserMembers/BindIDNumber", bind.path);
        assertEquals("edit", bind.params.get("Action"));
        assertEquals("246810", bind.params.get("SmsCode"));
        // The stored member ends up with the ID number and birthday 1990-03-07, and MainActivity's
        // current member holds the new number too.
        assertEquals(ID_NUMBER, member("m1").get("IDNumber").getAsString());
        assertEquals("1990-03-07", member("m1").get("Birthday").getAsString());
        assertEquals(ID_NUMBER, MainActivity.getmCurrentMember().mIDNumber);
    }

}
