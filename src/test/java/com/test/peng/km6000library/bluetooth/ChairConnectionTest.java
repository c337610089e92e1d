/*
 * Connects the app's Bluetooth library to a StandInChair and checks the traffic with the chair and
 * the uploads to the BackendStandIn server. Each test gets a freshly reset library and a powered
 * chair from Chair, plus a listener on KMZxDataProcessor that records order replies. Each test
 * then runs scanPickAndConnect: scan, pick the chair in the AlertView picker, start the requested
 * KMBleService, and wait until the chair ID and usage time have arrived. From there the tests
 * check the remembered device, that the stop key is sent only once, and the uploads made when the
 * chair goes away.
 */
package com.test.peng.km6000library.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.norvatec.station.Backend;
import com.test.peng.km6000library.Chair;
import com.test.peng.km6000library.R;
import com.test.peng.km6000library.intelligence.PainfulConversion;
import com.test.peng.km6000library.listener.IDataListener;
import com.test.peng.km6000library.main.PhysicalStateActivity;
import com.test.peng.km6000library.view.alertview.AlertView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.chair.StandInChair;
import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ChairConnectionTest {
    private BackendStandIn server;
    private StandInChair chair;
    private ActivityController<Activity> host;
    /** What the library hands the screen that follows the chair. */
    private final List<String> replies = new CopyOnWriteArrayList<>();

    /**
     * Only order replies are recorded; the data and close callbacks are left empty because no test
     * reads them.
     */
    private final IDataListener screen = new IDataListener() {
        @Override
        public void onRecivedData(String hex) {
        }

        @Override
        public void onCloseListen() {
        }

        @Override
        public void onOrderRespone(String hex) {
            // The copy-on-write list lets await's condition read replies safely even while one is
            // being added.
            replies.add(hex);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        // switchOn resets the library's static state before powering the chair, so no connection
        // or listener is left over from an earlier test.
        chair = Chair.switchOn();
        host = Robolectric.buildActivity(Activity.class).setup();
        // Registered after switchOn, because that reset clears the processor's data listener.
        KMZxDataProcessor.getInstance().setDataListener(screen);
    }

    @After
    public void tearDown() {
        // The chair is switched off first; in the disconnect test it is already off by this point.
        chair.powerOff();
        host.destroy();
        server.stop();
    }

    private BackendStandIn.Received sent(String path) {
        // Returns the first request to path, and throws NoSuchElementException if there is none.
        // Callers therefore await uploads that may arrive late before calling it.
        return server.received.stream().filter(r -> r.path.equals(path)).findFirst().get();
    }

    /** Bluetooth is off: the manager turns it on, scans, and the chair is picked and connected. */
    private void scanPickAndConnect() throws Exception {
        KMBleManager manager = KMBleManager.getInstance();
        manager.initBleManagerSetting(host.get());
        manager.scanDevice();
        AlertView picker = Chair.picker();
        // The picker lists exactly one newline-terminated name, the chair's own.
        assertEquals(Chair.NAME + "\n", Chair.rows(picker));
        Chair.pick(picker, Chair.NAME);
        // The pick asks for KMBleService, which Robolectric only records, so it is started here by
        // hand.
        Chair.startRequestedService();
        // Connection counts as done once the chair's ID is stored and a usage time above zero has
        // arrived.
        Chair.await(() -> Chair.ID.equals(KMBleConstant.CHAIRID) && KMBleConstant.user_UseMassageTime > 0);
    }

    @Test
    public void theScanFindsTheChairAndPickingItConnectsItRemembersItsIdAndItsUsageTimeArrives() throws Exception {
        // Another device nearby, which the scan leaves out of the picker.
        new StandInChair("Mi Smart Band 4", "00:11:22:33:44:66", "0000000000000000", 0, 0).powerOn();

        scanPickAndConnect();

        assertTrue(chair.isConnected());
        assertEquals(KMBleManager.CONNECTED, manager().getConnState());
        // The chair counts each order it receives; at least one of these is expected once
        // connected.
        assertTrue(chair.count("7BA60021") >= 1);
        // The connected chair is remembered once, with its ID and name.
        List<KMBtDevice> mine = PainfulConversion.getDevicesList(host.get());
        assertEquals(1, mine.size());
        assertEquals(Chair.ID, mine.get(0).getId());
        assertEquals(Chair.NAME, mine.get(0).getName());
        // The SetIsVVIP upload can come after the connection settles, so it is awaited before it
        // is read.
        Backend.await(() -> server.received.stream().anyMatch(r -> r.path.equals("/api/App/SetIsVVIP")));
        assertEquals(Chair.NAME, sent("/api/App/SetIsVVIP").params.get("Name"));
        assertEquals(Chair.USED_HOURS, KMBleConstant.user_UseMassageTime);
        assertEquals(Chair.USED_MINUTES, KMBleConstant.use_MinuteTime);
    }

    @Test
    public void theStopKeyOfTheMassageScreenIsEchoedByTheChairAndNotSentAgain() throws Exception {
        scanPickAndConnect();
        PhysicalStateActivity massage = Robolectric.buildActivity(PhysicalStateActivity.class).setup().get();

        TextView state = (TextView) massage.findViewById(R.id.km_physical_state);

        massage.findViewById(R.id.km_physical_stop).performClick();
        // Waits for the state text to show the stopped string, then lets one more second pass so
        // that any repeated send would reach the chair.
        Chair.await(() -> massage.getString(R.string.km_physical_stopped).equals(state.getText().toString()));
        Chair.pass(1000);

        // Despite the extra second, the chair has counted exactly one stop order.
        assertEquals(1, chair.count(KMBleConstant.STOP_URGENT));
    }

    @Test
    public void whenTheChairGoesTheOperationLogAndTheUsageTimeAreUploaded() throws Exception {
        scanPickAndConnect();
        // Sends an order and waits for its reply, so the operation log has states to carry.
        KMZxDataProcessor.getInstance().writeData(KMBleConstant.HOTOPEN, true);
        Chair.await(() -> replies.contains("7BB0015B87"));

        // Switching the chair off triggers the disconnect handling that uploads the used time and
        // the operation log.
        chair.powerOff();
        Backend.await(() -> server.received.stream().anyMatch(r -> r.path.equals("/api/App/AddMpUsedTime")));

        assertEquals(manager().getConnState(), KMBleManager.DISCONNECTED);
        assertFalse(KMBleConstant.isConnection);
        assertEquals(host.get().getString(R.string.device_disconn), ShadowToast.getTextOfLatestToast());
        BackendStandIn.Received used = sent("/api/App/AddMpUsedTime");
        assertEquals(Chair.ID, used.params.get("ProductNo"));
        // UsedTime carries the hours figure, 12, read from the chair on connect.
        assertEquals(String.valueOf(Chair.USED_HOURS), used.params.get("UsedTime"));
        Backend.await(() -> server.received.stream().anyMatch(r -> r.path.equals("/api/App/AddMpOperationalLog")));
        BackendStandIn.Received log = sent("/api/App/AddMpOperationalLog");
        assertEquals(Chair.ID, log.params.get("ProductNo"));
        assertEquals("u1", log.params.get("UserId"));
        assertEquals("操作日志", log.params.get("OperationalLog"));
        // The log carries the connection start time the library stored when it connected.
        assertEquals(KMBleConstant.ConnectionBeingTime, log.params.get("BluetoothConnectTime"));
        // StatesArr must hold both exchanged replies; the first assert uses the whole array as its
        // message, so a failure shows it in full.
        assertTrue(log.params.get("StatesArr"), log.params.get("StatesArr").contains("7BA0015B77"));
        assertTrue(log.params.get("StatesArr").contains("7BB0015B87"));
    }

    private static KMBleManager manager() {
        return KMBleManager.getInstance();
    }
}
