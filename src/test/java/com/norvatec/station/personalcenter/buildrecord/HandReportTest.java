/*
 * Drives the hand-entered report flow under Robolectric. It goes from the person info screen
 * through the medical record screen to the hand report screen, then checks the request that was
 * filed with the server. Robolectric does not launch the next activity itself, so each intent is
 * read from the previous activity's shadow and built by hand. setUp starts and logs in a local
 * server and tearDown stops it.
 */
package com.norvatec.station.personalcenter.buildrecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsania.main.R;
import com.norvatec.personinfo.PersonInfoActivity;
import com.norvatec.station.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.DatePickerDialog;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class HandReportTest {
    /**
     * Path of the add request; the test picks the filed report out of all recorded requests by
     * this path.
     */
    private static final String ADD = "/api/HealthRecord/AddHandReport";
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
    public void aReportEnteredByHandFromTheMedicalRecordRowIsFiled() throws Exception {
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        info.findViewById(R.id.ll_to_medical_record).performClick();
        // Runs the main-looper work posted by the click, so the startActivity call has happened
        // before the next started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent record = shadowOf(info).getNextStartedActivity();
        MedicalRecordActivity medical = Robolectric.buildActivity(MedicalRecordActivity.class, record).setup().get();
        medical.findViewById(R.id.bt_hand_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent hand = shadowOf(medical).getNextStartedActivity();
        HandReportActivity report = Robolectric.buildActivity(HandReportActivity.class, hand).setup().get();
        // The report screen shows the logged-in member's name before anything is typed.
        assertEquals("张伟", ((TextView) report.findViewById(R.id.tv_report_username)).getText().toString());

        ((EditText) report.findViewById(R.id.et_examination_organization_name)).setText("市第一人民医院");
        report.findViewById(R.id.tv_examination_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 2 is March, which is why the field then
        // reads 2024-03-15.
        dialog.updateDate(2024, 2, 15);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-03-15", ((TextView) report.findViewById(R.id.tv_examination_date)).getText().toString());

        report.findViewById(R.id.bt_save_hand_report).performClick();
        // Waits until the screen is finishing; the recorded requests are read only after that
        // point.
        Backend.await(report::isFinishing);
        BackendStandIn.Received sent = server.received.stream().filter(r -> r.path.equals(ADD)).findFirst().get();
        // The filed report must name member m1 and carry the typed organisation and the picked
        // date in yyyy-MM-dd form.
        assertEquals("m1", sent.params.get("MemberID"));
        assertEquals("市第一人民医院", sent.params.get("OrganizationName"));
        assertEquals("2024-03-15", sent.params.get("ExaminationDate"));
    }
}
