/*
 * Checks the report print list. Before anything is generated the list shows its no-data view.
 * Choosing the month and generating sends a PrintReport request and shows the returned report
 * number, and the preview then opens with the report URL. A second test checks that
 * SurveyH5PageActivity shows its titleName extra and loads its url extra in the WebView.
 */
package com.norvatec.station.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsania.main.R;
import com.google.gson.JsonParser;
import com.norvatec.station.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class PrintReportListTest {
    private static final String PRINT = "/api/App/PrintReport";
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        // One report row for unit 1. Its ReportNo and ReportUrl are what the screen must show and
        // pass on.
        server.table(PRINT).add(JsonParser.parseString("{\"UserID\":\"u1\",\"unit\":\"1\",\"ReportNo\":\"R202405\","
                + "\"ReportUrl\":\"http://127.0.0.1/report/R202405.pdf\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theMonthsReportIsGeneratedAndOpensItsPreview() throws Exception {
        PrintReportListActivity list = Robolectric.buildActivity(PrintReportListActivity.class).setup().get();
        // Before any report is generated, the no-data view is visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_no_data).getVisibility());

        // The month is chosen before generating, and the request is then expected to carry unit 1.
        list.findViewById(R.id.ll_month).performClick();
        list.findViewById(R.id.tv_generate_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView number = list.findViewById(R.id.tv_preview_id);
        // rl_content becoming visible marks the reply as shown.
        Backend.await(() -> list.findViewById(R.id.rl_content).getVisibility() == View.VISIBLE);
        // The label is the report-number prefix followed by the ReportNo.
        assertEquals("报告编号：R202405", number.getText().toString());
        assertEquals("1", server.received.stream().filter(r -> r.path.equals(PRINT)).findFirst().get().params.get("unit"));

        list.findViewById(R.id.tv_preview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(PreviewPrintReportActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the seeded ReportUrl unchanged, under the url extra.
        assertEquals("http://127.0.0.1/report/R202405.pdf", preview.getStringExtra("url"));
    }

    @Test
    public void anH5PageLoadsItsUrlUnderItsTitle() {
        // Only the two extras are used; no server data is involved.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SurveyH5PageActivity.class);
        intent.putExtra("url", "http://127.0.0.1/healthstationApp/GreenChannel");
        intent.putExtra("titleName", "绿通服务");
        SurveyH5PageActivity page = Robolectric.buildActivity(SurveyH5PageActivity.class, intent).setup().get();
        assertEquals("绿通服务", ((TextView) page.findViewById(R.id.tv_center)).getText().toString());
        // getLastLoadedUrl confirms the WebView was given the url extra.
        assertEquals("http://127.0.0.1/healthstationApp/GreenChannel", shadowOf((WebView) page.findViewById(R.id.mWebview)).getLastLoadedUrl());
    }
}
