/*
 * Checks the message flow end to end. An unread notice lights the dot on the main screen, the left
 * title button opens MyMessageActivity, and tapping a notice opens ServiceActivity on the tab
 * chosen by that notice's type. setUp logs in and seeds two notices for u1. The first is unread
 * with ServiceType 3 inside its PageArgs; the second is read with NoticeSecondType 11. The test
 * keeps the MainActivity controller so it can pause and resume that screen and watch the dot clear
 * once every notice is read.
 */
package com.norvatec.station.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.callevex.ui.widget.listview.PageListView;
import com.dalsania.main.R;
import com.google.gson.JsonParser;
import com.norvatec.station.Backend;
import com.norvatec.station.MainActivity;
import com.norvatec.station.myservice.ServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MyMessageTest {
    /**
     * Path of the notice list, whose table setUp fills.
     */
    private static final String NOTICES = "/api/Notice/GetNoticeList";
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        // PageArgs is itself a JSON string inside the row, hence the doubled escaping. n1 is the
        // only unread notice, so the dot and the later read request both hinge on it.
        server.table(NOTICES).add(JsonParser.parseString("{\"UserID\":\"u1\",\"NoticeID\":\"n1\",\"Title\":\"视频咨询提醒\","
                + "\"Content\":\"您预约的视频咨询即将开始\",\"CreateTime\":\"2024-05-01 09:00\",\"NoticeSecondType\":105026,"
                + "\"PageArgs\":\"{\\\"ServiceType\\\":3}\",\"IsRead\":false}"));
        server.table(NOTICES).add(JsonParser.parseString("{\"UserID\":\"u1\",\"NoticeID\":\"n2\",\"Title\":\"图文咨询回复\","
                + "\"Content\":\"医生已回复\",\"CreateTime\":\"2024-04-30 18:00\",\"NoticeSecondType\":11,\"IsRead\":true}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Drains the main looper before reading, since the tap's activity start can be posted; returns
     * null if nothing started.
     */
    private Intent nextStarted(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void anUnreadMessageShowsTheDotAndOpensTheServicePageOnItsTab() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View dot = main.findViewById(R.id.iv_user_unread);
        // The unread dot appears asynchronously after setup, so the test waits for it instead of
        // asserting at once.
        Backend.await(() -> dot.getVisibility() == View.VISIBLE);

        main.findViewById(R.id.iv_left).performClick();
        Intent open = nextStarted(main);
        assertEquals(MyMessageActivity.class.getName(), open.getComponent().getClassName());
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, open).setup().get();
        // PageListView wraps the ListView that holds the rows; the adapter is read from the inner
        // list.
        ListView list = ((PageListView) messages.findViewById(R.id.msg_listview)).getListView();
        Backend.await(() -> list.getAdapter().getCount() == 2);

        // An appointment-time notice of service type 3 opens the video-consult tab (1).
        shadowOf(list).populateItems();
        // Row 0 is n1, the first seeded notice.
        shadowOf(list).performItemClick(0);
        Intent service = nextStarted(messages);
        assertEquals(ServiceActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(1, service.getIntExtra("item", -1));
        // Opening a notice also reports it read, so the test waits for a SetNoticeRead request
        // carrying NoticeID n1.
        Backend.await(() -> server.received.stream().anyMatch(r -> r.path.equals("/api/Notice/SetNoticeRead")
                && "n1".equals(r.params.get("NoticeID"))));

        // A reply notice (type 11) opens the image-text tab (2).
        shadowOf(list).performItemClick(1);
        // The second row, already read, opens ServiceActivity with item 2.
        assertEquals(2, nextStarted(messages).getIntExtra("item", -1));

        // Everything read: back on the main screen the dot goes.
        controller.pause().resume();
        // After the pause and resume, the dot is expected to reach GONE now that n1 has been
        // reported read.
        Backend.await(() -> dot.getVisibility() == View.GONE);
    }
}
