/*
 * Tests the settings branch of the person centre. When logged out, the person button opens login.
 * When logged in, it opens SettingActivity, where each row starts its screen and logout clears the
 * token, posts EventApi.Logout and resets the main screen's member label. The test subscribes
 * itself to the default EventBus to capture the logout. Login happens inside each test rather than
 * in setUp, so the first test stays logged out.
 */
package com.norvatec.station.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.norvatec.address.page.ContainerActivity;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.util.EventApi;
import com.norvatec.login.LoginActivity;
import com.norvatec.personinfo.PersonInfoActivity;
import com.norvatec.station.Backend;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.account.ModifyPasswordActivity;
import com.norvatec.station.main.AboutUsActivity;
import com.norvatec.station.personalcenter.setting.FeedBookActivity;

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

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private BackendStandIn server;
    /**
     * Collects events received from the default EventBus; only Logout is subscribed.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(EventApi.Logout e) {
        events.add(e);
    }

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // The test registers with the bus here and unregisters in tearDown. The default bus is
        // shared across tests, so an old instance would otherwise keep receiving events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * Clicks the view, idles so that posted work runs, and returns the started intent.
     * getNextStartedActivity also removes that intent from the queue.
     */
    private Intent clickAndGetStarted(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void thePersonCentreAsksForLoginFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no login, the person button must route to LoginActivity.
        assertEquals(LoginActivity.class.getName(), clickAndGetStarted(main, R.id.iv_person).getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheUserAndPostsTheLogout() throws Exception {
        Backend.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent open = clickAndGetStarted(main, R.id.iv_person);
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        assertEquals("张伟", ((TextView) setting.findViewById(R.id.tv_name_title)).getText().toString());

        setting.findViewById(R.id.logout).performClick();
        // The token is checked straight after the click, so logout must clear it synchronously.
        assertFalse(BaseApplication.instance.hasUserToken());
        // The subscriber must have seen the logout as its first event.
        assertTrue(events.get(0) instanceof EventApi.Logout);
        assertTrue(setting.isFinishing());
        // The main screen's member label falls back to the switch_member text.
        assertEquals(main.getString(R.string.switch_member),
                ((TextView) main.findViewById(R.id.iv_current_member)).getText().toString());
    }

    @Test
    public void eachRowOpensTheScreenItNames() throws Exception {
        Backend.login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each pair is a row's ID and the activity that row must start.
        Object[][] rows = {
                {R.id.ll_edit_personaldata, PersonInfoActivity.class},
                {R.id.ll_update_login_password, ModifyPasswordActivity.class},
                {R.id.ll_address, ContainerActivity.class},
                {R.id.ll_suggestion, FeedBookActivity.class},
                {R.id.ll_investigation, SurveyH5PageActivity.class},
                {R.id.ll_about, AboutUsActivity.class}};
        for (Object[] row : rows) {
            // Each started intent is consumed in turn, so one row's result is never read as the
            // next row's.
            setting.findViewById((Integer) row[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
