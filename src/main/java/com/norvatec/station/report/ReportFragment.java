/*
 * Hosts the health-report page. initView creates three check fragments and adds them to a list,
 * and a CustomViewPager with a fixed-count adapter pages through them. EventBus registration
 * happens in onCreateView and is undone in onDestroy. onResume and onPause bracket the page for
 * TCAgent analytics.
 */
package com.norvatec.station.report;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.views.CustomViewPager;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * 报告fragment
 */

public class ReportFragment extends BaseFragment {

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_person)
    ImageView iv_person;
    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.rg_group_home)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb1_group_home)
    RadioButton rb1_group_home;
    @BindView(R.id.rb2_group_home)
    RadioButton rb2_group_home;
    @BindView(R.id.rb3_group_home)
    RadioButton rb3_group_home;
    @BindView(R.id.fl_root)
    FrameLayout fl_root;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private FragmentManager fragmentManager;
    private List<Fragment> list = new ArrayList<>();
    private boolean isFullMode = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report, container, false);
        ButterKnife.bind(this, rootView);
        // register throws if this object is already registered, which would happen when the view
        // is recreated before onDestroy; the isRegistered check prevents that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        fragmentManager = getFragmentManager();
        initView();
        return rootView;
    }

    private void initView() {

        YitijiCheckFragment2 yitijiCheckFragment2 = new YitijiCheckFragment2();
        TiZhiCheckFragment tiZhiCheckFragment = new TiZhiCheckFragment();
        SuanTongCheckFragment suanTongCheckFragment = new SuanTongCheckFragment();

        list.add(yitijiCheckFragment2);
        list.add(tiZhiCheckFragment);
        list.add(suanTongCheckFragment);

        // The child fragment manager makes the three pages belong to this fragment rather than to
        // the host activity.
        mViewPager.setAdapter(new ReportHomePagerAdapter(getChildFragmentManager()));
        // Any of the three pages has at most two neighbours, so a limit of 3 keeps every created
        // page's view alive while swiping.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
    }


    private class ReportHomePagerAdapter extends FragmentPagerAdapter {

        public ReportHomePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 3 to match the three fragments initView adds, so getItem reads only
            // positions 0 to 2 of list.
            return 3;
        }
    }

    @OnClick(R.id.iv_person)
    public void jumpPersonCenter() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same page name as onPageEnd in onPause so the two calls pair up for each visit.
        TCAgent.onPageStart(getContext(), "健康报告");
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(getContext(), "健康报告");
    }
}
