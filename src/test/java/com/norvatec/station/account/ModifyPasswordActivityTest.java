/*
 * Tests the change-password screen against a BackendStandIn server that setUp starts and logs in
 * to and tearDown stops, so each test starts from the same stored password. modify() fills the
 * old, new and confirm fields and taps submit. Each test then checks the toast, whether the screen
 * finished, what reached PATH and which password the server now accepts.
 */
package com.norvatec.station.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.google.gson.JsonParser;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.station.Backend;
import com.norvatec.station.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {
    /**
     * Requests are picked out of server.received by this path.
     */
    private static final String PATH = "/api/Account/ModifyPassword";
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

    /**
     * Builds a new activity on every call; the click happens before this returns, so callers that
     * need the server's answer wait with Backend.await.
     */
    private ModifyPasswordActivity modify(String old, String password, String confirm) {
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.old_password)).setText(old);
        ((EditText) activity.findViewById(R.id.new_password)).setText(password);
        ((EditText) activity.findViewById(R.id.confirm_password)).setText(confirm);
        activity.findViewById(R.id.modify).performClick();
        return activity;
    }

    @Test
    public void changingThePasswordSendsItAndShowsTheServersAnswer() throws Exception {
        // Success shows as the activity finishing, so the test waits for that before reading the
        // toast and the recorded request.
        ModifyPasswordActivity activity = modify("123456", "abc789", "abc789");
        Backend.await(activity::isFinishing);
        assertEquals(activity.getString(R.string.modify_password_success), ShadowToast.getTextOfLatestToast());
        BackendStandIn.Received sent = server.received.stream().filter(r -> r.path.equals(PATH)).findFirst().get();
        assertEquals("POST", sent.method);
        assertEquals("123456", sent.params.get("OldPassword"));
        assertEquals("abc789", sent.params.get("NewPassword"));
        // The request must carry the logged-in user's token in its UserToken header.
        assertEquals(BaseApplication.instance.getUserToken(), sent.headers.get("UserToken"));
        // As used here, Backend.login(password) gives the server's error text, or null on success.
        // So the old password must now be refused and the new one accepted.
        assertEquals("密码错误", Backend.login("123456"));
        assertNull(Backend.login("abc789"));
    }

    @Test
    public void aRefusedChangeShowsTheServersMessage() throws Exception {
        ModifyPasswordActivity activity = modify("wrong1", "abc789", "abc789");
        // A refused change toasts the server's own message, keeps the screen open and leaves the
        // original password working.
        Backend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(Backend.login("123456"));
    }

    @Test
    public void newPasswordsThatDifferAreNotSent() {
        ModifyPasswordActivity activity = modify("123456", "abc789", "abc788");
        // The mismatch is caught before any request: the toast is read at once, without waiting,
        // and no request reached PATH.
        assertEquals(activity.getString(R.string.modify_password_mismatch), ShadowToast.getTextOfLatestToast());
        assertFalse(server.received.stream().anyMatch(r -> r.path.equals(PATH)));
    }
}
