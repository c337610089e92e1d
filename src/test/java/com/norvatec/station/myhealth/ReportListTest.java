package com.norvatec.station.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsania.main.R;
import com.google.gson.JsonPrimitive;
import com.norvatec.station.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ReportListTest {
    /**
     * The one path the report screen requests. Its table holds either a single URL string or
     * nothing.
     */
    private static final String PATH = "/api/HealthRecord/GetHealthReportH5";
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
    public void theReportPageOfTheServerIsShown() throws Exception {
        // The row is a bare JSON string, not an object. The activity loads it as is into the web
        // view.
        server.table(PATH).add(new JsonPrimitive("http://127.0.0.1/healthstationApp/report?member=m1"));

        ReportListActivity report = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        WebView web = report.findViewById(R.id.mWebview);
        Backend.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("http://127.0.0.1/healthstationApp/report?member=m1", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        // Once a report exists, the not-filed notice stays hidden.
        assertEquals(View.GONE, report.findViewById(R.id.tv_no_bookbuild).getVisibility());
    }

    @Test
    public void withNoReportTheNotFiledNoticeIsShown() throws Exception {
        // Leaves the report table without rows, so the request comes back with no report.
        server.table(PATH);

        ReportListActivity report = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        TextView notice = report.findViewById(R.id.tv_no_bookbuild);
        Backend.await(() -> notice.getVisibility() == View.VISIBLE);
        assertEquals("您尚未建档，请先进行健康评估", notice.getText().toString());
        assertEquals(View.GONE, report.findViewById(R.id.mWebview).getVisibility());
        // The web view is hidden and was never given any URL to load.
        assertNull(shadowOf((WebView) report.findViewById(R.id.mWebview)).getLastLoadedUrl());
    }
}
