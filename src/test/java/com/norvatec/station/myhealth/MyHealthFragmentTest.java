package com.norvatec.station.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsania.main.R;
import com.google.gson.JsonParser;
import com.norvatec.station.Backend;
import com.norvatec.station.MainActivity;
import com.norvatec.station.views.addPlanCalendar.AddPlanActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MyHealthFragmentTest {
    /**
     * Replaced in every setUp. Rows added to its tables are what the screens load, and its
     * received list records what the app asked for.
     */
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

    /** Opens the member-centre tab of the main screen. */
    private MyHealthFragment showTab() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab button is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radioGroup_complete).findViewById(R.id.member_center).performClick();
        // Runs the work the click posted to the main looper, such as a fragment switch committed
        // asynchronously, before the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // get() throws if no MyHealthFragment was added, which fails the test at this point rather
        // than later with a null.
        return (MyHealthFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyHealthFragment).findFirst().get();
    }

    /**
     * Walks the tree depth-first, adding a parent's text before its children's. Only TextViews
     * (buttons included) that are shown count. isShown is false when the view or any ancestor is
     * not visible, so text inside a GONE section never appears even though its children are still
     * visited.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private void seedAdvice() {
        // Preventive holds two lines joined by a newline (the escaped \n inside the JSON). The tab
        // pages through them one at a time, so its page counter reads 2. The food fields feed the
        // food advice page.
        server.table("/api/App/GetHealthAdvice").add(JsonParser.parseString("{\"UserID\":\"u1\","
                + "\"Preventive\":\"多喝温水\\n早睡早起\",\"CollateralsMassageAdvise\":\"每天按揉足三里\","
                + "\"FoodAdvise\":\"饮食清淡\",\"FoodFit\":\"山药\",\"FoodTaboo\":\"辛辣\"}"));
    }

    /** Today's plan of the user: one item of each exercise type. */
    private void seedPlan(int... exeTypes) {
        // The date is formatted as yyyy-MM-dd from the current clock, so every seeded item starts
        // and ends on the day the test runs and counts as today's plan. Calling with no types
        // seeds nothing.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        for (int exeType : exeTypes) {
            server.table("/api/App/GetHealthPlan").add(JsonParser.parseString("{\"UserID\":\"u1\",\"MemberID\":\"m1\","
                    + "\"Start\":\"" + today + "\",\"End\":\"" + today + "\",\"ExeType\":" + exeType + "}"));
        }
    }

    @Test
    public void theTabShowsTheSeededNewsPlanAndAdvice() throws Exception {
        server.table("/api/News/Search").add(JsonParser.parseString(
                "{\"ID\":7,\"Title\":\"春季养生要点\",\"MainImage\":\"\",\"Body\":\"b\"}"));
        // With one item of type 0 and one of type 3, the run and medicine sections show, while the
        // zhenjiu section and the no-plan notice stay gone.
        seedPlan(0, 3);
        seedAdvice();
        server.table("/api/App/GetConstitution").add(JsonParser.parseString("{\"UserID\":\"u1\",\"IsPrimary\":true,"
                + "\"Name\":\"气虚质\",\"AcupointUsage\":\"艾灸关元\",\"AccupointItems\":[{\"AcupointId\":\"a1\",\"Name\":\"关元\"}]}"));

        MyHealthFragment tab = showTab();
        View root = tab.getView();
        // News, plan and advice load independently, so all four conditions are awaited together;
        // waiting on one alone would race the others. end_page "2" is the advice page count from
        // the two Preventive lines.
        Backend.await(() -> texts(tab.news_banner).contains("春季养生要点")
                && tab.ll_medicine.isShown() && "2".equals(tab.end_page.getText().toString())
                && texts(root).contains("每天按揉足三里"));

        assertTrue(tab.ll_run.isShown());
        assertEquals(View.GONE, tab.ll_zhenjiu.getVisibility());
        assertEquals(View.GONE, tab.ll_no_plan.getVisibility());
        // Each advice line is shown with two full-width spaces in front. The first of the two
        // Preventive lines comes first.
        assertEquals("　　多喝温水", tab.tv_disease_suggest.getText().toString());
        // Moving to the next advice line shows the second line and sets start_page to 2, so the
        // counter reads page 2 of 2.
        tab.next_data.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("　　早睡早起", tab.tv_disease_suggest.getText().toString());
        assertEquals("2", tab.start_page.getText().toString());

        // The moxibustion tab shows the member's constitution.
        root.findViewById(R.id.ll2).performClick();
        Backend.await(() -> texts(root).contains("气虚质"));
        assertTrue(texts(root).contains("关元"));

        // The news opens its article, which the server of the server_url setting answers.
        root.findViewById(R.id.rl_consult_detail).performClick();
        // Robolectric records the started intent instead of launching it. Its "url" extra is
        // fetched through Backend.page, which returns the article with the title in an h1 and the
        // body b after it.
        String article = shadowOf(tab.getActivity()).getNextStartedActivity().getStringExtra("url");
        assertTrue(Backend.page(article).contains("<h1>春季养生要点</h1>b"));
    }

    @Test
    public void asAPagersFirstPageTheTabLoadsItsPlanAndWithoutNewsOpensNoArticle() throws Exception {
        seedPlan(3);
        // A bare FragmentActivity with a ViewPager stands in for MainActivity, to check the tab
        // also loads when it is a pager's first page.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        // FragmentPagerAdapter adds its pages to the pager's container id, so the pager needs an
        // id before the adapter is set.
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        MyHealthFragment tab = new MyHealthFragment();
        pager.setAdapter(new FragmentPagerAdapter(host.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Always the same instance, so the test keeps a reference to the exact fragment
                // the pager attaches.
                return tab;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // ll_run showing proves the type 3 plan item loaded in this hosting too.
        Backend.await(() -> tab.ll_run.isShown());

        tab.getView().findViewById(R.id.rl_consult_detail).performClick();
        // No news row is seeded, so tapping the consult detail starts nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void anAdviceTabOpensTheWholeAdvice() throws Exception {
        seedAdvice();
        MyHealthFragment tab = showTab();
        // ll1 switches the advice area to a FoodSuggestFragment, which is found in the tab's child
        // fragment manager, not the activity's.
        tab.getView().findViewById(R.id.ll1).performClick();
        FoodSuggestFragment food = (FoodSuggestFragment) tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FoodSuggestFragment).findFirst().get();
        Backend.await(() -> food.rl0.isShown());
        assertEquals("饮食清淡", food.tv_content.getText().toString());

        food.rl0.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(tab.getActivity()).getNextStartedActivity();
        // The recorded intent is fed to a fresh HealthDetailsActivity, because Robolectric never
        // launches it on its own.
        HealthDetailsActivity page = Robolectric.buildActivity(HealthDetailsActivity.class, details).setup().get();
        assertEquals("饮食调理", ((TextView) page.findViewById(R.id.tv_center)).getText().toString());
        // FoodAdvise, FoodFit and FoodTaboo are each joined with their label and separated by a
        // blank line.
        assertEquals("饮食建议：饮食清淡\n\n宜食：山药\n\n忌食：辛辣",
                ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void theMoxibustionTabOpensEveryConstitution() throws Exception {
        // Two constitutions, only the first marked primary. The tab's summary shows the primary
        // one's name.
        server.table("/api/App/GetConstitution").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"IsPrimary\":true,\"Name\":\"气虚质\",\"AcupointUsage\":\"艾灸关元\"}"));
        server.table("/api/App/GetConstitution").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"IsPrimary\":false,\"Name\":\"阳虚质\",\"AcupointUsage\":\"艾灸命门\"}"));
        MyHealthFragment tab = showTab();
        tab.getView().findViewById(R.id.ll2).performClick();
        JiufaSuggestFragment jiufa = (JiufaSuggestFragment) tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JiufaSuggestFragment).findFirst().get();
        Backend.await(() -> jiufa.rl0.isShown());
        assertEquals("气虚质", jiufa.tv_name.getText().toString());

        jiufa.rl0.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(tab.getActivity()).getNextStartedActivity();
        HealthDetailsActivity page = Robolectric.buildActivity(HealthDetailsActivity.class, details).setup().get();
        ListView list = page.findViewById(R.id.lv);
        // Makes the ListView build its rows, so getChildCount counts items instead of staying at
        // zero.
        shadowOf(list).populateItems();
        assertEquals(2, list.getChildCount());
        // The primary constitution is listed first with its label, and the other follows as a
        // reference constitution.
        assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("主体质：", "气虚质", "艾灸关元")));
        assertTrue(texts(list.getChildAt(1)).containsAll(Arrays.asList("参考体质：", "阳虚质", "艾灸命门")));
    }

    @Test
    public void todaysPlanScreenWithAPlanStillLeadsToAddingPlans() throws Exception {
        seedPlan(3);
        MyHealthFragment tab = showTab();
        tab.iv_calender.performClick();
        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        HealthAssistantActivity today = Robolectric.buildActivity(HealthAssistantActivity.class, intent).setup().get();
        ListView plan = today.findViewById(R.id.lv);
        // One row, from the single type 3 plan item seeded above.
        Backend.await(() -> plan.isShown() && plan.getAdapter().getCount() == 1);

        View addPlan = today.findViewById(R.id.tv_go_add_plan);
        // The add-plan entry stays visible even though today already has a plan.
        assertTrue(addPlan.isShown());
        addPlan.performClick();
        assertEquals(AddPlanActivity.class.getName(), shadowOf(today).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callDoctorWithoutAPackageShowsTheNoPackageMessage() throws Exception {
        // Only the health archive is seeded. The package query finds no rows, which makes the
        // call-doctor button show the no-package message.
        server.table("/api/HealthRecord/GetHealthArchives").add(JsonParser.parseString(
                "{\"UserID\":\"u1\",\"IsArchives\":true,\"ExpectedWaitTime\":60}"));
        MyHealthFragment tab = showTab();

        tab.getView().findViewById(R.id.btn_calendar_call_doctor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String noPackage = tab.getString(R.string.string_set_Meal_no_buy);
        // The dialog appears after the package request returns, so this waits for the latest
        // dialog to be showing and to contain the message.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(noPackage));
        BackendStandIn.Received asked = server.received.stream()
                .filter(r -> r.path.equals("/UserPackageConsumes/GetRemainingQuantityWithCategory")).findFirst().get();
        // The package query asks for service type 3 under organisation kmsd.
        assertEquals("3", asked.params.get("ServiceType"));
        assertEquals("kmsd", asked.params.get("OrgID"));
    }
}
