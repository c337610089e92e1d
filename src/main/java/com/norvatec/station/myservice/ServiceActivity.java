package com.norvatec.station.myservice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.callevex.ui.widget.RateLayout;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.helper.net.event.HttpUserOPDRegisters;

import butterknife.ButterKnife;

/**
 * My services: the user's consult bookings in three tabs, imaging appointments (0), video
 * consults (1) and image-text consults (2). The extra "item" picks the tab it opens on; the push
 * message list opens it so (an appointment-time notice of service type 1 on tab 0, of type 3 on
 * tab 1).
 */
public class ServiceActivity extends BaseActivity {
    /** Extra: the tab to open on (int 0-2). */
    public static final String EXTRA_ITEM = "item";
    public static final int TAB_IMAGE = 0;
    public static final int TAB_VIDEO = 1;
    public static final int TAB_IM = 2;

    TextView mToolbarTitle;
    PagerSlidingTabStrip mServiceTabs;
    ViewPager mServicePagers;
    RateLayout mNavigationBtn;
    LinearLayout title_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.service_title);
        final String[] titles = getResources().getStringArray(R.array.service_tab_titles);
        mServicePagers.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case TAB_VIDEO:
                        return new VVConsultFragment();
                    case TAB_IM:
                        return MyDiagnoseFragment.newInstance(HttpUserOPDRegisters.OPDTYPE_IM);
                    default:
                        return MyDiagnoseFragment.newInstance(HttpUserOPDRegisters.OPDTYPE_IMAGE);
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mServiceTabs.setViewPager(mServicePagers);
        int item = getIntent().getIntExtra(EXTRA_ITEM, TAB_IMAGE);
        mServicePagers.setCurrentItem(Math.max(0, Math.min(item, titles.length - 1)), false);
    }

    void go_back() {
        finish();
    }
}
