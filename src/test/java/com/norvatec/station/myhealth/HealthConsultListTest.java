/*
 * Seeds two news rows, opens the news list and checks that tapping the second row opens
 * HealthInfoWebActivity and sends a reading-count request. The article screen is then built from
 * that intent. The test expects it to show the title and load the row's HTML Body into its
 * WebView, which is read back through Backend.page on the last loaded URL.
 */
package com.norvatec.station.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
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
public class HealthConsultListTest {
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
    public void theNewsListShowsTheNewsAndATapOpensTheArticle() throws Exception {
        // The second row's ID 8 is the value the reading-count request must carry as id.
        server.table("/api/News/Search").add(JsonParser.parseString(
                "{\"ID\":7,\"Title\":\"春季养肝正当时\",\"MainImage\":\"\",\"Body\":\"<p>养肝</p>\"}"));
        server.table("/api/News/Search").add(JsonParser.parseString(
                "{\"ID\":8,\"Title\":\"秋冬进补三原则\",\"MainImage\":\"\",\"Body\":\"<p>进补</p>\"}"));

        HealthConsultListActivity news = Robolectric.buildActivity(HealthConsultListActivity.class).setup().get();
        ListView lv = news.findViewById(R.id.lv);
        // Rows load asynchronously, so the test waits for both before reading them.
        Backend.await(() -> lv.getAdapter().getCount() == 2);
        // getView builds the row straight from the adapter, so no layout pass is needed to read
        // its title.
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("秋冬进补三原则", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, news.findViewById(R.id.ll_no_data).getVisibility());

        // The click goes through the list's item listener with the built row, position 1 and id 1.
        lv.performItemClick(row, 1, 1);
        Intent opened = shadowOf(news).getNextStartedActivity();
        assertEquals(HealthInfoWebActivity.class.getName(), opened.getComponent().getClassName());
        // The count request is sent asynchronously, so the test waits for one with id "8".
        Backend.await(() -> server.received.stream().anyMatch(r -> r.path.equals("/api/News/UpdateReadingQuantity")
                && "8".equals(r.params.get("id"))));

        HealthInfoWebActivity article = Robolectric.buildActivity(HealthInfoWebActivity.class, opened).setup().get();
        assertEquals("秋冬进补三原则", ((TextView) article.findViewById(R.id.tv_center)).getText().toString());
        WebView web = article.findViewById(R.id.mWebview);
        // The page is reached through the last URL the WebView loaded, and it must contain the
        // seeded Body markup.
        assertTrue(Backend.page(shadowOf(web).getLastLoadedUrl()).contains("<p>进补</p>"));
    }
}
