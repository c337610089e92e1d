/*
 * Books a video consult from OnlineVideoActivity. The doctor arrives as an extra and a day is
 * picked from the grid. Confirming shows a MealSelectorDialog of packages, and confirming the
 * dialog posts a registration, shows a toast and finishes the screen. The package is seeded in
 * setUp by VVConsultFragmentTest.seedVideoPackage.
 */
package com.norvatec.station.onlinediagnose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.callevex.ui.widget.MealSelectorDialog;
import com.norvatec.station.Backend;
import com.norvatec.station.myservice.VVConsultFragmentTest;
import com.norvatec.station.R;
import com.norvatec.station.helper.net.bean.Doctor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class OnlineVideoActivityTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        VVConsultFragmentTest.seedVideoPackage(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void booksAVideoConsultWithTheDoctorOnTheChosenDayAndPackage() throws Exception {
        Doctor.ListItem doctor = new Doctor.ListItem();
        doctor.mDoctorID = "d1";
        doctor.mDoctorName = "王医生";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineVideoActivity.class)
                .putExtra(OnlineVideoActivity.EXTRA_DOCTOR, doctor);
        OnlineVideoActivity screen = Robolectric.buildActivity(OnlineVideoActivity.class, intent).setup().get();
        assertEquals("王医生", screen.mToolbarTitle.getText().toString());

        // Position 2 is the third cell of the day grid. The Calendar at the same position is read
        // back below to build the expected date.
        screen.mGridDay.performItemClick(null, 2, 2);
        screen.mConfirm.performClick();
        // The package dialog is added under the tag OnlineVideoActivity, and the test waits until
        // it exists.
        Backend.await(() -> screen.getSupportFragmentManager().findFragmentByTag("OnlineVideoActivity") != null);
        MealSelectorDialog packages = (MealSelectorDialog) screen.getSupportFragmentManager().findFragmentByTag("OnlineVideoActivity");
        // Idling lets the dialog build its view before its confirm button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        packages.getView().findViewById(com.callevex.ui.R.id.meal_selector_confirm).performClick();
        // The screen finishes after the booking, so the test waits for finishing before it reads
        // the request.
        Backend.await(screen::isFinishing);

        BackendStandIn.Received booking = server.received.stream()
                .filter(r -> r.path.equals("/UserOPDRegisters")).findFirst().get();
        // The expected date is formatted as yyyy-MM-dd from the grid's own item, so the test does
        // not depend on the day it runs.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(((Calendar) screen.mGridDay.getAdapter().getItem(2)).getTime());
        assertEquals(day, booking.params.get("OPDDate"));
        assertEquals("3", booking.params.get("OPDType"));
        // P1 is the ID of the package seeded in setUp.
        assertEquals("P1", booking.params.get("UserPackageID"));
        assertEquals("d1", booking.params.get("DoctorID"));
        assertEquals("m1", booking.params.get("MemberID"));
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.ov_booked)));
    }
}
