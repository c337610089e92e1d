package io.agora.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.callevex.ui.widget.AlterDialogView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        server.table("/api/Room").add(JsonParser.parseString("{\"RoomID\":\"1001\",\"State\":\"0\",\"Status\":0}"));
        server.table("/api/Room/GetWaitingCount").add(new JsonPrimitive("0"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static TIMMessage notice(String ext, String data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setExt(ext.getBytes(StandardCharsets.UTF_8));
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return message;
    }

    @Test
    public void anIncomingCallOpensTheRoomAndAHangUpClosesIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> "u1".equals(TIMManager.getInstance().getLoginUser()));

        // Doctor 7 calls the user into room 1001; the user goes in.
        TIMManager.getInstance().deliver("doctor7", notice("", "{\"ChannelID\":\"1001\",\"State\":4}"));
        shadowOf(Looper.getMainLooper()).idle();
        AlterDialogView prompt = (AlterDialogView) ShadowDialog.getLatestDialog();
        prompt.findViewById(com.callevex.ui.R.id.alter_dialog_positive).performClick();
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ConsultBean consult = (ConsultBean) intent.getSerializableExtra(RoomActivity1_new.EXTRA_AGORA_BEAN);
        assertEquals("1001", consult.mRoomID);

        // In the room the call rings, with answer and decline.
        RoomActivity1_new room = Robolectric.buildActivity(RoomActivity1_new.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, room.findViewById(R.id.layout_dialog).getVisibility());

        // The doctor hangs up: the room closes.
        TIMManager.getInstance().deliver("doctor7", notice("Room.Hangup", "{\"ChannelID\":\"1001\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(room.isFinishing());
    }
}
