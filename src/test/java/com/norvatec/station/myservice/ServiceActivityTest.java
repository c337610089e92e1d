/*
 * Checks that ServiceActivity opens on the pager page named by the intent's "item" extra and that
 * this page lists only its own kind of registration. setUp seeds two registrations of different
 * OPDType for every test. The page fragment is found by the tag FragmentPagerAdapter gives it, and
 * its pull-to-refresh list is awaited until loading ends.
 */
package com.norvatec.station.myservice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.norvatec.station.Backend;
import com.norvatec.station.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        // Two registrations: R1 of type 3 and R2 of type 2. Each screen shows only the ones of its
        // own type.
        server.table("/UserOPDRegisters").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"OPDRegisterID\":\"R1\",\"OrderNO\":\"NO1\",\"OPDDate\":\"2024-05-01\",\"OPDType\":3}"));
        server.table("/UserOPDRegisters").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"OPDRegisterID\":\"R2\",\"OrderNO\":\"NO2\",\"OPDDate\":\"2024-05-02\",\"OPDType\":2}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensOnTheTabTheMessageAsksFor() throws Exception {
        // As the message list opens it for a reply notice: the image-text consults tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceActivity.class).putExtra("item", 2);
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class, intent).setup().get();

        assertEquals(2, service.mServicePagers.getCurrentItem());
        MyDiagnoseFragment tab = (MyDiagnoseFragment) service.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.service_pagers + ":2");
        // The list loads in the background. It is read only once refreshing has stopped.
        Backend.await(() -> !tab.mDoctorPageListview.isRefreshing());
        ListView list = tab.mDoctorPageListview.getListView();
        assertEquals(1, list.getAdapter().getCount());
        TextView date = list.getAdapter().getView(0, null, list).findViewById(R.id.vv_item_date);
        // Only R2, the type 2 registration, is listed on this page.
        assertEquals("2024-05-02", date.getText().toString());
    }
}
