/*
 * Checks the video consult list and the one-key video booking. The list shows only OPDType 3
 * registrations. bookAVideoConsult seeds a video package, taps the one-key button, confirms the
 * package dialog and returns the intent of the room that opens, for reuse by tests elsewhere. The
 * booking test then checks that the room intent, the stored booking and the refreshed list agree.
 * It also checks that the room shows the seeded waiting count and reports state 1 for its room.
 */
package com.norvatec.station.myservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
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
        // Every test answers the waiting-count request with 2, which the room shows through its
        // waiting_count string.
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
        // Of R1 (type 3) and R2 (type 2), only R1 is a video consult and shows in this list.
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

    /** The member m1's video consult package P1, with two consults left. */
    public static void seedVideoPackage(BackendStandIn server) {
        // Package P1 of member m1 with service type 3, the type the app asks for in its package
        // query, and two consults remaining.
        server.table("/UserPackageConsumes/GetRemainingQuantityWithCategory").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"MemberID\":\"m1\",\"ServiceType\":\"3\",\"UserPackageName\":\"视频问诊套餐\","
                        + "\"UserPackageID\":\"P1\",\"RemainingCount\":2,\"PackageConsumeCount\":1,\"ExpireDate\":\"2030-12-31\"}"));
    }

    /**
     * Books a video consult on package P1 as the one-key button of a VVConsultFragment added to
     * host does, and returns the intent of the room it opens.
     */
    public static Intent bookAVideoConsult(BackendStandIn server, FragmentActivity host) throws Exception {
        // Seeds the package first, because the booking runs against whatever the package query
        // returns.
        seedVideoPackage(server);
        VVConsultFragment fragment = new VVConsultFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.mVvTv.performClick();
        // The package picker is a DialogFragment added under the simple name of VVConsultFragment.
        // It appears only after the package query answers, hence the await.
        String tag = VVConsultFragment.class.getSimpleName();
        Backend.await(() -> host.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // Idling lets the dialog's view be created before its confirm button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag)).getView()
                .findViewById(com.callevex.ui.R.id.meal_selector_confirm).performClick();
        // peek waits without consuming the intent, and getNextStartedActivity then hands it to the
        // caller.
        Backend.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void oneKeyConsultBooksAndWaitsInTheRoomOfTheBooking() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Intent intent = bookAVideoConsult(server, host);

        // Booking logs the user in to the chat SDK as u1.
        assertEquals("u1", TIMManager.getInstance().getLoginUser());
        assertEquals(RoomActivity1_new.class.getName(), intent.getComponent().getClassName());
        ConsultBean consult = (ConsultBean) intent.getSerializableExtra(RoomActivity1_new.EXTRA_AGORA_BEAN);
        // This test seeds no registrations, so row 0 is the booking just stored by the confirm
        // step. Its ChannelID and OrderNO must match the room bean.
        JsonObject booking = server.table("/UserOPDRegisters").get(0).getAsJsonObject();
        assertEquals(booking.get("ChannelID").getAsString(), consult.mRoomID);
        assertEquals(booking.get("OrderNO").getAsString(), consult.mOrderNo);
        assertEquals("P1", booking.get("UserPackageID").getAsString());
        // The list shows the new booking.
        VVConsultFragment fragment = (VVConsultFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ListView list = fragment.listView.getListView();
        // The list is reloaded after booking and now shows that one registration.
        Backend.await(() -> list.getAdapter().getCount() == 1);
        TextView order = list.getAdapter().getView(0, null, list).findViewById(com.norvatec.station.R.id.vv_item_order);
        // The order row uses the vv_order_no format filled with the bean's order number.
        assertEquals(host.getString(com.norvatec.station.R.string.vv_order_no, consult.mOrderNo), order.getText().toString());

        RoomActivity1_new room = Robolectric.buildActivity(RoomActivity1_new.class, intent).setup().get();
        TextView waiting = room.findViewById(R.id.stat_time);
        // The waiting count arrives asynchronously, so the text is awaited until it is not empty.
        Backend.await(() -> waiting.getText().length() > 0);
        assertEquals(room.getString(R.string.waiting_count, "2"), waiting.getText().toString());
        assertTrue(server.received.stream().anyMatch(r -> r.path.equals("/api/Room/SetRoomState")
                && consult.mRoomID.equals(r.params.get("RoomID")) && "1".equals(r.params.get("State"))));
    }
}
