/*
 * Drives the first-run guide and the main screen's tabs under Robolectric, reading view
 * visibility, the next started activity and which tab view is selected. After a click that starts
 * an activity, each test idles the main looper so posted work runs before the started intent is
 * read. The first test depends on its own order. The guide is built a second time after the first
 * run has entered the app, and that second build is expected to forward to MainActivity at once
 * and finish.
 */
package com.norvatec.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.norvatec.core.util.EventApi;
import com.norvatec.station.main.GuideActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dalsania.main.R;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsTheGuideThenTheMainScreenAndLaterRunsSkipIt() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.guide_page);
        View enter = guide.findViewById(R.id.guide_enter);
        assertEquals(3, pages.getAdapter().getCount());
        // On the first of the three pages, enter is INVISIBLE rather than GONE, and back is hidden
        // because this is not the replay mode.
        assertEquals(View.INVISIBLE, enter.getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.btn_back).getVisibility());

        // Index 2 is the last of the three pages, and reaching it is what makes enter visible.
        pages.setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        // Without idling the main looper, work posted by the click may not have run, and the
        // started intent could still be missing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // This build has no extras, like the first one, yet no guide is shown: a completed guide
        // is remembered beyond that activity instance.
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void introduceModeReplaysTheGuideWithBackInsteadOfEnter() {
        // With is_show_introduce set, the last page keeps enter hidden and skip gone. That leaves
        // back as the only exit, and back finishes the guide without starting anything.
        Intent intent = new Intent().putExtra("is_show_introduce", true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        ViewPager pages = guide.findViewById(R.id.guide_page);
        pages.setCurrentItem(2);
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.guide_enter).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.tv_skip).getVisibility());

        guide.findViewById(R.id.btn_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void aMainTabSelectEventAndATabClickSwitchTheTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = main.findViewById(R.id.tv_center);
        View tabs = main.findViewById(R.id.radioGroup_complete);
        assertTrue(tabs.findViewById(R.id.home).isSelected());
        assertEquals("首页", title.getText().toString());

        // No looper idle follows the post, so the tab selection and the title must change while
        // post runs; position 2 selects the online_diagnose tab view.
        EventApi.MainTabSelect select = new EventApi.MainTabSelect();
        select.position = 2;
        EventBus.getDefault().post(select);
        assertTrue(tabs.findViewById(R.id.online_diagnose).isSelected());
        assertFalse(tabs.findViewById(R.id.home).isSelected());
        assertEquals("在线诊断", title.getText().toString());

        // A click on a tab view switches tabs the same way, and the title follows.
        tabs.findViewById(R.id.time_mall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.findViewById(R.id.time_mall).isSelected());
        assertEquals("时光商城", title.getText().toString());
    }
}
