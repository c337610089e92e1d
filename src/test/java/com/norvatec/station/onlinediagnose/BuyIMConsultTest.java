/*
 * Drives the image-and-text consult purchase end to end against the BackendStandIn server. The
 * doctor service page's button opens the consult form, and the form shows the logged-in member and
 * counts the typed characters. Submitting the form posts a registration and opens the peer-to-peer
 * chat with the doctor. Each test starts a fresh server with Backend.start and logs in, and the
 * server is stopped afterwards so that recorded requests don't carry over to other tests.
 */
package com.norvatec.station.onlinediagnose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.melrirex.yunxin.session.P2PMessageActivity;
import com.norvatec.station.Backend;
import com.norvatec.station.helper.net.bean.Doctor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class BuyIMConsultTest {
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
    public void theServicePagesImageTextConsultSendsTheQuestionAndOpensTheChatWithTheDoctor() throws Exception {
        // The doctor reaches the service page only through the intent extra, so only its ID and
        // name are set. The ID d1 is the one the registration and the chat account must carry.
        Doctor.ListItem doctor = new Doctor.ListItem();
        doctor.mDoctorID = "d1";
        doctor.mDoctorName = "王建国";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorServiceActivity.class)
                .putExtra(DoctorServiceActivity.EXTRA_DOCTOR, doctor);
        DoctorServiceActivity service = Robolectric.buildActivity(DoctorServiceActivity.class, intent).setup().get();
        service.mBuyImageWordConsult.performClick();
        // Idling the main looper runs whatever the click posted, so the started activity can be
        // read afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(service).getNextStartedActivity();
        assertEquals(BuyIMConsultActivity.class.getName(), next.getComponent().getClassName());

        BuyIMConsultActivity form = Robolectric.buildActivity(BuyIMConsultActivity.class, next).setup().get();
        // The member name comes from a server reply, so the test waits until the form shows the
        // logged-in member before it types anything.
        Backend.await(() -> "张伟".equals(form.mUserMemberInfo.getText().toString()));
        form.mConsultContent.setText("最近胸闷气短");
        // Six characters typed against the 500 limit give the counter 6/500.
        assertEquals("6/500", form.mEdtLength.getText().toString());
        form.mSubmit.performClick();
        Backend.await(() -> shadowOf(form).peekNextStartedActivity() != null);

        Intent chat = shadowOf(form).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("d1", chat.getStringExtra("account"));
        // findFirst().get() fails the test if no registration was recorded.
        BackendStandIn.Received sent = server.received.stream().filter(r -> r.path.equals("/UserOPDRegisters")).findFirst().get();
        assertEquals("POST", sent.method);
        assertEquals("最近胸闷气短", sent.params.get("Content"));
        assertEquals("d1", sent.params.get("DoctorID"));
        // m1 is the member ID the test expects after Backend.login.
        assertEquals("m1", sent.params.get("MemberID"));
        assertEquals("2", sent.params.get("OPDType"));
    }
}
