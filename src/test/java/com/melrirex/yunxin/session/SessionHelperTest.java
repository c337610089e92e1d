/*
 * Checks the technician consult chat end to end. SessionHelper opens a chat with "tech1" as an
 * Intent, and the chat screen is built from that Intent. A custom IM message of type 20 from tech1
 * must then show as one recommendation row. Clicking that row's save button must store the program
 * on the server that Backend.start() returns.
 */
package com.melrirex.yunxin.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.norvatec.station.Backend;
import com.norvatec.station.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SessionHelperTest {
    /**
     * Sent as the ProductTypeID of the recommended program; the test only passes it through and
     * never checks it.
     */
    private static final String CHAIR = "1c67cb69-9b16-455f-8235-c24f625a92e7";
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, and tearDown stops it so the next test starts with empty
        // tables.
        server = Backend.start();
        Backend.login();
        // The technician consult logs the member in to IM before it opens the chat.
        NIMClient.getService(AuthService.class).login(new LoginInfo("m1", "yx-u1"));
        // Runs the work that the IM login posted to the main looper, so the member is logged in
        // before any chat opens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theChatWithTheTechnicianShowsARecommendedProgram() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        SessionHelper.startP2PSession(host, "tech1", SessionHelper.CONSULT_TECHNICIAN);
        // Under Robolectric the chat does not start by itself; the host only records the Intent,
        // which is checked and then used to build the screen, so the Intent's extras reach the
        // chat.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), intent.getComponent().getClassName());
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        assertEquals(chat.getString(R.string.im_technician_title),
                ((TextView) chat.findViewById(R.id.p2p_title)).getText().toString());

        // The JSON names the program "颈肩舒缓", and the row text asserted below must quote that name
        // in brackets.
        NIMClient.deliverCustom("tech1", "{\"type\":20,\"data\":{\"MassageProgramID\":\"p7\","
                + "\"MassageProgramName\":\"颈肩舒缓\",\"ProductTypeID\":\"" + CHAIR + "\",\"Command\":\"7BA0010733\"}}");
        // The delivered message is handled through the main looper, so it must run before the list
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = chat.findViewById(R.id.p2p_list);
        assertEquals(1, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a new row, whose views are then read and
        // clicked.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("为你推荐[颈肩舒缓]程序,点击保存,程序将收藏到按摩程序中!",
                ((TextView) row.findViewById(R.id.Mydoctor)).getText().toString());

        // Saving it sends the program, as the technician sent it, to the user's programs.
        row.findViewById(R.id.saveProgram).performClick();
        // The save goes over HTTP, so the test waits on the server table rather than on the chat.
        Backend.await(() -> server.table("/api/App/MpOrderList").size() == 1);
        JsonObject saved = server.table("/api/App/MpOrderList").get(0).getAsJsonObject();
        // The program id arrives under "MassageProgramID" but is stored as "MassageProgramId"; the
        // Command comes through exactly as sent, and TechnicianId is the account the chat was
        // opened with.
        assertEquals("p7", saved.get("MassageProgramId").getAsString());
        assertEquals("7BA0010733", saved.get("Command").getAsString());
        assertEquals("tech1", saved.get("TechnicianId").getAsString());
    }
}
