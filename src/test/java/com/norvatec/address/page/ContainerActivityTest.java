/*
 * Checks the address list in select mode. Extra TAG_FRAGMENT 1 with TAG_SELECT true makes
 * ContainerActivity list the account's consignees. Clicking a row must post that Consignee on
 * EventBus and close the screen. The test registers itself on EventBus so it collects each posted
 * Consignee in chosen.
 */
package com.norvatec.address.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.norvatec.core.net.bean.Consignee;
import com.norvatec.station.Backend;
import com.norvatec.station.R;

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

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {
    private BackendStandIn server;
    private final List<Consignee> chosen = new ArrayList<>();

    @Subscribe
    public void on(Consignee consignee) {
        chosen.add(consignee);
    }

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void listsTheAccountsAddressesAndChoosesOneInSelectMode() throws Exception {
        // The row is seeded before the activity is built, so the screen's first load returns
        // exactly this one address.
        server.table("/api/App/GetConsigneeList").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"Id\":\"c1\",\"Name\":\"张伟\",\"Address\":\"北京市朝阳区建国路1号\",\"Tel\":\"13800000001\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("TAG_FRAGMENT", 1).putExtra("TAG_SELECT", true);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.address_list);
        // The list is filled from an HTTP reply, so the adapter count is awaited before any row is
        // read.
        Backend.await(() -> list.getAdapter().getCount() == 1);
        // Lays out the adapter's rows as child views; without this getChildAt(0) would have no
        // view to read.
        shadowOf(list).populateItems();
        assertEquals("北京市朝阳区建国路1号", ((TextView) list.getChildAt(0).findViewById(R.id.address_detail)).getText().toString());

        shadowOf(list).performItemClick(0);
        assertEquals("c1", chosen.get(0).mId);
        // Choosing an address both posts the Consignee and finishes the screen, so a missing post
        // or a missing finish fails the test.
        assertTrue(activity.isFinishing());
    }
}
