/*
 * Decides on launch whether to show the guide: a saved true flag under GUIDE_SHOWN sends it
 * straight to MainActivity unless the introduce extra asks for a replay. Otherwise a ViewPager
 * shows one GuideFragment per picture in PAGES, with an icon indicator whose page listener is
 * given the adapter. goMain writes the flag before starting MainActivity and finishing, so leaving
 * by enter or skip ends the first-run guide.
 */
package com.norvatec.station.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.util.SPUtils;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.viewpagerindicator.IconPageIndicator;
import com.viewpagerindicator.IconPagerAdapter;

/**
 * The launcher. On the first run it shows the guide pages, after that it goes straight on to the
 * main screen. Started with "is_show_introduce" it replays the pages, with back instead of enter.
 */
public class GuideActivity extends BaseActivity {
    private static final String GUIDE_SHOWN = "guide_shown";
    private static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    ViewPager mGuidePage;
    IconPageIndicator mIndicator;
    ImageView mGuideEnter;
    TextView tvSkip;
    ImageView btnBack;
    boolean isShowIntroduce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowIntroduce = getIntent().getBooleanExtra("is_show_introduce", false);
        // A replay ignores the flag; on a normal launch a true flag returns before setContentView,
        // so no views are bound.
        if (!isShowIntroduce && (boolean) SPUtils.get(this, GUIDE_SHOWN, false)) {
            goMain();
            return;
        }
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        GuidePagerAdapter adapter = new GuidePagerAdapter(getSupportFragmentManager());
        mGuidePage.setAdapter(adapter);
        mIndicator.setViewPager(mGuidePage);
        mIndicator.setOnPageChangeListener(new GuidePageChangeListener(this, adapter));
        // The enter button starts hidden; showing it is left to GuidePageChangeListener.
        mGuideEnter.setVisibility(View.INVISIBLE);
        // In a replay back is offered instead of skip, so leaving does not jump to MainActivity;
        // on first run skip shows and back is hidden.
        btnBack.setVisibility(isShowIntroduce ? View.VISIBLE : View.GONE);
        tvSkip.setVisibility(isShowIntroduce ? View.GONE : View.VISIBLE);
    }

    void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.guide_enter:
            case R.id.tv_skip:
                goMain();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void goMain() {
        // Saving the flag before leaving makes the next launch go straight to the main screen;
        // finish removes the launcher from the back stack.
        SPUtils.put(this, GUIDE_SHOWN, true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    class GuidePagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

        GuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks for positions 0 to getCount()-1, here 0 to 2, one per entry of PAGES.
            return GuideFragment.newInstance(PAGES[position]);
        }

        @Override
        public int getIconResId(int index) {
            // Every page uses the same dot icon in the indicator.
            return R.drawable.guide_dot;
        }

        @Override
        public int getCount() {
            return PAGES.length;
        }
    }
}
