/*
 * Follows the masters branch of the consult tab. The tab opens the master list, the list groups
 * programs under their type, a program opens its info page, and confirming there creates an order
 * and opens payment. The list and purchase data are seeded into BackendStandIn tables before any
 * screen starts. The row helper creates and binds RecyclerView rows straight from the adapter, so
 * any position can be checked without depending on layout.
 */
package com.norvatec.station.onlinediagnose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvatec.station.Backend;
import com.norvatec.station.R;
import com.norvatec.station.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MastersTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row at position, built and bound the way the list does. */
    private static View row(RecyclerView list, int position) {
        // The holder is created under a bare FrameLayout parent. The view type comes from the
        // adapter, so each position gets the layout for its own type.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(list.getContext()), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void theTabsMastersListShowsTheProgramsByTypeAndAProgramIsBoughtThroughAnOrder() throws Exception {
        // One type holding one program. The list shows it as three rows: the type header, the
        // program row and a closing row.
        server.table("/Master/GetAllTypeTEs").add(JsonParser.parseString("{\"TETypeID\":\"k1\",\"TETypeName\":\"颈部调理\","
                + "\"TEs\":[{\"TEID\":\"te1\",\"TEName\":\"肩颈放松\",\"MasterName\":\"王师傅\",\"Price\":19.9,\"ConsumeCount\":12,"
                + "\"MonthCount\":3,\"Intro\":\"推拿二十年\",\"TEIntro\":\"缓解肩颈酸痛\"}]}"));
        // IsBuy false is the state in which confirming below leads to a new order and payment.
        server.table("/Master/IsBuy").add(JsonParser.parseString("{\"TEID\":\"te1\",\"IsBuy\":false}"));

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        OnlineConsultFragment tab = new OnlineConsultFragment();
        // commitNow attaches the fragment synchronously, so its view already exists for the click
        // that follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.getView().findViewById(R.id.online_master).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(OnlineMasterMainListActivity.class.getName(), next.getComponent().getClassName());

        OnlineMasterMainListActivity masters = Robolectric.buildActivity(OnlineMasterMainListActivity.class, next).setup().get();
        RecyclerView list = masters.rvMasterList.getListView();
        // The expected count of 3 is one type header, one program and the no-more row. The count
        // is awaited because the rows arrive in a server reply.
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("颈部调理", ((TextView) row(list, 0)).getText().toString());
        View program = row(list, 1);
        assertEquals("肩颈放松", ((TextView) program.findViewById(R.id.om_item_program)).getText().toString());
        assertEquals(masters.getString(R.string.om_no_more), ((TextView) row(list, 2)).getText().toString());
        // Once rows are present, the no-data image stays hidden.
        assertEquals(View.GONE, masters.ivNodata.getVisibility());

        program.performClick();
        next = shadowOf(masters).getNextStartedActivity();
        assertEquals(OnlineMasterInfoActivity.class.getName(), next.getComponent().getClassName());
        OnlineMasterInfoActivity info = Robolectric.buildActivity(OnlineMasterInfoActivity.class, next).setup().get();
        // The title joins the master's name and the program name with a middle dot.
        assertEquals("王师傅 · 肩颈放松", info.tvName.getText().toString());
        // The price 19.9 is shown with two decimals, as ¥19.90.
        assertEquals("¥19.90", info.tvPrice.getText().toString());

        info.btnConfirm.performClick();
        Backend.await(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent pay = shadowOf(info).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The order is the user's new one, for the program and the organisation.
        JsonObject order = server.table("/Master/GetMyTEOrders").get(0).getAsJsonObject();
        // The test expects row 0 of the orders table to be the order the confirm created. Its
        // OrderNo must be the one handed to the pay screen as order_no.
        assertEquals(order.get("OrderNo").getAsString(), pay.getStringExtra("order_no"));
        assertEquals("te1", order.get("TEID").getAsString());
        // kmsd is the organisation ID the new order is expected to carry.
        assertEquals("kmsd", order.get("OrgID").getAsString());
    }
}
