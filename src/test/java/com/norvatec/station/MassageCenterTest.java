/*
 * Tests the intelligence-massage tab with a chair switched on through Chair and a backend logged
 * in as the seed account. setUp grants the Bluetooth and location permissions, switches the chair
 * on, opens the main screen and selects the massage tab, which also shows the usage notice.
 * addChair is the shared path through the my-equipment screen: it scans, picks the only listed
 * chair, connects, and waits until both the chair's ID and its usage time have arrived. Every
 * activity opened goes through open(), so tearDown can destroy each one before it resets the
 * Bluetooth manager, powers off the chair and stops the server.
 */
package com.norvatec.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsania.main.R;
import com.norvatec.station.MassageCenter.UserPromptingActivity;
import com.norvatec.station.onlinediagnose.OnlineMasterMainListActivity;
import com.norvatec.station.personalcenter.MyEquipementActivity;
import com.norvatec.station.views.dialog.PromptingDialog;
import com.test.peng.km6000library.Chair;
import com.test.peng.km6000library.bluetooth.KMBleConstant;
import com.test.peng.km6000library.bluetooth.KMBleManager;
import com.test.peng.km6000library.bluetooth.KMBtDevice;
import com.test.peng.km6000library.intelligence.PainfulConversion;
import com.test.peng.km6000library.view.alertview.AlertView;

import java.util.ArrayList;
import java.util.List;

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

