/*
 * Robolectric tests for the personal-info screens, run against a backend started fresh for each
 * test and logged in as the seed account. setUp adds one bought package with a single service
 * detail before any screen opens, so the package list has exactly one row. The tests move between
 * screens by taking the intent each click starts and building the next activity from it, then
 * check both the text shown and what the account holds after a fresh login. Replies arrive on
 * other threads, so each check that depends on the server waits with Backend.await.
 */
package com.norvatec.personinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.callevex.ui.widget.listview.PageListView;
import com.dalsania.main.R;
import com.google.gson.JsonParser;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.station.Backend;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {
    /**
     * Started in setUp and stopped in tearDown, so each test sees only the seed data plus the
     * package added below.
     */
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        // Start comes before login because it points the app's server setting at the new server's
        // URL.
        server = Backend.start();
        Backend.login();
        // The detail holds 3 of 5 uses left, which the detail screen is expected to render as
        // "剩余3次 / 共5次".
        server.table("/UserPackages").add(JsonParser.parseString("{\"UserID\":\"u1\",\"UserPackageID\":\"up1\","
                + "\"PackageNo\":\"P20240001\",\"PackageName\":\"家庭健康管理套餐\",\"BuyDate\":\"2024-01-01\","
                + "\"ExpireDate\":\"2025-01-01\",\"IsOverdue\":false,"
                + "\"Details\":[{\"ServiceName\":\"经络检测\",\"RemainingCount\":3,\"TotalCount\":5}]}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theUserAndThePackagesBoughtAreShown() throws Exception {
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        assertEquals("张伟", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000001", ((TextView) info.findViewById(R.id.tv_phone_number)).getText().toString());
        ListView list = ((PageListView) info.findViewById(R.id.buy_set_meal_listview)).getListView();
        // The list fills only after the packages reply, so the loop idles the main looper until
        // the adapter holds the one added row.
        Backend.await(() -> list.getAdapter().getCount() == 1);
        // Creates the row views as list children, so getChildAt(0) returns a real row.
        shadowOf(list).populateItems();
        assertEquals("家庭健康管理套餐", ((TextView) list.getChildAt(0).findViewById(R.id.tv_set_meal_name)).getText().toString());

        shadowOf(list).performItemClick(0);
        Intent detail = shadowOf(info).getNextStartedActivity();
        // Built from the started intent, so whatever the row click put into it reaches the detail
        // screen.
        SetMealDetailActivity meal = Robolectric.buildActivity(SetMealDetailActivity.class, detail).setup().get();
        assertEquals("P20240001", ((TextView) meal.findViewById(R.id.item_setmeal_num)).getText().toString());
        assertEquals("2025-01-01", ((TextView) meal.findViewById(R.id.item_setmeal_mature)).getText().toString());
        ListView services = meal.findViewById(R.id.set_meal_detail_lv);
        shadowOf(services).populateItems();
        assertEquals("剩余3次 / 共5次", ((TextView) services.getChildAt(0).findViewById(R.id.item_set_meal_detail_jinLuoCheck)).getText().toString());
    }

    @Test
    public void aNewNameIsSavedAndShown() throws Exception {
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();

        info.findViewById(R.id.tv_name).performClick();
        Intent edit = shadowOf(info).getNextStartedActivity();
        ModificationInfoActivity modify = Robolectric.buildActivity(ModificationInfoActivity.class, edit).setup().get();
        EditText name = modify.findViewById(R.id.et_nickname);
        assertEquals("张伟", name.getText().toString());
        name.setText("张伟伟");
        // The counter shows characters typed against the limit: "张伟伟" is 3 characters of 12.
        assertEquals("3/12", ((TextView) modify.findViewById(R.id.tv_length)).getText().toString());
        modify.findViewById(R.id.tv_save).performClick();

        // The edit screen finishes only after the save reply; idling afterwards lets the info
        // screen show the new name before it is read.
        Backend.await(modify::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("张伟伟", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        // The account keeps it: the next login answers the new name.
        Backend.login();
        assertEquals("张伟伟", BaseApplication.instance.getUserData().mUserCNName);
    }

    @Test
    public void aNewHeadPhotoIsUploadedAndKeptWithTheAccount() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        // Arbitrary bytes written as the picked file; the test only compares them with what the
        // server serves back after upload.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();

        info.findViewById(R.id.iv_head_portrait).performClick();
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 of the source dialog is expected to start a pick for a result rather than a
        // plain activity.
        sources.performItemClick(null, 1, 1);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        // Returns the file's URI as if the user had chosen it, which starts the upload.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The saved toast marks the end of the upload, after which the user data holds the new
        // URL.
        Backend.await(() -> ShadowToast.showedToast(info.getString(R.string.personal_head_saved)));

        String url = BaseApplication.instance.getUserData().mUrl;
        // The served bytes must match the written ones exactly, so the upload kept the file
        // unchanged.
        assertArrayEquals(bytes, Backend.bytes(url));
        Backend.login();
        assertEquals(url, BaseApplication.instance.getUserData().mUrl);
    }
}
