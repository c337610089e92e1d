/*
 * Drives the incoming-call flow under Robolectric. setUp starts the backend, logs in, seeds room
 * 1001 and the waiting count, and grants camera and microphone before any screen opens.
 * enterTheCall boots MainActivity, waits for the chat login, delivers a call notice and accepts
 * the prompt that follows, then returns the captured room intent. Each test opens the room from
 * that intent and feeds it more notices. One checks that a hang-up finishes the screen, and the
 * other that a package deduction posts ConfirmOrder with the order number from the expiry notice.
 */
package io.agora.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.callevex.ui.widget.AlterDialogView;
import com.callevex.ui.widget.NewMealAlterDialogView;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.norvatec.station.Backend;
import com.norvatec.station.MainActivity;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    /**
     * Started fresh in every setUp and stopped in tearDown, so its tables and received requests do
     * not carry over to the next test.
     */
    private BackendStandIn server;
    /**
     * Set only by the renewal test, which keeps the controller so tearDown can pause, stop and
     * destroy that room; otherwise it stays null.
     */
    private ActivityController<RoomActivity1_new> renewRoom;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        // Seeds room 1001 so it matches the ChannelID that every notice in this file carries.
        server.table("/api/Room").add(JsonParser.parseString("{\"RoomID\":\"1001\",\"MediaChannelKey\":\"key-1001\",\"State\":\"0\",\"Status\":0}"));
        server.table("/api/Room/GetWaitingCount").add(new JsonPrimitive("0"));
        // Grants camera and microphone before any screen starts, so a permission check in the room
        // finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Every media source reports a 1000 ms duration, so a MediaPlayer prepared by the screens
        // does not fail on unknown media under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        // The incoming-call test builds its room without keeping the controller, so only the
        // renewal room is torn down here.
        if (renewRoom != null) {
            renewRoom.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Wraps the notice type (ext, empty for the call notice, Room.Hangup or Room.Expire otherwise)
     * and its JSON body (data) as UTF-8 in one custom element.
     */
    private static TIMMessage notice(String ext, String data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setExt(ext.getBytes(StandardCharsets.UTF_8));
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return message;
    }

    /** Doctor 7 calls the user into room 1001; the user goes in: the intent of the room. */
    private static Intent enterTheCall() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The notice below is sent only once the chat login as u1 has finished.
        Backend.await(() -> "u1".equals(TIMManager.getInstance().getLoginUser()));

        TIMManager.getInstance().deliver("doctor7", notice("", "{\"ChannelID\":\"1001\",\"State\":4}"));
        // Runs the queued main-looper work so the prompt dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlterDialogView prompt = (AlterDialogView) ShadowDialog.getLatestDialog();
        // Accepting the prompt starts the room; await polls until MainActivity has recorded that
        // start, and then the intent is taken off the started-activity queue.
        prompt.findViewById(com.callevex.ui.R.id.alter_dialog_positive).performClick();
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void anIncomingCallOpensTheRoomAndAHangUpClosesIt() throws Exception {
        Intent intent = enterTheCall();
        ConsultBean consult = (ConsultBean) intent.getSerializableExtra(RoomActivity1_new.EXTRA_AGORA_BEAN);
        // The serialized consult bean carries the room ID that the call notice named.
        assertEquals("1001", consult.mRoomID);

        // In the room the call rings, with answer and decline.
        RoomActivity1_new room = Robolectric.buildActivity(RoomActivity1_new.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A visible layout_dialog is the answer and decline panel.
        assertEquals(View.VISIBLE, room.findViewById(R.id.layout_dialog).getVisibility());

        // The doctor hangs up: the room closes.
        TIMManager.getInstance().deliver("doctor7", notice("Room.Hangup", "{\"ChannelID\":\"1001\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(room.isFinishing());
    }

    @Test
    public void renewingInTheCalledRoomDeductsOneOfTheUsersPackageCounts() throws Exception {
        // Two of five package uses remain, the case in which this test expects the renewal dialog
        // to offer a deduction.
        server.table("/UserPackageConsumes/GetRemainingQuantity").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"ServiceType\":\"3\",\"PackageConsumeCount\":5,\"RemainingCount\":2}"));
        // ConfirmOrder answers with the same order number, RN1, that the expiry notice names.
        server.table("/api/Order/ConfirmOrder").add(JsonParser.parseString("{\"OrderNo\":\"RN1\",\"OrderState\":1}"));
        renewRoom = Robolectric.buildActivity(RoomActivity1_new.class, enterTheCall()).setup();

        // The paid time runs out; the server's notice names the renewal order.
        TIMManager.getInstance().deliver("server", notice("Room.Expire", "{\"ChannelID\":\"1001\",\"RenewOrderNo\":\"RN1\"}"));
        // The renewal dialog is awaited rather than read at once.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof NewMealAlterDialogView);
        TextView deduct = ShadowDialog.getLatestDialog().findViewById(com.callevex.ui.R.id.alter_dialog_positive);
        assertEquals("扣一次", deduct.getText().toString());
        deduct.performClick();

        // The toast is the only sign of success; after it, the first ConfirmOrder request is read
        // back from the server.
        Backend.await(() -> ShadowToast.showedToast("续费成功"));
        BackendStandIn.Received confirm = server.received.stream()
                .filter(r -> r.path.equals("/api/Order/ConfirmOrder")).findFirst().get();
        assertEquals("RN1", confirm.params.get("OrderNo"));
        // Privilege 3 matches the ServiceType of the seeded package record.
        assertEquals("3", confirm.params.get("Privilege"));
    }
}