import standin.chair.StandInChair;
import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MassageCenterTest {
    /**
     * Compared with the ID the app stores after connecting, the saved device, the screen labels
     * and the ProductNo sent with a fault report.
     */
    private static final String CHAIR_ID = Chair.ID;

    private BackendStandIn server;
    private StandInChair chair;
    /**
     * Opened in setUp with the massage tab selected; the tests read its labels and click its rows.
     */
    private MainActivity main;
    /** The screens opened, destroyed after each test so that none stays on the event bus. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any screen opens, so the scan and connect in addChair run with these
        // permissions held.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Switched on before the main screen is created and powered off only after all screens are
        // destroyed.
        chair = Chair.switchOn();
        main = open(Robolectric.buildActivity(MainActivity.class)).get();
        // Selecting this tab is what shows the usage notice checked in the last test.
        main.findViewById(R.id.radioGroup_complete).findViewById(R.id.intelligence_massage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            // Screens are destroyed first, then the Bluetooth manager is reset and the chair
            // powered off; the idle afterwards runs work posted by these steps before the server
            // stops.
            screen.pause().stop().destroy();
        }
        KMBleManager.getInstance().cleanSource();
        chair.powerOff();
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private <T extends Activity> ActivityController<T> open(ActivityController<T> screen) {
        // Recorded before setup, so tearDown reaches the screen even if its setup fails.
        screens.add(screen);
        return screen.setup();
    }

    /** From the tab's my-equipment row: the add row scans, the picker connects, the chair is saved. */
    private ActivityController<MyEquipementActivity> addChair() throws Exception {
        main.findViewById(R.id.massage_tv_my_equipment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyEquipementActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MyEquipementActivity> screen = open(Robolectric.buildActivity(MyEquipementActivity.class, next));
        // Nothing has been saved yet, so the empty-state layout is shown.
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.myequipement_nodata_RL).getVisibility());

        // The add row starts a scan whose results appear in a picker.
        screen.get().findViewById(R.id.add_equipement_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertView picker = Chair.picker();
        // The picker is expected to list only the chair's name.
        assertEquals(Chair.NAME + "\n", Chair.rows(picker));
        Chair.pick(picker, Chair.NAME);
        Chair.startRequestedService();
        // The tab's own label is watched, because the usage time reaches the main screen rather
        // than the equipment screen.
        TextView myEquipment = main.findViewById(R.id.massage_tv_my_equipment);
        // The chair's id and usage replies come in either order.
        Chair.await(() -> myEquipment.getText().toString().contains("12时30分") && CHAIR_ID.equals(KMBleConstant.CHAIRID));
        return screen;
    }

    @Test
    public void myEquipmentFindsPicksAndConnectsTheChairAndRemembersItWithItsUsageTime() throws Exception {
        ActivityController<MyEquipementActivity> controller = addChair();
        MyEquipementActivity screen = controller.get();

        assertTrue(chair.isConnected());
        List<KMBtDevice> saved = PainfulConversion.getDevicesList(RuntimeEnvironment.getApplication());
        assertEquals(1, saved.size());
        assertEquals(CHAIR_ID, saved.get(0).getId());
        assertEquals(Chair.ADDRESS, saved.get(0).getBluetoothDevice().getAddress());
        // The usage time is appended in full-width parentheses; it disappears from this label once
        // the chair disconnects.
        assertEquals("我的设备（使用时长：12时30分）",
                ((TextView) main.findViewById(R.id.massage_tv_my_equipment)).getText().toString());
        assertEquals("按摩椅已连接（ID：" + CHAIR_ID + "）",
                ((TextView) main.findViewById(R.id.massage_tv_chair_state)).getText().toString());

        ListView list = screen.findViewById(R.id.equipement_Listview);
        // The saved-device list fills asynchronously, so the row count is awaited before building
        // rows.
        Backend.await(() -> list.getAdapter().getCount() == 1);
        shadowOf(list).populateItems();
        View row = list.getChildAt(0);
        assertEquals("型号：" + Chair.NAME, ((TextView) row.findViewById(R.id.item_equipement_type)).getText().toString());
        // Unlike the model line, the ID line has a space after the full-width colon.
        assertEquals("ID： " + CHAIR_ID, ((TextView) row.findViewById(R.id.item_equipement_id)).getText().toString());
        assertEquals("使用时长：12时30分",
                ((TextView) row.findViewById(R.id.item_equipement_user_usetime)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.myequipement_nodata_RL).getVisibility());

        // Power is cut from the chair's side, and the test waits for the app's connection flag to
        // drop.
        chair.powerOff();
        Chair.await(() -> !KMBleConstant.isConnection);
        // Pausing and resuming makes the screen refresh its list, after which the row hides the
        // usage time.
        controller.pause().resume();
        shadowOf(list).populateItems();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.item_equipement_user_usetime).getVisibility());
        assertEquals("我的设备", ((TextView) main.findViewById(R.id.massage_tv_my_equipment)).getText().toString());
        assertEquals("按摩椅未连接", ((TextView) main.findViewById(R.id.massage_tv_chair_state)).getText().toString());
    }

    @Test
    public void aFaultFrameOpensTheFaultDialogWhoseFormReachesTheServer() throws Exception {
        addChair();

        // The test expects this report to appear as E01,E10, both in the dialog and in the
        // ErrorCode sent to the server.
        chair.reportFault(513);
        // Waits for a showing android.app.AlertDialog, since the usage notice from setUp can be
        // the latest dialog until the fault dialog appears.
        Chair.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog fault = ShadowDialog.getLatestDialog();
        assertEquals("您的设备出现故障：E01,E10", ((TextView) fault.findViewById(R.id.tv_fault_num)).getText().toString());
        // The detail area stays hidden until this button is clicked.
        fault.findViewById(R.id.btn_detail).performClick();
        assertEquals(View.VISIBLE, fault.findViewById(R.id.ly_detail_fault).getVisibility());
        ((EditText) fault.findViewById(R.id.et_fault_detail)).setText("靠背不动");

        ((EditText) fault.findViewById(R.id.et_fault_contact)).setText("1380000");
        // A seven-digit contact is rejected with a toast and nothing is sent; the dialog stays
        // open.
        fault.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写正确的联系方式", ShadowToast.getTextOfLatestToast());

        ((EditText) fault.findViewById(R.id.et_fault_contact)).setText("13800000001");
        fault.findViewById(R.id.btn_submit).performClick();
        // The dialog is dismissed only after the server accepts the report.
        Backend.await(() -> !fault.isShowing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        BackendStandIn.Received sent = server.received.stream()
                .filter(r -> r.path.equals("/api/App/AddMpErrorLog")).findFirst().get();
        assertEquals(CHAIR_ID, sent.params.get("ProductNo"));
        assertEquals("E01,E10", sent.params.get("ErrorCode"));
        assertEquals("靠背不动", sent.params.get("Msg"));
        assertEquals("13800000001", sent.params.get("Phone"));
        // Exactly one stored report shows the rejected submit never reached the server.
        assertEquals(1, server.table("/api/App/AddMpErrorLog").size());
    }

    @Test
    public void theTabShowsTheUsageNoticeOnceAndItsRowsOpenTheirScreens() throws Exception {
        // The notice shown when setUp selected the tab is still the latest dialog.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof PromptingDialog);
        assertTrue(notice.isShowing());
        // This button is expected to start the usage-notes screen.
        notice.findViewById(R.id.konwButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserPromptingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Built without the started intent; its title is expected to read 使用须知.
        UserPromptingActivity page = open(Robolectric.buildActivity(UserPromptingActivity.class)).get();
        assertEquals("使用须知", ((TextView) page.findViewById(R.id.tv_center)).getText().toString());

        // The other button closes the notice.
        notice.findViewById(R.id.dottipsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
        MainActivity again = open(Robolectric.buildActivity(MainActivity.class)).get();
        again.findViewById(R.id.radioGroup_complete).findViewById(R.id.intelligence_massage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shown-dialogs list keeps every dialog shown during the test, so a count of 1 means
        // selecting the tab on a second main screen did not show the notice again.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PromptingDialog).count());

        // The teacher row is expected to open the online master list.
        main.findViewById(R.id.teacher).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OnlineMasterMainListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
