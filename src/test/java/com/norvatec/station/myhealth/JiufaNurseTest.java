/*
 * Covers three moxibustion flows: the common-disease grid and its detail page, the
 * wellness-category pager whose meridian item opens a meridian detail, and the acupoint detail
 * with and without server data. Each test seeds BackendStandIn tables with seed(), builds each
 * next activity from the intent the previous one started, and waits with Backend.await for text
 * filled from server answers. fragment() finds attached fragments, returning the first one of the
 * given class from the activity's support fragment manager.
 */
package com.norvatec.station.myhealth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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
public class JiufaNurseTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Appends one JSON row to the server table for path; the grids here are expected to list rows
     * in the order they were seeded.
     */
    private void seed(String path, String json) {
        server.table(path).add(JsonParser.parseString(json));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the grid's cell at position the way a finger does: through the grid's item listener. */
    private static void tap(GridView grid, int position) {
        // The cell is built from the adapter, so the grid needs no layout pass; the position
        // doubles as the id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private static <T extends Fragment> T fragment(JiufaNurseActivity nurse, Class<T> type) {
        for (Fragment f : nurse.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails the test, naming the class, when no attached fragment has that type.
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void aCommonDiseaseTapOpensItsDetailWithTheServersText() throws Exception {
        seed("/api/App/GetCommonDiseases", "{\"AcupunctureId\":7,\"Name\":\"失眠\"}");
        seed("/api/App/GetCommonDiseases", "{\"AcupunctureId\":8,\"Name\":\"颈椎病\"}");
        // Detail rows are keyed by acupunctureId as a string. The row for 8 is seeded before 7, so
        // the detail screen must pick its row by id rather than take the first one.
        seed("/api/App/GetCommonDiseasesDetails", "{\"acupunctureId\":\"8\",\"Name\":\"颈椎病\",\"TcmUnscramble\":\"颈部经气不畅\"}");
        seed("/api/App/GetCommonDiseasesDetails", "{\"acupunctureId\":\"7\",\"Name\":\"失眠\","
                + "\"TcmUnscramble\":\"心神失养，阴阳失调\",\"AcupointUsage\":\"每穴灸15分钟\","
                + "\"AccupointItems\":[{\"AcupointId\":\"a1\",\"Name\":\"神门\"}]}");

        JiufaNurseActivity nurse = Robolectric.buildActivity(JiufaNurseActivity.class).setup().get();
        // tv1 switches the pager to page 1, which holds CommonDiseaseSuggestFragment.
        nurse.findViewById(R.id.tv1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) nurse.findViewById(R.id.vp_jiufa)).getCurrentItem());
        GridView grid = fragment(nurse, CommonDiseaseSuggestFragment.class).getView().findViewById(R.id.mGridView);
        // The grid gets its adapter only once the server answers, hence the null check before
        // counting.
        Backend.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);

        tap(grid, 0);
        Intent next = shadowOf(nurse).getNextStartedActivity();
        assertEquals(JiufaDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Position 0 is the first seeded disease, so its AcupunctureId 7 arrives as an int extra.
        assertEquals(7, next.getIntExtra("AcupunctureId", 0));

        JiufaDetailsActivity details = Robolectric.buildActivity(JiufaDetailsActivity.class, next).setup().get();
        // Waits on the interpretation text, then reads the remaining fields from the same decor
        // view.
        Backend.await(() -> text(details.getWindow().getDecorView(), R.id.tv_jiedu).equals("心神失养，阴阳失调"));
        View root = details.getWindow().getDecorView();
        assertEquals("失眠", text(root, R.id.tv_center));
        assertEquals("每穴灸15分钟", text(root, R.id.tv_solution));
        // Each AccupointItems entry becomes a child of holeLayout that shows its Name.
        assertEquals("神门", ((TextView) ((ViewGroup) root.findViewById(R.id.holeLayout)).getChildAt(0)).getText().toString());
        // The detail request is the last one recorded and sends acupunctureId as the string "7".
        assertEquals("7", server.received.get(server.received.size() - 1).params.get("acupunctureId"));
    }

    @Test
    public void swipingToAWellnessCategoryShowsItsItemsAndAMeridianOpensItsDetail() throws Exception {
        seed("/api/App/GetMoxibustionHealth", "{\"MoxibustionName\":\"美体\",\"AcupunctureChildId\":1,"
                + "\"List\":[{\"AcupunctureId\":11,\"Name\":\"瘦身\"},{\"AcupunctureId\":12,\"Name\":\"丰胸\"}]}");
        seed("/api/App/GetMoxibustionHealth", "{\"MoxibustionName\":\"经络\",\"AcupunctureChildId\":6,"
                + "\"List\":[{\"AcupunctureId\":21,\"Name\":\"手太阴肺经\"}]}");
        seed("/api/App/GetCommonDiseasesDetails", "{\"acupunctureId\":\"21\",\"Name\":\"手太阴肺经\","
                + "\"MeridianDistribution\":\"起于中焦，出于拇指\",\"MeridianAttending\":\"咳嗽、气喘\"}");

        JiufaNurseActivity nurse = Robolectric.buildActivity(JiufaNurseActivity.class).setup().get();
        View health = fragment(nurse, JiufaHealthSuggestFragment.class).getView();
        // The labels are filled from the category data. Once tv1 shows the second seeded
        // category's name, both category pages exist.
        Backend.await(() -> text(health, R.id.tv1).equals("经络"));
        ((ViewPager) health.findViewById(R.id.mViewPager)).setCurrentItem(1);
        // Idling lets the pager attach the page it switched to.
        shadowOf(Looper.getMainLooper()).idle();

        // Category pages are child fragments of the suggest fragment. Index 1 is the second
        // category, whose List holds a single meridian.
        JiufaHealthItemFragment page = (JiufaHealthItemFragment) fragment(nurse, JiufaHealthSuggestFragment.class)
                .getChildFragmentManager().getFragments().get(1);
        GridView grid = page.getView().findViewById(R.id.mGridView);
        // The grid is read without waiting, so it must already be filled from the category data
        // loaded above: one cell for one item.
        assertEquals(1, grid.getAdapter().getCount());
        tap(grid, 0);
        Intent next = shadowOf(nurse).getNextStartedActivity();
        assertEquals(JingluoDetailsActivity.class.getName(), next.getComponent().getClassName());
        // A tap in this category opens the meridian detail, passing AcupunctureId 21 as an int.
        assertEquals(21, next.getIntExtra("AcupunctureId", 0));

        JingluoDetailsActivity meridian = Robolectric.buildActivity(JingluoDetailsActivity.class, next).setup().get();
        View root = meridian.getWindow().getDecorView();
        Backend.await(() -> text(root, R.id.tv_fenbu).equals("起于中焦，出于拇指"));
        assertEquals("咳嗽、气喘", text(root, R.id.tv_zhuzhi));
        // The seeded detail row has no image fields, and the image block is expected to stay GONE.
        assertEquals(View.GONE, root.findViewById(R.id.ll_jingluo_img).getVisibility());
    }

    @Test
    public void anAcupointOpensWithItsInterpretationOrTheNoDataPanel() throws Exception {
        seed("/api/App/GetAcupointMoxibustion", "{\"acupointId\":\"a1\",\"Name\":\"神门\","
                + "\"TcmUnscramble\":\"手少阴心经原穴\",\"AcupointUsage\":\"失眠、心悸\"}");

        // The acupoint id is a string extra that matches acupointId in the seeded row.
        Intent intent = new Intent().putExtra("acupointId", "a1");
        View root = Robolectric.buildActivity(AcupointDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        Backend.await(() -> text(root, R.id.tv_jiedu).equals("手少阴心经原穴"));
        assertEquals("神门", text(root, R.id.tv_center));
        assertEquals("失眠、心悸", text(root, R.id.tv_fangzheng));

        // An id with no seeded row is expected to show the no-data panel and hide the scroll view.
        Intent unknown = new Intent().putExtra("acupointId", "a9");
        View none = Robolectric.buildActivity(AcupointDetailsActivity.class, unknown).setup().get().getWindow().getDecorView();
        Backend.await(() -> none.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.mScrollView).getVisibility());
    }
}
