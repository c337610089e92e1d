/*
 * Shows one day's health-check report in a vertically stacked pager of category pages, and lets
 * the user step between check dates. getAllPhysicalExamRecord requests one day's record. On
 * success, postData stores the neighbouring dates and posts one sticky EventBus event per category
 * for the child fragments in the pager. The pager holds eight pages; the first and last repeat the
 * pages at positions 6 and 1, so scrolling wraps around. The drawer buttons ll0–ll5 and the
 * iv_close icon follow the current page through currentTemp and isOpen, and EventBus subscriptions
 * reload or clear the view.
 */
package com.norvatec.station.report;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.util.EventApi;
import com.norvatec.core.util.LogUtils;
import com.norvatec.core.util.SPUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.helper.utils.PUtils;
import com.norvatec.station.personalcenter.setting.NewlyIncreasedActivity;
import com.norvatec.station.personalcenter.setting.SimpleActivity;
import com.norvatec.station.report.bean.CheckDateBean;
import com.norvatec.station.report.bean.CheckHistoryBean;
import com.norvatec.station.report.bean.ReportRecordBean;
import com.norvatec.station.report.event.Http_getAllCheckRecord_Event;
import com.norvatec.station.report.event.Http_getCheckDate_Event;
import com.norvatec.station.report.event.RefreshBloodCheck_Event;
import com.norvatec.station.report.event.RefreshBloodOxygenCheck_Event;
import com.norvatec.station.report.event.RefreshBloodSugarCheck_Event;
import com.norvatec.station.report.event.RefreshCheckHostoryRecord_Event;
import com.norvatec.station.report.event.RefreshElectrocardioCheck_Event;
import com.norvatec.station.report.event.RefreshGeneralCheck_Event;
import com.norvatec.station.report.event.RefreshMultiParameterCheck_Event;
import com.norvatec.station.report.event.RefreshUrineCheck_Event;
import com.norvatec.station.report.event.RefreshYiTiJiReportEvent;
import com.norvatec.station.report.onemachine.BloodOxygenCheckFragment;
import com.norvatec.station.report.onemachine.BloodPressureCheckFragment;
import com.norvatec.station.report.onemachine.BloodSugarCheckFragment;
import com.norvatec.station.report.onemachine.ElectrocardioCheckFragment;
import com.norvatec.station.report.onemachine.GeneralCheckFragment2;
import com.norvatec.station.report.onemachine.HistoryCheckRecordActivity;
import com.norvatec.station.report.onemachine.UrineCheckFragment;
import com.norvatec.station.utils.LogUtil;
import com.norvatec.station.utils.ToastUtil;
import com.norvatec.station.views.drawerlayout.CustomDrawerLayout;
import com.norvatec.station.views.orientedviewpager.OrientedViewPager;
import com.norvatec.station.views.orientedviewpager.StackPageTransformer;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YitijiCheckFragment2 extends BaseFragment implements View.OnClickListener, CustomDrawerLayout.DrawerListener {
    private static final String TAG = "YitijiCheckFragment2";

    @BindView(R.id.drawer_layout)
    CustomDrawerLayout drawer_layout;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.fl_right_menu)
    FrameLayout fl_right_menu;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.iv_rolling1)
    ImageView iv_rolling1;
    @BindView(R.id.iv_rolling2)
    ImageView iv_rolling2;
    @BindView(R.id.viewPager)
    OrientedViewPager viewPager;  //自定义viewpager 可上下滑动
    /**
     * Drawer buttons ll0–ll5 in index order; button i shows pager page 6 - i, except button 0,
     * which jumps to the duplicate page 0 and wraps to page 6.
     */
    private LinearLayout[] lls;
    @BindView(R.id.ll0)
    LinearLayout ll0;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.ll6)
    LinearLayout ll6;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.start_date)
    TextView mStartDate;
    @BindView(R.id.previous_date)
    ImageView mPreviousDate;
    @BindView(R.id.next_date)
    ImageView mNextDate;
    @BindView(R.id.iv_date)
    ImageView iv_date;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_already_check)
    ImageView iv_already_check;
    /**
     * Pager pages in position order; entries 0 and 7 are extra general and urine fragments that
     * act as wrap-around copies of pages 6 and 1.
     */
    private List<Fragment> list = new ArrayList<Fragment>();
    private String titles[];
    /**
     * Index of the selected drawer button; starting at -1 lets the first setFocus2(0) pass the
     * "already selected" guard.
     */
    private int currentTemp = -1;//上个被选择的标志
    public int focus = -1;//在子fragment里面获取的焦点标志
    private int offset = 0;//动画图片偏移量
    private int scrollViewWidth = 0;
    private RelativeLayout[] rls;//viewpager 布局对象集合
    private int peTypeId;//体检类型

    private static final float DEFAULT_CURRENT_PAGE_SCALE = 0.9f;
    private static final float DEFAULT_TOP_STACKED_SCALE = 0.8f;
    private static final float DEFAULT_OVERLAP_FACTOR = 0.6f;

    private boolean isBinding = false;
    private String flag;//区分是从全部历史查询还是从不同体检类型的历史记录查询
    public String mCurrentDate; //当前显示的日期
    /**
     * Both neighbour dates come from the last successful record response; an empty string means
     * there is no neighbour in that direction.
     */
    private String upDate;//上一次体检记录的日期
    private String nextDate;//下一次体检记录的日期
    /**
     * Filled in parallel with examIdList by saveHistoryCheckDate, so index i of each list
     * describes the same exam.
     */
    private List<String> checkDateList = new ArrayList<>();//存储一段时间内历史健检记录的日期
    private List<String> examIdList = new ArrayList<>();
    private boolean firstCreate;
    private Dialog mBindIDNumDialog;
    /**
     * Mirrors whether the right drawer is open; the open/close toggle flips it and onPageSelected
     * reads it to choose between updating the icon and updating the button selection.
     */
    private boolean isOpen = false;
    /**
     * Last selected pager position, read when scrolling stops to decide whether to jump off a
     * duplicate end page.
     */
    private int currentPosition;

    /**
     * Builds the view, subscribes to EventBus and, when a user is present, loads the latest record
     * without a loading dialog, because firstCreate is set just before the request.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_yitiji_check2, container, false);
        // onCreateView can run again for the same instance, so registration is guarded; the single
        // unregister happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding must come before the init calls below, since they all use the bound views.
        ButterKnife.bind(this, rootView);
        tv_center.setText("日常评估");
        initAnim();
        initDrawerLagout();
        initView(rootView);
        if (PUtils.checkHaveUser(getActivity(), false)) {
            firstCreate = true;
            getAllPhysicalExamRecord("", "");
        }
        return rootView;
    }

    /**
     * Starts the two rolling images with opposite-direction animations.
     */
    private void initAnim() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.yitiji_right);
        iv_rolling1.startAnimation(anim);
        Animation anim2 = AnimationUtils.loadAnimation(getContext(), R.anim.yitiji_left);
        iv_rolling2.startAnimation(anim2);
    }

    private void initDrawerLagout() {
        drawer_layout.setScrimColor(Color.TRANSPARENT);//去掉半透明效果
        // Swipe gestures cannot open the drawer; it is driven by the iv_close toggle instead.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁止手势滑动
        drawer_layout.addDrawerListener(this);
    }

    /**
     * TCAgent page start here is paired with the page end in onPause under the same page name.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "YitijiCheckFragment2,onResume: ");
        TCAgent.onPageStart(getContext(), "一体机报告");
    }

    /**
     * Unregisters from EventBus, stores false under "showDialog" and dismisses the bind dialog if
     * one exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SPUtils.put(getActivity(), "showDialog", false);
        if (mBindIDNumDialog != null) {
            mBindIDNumDialog.dismiss();
        }
    }

    //判断是否有历史体检记录相关日期
    private void getPhysicalExamHisDate() {
        // The loading dialog is skipped only on the first load; firstCreate is cleared right after
        // the request starts.
        if (!firstCreate) {
            showDialog("正在加载中");
        }
        // Fetches the list of check dates; an error or an empty list shows the no-data panel and
        // hides the top bar and the right menu.
        new HttpClient(getActivity(), new Http_getCheckDate_Event(new HttpListener<List<CheckDateBean.Data>>() {
            @Override
            public void onError(int code, String msg) {
                closeDialog();
                LogUtils.i(TAG, "获取历史体检日期 error , code : " + code + " , msg : " + msg);
                ll_no_data.setVisibility(View.VISIBLE);
                ll_top.setVisibility(View.GONE);
                fl_right_menu.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<CheckDateBean.Data> list) {
                LogUtils.i(TAG, "request success");
                if (list == null || list.isEmpty()) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    ll_top.setVisibility(View.GONE);
                    fl_right_menu.setVisibility(View.GONE);
                } else {
                    LogUtils.i(TAG, "------获取历史体检日期" + list.get(0).getExamTime() + "----------");
                    // A non-empty list is stored, and its last entry becomes the displayed date.
                    saveHistoryCheckDate(list);
                    ll_no_data.setVisibility(View.GONE);
                    ll_top.setVisibility(View.VISIBLE);
                    fl_right_menu.setVisibility(View.VISIBLE);
                }
                closeDialog();
            }
        })).start();
        firstCreate = false;
    }

    //获取历史体检记录
    private void getAllPhysicalExamRecord(String checkDate, String sourcefrom) {
        // The same first-load rule as the date request applies: the dialog shows on every call
        // after the first.
        if (!firstCreate) {
            showDialog("正在加载中");
        }
        // Empty checkDate and sourcefrom are passed for the initial, refresh and member-switch
        // loads; a date string is passed when stepping to a specific day.
        new HttpClient(getActivity(), new Http_getAllCheckRecord_Event(checkDate, sourcefrom, new HttpListener<ReportRecordBean.DataBeanX>() {
            @Override
            public void onError(int code, String msg) {
                closeDialog();
                ll_no_data.setVisibility(View.VISIBLE);
                ll_top.setVisibility(View.GONE);
                fl_right_menu.setVisibility(View.GONE);
                LogUtils.i(TAG, "获取所有历史体检记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(ReportRecordBean.DataBeanX record) {
                closeDialog();
                LogUtils.i(TAG, "request success");
                LogUtils.i(TAG, "------获取所有历史体检记录" + record + "----------");
                // A null record shows the no-data state; otherwise the panels are shown and the
                // record is handed to postData.
                if (record == null) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    ll_top.setVisibility(View.GONE);
                    fl_right_menu.setVisibility(View.GONE);
                } else {
                    ll_no_data.setVisibility(View.GONE);
                    ll_top.setVisibility(View.VISIBLE);
                    fl_right_menu.setVisibility(View.VISIBLE);
                    postData(record);
                }
            }
        })).start();
        firstCreate = false;
    }

    /**
     * Takes the day's date and its up/down neighbour dates from the record, keeping the first ten
     * characters of each. Each non-empty value must be at least ten characters long, or substring
     * throws.
     */
    public void postData(ReportRecordBean.DataBeanX record) {
        ReportRecordBean.DataBeanX.CurrentBean current = record.getCurrent();
        if (current != null && !TextUtils.isEmpty(current.getCurrentDate())) {
            mCurrentDate = current.getCurrentDate().substring(0, 10);
            setDate();
        }
        if (!TextUtils.isEmpty(record.getDown())) {
            nextDate = record.getDown().substring(0, 10);
        } else {
            nextDate = "";
        }
        if (!TextUtils.isEmpty((record.getUp()))) {
            upDate = record.getUp().substring(0, 10);
        } else {
            upDate = "";
        }
        // The category type of item i chooses the event, which carries item i's data. The events
        // are sticky, so pages created later (the third page of a pager) still get the day's data.
        // A null item posts nothing. A category the day lacks gets an empty event afterwards, so
        // its page shows its no-data panel instead of the previous day's event.
        Set<Integer> dayTypes = new HashSet<>();
        // current is rechecked on every pass, so a record without a current day skips the loop and
        // falls through to the empty events below.
        for (int i = 0; current != null && i < current.getCategoryItem().size(); i++) {
            // peTypeId is a shared field overwritten on each pass; a null item maps to 0, which no
            // case handles.
            peTypeId = record.getCurrent().getCategoryItem().get(i) == null ? 0
                    : record.getCurrent().getCategoryItem().get(i).getCategoryType();
            dayTypes.add(peTypeId);
            switch (peTypeId) {
                case 1://常规体检
                    EventBus.getDefault().postSticky(new RefreshGeneralCheck_Event(record.getCurrent().getCategoryItem().get(i).getData()));
                    break;
                case 2://血压
                    EventBus.getDefault().postSticky(new RefreshBloodCheck_Event(record.getCurrent().getCategoryItem().get(i).getData()));
                    break;
                case 3://血氧
                    EventBus.getDefault().postSticky(new RefreshBloodOxygenCheck_Event(record.getCurrent().getCategoryItem().get(i).getData()));
                    break;
                case 4://血糖
                    EventBus.getDefault().postSticky(new RefreshBloodSugarCheck_Event(record.getCurrent().getCategoryItem().get(i).getData()));
                    break;
                case 5://心电
                    EventBus.getDefault().postSticky(new RefreshElectrocardioCheck_Event(record.getCurrent().getCategoryItem().get(i).getData()));
                    break;
                case 6://尿液
                    EventBus.getDefault().postSticky(new RefreshUrineCheck_Event(record.getCurrent().getCategoryItem().get(i).getData()));
                    break;
                case 7://多参数
                    EventBus.getDefault().postSticky(new RefreshMultiParameterCheck_Event(record.getCurrent().getCategoryItem().get(i).getData()));
                    break;
            }
        }
        // One check per category type 1–7, matching the switch cases above.
        if (!dayTypes.contains(1)) EventBus.getDefault().postSticky(new RefreshGeneralCheck_Event(null));
        if (!dayTypes.contains(2)) EventBus.getDefault().postSticky(new RefreshBloodCheck_Event(null));
        if (!dayTypes.contains(3)) EventBus.getDefault().postSticky(new RefreshBloodOxygenCheck_Event(null));
        if (!dayTypes.contains(4)) EventBus.getDefault().postSticky(new RefreshBloodSugarCheck_Event(null));
        if (!dayTypes.contains(5)) EventBus.getDefault().postSticky(new RefreshElectrocardioCheck_Event(null));
        if (!dayTypes.contains(6)) EventBus.getDefault().postSticky(new RefreshUrineCheck_Event(null));
        if (!dayTypes.contains(7)) EventBus.getDefault().postSticky(new RefreshMultiParameterCheck_Event(null));
    }

    /**
     * Receives a chosen history entry, stores its flag and reloads the report for that entry's
     * day.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshCheckHostoryRecord_Event event) {//刷新体检历史页面
        CheckHistoryBean.DataBeanX dataBean = event.getDataBean();
        flag = event.getFlag();
        refreshData(dataBean);
        LogUtil.i("接收检查历史页面数据", "" + dataBean);
    }

    /**
     * Shows the new date before the request returns, then loads that day's record; getDateDay must
     * have at least ten characters.
     */
    private void refreshData(CheckHistoryBean.DataBeanX dataBean) {
        mCurrentDate = dataBean.getDateDay().substring(0, 10);
        setDate();
        getAllPhysicalExamRecord(mCurrentDate, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2016 is the request code used when the date bar opens the history list; the result code
        // is not checked, only that data came back.
        if (requestCode == 2016 && data != null) {
            CheckHistoryBean.DataBeanX dataBean = data.getParcelableExtra("HistoryRecord");
            if (dataBean != null) {
                refreshData(dataBean);
            }
            LogUtil.i("接收检查历史页面数据", "" + dataBean);
        }
    }

    /**
     * Wires the drawer buttons and date controls, then builds the looping pager and selects the
     * general page with drawer button 0.
     */
    private void initView(View rootView) {
        lls = new LinearLayout[6];
        lls[0] = ll0;
        lls[1] = ll1;
        lls[2] = ll2;
        lls[3] = ll3;
        lls[4] = ll4;
        lls[5] = ll5;
        for (int i = 0; i < lls.length; i++) {
            lls[i].setOnClickListener(this);
        }
        mPreviousDate.setOnClickListener(this);
        mNextDate.setOnClickListener(this);
        ll_date.setOnClickListener(this);
        // The pages are added in reverse drawer order, so drawer button i maps to page 6 - i.
        UrineCheckFragment urineCheckFragment = new UrineCheckFragment();
        GeneralCheckFragment2 generalCheckFragment = new GeneralCheckFragment2();
        BloodPressureCheckFragment bloodPressureCheckFragment = new BloodPressureCheckFragment();
        BloodOxygenCheckFragment bloodOxygenCheckFragment = new BloodOxygenCheckFragment();
        BloodSugarCheckFragment bloodSugarCheckFragment = new BloodSugarCheckFragment();
        ElectrocardioCheckFragment electrocardioCheckFragment = new ElectrocardioCheckFragment();
        UrineCheckFragment firstUrineCheckFragment = new UrineCheckFragment();
        GeneralCheckFragment2 firstGeneralCheckFragment = new GeneralCheckFragment2();
        list.add(firstGeneralCheckFragment);
        list.add(firstUrineCheckFragment);
        list.add(electrocardioCheckFragment);
        list.add(bloodSugarCheckFragment);
        list.add(bloodOxygenCheckFragment);
        list.add(bloodPressureCheckFragment);
        list.add(generalCheckFragment);
        list.add(urineCheckFragment);
        viewPager.setOrientation(OrientedViewPager.Orientation.VERTICAL);
        // A limit of 8 with 8 pages keeps every page alive, so each child fragment stays
        // subscribed to its event.
        viewPager.setOffscreenPageLimit(8);
        viewPager.setPageTransformer(false, new StackPageTransformer(2, StackPageTransformer.Orientation.VERTICAL,
                DEFAULT_CURRENT_PAGE_SCALE, DEFAULT_TOP_STACKED_SCALE, DEFAULT_OVERLAP_FACTOR,
                StackPageTransformer.Gravity.CENTER));
        viewPager.setAdapter(new chartPagerAdapter(getChildFragmentManager()));
        // list.size() - 2 = 6 is the general page, which matches setFocus2(0) below.
        viewPager.setCurrentItem(list.size() - 2);
        viewPager.setOnPageChangeListener(new MyOnPagerChangeListener());
        iv_close.setImageResource(R.drawable.rightbar_changgui_icon_pre);
        setFocus2(0);//默认选择
    }


    /**
     * The paired NBSEventTraceEngine enter and exit calls wrap all handling of the click.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.previous_date://上一条
                // Stepping uses the neighbour dates from the last response; the label changes at
                // once, before the new record arrives.
                if (!TextUtils.isEmpty(upDate)) {
                    mCurrentDate = upDate;
                    setDate();
                    getAllPhysicalExamRecord(upDate, "");
                } else {
                    ToastUtil.showLong(getActivity(),"已没有体检历史记录");
                }
                break;
            case R.id.next_date://下一条
                if (!TextUtils.isEmpty(nextDate)) {
                    mCurrentDate = nextDate;
                    setDate();
                    getAllPhysicalExamRecord(nextDate, "");
                } else {
                    ToastUtil.showLong(getActivity(),"已没有体检历史记录");
                }
                break;
            case R.id.ll_date://打开历史数据列表
                // The current date is passed to the history list; the chosen entry returns through
                // onActivityResult with request code 2016.
                Intent intent = new Intent(getActivity(), HistoryCheckRecordActivity.class);
                intent.putExtra("date", mCurrentDate);
                startActivityForResult(intent, 2016);
                break;
            case R.id.ll0:
                setFocus(0);
                break;
            case R.id.ll1:
                setFocus(1);
                break;
            case R.id.ll2:
                setFocus(2);
                break;
            case R.id.ll3:
                setFocus(3);
                break;
            case R.id.ll4:
                setFocus(4);
                break;
            case R.id.ll5:
                setFocus(5);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The caller passes a non-empty list, since get(size - 1) would throw on an empty one. The
     * last entry becomes the displayed date, and the date and exam id lists are rebuilt together.
     */
    public void saveHistoryCheckDate(List<CheckDateBean.Data> list) {
        if (list != null) {
            mCurrentDate = list.get(list.size() - 1).getExamTime();
            setDate();
            if (checkDateList != null && checkDateList.size() > 0) {
                checkDateList.clear();
            }
            if (examIdList != null && examIdList.size() > 0) {
                examIdList.clear();
            }
            for (int i = 0; i < list.size(); i++) {
                checkDateList.add(list.get(i).getExamTime());
                examIdList.add(list.get(i).getExamId());
            }
        }
    }

    /**
     * Returns the index in checkDateList of the date after (dayAfter 1) or before (dayAfter -1)
     * the given date, or -1 when there is none; any other dayAfter returns the date's own index.
     */
    public int getCurrentDate(String mCurrentDate, int dayAfter) {
        int index = 0;
        if (checkDateList != null) {
            // For three dates, the one at index 2: dayAfter 1 gives -1 because 2 is not below 2,
            // and dayAfter -1 gives 1. An unknown date gives -1, which becomes 0 for dayAfter 1 on
            // a non-empty list and stays -1 for dayAfter -1.
            index = checkDateList.indexOf(mCurrentDate);
            if (dayAfter == 1) {
                if (index < checkDateList.size() - 1) {
                    index++;
                } else {
                    index = -1;
                }
            } else if (dayAfter == -1) {
                if (index > 0) {
                    index--;
                } else if (index == 0) {
                    index = -1;
                }
            }
        }
        return index;
    }

    /**
     * Serves the pager's fragments straight from list by position.
     */
    class chartPagerAdapter extends FragmentStatePagerAdapter {
        public chartPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }


    /**
     * Tracks the selected page, keeps the looping pager off its duplicate ends, and keeps the
     * drawer buttons or the icon in step with the page.
     */
    class MyOnPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // Once scrolling stops, the last page (a copy of page 1) jumps to 1 and page 0 (a copy
            // of page 6) jumps to 6, without animation, which makes the pager loop.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (currentPosition == viewPager.getAdapter().getCount() - 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentPosition == 0) {
                    viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 2, false);
                }
            }
        }

        @Override
        public void onPageScrolled(int scrolledPosition, float percent, int pixels) {

        }

        @Override
        public void onPageSelected(int position) {
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            currentPosition = position;
            // With the drawer closed, the icon shows the page's category; with it open, the button
            // for the page is selected instead (6 - position). Positions 0 and 7 change neither.
            if (!isOpen) {
                switch (position) {
                    case 1:
                        iv_close.setImageResource(R.drawable.rightbar_niaoye_icon_pre);
                        break;
                    case 2:
                        iv_close.setImageResource(R.drawable.rightbar_xindian_icon_pre);
                        break;
                    case 3:
                        iv_close.setImageResource(R.drawable.rightbar_xuetang_icon_pre);
                        break;
                    case 4:
                        iv_close.setImageResource(R.drawable.rightbar_xueyang_icon_pre);
                        break;
                    case 5:
                        iv_close.setImageResource(R.drawable.rightbar_xueya_icon_pre);
                        break;
                    case 6:
                        iv_close.setImageResource(R.drawable.rightbar_changgui_icon_pre);
                        break;
                }
            } else {
                switch (position) {
                    case 1:
                        setFocus2(5);
                        break;
                    case 2:
                        setFocus2(4);
                        break;
                    case 3:
                        setFocus2(3);
                        break;
                    case 4:
                        setFocus2(2);
                        break;
                    case 5:
                        setFocus2(1);
                        break;
                    case 6:
                        setFocus2(0);
                        break;
                }
            }
            NBSEventTraceEngine.onPageSelectedExit();
        }

    }

    //设置监听 获取体检类型信息
    @OnClick(R.id.iv_already_check)
    public void getCheckData() {
        // Without a user, this only logs. With a member whose name is set but whose ID number is
        // empty, it opens the add-member screen; otherwise it reloads the latest record.
        if (!PUtils.checkHaveUser(getActivity())) {
            LogUtil.i(TAG, "------未登录------");
        } else {
            // The member comes from the fragment arguments under "CurrentMember"; a null member
            // does nothing.
            UserMember currentMember = (UserMember) getArguments().getSerializable("CurrentMember");
            if (currentMember != null) {
                if (TextUtils.isEmpty(currentMember.mIDNumber) && !TextUtils.isEmpty(currentMember.mMemberName)) {
                    Intent intent = new Intent(getActivity(), NewlyIncreasedActivity.class);
                    intent.putExtra("relation_member", currentMember);
                    // Relation 0 is sent as the self relation, and any other value as a non-self
                    // relation.
                    if (currentMember.mRelation == 0) {
                        intent.putExtra("relation", SimpleActivity.RELATIONINDEX);//本人
                    } else {
                        intent.putExtra("relation", SimpleActivity.RELATIONINDEX_NOMINE);//非本人
                    }
                    startActivity(intent);
                } else {
                    getAllPhysicalExamRecord("", "");
                }
            }
        }
    }

    //设置点击焦点更换--只针对点击item摆动的悬浮按钮
    public void setFocus(int temp) {
        // Selects drawer button temp and moves the pager to its page. Selecting the button that is
        // already selected does nothing.
        if (currentTemp != temp) {
            for (int i = 0; i < lls.length; i++) {
                if (i == temp) {//选中对应点,并显示viewpager界面
                    currentTemp = temp;
                    lls[i].setSelected(true);
                    // Button 0 goes to duplicate page 0, which the idle handler then moves to page
                    // 6; button i goes to page 6 - i, for example button 5 goes to page 1, the
                    // urine page.
                    if (i == 0) {
                        viewPager.setCurrentItem(i);
                    } else {
                        viewPager.setCurrentItem(lls.length - i);
                    }
                } else {
                    lls[i].setSelected(false);
                }
            }
        }
    }

    //设置点击焦点更换--只针对右侧悬浮按钮
    public void setFocus2(int temp) {
        // Only changes which button is selected, without moving the pager. A temp outside 0–5
        // matches no button, so every button is deselected and currentTemp keeps its old value.
        if (currentTemp != temp) {
            for (int i = 0; i < lls.length; i++) {
                if (i == temp) {//选中对应点
                    currentTemp = temp;
                    lls[i].setSelected(true);
                } else {
                    lls[i].setSelected(false);

                }
            }
        }
    }


    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        Log.i("onDrawerOpened", "----currentTemp-------" + currentTemp);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        Log.i("onDrawerClosed", "----currentTemp-------" + currentTemp);
        // If the drawer closes while isOpen is still true, the toggle runs once to clear the flag
        // and restore the page icon.
        if (isOpen) openAndCloseDrawerLayout();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    private void setDate() {
        mStartDate.setText(mCurrentDate);
    }

    /**
     * 拉开和关闭右侧栏
     */
    @OnClick(R.id.iv_close)
    public void openAndCloseDrawerLayout() {
        // Opening selects the button for the current page (6 - currentItem, so page 6 gives 0).
        // Closing restores the icon for the selected button, using the same mapping that
        // onPageSelected uses for pages.
        isOpen = !isOpen;
        if (isOpen) {
            drawer_layout.openDrawer(Gravity.END);
            iv_close.setImageResource(R.drawable.rightbar_close_icon);
            setFocus2(lls.length - viewPager.getCurrentItem());
        } else {
            drawer_layout.closeDrawer(Gravity.END);
            switch (currentTemp) {
                case 0:
                    iv_close.setImageResource(R.drawable.rightbar_changgui_icon_pre);
                    break;
                case 1:
                    iv_close.setImageResource(R.drawable.rightbar_xueya_icon_pre);
                    break;
                case 2:
                    iv_close.setImageResource(R.drawable.rightbar_xueyang_icon_pre);
                    break;
                case 3:
                    iv_close.setImageResource(R.drawable.rightbar_xuetang_icon_pre);
                    break;
                case 4:
                    iv_close.setImageResource(R.drawable.rightbar_xindian_icon_pre);
                    break;
                case 5:
                    iv_close.setImageResource(R.drawable.rightbar_niaoye_icon_pre);
                    break;
            }
        }

    }

    //刷新体检记录数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshYiTiJiReportEvent event) {
        // Reloads the latest record with empty date and source, the same request as the first
        // load.
        getAllPhysicalExamRecord("", "");
    }

    //退出登录，显示无数据页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout logout) {
        // Shows the no-data panel and hides the top bar; the right menu's visibility is left as it
        // was.
        ll_no_data.setVisibility(View.VISIBLE);
        ll_top.setVisibility(View.GONE);
    }

    //切换成员，刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.SwitchMember switchMember) {
        // After a member switch, the latest record is loaded for the new member.
        getAllPhysicalExamRecord("", "");
    }

    /**
     * Ends the TCAgent page view started in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(getContext(), "一体机报告");
    }

    /**
     * Closes the host activity.
     */
    @OnClick(R.id.ll_left)
    public void goBack(){
        this.getActivity().finish();
    }
}
