/*
 * Checks where each home-tab entry leads, logged out and logged in. home() builds MainActivity and
 * returns the HealthManageFragment's view. homeLoggedIn() logs in first and waits until the header
 * shows the account holder, so member data is present before any click. click() taps an entry,
 * idles the main looper and returns the next started activity, whose class and extras the tests
 * inspect. For the technician entry, the test instance registers itself on EventBus to capture
 * EventEnterTechnician posts in technicianAsked.
 */
package com.norvatec.station.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.util.EventApi;
import com.norvatec.login.LoginActivity;
import com.norvatec.station.Backend;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.personalcenter.SurveyH5PageActivity;
import com.norvatec.station.report.ReportInterpretationActivity;
import com.norvatec.station.report.SuanTongCheckActivity;
import com.norvatec.station.report.YitijiCheckActivity;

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

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class HealthManageFragmentTest {
    private BackendStandIn server;
    private ActivityController<MainActivity> screen;
    /**
     * JUnit creates a new test instance per test method, so this list starts empty in each test.
     */
    private final List<EventApi.EventEnterTechnician> technicianAsked = new ArrayList<>();

    /**
     * EventBus calls this only while register(this) is in effect, which happens in the technician
     * test.
     */
    @Subscribe
    public void on(EventApi.EventEnterTechnician e) {
        technicianAsked.add(e);
    }

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        server.stop();
    }

    /** The main screen, whose first tab is the home tab; returns the home tab's view. */
    private View home() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        return screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HealthManageFragment).findFirst().get().getView();
    }

    /** Logged in, the home tab once the header shows the account holder. */
    private View homeLoggedIn() throws Exception {
        Backend.login();
        View home = home();
        TextView name = home.findViewById(R.id.tv_name);
        Backend.await(() -> name.getText().toString().equals("张伟"));
        return home;
    }

    /**
     * Returns null when the tapped entry starts no activity, which the technician test relies on.
     */
    private Intent click(View home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen.get()).getNextStartedActivity();
    }

    @Test
    public void loggedOutAnEntryOpensTheLoginScreen() {
        View home = home();
        // Logged out, the header shows the login prompt, and an entry such as tv4 leads to
        // LoginActivity instead of its own page.
        assertEquals("请登录", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());

        Intent next = click(home, R.id.tv4);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theAllInOneEntryOpensTheReportOfTheCurrentMember() throws Exception {
        Intent next = click(homeLoggedIn(), R.id.tv3);
        assertEquals(YitijiCheckActivity.class.getName(), next.getComponent().getClassName());
        // The current member travels as a Serializable extra; m1 with its ID number is the account
        // holder's row.
        UserMember member = (UserMember) next.getSerializableExtra("CurrentMember");
        assertEquals("m1", member.mMemberID);
        assertEquals("110101199003070011", member.mIDNumber);
    }

    @Test
    public void theSorenessEntryWithoutRecordsSwitchesToTheMassageCentre() throws Exception {
        View home = homeLoggedIn();
        // The soreness entry first asks the server for pain-test records. With that table empty,
        // the test expects the main screen to switch to the massage tab instead of starting an
        // activity, and waits for the title.
        click(home, R.id.tv5);

        TextView title = screen.get().findViewById(R.id.tv_center);
        Backend.await(() -> title.getText().toString().equals("智能按摩"));
        assertTrue(screen.get().findViewById(R.id.intelligence_massage).isSelected());
        assertTrue(server.received.stream().anyMatch(r -> r.path.equals("/api/App/GetPainTestSimpleList")));
    }

    @Test
    public void theSorenessEntryWithRecordsOpensTheSorenessReport() throws Exception {
        // A single record for u1 is enough for the same entry to open SuanTongCheckActivity.
        server.table("/api/App/GetPainTestSimpleList").add(JsonParser.parseString("{\"UserID\":\"u1\",\"Id\":\"p1\"}"));
        View home = homeLoggedIn();
        home.findViewById(R.id.tv5).performClick();
        Intent[] next = new Intent[1];
        // The start happens only after the server answers, so the check polls inside the wait. The
        // result is kept in a one-slot array because a lambda cannot assign a local variable.
        Backend.await(() -> (next[0] = shadowOf(screen.get()).getNextStartedActivity()) != null);
        assertEquals(SuanTongCheckActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void theHealthAdviceEntryOpensItsPageWithTheLoginTokens() throws Exception {
        Intent next = click(homeLoggedIn(), R.id.tv7);
        assertEquals(SurveyH5PageActivity.class.getName(), next.getComponent().getClassName());
        UserData user = BaseApplication.instance.getUserData();
        // The expected URL is the web prefix plus the path, then the service token and the user
        // token, in that order.
        assertEquals(HttpClient.WEB_PREFIX + "/healthstationApp/advise?&token=" + user.Token + "&usertoken=" + user.mUserToken,
                next.getStringExtra("url"));
        assertEquals("健康建议", next.getStringExtra("titleName"));
    }

    @Test
    public void theOneKeyTechnicianEntryAsksTheConsultTab() throws Exception {
        View home = homeLoggedIn();
        // Registering only around the click, and unregistering in finally, means a failing
        // assertion leaves no subscriber on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            // This entry starts no activity and is expected to post exactly one
            // EventEnterTechnician.
            assertNull(click(home, R.id.tv14));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, technicianAsked.size());
    }

    @Test
    public void theDoctorsInterpretationNeedsNoIdNumber() throws Exception {
        // Blanking the first member's ID number shows that this entry does not require one and
        // still passes the current member along.
        server.table("/UserMembers").get(0).getAsJsonObject().addProperty("IDNumber", "");
        Intent next = click(homeLoggedIn(), R.id.tv15);
        assertEquals(ReportInterpretationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", ((UserMember) next.getSerializableExtra("CurrentMember")).mMemberID);
    }

    @Test
    public void theAvatarOpensTheMemberSwitch() throws Exception {
        View home = homeLoggedIn();
        click(home, R.id.iv_person);

        // The avatar opens a PopupWindow, reached through the application's shadow. Its list holds
        // two members, and picking row 1 switches the header to the second member's name.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.switch_user_dilog_listview);
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        assertEquals("李娜", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
    }
}
