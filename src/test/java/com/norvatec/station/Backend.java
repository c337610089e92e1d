package com.norvatec.station;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.net.event.HttpUser;
import com.norvatec.core.util.SPUtils;

import com.google.common.io.ByteStreams;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import standin.server.BackendStandIn;

/** Starts the backend stand-in with the seed file and points the app's server setting at it. */
public final class Backend {
    private Backend() {
    }

    public static BackendStandIn start() throws Exception {
        // ButterKnife's debounce re-enables clicks in a posted runnable, which a test that ends
        // right after a click leaves unrun; the next test starts with clicks enabled.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        BackendStandIn server = new BackendStandIn(Paths.get("stubs/server/seed.json"));
        String url = server.start();
        SPUtils.put(RuntimeEnvironment.getApplication(), HttpClient.SERVER_URL, url);
        HttpClient.WEB_PREFIX = url;
        return server;
    }

    /** Logs in as the seed's account (13800000001 / 123456) the way the login screen does. */
    public static void login() throws Exception {
        String refused = login("123456");
        if (refused != null) {
            fail(refused);
        }
    }

    /** Logs in as the seed's account with password: null once logged in, else the server's message. */
    public static String login(String password) throws Exception {
        Object[] reply = new Object[1];
        new HttpClient(RuntimeEnvironment.getApplication(), new HttpUser.Login("13800000001", password,
                new HttpListener<UserData>() {
                    @Override
                    public void onSuccess(UserData data) {
                        reply[0] = data;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        reply[0] = msg;
                    }
                })).start();
        await(() -> reply[0] != null);
        if (reply[0] instanceof UserData) {
            BaseApplication.instance.setUserData((UserData) reply[0]);
            return null;
        }
        return (String) reply[0];
    }

    /** The page at url, as a web view gets it. */
    public static String page(String url) throws Exception {
        return new String(bytes(url), StandardCharsets.UTF_8);
    }

    /** The bytes served at url (an uploaded file, as an image view gets it). */
    public static byte[] bytes(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return ByteStreams.toByteArray(in);
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }
}
