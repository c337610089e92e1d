/*
 * Covers the technician consult, which uses a home-health package. setUp seeds the technician
 * allotted to the user, answers that no technician consult is under way and leaves the package
 * table empty. It then starts MainActivity and waits until the member label shows the logged-in
 * member. Without a package the consult only shows a toast. With one, choosing it in the package
 * dialog deducts a use, opens the chat with the technician and records the IM. A third test checks
 * how a package row is labelled.
 */
package com.norvatec.station.onlinediagnose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.callevex.ui.widget.MealSelectorDialog;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.melrirex.yunxin.session.P2PMessageActivity;
import com.norvatec.core.util.EventApi;
import com.norvatec.station.Backend;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class TechnicianConsultTest {
    /**
     * The package lookup. Each test decides whether this table holds a row.
     */
    private static final String PACKAGES = "/UserPackageConsumes/GetRemainingQuantityWithCategory";
    /**
     * The deduction request. It is only expected after a package is chosen.
     */
    private static final String CONSUME = "/UserPackageConsumes/AddUserPackageConsume";

    private BackendStandIn server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        server.table("/api/App/GetAllotTechnician").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"DoctorId\":\"t1\",\"DoctorName\":\"李技师\"}"));
        // HasTEConsult answers with a bare JSON false rather than an object.
        server.table("/UserPackageConsumes/HasTEConsult").add(new JsonPrimitive(false));
        // The table is touched but given no rows, so a test that adds none sees no package.
        server.table(PACKAGES);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView member = main.findViewById(R.id.iv_current_member);
        // Waiting for the member's name means the member is loaded before any test acts. The
        // package request must carry MemberID m1.
        Backend.await(() -> member.getText().toString().equals("张伟"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void withoutAPackageTheHomeTabsConsultShowsTheNoPackageMessage() throws Exception {
        // As the home tab asks for it.
        EventBus.getDefault().post(new EventApi.EventEnterTechnician());
        // The awaited toast is the message that the feature needs the family health management
        // package.
        Backend.await(() -> "该功能需要使用家庭健康管理套餐".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(server.received.stream().anyMatch(r -> r.path.equals(PACKAGES)
                && "m1".equals(r.params.get("MemberID")) && "17".equals(r.params.get("ServiceType"))));
        // Without a package, no deduction is sent and no screen is started.
        assertTrue(server.received.stream().noneMatch(r -> r.path.equals(CONSUME)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withASeededPackageTheConsultDeductsOneUseAndOpensTheChat() throws Exception {
        server.table(PACKAGES).add(JsonParser.parseString("{\"UserID\":\"u1\",\"MemberID\":\"m1\",\"ServiceType\":\"17\","
                + "\"OrgID\":\"kmsd\",\"UserPackageName\":\"家庭健康管理套餐\",\"UserPackageID\":\"PK1\","
                + "\"RemainingCount\":3,\"PackageConsumeCount\":1,\"ExpireDate\":\"2030-12-31 00:00:00\"}"));
        OnlineConsultFragment tab = (OnlineConsultFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OnlineConsultFragment).findFirst().get();

        tab.getView().findViewById(R.id.online_massgent).performClick();
        // Idling runs the click's work, so the package request is sent.
        shadowOf(Looper.getMainLooper()).idle();
        // The package dialog is added under the fragment's simple class name as its tag.
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag(OnlineConsultFragment.class.getSimpleName()) != null);
        MealSelectorDialog dialog = (MealSelectorDialog) main.getSupportFragmentManager()
                .findFragmentByTag(OnlineConsultFragment.class.getSimpleName());
        // A second idle lets the dialog build its view before its confirm button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(R.id.meal_selector_confirm).performClick();
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the allotted technician t1 as its account.
        assertEquals("t1", chat.getStringExtra("account"));
        BackendStandIn.Received consume = server.received.stream().filter(r -> r.path.equals(CONSUME)).findFirst().get();
        assertEquals("PK1", consume.params.get("UserPackageID"));
        assertEquals("m1", consume.params.get("MemberID"));
        // The IM record is awaited rather than asserted at once, because nothing shown orders it
        // before the chat start.
        Backend.await(() -> server.received.stream().anyMatch(r -> r.path.equals("/api/App/AddTechnicianIM")
                && "t1".equals(r.params.get("technicianId"))));
    }

    @Test
    public void aPackageNameWithAPercentSignIsListedAsItIs() throws Exception {
        server.table(PACKAGES).add(JsonParser.parseString("{\"UserID\":\"u1\",\"MemberID\":\"m1\",\"ServiceType\":\"17\","
                + "\"OrgID\":\"kmsd\",\"UserPackageName\":\"满意度100%套餐\",\"UserPackageID\":\"PK2\","
                + "\"RemainingCount\":2,\"PackageConsumeCount\":1,\"ExpireDate\":\"2030-12-31 00:00:00\"}"));
        // Enters through the same event the first test posts.
        EventBus.getDefault().post(new EventApi.EventEnterTechnician());
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag(OnlineConsultFragment.class.getSimpleName()) != null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = main.getSupportFragmentManager().findFragmentByTag(OnlineConsultFragment.class.getSimpleName())
                .getView().findViewById(R.id.meal_selector_list);
        // The row label is the package name exactly as given, percent sign included, followed by
        // the remaining count of 2 in brackets.
        assertEquals("满意度100%套餐 (剩2次)",
                ((TextView) rows.getChildAt(0).findViewById(R.id.rb)).getText().toString());
    }
}
