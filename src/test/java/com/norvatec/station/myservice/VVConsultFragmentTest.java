package com.norvatec.station.myservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.norvatec.station.Backend;
import com.tencent.TIMManager;

import io.agora.core.ConsultBean;
import io.agora.core.R;
import io.agora.core.RoomActivity1_new;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class VVConsultFragmentTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        server.table("/api/Room").add(JsonParser.parseString("{\"RoomID\":\"1001\",\"State\":\"0\",\"Status\":0}"));
        server.table("/api/Room/GetWaitingCount").add(new JsonPrimitive("2"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheVideoConsultsOfTheUser() throws Exception {
        server.table("/UserOPDRegisters").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"OPDRegisterID\":\"R1\",\"OrderNO\":\"NO1\",\"OPDDate\":\"2024-05-01\",\"OPDType\":3}"));
        server.table("/UserOPDRegisters").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"OPDRegisterID\":\"R2\",\"OrderNO\":\"NO2\",\"OPDDate\":\"2024-05-02\",\"OPDType\":2}"));
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        VVConsultFragment fragment = new VVConsultFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ListView list = fragment.listView.getListView();
        Backend.await(() -> !fragment.listView.isRefreshing());
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2024-05-01", ((TextView) row.findViewById(com.norvatec.station.R.id.vv_item_date)).getText().toString());
    }

    @Test
    public void goTimOneKeyOpensTheRoomOfTheChannel() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);

        // As the member-centre tab does once a package is picked and the consult is booked.
        VVConsultFragment.goTimOneKey(host, "m1", "1001", "NO1001", "R1001");
        Backend.await(() -> shadowOf(host).peekNextStartedActivity() != null);

        assertEquals("u1", TIMManager.getInstance().getLoginUser());
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RoomActivity1_new.class.getName(), intent.getComponent().getClassName());
        ConsultBean consult = (ConsultBean) intent.getSerializableExtra(RoomActivity1_new.EXTRA_AGORA_BEAN);
        assertEquals("1001", consult.mRoomID);

        RoomActivity1_new room = Robolectric.buildActivity(RoomActivity1_new.class, intent).setup().get();
        TextView waiting = room.findViewById(R.id.stat_time);
        Backend.await(() -> waiting.getText().length() > 0);
        assertEquals(room.getString(R.string.waiting_count, "2"), waiting.getText().toString());
        assertTrue(server.received.stream().anyMatch(r -> r.path.equals("/api/Room/SetRoomState")
                && "1001".equals(r.params.get("RoomID")) && "1".equals(r.params.get("State"))));
    }
}
