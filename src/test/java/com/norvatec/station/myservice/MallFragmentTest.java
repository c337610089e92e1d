/*
 * Checks the mall tab of MainActivity. Tapping the tab makes the app log in to the mall with a GET
 * carrying the user, carry the shop's session cookie into the WebView's CookieManager, and then
 * load the shop page under HttpClient.WEB_PREFIX. A last check shows that scrolling the shop page
 * hides the main title bar.
 */
package com.norvatec.station.myservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.norvatec.core.net.HttpClient;
import com.norvatec.station.Backend;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MallFragmentTest {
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

    @Test
    public void theMallTabLogsInToTheMallThenLoadsTheShopPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView page = main.findViewById(R.id.mall_kangmei_webview);
        // Gives the page a known last-loaded URL, so the await below passes only once the tab
        // loads the shop.
        page.loadUrl("about:blank");

        main.findViewById(R.id.time_mall).performClick();
        // The login is awaited first and inspected before the shop page, since the app sends it
        // before loading the page.
        Backend.await(() -> server.received.stream().anyMatch(r -> r.path.equals("/mall/login")));
        BackendStandIn.Received login = server.received.stream().filter(r -> r.path.equals("/mall/login")).findFirst().get();
        assertEquals("GET", login.method);
        assertEquals("u1", login.params.get("user"));
        Backend.await(() -> (HttpClient.WEB_PREFIX + "/mall/").equals(shadowOf(page).getLastLoadedUrl()));
        // The shop's session cookie went from the login into the web view's cookies.
        assertTrue(CookieManager.getInstance().getCookie(HttpClient.WEB_PREFIX + "/mall/").startsWith("mall_session="));

        // Scrolling the shop page down by 200 pixels hides the main activity's title bar.
        page.scrollTo(0, 200);
        assertEquals(View.GONE, main.layoutTitle.getVisibility());
    }
}
