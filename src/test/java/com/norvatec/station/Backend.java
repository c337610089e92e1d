package com.norvatec.station;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.util.SPUtils;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import standin.server.BackendStandIn;

/** Starts the backend stand-in with the seed file and points the app's server setting at it. */
public final class Backend {
    private Backend() {
    }

    public static BackendStandIn start() throws Exception {
        BackendStandIn server = new BackendStandIn(Paths.get("stubs/server/seed.json"));
        String url = server.start();
        SPUtils.put(RuntimeEnvironment.getApplication(), HttpClient.SERVER_URL, url);
        HttpClient.WEB_PREFIX = url;
        return server;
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
