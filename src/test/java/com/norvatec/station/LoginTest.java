/*
 * Tests logging in and switching the family member against a backend started fresh for each test,
 * checking what the screens show, what requests reached the server and which events were posted.
 * Each test instance registers itself on the default EventBus in setUp, so its two subscriber
 * methods append login and member-switch events to events in delivery order; tearDown unregisters
 * it before stopping the server. sent() looks up a recorded request by path, and login() fills in
 * and submits a fresh login screen without waiting for the reply.
 */
package com.norvatec.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsania.main.R;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.util.EventApi;
import com.norvatec.login.EventLoginApi;
import com.norvatec.login.LoginActivity;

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
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendStandIn server;
    /**
     * Read by index: the tests check events.get(0), so what was posted first matters, and the
     * switch test clears the list after the initial load.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(EventLoginApi.Login e) {
        events.add(e);
    }

    @Subscribe
    public void on(EventApi.SwitchMember e) {
        events.add(e);
    }

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus is process-wide, so an instance left registered would keep collecting
        // events from later tests.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private BackendStandIn.Received sent(String path) {
        // Returns the first request recorded for the path; if none was sent, get() throws
        // NoSuchElementException and the test fails.
        return server.received.stream().filter(r -> r.path.equals(path)).findFirst().get();
    }

    private LoginActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // Only the click happens here; the reply arrives later, so callers wait on the screen's
        // state.
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void theMemberSwitchAsksForLoginAndALoginLoadsTheAccountsMembers() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nobody is logged in yet, so the member button is expected to start the login screen.
        main.findViewById(R.id.iv_current_member).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = login("13800000001", "123456");
        // The login screen finishes only on a successful reply.
        Backend.await(login::isFinishing);
        assertTrue(BaseApplication.instance.hasUserToken());
        assertEquals("张伟", BaseApplication.instance.getUserData().mUserCNName);
        BackendStandIn.Received sent = sent("/api/Account/Login");
        assertEquals("POST", sent.method);
        assertEquals("/api/Account/Login", sent.path);
        assertEquals("13800000001", sent.params.get("UserName"));
        assertEquals("123456", sent.params.get("Password"));

        TextView member = main.findViewById(R.id.iv_current_member);
        // After login the main screen loads the account's members; the label shows the seed's
        // first member, 张伟, whose ID is m1.
        Backend.await(() -> member.getText().toString().equals("张伟"));
        assertTrue(events.get(0) instanceof EventLoginApi.Login);
        assertEquals("m1", MainActivity.getmCurrentMember().mMemberID);
        // The members request must carry the token received from the login reply in its UserToken
        // header.
        assertEquals(BaseApplication.instance.getUserToken(), sent("/UserMembers").headers.get("UserToken"));
    }

    @Test
    public void aWrongPasswordOrAnUnknownUserShowsTheServersMessage() throws Exception {
        LoginActivity login = login("13800000001", "bad");
        // The button is enabled again once the failed reply has been handled, so by then the toast
        // with the server's message has been shown.
        Backend.await(() -> login.findViewById(R.id.btn_login).isEnabled());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(BaseApplication.instance.hasUserToken());

        // A new login screen with an unknown number; the server's message for it is waited for
        // rather than read at once.
        login("13900000000", "123456");
        Backend.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void switchingTheFamilyMemberPostsTheSwitch() throws Exception {
        // Logged in before the main screen is created, so it loads the members when it opens.
        Backend.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView member = main.findViewById(R.id.iv_current_member);
        Backend.await(() -> member.getText().toString().equals("张伟"));
        // Drops events from the initial load, so get(0) below can only be the switch.
        events.clear();

        main.findViewById(R.id.iv_current_member).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The member list is shown in a popup window, so it is found through the application's
        // latest popup rather than a dialog.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.switch_user_dilog_listview);
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second of the two members, expected to be 李娜 with ID m2.
        shadowOf(list).performItemClick(1);

        // Checked straight after the click with no waiting, so the switch updates the label
        // synchronously.
        assertEquals("李娜", member.getText().toString());
        assertEquals("m2", MainActivity.getmCurrentMember().mMemberID);
        assertTrue(events.get(0) instanceof EventApi.SwitchMember);
    }
}
