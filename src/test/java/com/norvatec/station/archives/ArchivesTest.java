/*
 * Walks three archive flows. The first completes the account holder's archive when their member
 * row has no ID number. The second lists the members and binds an ID card through the row menu's
 * dialog. The third opens a member's archive read-only and then makes it editable. Each test seeds
 * or edits rows in the BackendStandIn server's tables, drives the screens with clicks and waits
 * with Backend.await for asynchronous results. It checks both the views and the server rows those
 * requests changed. tearDown pauses, stops and destroys the MainActivity controller when home()
 * created one, then stops the server.
 */
package com.norvatec.station.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvatec.station.Backend;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.main.HealthManageFragment;
import com.norvatec.station.myhealth.ReportListActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ArchivesTest {
    /**
     * ID numbers entered on screen and then expected back in the server's member rows.
     */
    private static final String ID_HOLDER = "110101199003070011";
    private static final String ID_SPOUSE = "110101199205120021";

    private BackendStandIn server;
    /**
     * Set only by home(); it stays null in tests that never open the main screen, which is why
     * tearDown checks it.
     */
    private ActivityController<MainActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Opens the main screen, takes the view of the attached HealthManageFragment, and waits until
     * its header shows the account holder's name. This ensures the member data has loaded before
     * any entry is clicked.
     */
    private View home() throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        View home = screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HealthManageFragment).findFirst().get().getView();
        TextView name = home.findViewById(R.id.tv_name);
        Backend.await(() -> name.getText().toString().equals("张伟"));
        return home;
    }

    /**
     * Clicks an entry, drains the main looper so posted work runs, and returns the next activity
     * MainActivity started, or null if none.
     */
    private Intent click(View home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen.get()).getNextStartedActivity();
    }

    /**
     * Returns the first recorded request on path; get() throws when there is none, which fails the
     * test.
     */
    private BackendStandIn.Received sent(String path) {
        return server.received.stream().filter(r -> r.path.equals(path)).findFirst().get();
    }

    /**
     * Scans the server's /UserMembers table by MemberID and returns the row object itself, so
     * editing it changes what the server serves; an unknown id fails with AssertionError.
     */
    private JsonObject member(String id) {
        for (com.google.gson.JsonElement e : server.table("/UserMembers")) {
            if (e.getAsJsonObject().get("MemberID").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void set(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        Backend.await(condition);
    }

    @Test
    public void aMemberWithoutAnIdNumberCompletesTheArchiveWithTheSmsCode() throws Exception {
        // Blanking m1's IDNumber before the main screen loads makes the tv2 entry open
        // ArchivesActivity; the end of this test shows the same entry opening the report list once
        // the ID is bound.
        member("m1").addProperty("IDNumber", "");
        View home = home();
        Intent archive = click(home, R.id.tv2);
        assertEquals(ArchivesActivity.class.getName(), archive.getComponent().getClassName());

        ArchivesActivity page = Robolectric.buildActivity(ArchivesActivity.class, archive).setup().get();
        assertEquals("完善档案", text(page, R.id.tv_center));
        assertEquals("张伟", text(page, R.id.et_archives_name));
        assertEquals("本人", text(page, R.id.tv_archives_relation));
        assertEquals("13800000001", text(page, R.id.et_archives_mobile));
        // The nation picker is used only after the nation list has been stored under the Archives
        // preferences, so the test waits for that key first.
        await(() -> RuntimeEnvironment.getApplication().getSharedPreferences("Archives", 0).contains("nation"));
        page.findViewById(R.id.tv_archives_nation).performClick();
        ListView nations = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks list position 1. After saving, m1's row is expected to hold Nation "02".
        nations.performItemClick(null, 1, 1);
        assertEquals("蒙古族", text(page, R.id.tv_archives_nation));

        set(page, R.id.et_archives_id_number, ID_HOLDER);
        page.findViewById(R.id.identifyBt).performClick();
        await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send, the code button is disabled, and the recorded request carries
        // the member's mobile number and type 6.
        assertFalse(page.findViewById(R.id.identifyBt).isEnabled());
        BackendStandIn.Received sms = sent("/api/Account/SendSmsCode");
        assertEquals("13800000001", sms.params.get("Phone"));
        assertEquals("6", sms.params.get("Type"));

        set(page, R.id.et_archives_code, "246810");
        page.findViewById(R.id.btn_archives_save).performClick();
        // Saving calls /UserMembers/BindIDNumber with the entered SMS code. The page finishing
        // marks the end of that round trip, after which m1's row holds the ID, nation and
        // birthday.
        await(page::isFinishing);
        BackendStandIn.Received bind = sent("/UserMembers/BindIDNumber");
        assertEquals("246810", bind.params.get("SmsCode"));
        assertEquals(ID_HOLDER, member("m1").get("IDNumber").getAsString());
        assertEquals("02", member("m1").get("Nation").getAsString());
        assertEquals("1990-03-07", member("m1").get("Birthday").getAsString());

        // The completed member passes the gate now.
        assertEquals(ID_HOLDER, MainActivity.getmCurrentMember().mIDNumber);
        // Now that the current member has an ID number, the same tv2 entry opens
        // ReportListActivity.
        Intent report = click(home, R.id.tv2);
        assertEquals(ReportListActivity.class.getName(), report.getComponent().getClassName());
    }

    @Test
    public void theArchiveListShowsTheMembersAndBindsAnIdCardThroughTheHealthArchive() throws Exception {
        // Seeds the health-archive phone lookup so that ID_SPOUSE entered in the bind dialog
        // resolves to a phone number.
        server.table("/api/Account/GetJKDAPhone").add(JsonParser.parseString(
                "{\"IDNumber\":\"" + ID_SPOUSE + "\",\"Phone\":\"13800000002\"}"));
        Intent next = click(home(), R.id.tv0);
        assertEquals(ArchivesListActivity.class.getName(), next.getComponent().getClassName());
        ArchivesListActivity list = Robolectric.buildActivity(ArchivesListActivity.class, next).setup().get();
        ListView rows = list.findViewById(R.id.archives_listview);
        // The list fills asynchronously, so the test waits for both member rows.
        await(() -> rows.getAdapter().getCount() == 2);
        // Robolectric does not lay out ListView children by itself; populateItems creates them so
        // getChildAt returns rows.
        shadowOf(rows).populateItems();
        assertEquals("张伟(本人)", ((TextView) rows.getChildAt(0).findViewById(R.id.nameTv)).getText().toString());
        // Only the account holder's row shows the default marker.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.defaultTv).getVisibility());
        assertEquals("李娜(配偶)", ((TextView) rows.getChildAt(1).findViewById(R.id.nameTv)).getText().toString());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.defaultTv).getVisibility());

        // Swiping 李娜's row offers 编辑 and 绑定身份证; the second opens the binding dialog.
        ViewGroup menu = (ViewGroup) ((ViewGroup) rows.getChildAt(1)).getChildAt(0);
        assertEquals("绑定身份证", ((TextView) menu.getChildAt(1)).getText().toString());
        menu.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("李娜", ((TextView) dialog.findViewById(R.id.et_idName)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et)).setText(ID_SPOUSE);
        // The ID-number button looks up the phone for the entered ID, and the dialog shows it
        // masked with the first three and last four digits kept: 13800000002 shows as 138****0002.
        dialog.findViewById(R.id.dialog_bing_id_idNum_tv).performClick();
        TextView phone = dialog.findViewById(R.id.et_phone);
        await(() -> phone.getText().toString().equals("138****0002"));
        dialog.findViewById(R.id.dialog_bing_id_SMSVerifyCode_tv).performClick();
        await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) dialog.findViewById(R.id.dialog_bing_id_SMSVerifyCode_et)).setText("135790");
        // Binding is asynchronous, so the test waits for m2's row to gain the ID, with the
        // looked-up phone as its Mobile.
        dialog.findViewById(R.id.btn_go).performClick();

        await(() -> ID_SPOUSE.equals(member("m2").get("IDNumber").getAsString()));
        assertEquals("13800000002", member("m2").get("Mobile").getAsString());
        // The list refreshes later, so the test repopulates inside the wait until row 1's timeTv
        // shows the bound ID. By then the dialog has been dismissed.
        await(() -> {
            shadowOf(rows).populateItems();
            return ID_SPOUSE.equals(((TextView) rows.getChildAt(1).findViewById(R.id.timeTv)).getText().toString());
        });
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRowOpensItsArchiveToViewAndEditMakesItEditable() throws Exception {
        // The list is built directly, without an intent. Clicking row 1, the spouse, opens
        // ArchivesActivity in view mode with a disabled name field and no save button.
        ArchivesListActivity list = Robolectric.buildActivity(ArchivesListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.archives_listview);
        await(() -> rows.getAdapter().getCount() == 2);
        shadowOf(rows).performItemClick(1);
        Intent next = shadowOf(list).getNextStartedActivity();
        ArchivesActivity page = Robolectric.buildActivity(ArchivesActivity.class, next).setup().get();
        assertEquals("成员档案", text(page, R.id.tv_center));
        assertEquals("李娜", text(page, R.id.et_archives_name));
        assertEquals("配偶", text(page, R.id.tv_archives_relation));
        assertEquals("女", text(page, R.id.tv_archives_gender));
        assertFalse(page.findViewById(R.id.et_archives_name).isEnabled());
        assertEquals(View.GONE, page.findViewById(R.id.btn_archives_save).getVisibility());

        // tv_right toggles edit mode, enabling the fields and showing save.
        page.findViewById(R.id.tv_right).performClick();
        assertTrue(page.findViewById(R.id.et_archives_name).isEnabled());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_archives_save).getVisibility());
    }
}
