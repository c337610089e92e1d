/*
 * Checks the exam interpretation screen for one member passed in the intent. setUp seeds two exam
 * rows under the same user but with different ID numbers. The first test expects the list to hold
 * only the member's own row, showing its date and conclusion, and expects the request to carry the
 * member's ID number. The second test expects a member without an ID number to get a prompt
 * instead, with no request sent at all.
 */
package com.norvatec.station.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsania.main.R;
import com.google.gson.JsonParser;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.station.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ReportInterpretationTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        // Both rows belong to u1 but have different ID numbers, so a list count of 1 shows that
        // the screen queries by ID number.
        server.table("/api/HealthRecord/GetPhysicalExam").add(JsonParser.parseString("{\"UserID\":\"u1\","
                + "\"IDCard\":\"110101199003070011\",\"ExamTime\":\"2018-05-03 10:00:00\",\"Conclusion\":\"血压偏高，建议低盐饮食。\"}"));
        server.table("/api/HealthRecord/GetPhysicalExam").add(JsonParser.parseString("{\"UserID\":\"u1\","
                + "\"IDCard\":\"110101199508120022\",\"ExamTime\":\"2018-04-01 10:00:00\",\"Conclusion\":\"未见异常。\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every field except the ID number is fixed, so the two tests differ only in that number.
     */
    private static UserMember member(String idNumber) {
        return new UserMember("张伟", 0, 0, 0, "1990-03-07", "13800000001", 0, idNumber, "true", "m1");
    }

    @Test
    public void theMembersExamIsShownWithTheDoctorsConclusion() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportInterpretationActivity.class)
                .putExtra("CurrentMember", member("110101199003070011"));
        ReportInterpretationActivity screen = Robolectric.buildActivity(ReportInterpretationActivity.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.lv);
        // Waits for the load to land; exactly one item means the other ID number's exam was not
        // shown.
        Backend.await(() -> list.getAdapter().getCount() == 1);
        // The newest recorded request must have asked by the member's ID number.
        assertEquals("110101199003070011", server.received.get(server.received.size() - 1).params.get("IDCard"));
        // Robolectric does not lay out list rows on its own; populateItems makes getChildAt(0)
        // non-null.
        shadowOf(list).populateItems();
        // The exam time 2018-05-03 10:00:00 is shown as its date part only.
        assertEquals("2018-05-03", ((TextView) list.getChildAt(0).findViewById(R.id.tv_exam_time)).getText().toString());
        assertEquals("血压偏高，建议低盐饮食。", ((TextView) list.getChildAt(0).findViewById(R.id.tv_conclusion)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    public void aMemberWithoutAnIdNumberIsAskedToCompleteIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportInterpretationActivity.class)
                .putExtra("CurrentMember", member(""));
        // Request count before the screen starts; an unchanged count afterwards means no call was
        // made for a member lacking the number.
        int before = server.received.size();
        ReportInterpretationActivity screen = Robolectric.buildActivity(ReportInterpretationActivity.class, intent).setup().get();
        TextView noData = screen.findViewById(R.id.tv_no_data);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals("请先完善身份证号，再查看体检报告的解读", noData.getText().toString());
        assertEquals(before, server.received.size());
    }
}
