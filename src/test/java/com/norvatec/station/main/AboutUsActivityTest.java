/*
 * Seeds the Android version endpoint with versionCode 99, opens the about screen and taps the
 * new-version row. It then waits for a NewVersionDialog and checks its title, its feature lines
 * and the deviceType sent. No login happens here, so the version check is expected to work for a
 * logged-out user.
 */
package com.norvatec.station.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.norvatec.station.Backend;
import com.norvatec.station.R;
import com.norvatec.station.views.dialog.NewVersionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() throws Exception {
        // The test expects this row, with versionCode 99, to count as newer than the running app
        // so the update dialog is offered.
        server.table("/api/Common/AndriodVersion").add(JsonParser.parseString(
                "{\"deviceType\":\"0\",\"versionCode\":\"99\",\"versionName\":\"2.0\",\"feature\":[\"报告打印\",\"商城改版\"]}"));
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.rl_new_version).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog arrives after the server answers, so the test waits until the latest dialog
        // is a NewVersionDialog before reading it.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof NewVersionDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 V2.0", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Every feature is followed by a newline, the last one included, so two features give two
        // lines plus a trailing break.
        assertEquals("报告打印\n商城改版\n", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The version check must be the first request recorded, and it sends deviceType 0.
        assertEquals("0", server.received.get(0).params.get("deviceType"));
    }
}
