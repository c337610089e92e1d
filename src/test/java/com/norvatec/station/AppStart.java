/*
 * Drives one pass through the app in a single test: the guide screen, each bottom tab of the main
 * screen, the login screen with the seed account filled in, and the main screen after login. Each
 * next screen is built from the intent the previous click started, and shot() is called at each
 * stop to idle the main looper, draw the activity's decor view into a bitmap and write it as a PNG
 * named after the stop. Login is waited for through the member label on the main screen changing
 * to the account's name.
 */
package com.norvatec.station;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsania.main.R;
import com.norvatec.login.LoginActivity;
import com.norvatec.station.main.GuideActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the backend stand-in with stubs/server/seed.json, runs the
 * app from its launcher under Robolectric, logs in with the seed's account, and saves a screenshot
 * of each screen it reaches under target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Clicked in this order; the index becomes the screenshot name, main-tab0 to main-tab4.
     */
    private static final int[] TABS = {R.id.home, R.id.intelligence_massage, R.id.online_diagnose, R.id.member_center, R.id.time_mall};

    @Test
    public void start() throws Exception {
        // Only the server is started; the account is logged in later through the login screen
        // itself.
        Backend.start();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shot(guide, "guide");
        // Skipping the guide starts the main screen, which is built from that intent below.
        guide.findViewById(R.id.tv_skip).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < TABS.length; i++) {
            main.findViewById(R.id.radioGroup_complete).findViewById(TABS[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shot(main, "main-tab" + i);
        }
        // While logged out, the member button opens the login screen.
        main.findViewById(R.id.iv_current_member).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        shot(login, "login");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen does not hand back a result here; success is seen by the main screen's
        // member label changing to the seed name.
        TextView member = main.findViewById(R.id.iv_current_member);
        Backend.await(() -> member.getText().toString().equals("张伟"));
        shot(main, "main-logged-in");
    }

    static void shot(Activity activity, String name) throws Exception {
        // Runs pending main-looper work first, so the drawing reflects the last clicks and text
        // changes.
        shadowOf(Looper.getMainLooper()).idle();
        View v = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw.
        Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bm));
        // Relative to the working directory, and mkdirs does nothing if the folder exists.
        new java.io.File("target/screens").mkdirs();
        try (FileOutputStream o = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("screen: target/screens/" + name + ".png (" + activity.getClass().getSimpleName() + ")");
    }
}
