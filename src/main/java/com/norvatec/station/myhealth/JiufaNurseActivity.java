/*
 * Shows two pages in vp_jiufa and keeps the tv0 and tv1 tabs in step with them. onCreate fills the
 * tabs array and the fragment list in the same order, so tab i always belongs to page i. A tap
 * goes through click to setCurrentItem. The page-change listener then calls selectTab, so the
 * highlight follows both taps and swipes.
 */
package com.norvatec.station.myhealth;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.myhealth.adapter.WeekReportAdapter;
import com.norvatec.station.views.AdaptiveHeightViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 灸法护理: two tabs over vp_jiufa, tv0 the moxibustion wellness categories
 * (JiufaHealthSuggestFragment) and tv1 the common-disease care grid (CommonDiseaseSuggestFragment).
 * A tab tap or a swipe selects the page and its tab.
 */
public class JiufaNurseActivity extends BaseActivity {
    TextView tv_center;
    ImageView iv_left;
    AdaptiveHeightViewPager vp_jiufa;

    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiufa_nurse);
        ButterKnife.bind(this);
        tv_center.setText(R.string.jiufa_nurse_title);
        // The order of this array must match the fragment order below, because selectTab compares
        // array indexes with page positions.
        tabs = new TextView[]{(TextView) findViewById(R.id.tv0), (TextView) findViewById(R.id.tv1)};

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new JiufaHealthSuggestFragment());
        fragments.add(new CommonDiseaseSuggestFragment());
        vp_jiufa.setAdapter(new WeekReportAdapter(getSupportFragmentManager(), fragments));
        vp_jiufa.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // onPageSelected does not fire for the starting page, so the first tab is selected here by
        // hand.
        selectTab(0);
    }

    /**
     * tv0 and tv1: shows their page.
     */
    void click(View v) {
        // Any view other than tv1 opens page 0. The highlight changes later, through
        // onPageSelected, not here.
        vp_jiufa.setCurrentItem(v.getId() == R.id.tv1 ? 1 : 0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }

    void goBack() {
        finish();
    }
}
