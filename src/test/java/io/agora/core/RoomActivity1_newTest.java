/*
 * Exercises the booked-consult room from the patient side. Each test books a video consult through
 * VVConsultFragmentTest, opens the room from the returned intent, and drives it with chat notices
 * and a second RtcEngine that acts as the doctor in the same channel. answeredCall is the shared
 * path: the doctor joins, the call notice raises the answer panel, the patient answers, and the
 * test waits for the top actions and a SetRoomState request with State 2. Screens opened through
 * open, the doctor's channel and the backend are all released in tearDown. A subscription on the
 * default EventBus collects VideoFinsh events.
 */
package io.agora.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.callevex.ui.widget.AlterDialogView;
import com.callevex.ui.widget.NewMealAlterDialogView;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.norvatec.core.util.CommuconEventApi;
import com.norvatec.imchat.message.Message;
import com.norvatec.imchat.message.TextMessage;
import com.norvatec.imchat.page.ChatActivity;
import com.norvatec.station.Backend;
import com.norvatec.station.myservice.VVConsultFragmentTest;
import com.norvatec.station.pay.PayActivity;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.nio.charset.StandardCharsets;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class RoomActivity1_newTest {
    /**
     * Started per test; its received list is what the request assertions inspect.
     */
    private BackendStandIn server;
    /**
     * Filled by the doctor engine's handler: joined when another user enters its channel, left
     * when one goes offline.
     */
    private final List<String> doctorSide = new ArrayList<>();
    /**
     * VideoFinsh events caught by on while this instance is registered.
     */
    private final List<Object> events = new ArrayList<>();
    /** The screens a test opened, closed after it so that none of them reads the next test's notices. */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Null until answeredCall runs; tearDown leaves the channel through it.
     */
    private RtcEngine doctor;
    /** The channel of the booked room. */
    private String channel;

    @Subscribe
    public void on(CommuconEventApi.VideoFinsh e) {
        events.add(e);
    }

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        server.table("/api/Room/GetWaitingCount").add(new JsonPrimitive("0"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Unregistered first in tearDown, so no event from a later test reaches this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Screens are destroyed in the order they were opened.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        if (doctor != null) {
            doctor.leaveChannel();
        }
        server.stop();
    }

    /** The patient books a video consult and waits in its room (channel). */
    private RoomActivity1_new bookedRoom() throws Exception {
        // A bare FragmentActivity hosts the booking, and the helper returns the intent that opens
        // the room.
        Intent intent = VVConsultFragmentTest.bookAVideoConsult(server, Robolectric.setupActivity(FragmentActivity.class));
        // The room ID of the booked consult is the channel that the doctor's join and every notice
        // must name to reach this room.
        channel = ((ConsultBean) intent.getSerializableExtra(RoomActivity1_new.EXTRA_AGORA_BEAN)).mRoomID;
        return open(RoomActivity1_new.class, intent);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume, so the returned screen is
        // live.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The patient waits in the booked room, the doctor (in the channel) calls and the patient answers. */
    private RoomActivity1_new answeredCall() throws Exception {
        RoomActivity1_new room = bookedRoom();

        doctor = RtcEngine.create(RuntimeEnvironment.getApplication(), "doctor-key", new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                doctorSide.add("joined");
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                doctorSide.add("left");
            }
        });
        // Joins as uid 7 before the call notice, so the doctor is already in the channel when the
        // patient answers.
        doctor.joinChannel("doctor-key", channel, "", 7);
        TIMManager.getInstance().deliver("doctor7", notice("", "{\"ChannelID\":\"" + channel + "\",\"State\":4}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, room.findViewById(R.id.layout_dialog).getVisibility());

        // btn_yes answers the call, and the visible top actions are awaited as the sign that the
        // answer has completed.
        room.findViewById(R.id.btn_yes).performClick();
        Backend.await(() -> room.findViewById(R.id.top_actions_container).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(doctorSide.contains("joined"));
        // Answering sends SetRoomState with State 2; the hang-up test later looks for State 0.
        assertTrue(server.received.stream().anyMatch(r -> r.path.equals("/api/Room/SetRoomState") && "2".equals(r.params.get("State"))));
        return room;
    }

    /**
     * Packs the notice type into ext and its JSON into data, both UTF-8, as one custom element.
     */
    private static TIMMessage notice(String ext, String data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setExt(ext.getBytes(StandardCharsets.UTF_8));
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return message;
    }

    @Test
    public void hangUpLeavesTheCallAndClosesTheRoom() throws Exception {
        RoomActivity1_new room = answeredCall();

        room.findViewById(R.id.action_hung_up).performClick();
        AlterDialogView confirm = (AlterDialogView) ShadowDialog.getLatestDialog();
        // The hang-up asks for confirmation, and its positive button ends the call.
        confirm.findViewById(com.callevex.ui.R.id.alter_dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(room.isFinishing());
        assertTrue(doctorSide.contains("left"));
        // The State 0 request is awaited rather than asserted at once.
        Backend.await(() -> server.received.stream().anyMatch(r -> r.path.equals("/api/Room/SetRoomState")
                && "0".equals(r.params.get("State"))));
    }

    @Test
    public void doctorEndingTheConsultClosesTheRoom() throws Exception {
        RoomActivity1_new room = answeredCall();

        // State 3 from the doctor ends the consult: the room closes and posts one VideoFinsh
        // event, but unlike a hang-up it sends no State 0.
        TIMManager.getInstance().deliver("doctor7", notice("", "{\"ChannelID\":\"" + channel + "\",\"State\":3}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(room.isFinishing());
        assertTrue(doctorSide.contains("left"));
        assertEquals(1, events.size());
        assertFalse(server.received.stream().anyMatch(r -> r.path.equals("/api/Room/SetRoomState")
                && "0".equals(r.params.get("State"))));
    }

    @Test
    public void buyingTheRenewalOnceOpensItsPayment() throws Exception {
        // A RemainingCount of 0 leaves no package use, and the test then clicks the dialog's
        // negative button, the single purchase.
        server.table("/UserPackageConsumes/GetRemainingQuantity").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"ServiceType\":\"3\",\"PackageConsumeCount\":5,\"RemainingCount\":0}"));
        RoomActivity1_new room = bookedRoom();

        // The paid time runs out with no package count left: the user buys the renewal once.
        TIMManager.getInstance().deliver("server", notice("Room.Expire", "{\"ChannelID\":\"" + channel + "\",\"RenewOrderNo\":\"RN2\"}"));
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof NewMealAlterDialogView);
        TextView buyOnce = ShadowDialog.getLatestDialog().findViewById(com.callevex.ui.R.id.alter_dialog_negative);
        assertEquals("单次购买", buyOnce.getText().toString());
        buyOnce.performClick();

        // Buying once starts PayActivity, which is opened from that intent to check that it shows
        // RN2 from the expiry notice.
        Intent pay = shadowOf(room).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        PayActivity payScreen = open(PayActivity.class, pay);
        assertEquals("RN2", ((TextView) payScreen.findViewById(R.id.tv_order_no)).getText().toString());
    }

    @Test
    public void theChatOfABookedRoomIsWithTheDoctorWhoCalled() throws Exception {
        RoomActivity1_new room = answeredCall();
        // A duration change for this channel arrives before the chat is opened.
        TIMManager.getInstance().deliver("server", notice("Room.DurationChanged", "{\"ChannelID\":\"" + channel + "\",\"Duration\":1800}"));
        shadowOf(Looper.getMainLooper()).idle();

        // The chat button starts ChatActivity; a text from doctor7 must then appear in its list,
        // showing that the chat is with the doctor who called.
        room.findViewById(R.id.btn_chat).performClick();
        Intent intent = shadowOf(room).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = open(ChatActivity.class, intent);
        TIMManager.getInstance().deliver("doctor7", new TextMessage("请描述一下症状").getMessage());
        shadowOf(Looper.getMainLooper()).idle();

        ListView messages = chat.findViewById(R.id.chat_list);
        // Exactly one item is listed, the doctor's message, matched by its summary.
        assertEquals(1, messages.getAdapter().getCount());
        assertEquals("请描述一下症状", ((Message) messages.getAdapter().getItem(0)).getSummary());
    }
}
