/*
 * Covers the doctor side of the consult tab. The first test goes from the main screen's tab to the
 * doctor list and checks the seeded doctors and the page-1 request. It then opens a doctor's
 * service page and checks the detail, prices and evaluation. The second test pages through 25
 * doctors and searches them by name. All data is added to BackendStandIn tables before any screen
 * is built, and the app's requests are checked afterwards in server.received.
 */
package com.norvatec.station.onlinediagnose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.norvatec.station.Backend;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.net.bean.Doctor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class OnlineConsultTabTest {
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

    /**
     * Reads the text of a TextView by ID inside an adapter row. A cast exception is thrown if the
     * view is not a TextView, and a NullPointerException if the ID is absent from the row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabOpensTheDoctorListWithTheSeededDoctorsAndADoctorsServicePage() throws Exception {
        // Two doctors are seeded for the list. Only d1 gets a detail and an evaluation, since only
        // the first row is opened below.
        server.table("/Doctors").add(JsonParser.parseString("{\"DoctorID\":\"d1\",\"DoctorName\":\"王建国\","
                + "\"Title\":\"主任医师\",\"DepartmentName\":\"心内科\",\"HospitalName\":\"市人民医院\",\"Score\":4.5}"));
        server.table("/Doctors").add(JsonParser.parseString("{\"DoctorID\":\"d2\",\"DoctorName\":\"刘芳\","
                + "\"Title\":\"副主任医师\",\"DepartmentName\":\"中医科\",\"HospitalName\":\"中医院\",\"Score\":4}"));
        // Prices arrive as strings and are shown with a ¥ prefix. No private-doctor price is
        // seeded, so that field must show ds_no_price.
        server.table("/Doctors/GetDetail").add(JsonParser.parseString("{\"DoctorID\":\"d1\",\"DoctorName\":\"王建国\","
                + "\"Title\":\"主任医师\",\"DepartmentName\":\"心内科\",\"HospitalName\":\"市人民医院\",\"Score\":4.5,"
                + "\"Intro\":\"从事心血管内科三十年\",\"EvaluateCount\":1,\"IMPrice\":\"30\",\"VideoPrice\":\"80\"}"));
        server.table("/DoctorServices/GetEvaluates").add(JsonParser.parseString("{\"DoctorID\":\"d1\","
                + "\"UserName\":\"张*\",\"Score\":5,\"Content\":\"讲解很耐心\",\"Tags\":\"耐心;专业\",\"CreateTime\":\"2024-05-01 10:00:00\"}"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click is scoped to the radio group because the fragment's layout reuses the
        // online_diagnose ID, and the test clicks that copy below.
        main.findViewById(R.id.radioGroup_complete).findViewById(R.id.online_diagnose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OnlineConsultFragment tab = (OnlineConsultFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OnlineConsultFragment).findFirst().get();
        // The tab shown after the click must report itself visible to the user.
        assertTrue(tab.getUserVisibleHint());

        tab.getView().findViewById(R.id.online_diagnose).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlineDiagnoseActivity.class.getName(), next.getComponent().getClassName());

        OnlineDiagnoseActivity list = Robolectric.buildActivity(OnlineDiagnoseActivity.class, next).setup().get();
        ListView doctors = list.mDoctorPageListView.getListView();
        // Two doctors are fewer than a page. The count is awaited because the list fills from a
        // server reply.
        Backend.await(() -> doctors.getAdapter().getCount() == 2);
        View row = doctors.getAdapter().getView(0, null, doctors);
        assertEquals("王建国", text(row, R.id.od_item_name));
        // The place line is the department and the hospital joined by one space.
        assertEquals("心内科 市人民医院", text(row, R.id.od_item_place));
        assertEquals("刘芳", text(doctors.getAdapter().getView(1, null, doctors), R.id.od_item_name));
        // The first list request asks for page 1.
        assertTrue(server.received.stream().anyMatch(r -> r.path.equals("/Doctors") && "1".equals(r.params.get("CurrentPage"))));

        // populateItems lays out the child rows, so performItemClick has a row at position 0 to
        // click.
        shadowOf(doctors).populateItems();
        shadowOf(doctors).performItemClick(0);
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(DoctorServiceActivity.class.getName(), next.getComponent().getClassName());
        // The clicked row's Doctor.ListItem is passed on as a serializable extra under
        // EXTRA_DOCTOR.
        assertEquals("d1", ((Doctor.ListItem) next.getSerializableExtra(DoctorServiceActivity.EXTRA_DOCTOR)).mDoctorID);

        DoctorServiceActivity service = Robolectric.buildActivity(DoctorServiceActivity.class, next).setup().get();
        // The detail and the evaluations come from separate replies, so the test waits for both
        // before reading any field.
        Backend.await(() -> service.mDoctorServiceImPrice.getText().length() > 0 && service.mEvaluateListView.getCount() == 1);
        assertEquals("王建国", service.mToolbarTitle.getText().toString());
        assertEquals("从事心血管内科三十年", service.mDoctorServiceIntroduction.getText().toString());
        assertEquals("¥30", service.mDoctorServiceImPrice.getText().toString());
        assertEquals("¥80", service.mDoctorServiceVideoPrice.getText().toString());
        assertEquals(service.getString(R.string.ds_no_price), service.mDoctorPrivateDocPrice.getText().toString());
        // The seeded score of 4.5 becomes the bar rating. A tolerance of 0.01 allows for float
        // rounding.
        assertEquals(4.5f, service.mServiceRatingBar.getRating(), 0.01f);
        View evaluate = service.mEvaluateListView.getAdapter().getView(0, null, service.mEvaluateListView);
        assertEquals("讲解很耐心", text(evaluate, R.id.de_item_content));
        assertEquals(View.GONE, service.mNoData.getVisibility());
    }

    @Test
    public void theDoctorListPagesOnAndSearchesByName() throws Exception {
        // The first 24 doctors share one name pattern and the 25th has a distinct name. A search
        // for that name must therefore match exactly one row.
        for (int i = 1; i <= 25; i++) {
            server.table("/Doctors").add(JsonParser.parseString("{\"DoctorID\":\"d" + i + "\",\"DoctorName\":\""
                    + (i == 25 ? "刘芳" : "王医生" + i) + "\",\"DepartmentName\":\"内科\",\"HospitalName\":\"市人民医院\"}"));
        }
        OnlineDiagnoseActivity list = Robolectric.buildActivity(OnlineDiagnoseActivity.class).setup().get();
        ListView doctors = list.mDoctorPageListView.getListView();
        // The first load returns one page of PAGE_SIZE rows.
        Backend.await(() -> doctors.getAdapter().getCount() == PageListViewHelper.PAGE_SIZE);

        // Requests the next page. The remaining rows are appended after the first page rather than
        // replacing it.
        list.onLoadPageData();
        Backend.await(() -> doctors.getAdapter().getCount() > PageListViewHelper.PAGE_SIZE);
        // After the second page, all 25 doctors are listed, and the distinct one sits at index 24.
        assertEquals(25, doctors.getAdapter().getCount());
        assertEquals("刘芳", text(doctors.getAdapter().getView(24, null, doctors), R.id.od_item_name));

        list.mSearchEditText.setText("刘");
        // The search runs through IME_ACTION_SEARCH after the text is set.
        list.mSearchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only one seeded name contains the searched character, so the list shrinks to one row.
        Backend.await(() -> doctors.getAdapter().getCount() == 1);
        assertEquals("刘芳", text(doctors.getAdapter().getView(0, null, doctors), R.id.od_item_name));
    }
}
