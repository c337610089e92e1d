/*
 * Fetches the list of past exam dates from the server, shows the newest one, and lets the user
 * step backward and forward through them, requesting the record for each exam id as it goes. A
 * strip of seven tab cells is kept in step with a seven-page ViewPager of check fragments: a tap
 * on a cell moves the pager, and a swipe selects and scrolls to the matching cell. Exam times and
 * exam ids are kept in two parallel lists filled together, so one index selects both. The date
 * list is fetched again when a RefreshYiTiJiReportEvent arrives, or when the check icon is tapped
 * by a logged-in user whose stored isBinding flag is true.
 */
package com.norvatec.station.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.DebugUtils;
import com.norvatec.core.util.SPUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.helper.utils.PUtils;
import com.norvatec.station.report.bean.CheckDateBean;
import com.norvatec.station.report.bean.CheckHistoryBean;
import com.norvatec.station.report.bean.ReportRecordBean;
import com.norvatec.station.report.event.Http_getAllCheckRecord_Event;
import com.norvatec.station.report.event.Http_getCheckDate_Event;
import com.norvatec.station.report.event.RefreshCheckHostoryRecord_Event;
import com.norvatec.station.report.event.RefreshYiTiJiReportEvent;
import com.norvatec.station.report.onemachine.BloodOxygenCheckFragment;
import com.norvatec.station.report.onemachine.BloodPressureCheckFragment;
import com.norvatec.station.report.onemachine.BloodSugarCheckFragment;
import com.norvatec.station.report.onemachine.ElectrocardioCheckFragment;
import com.norvatec.station.report.onemachine.GeneralCheckFragment;
import com.norvatec.station.report.onemachine.HistoryCheckRecordActivity;
import com.norvatec.station.report.onemachine.MultiParameterCheckFragment;
import com.norvatec.station.report.onemachine.UrineCheckFragment;
import com.norvatec.station.utils.LogUtil;
import com.norvatec.station.utils.ToastUtil;
import com.norvatec.station.views.CustomViewPager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 体检记录列表
* */
public class YitijiCheckFragment extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private static final String TAG = "YitijiCheckFragment";

    @BindView(R.id.iv_already_check)
    ImageView iv_already_check;
    @BindView(R.id.previous_date)
    ImageView mPreviousDate;
    @BindView(R.id.start_data)
    TextView mStartDate;
    @BindView(R.id.next_date)
    ImageView mNextDate;
    @BindView(R.id.iv_date)
    ImageView iv_date;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.mScrollView)
    HorizontalScrollView mScrollView;

    private Gson gson;
    /**
     * Last value read from preferences under the key isBinding in getCheckData; it is false when
     * the key is absent.
     */
    private boolean isBinding;

    /**
     * The seven tab cells rl0 to rl6, indexed the same as the pager positions they select.
     */
    private RelativeLayout rls[];
    private String[] titles;
    private List<Fragment> list = new ArrayList<Fragment>();
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    /**
     * Index of the tab last applied by setFocus; it starts at -1 so that the first setFocus call
     * always takes effect.
     */
    private int currentTemp = -1;//当前页面
    /**
     * Tab to open when the view is built; set it to 0-6 before onCreateView runs, and initView
     * resets it to -1 after use. A value of -1 opens tab 0.
     */
    public int focus = -1;//0-6
    /**
     * The exam time shown in the date label; getCurrentDate looks it up in checkDateList to find
     * the current position.
     */
    public String mCurrentDate;
    /**
     * Running sum of the horizontal scrolls requested by onPageSelected, used as the tab strip's
     * scroll position.
     */
    private int offset = 0;
    private int scrollViewWidth = 0;
    /**
     * Holds the exam times, and the next list the exam ids, from the last date response, in the
     * same order, so index i of one matches index i of the other.
     */
    private List<String> checkDateList = new ArrayList<>();
    private List<String> examIdList = new ArrayList<>();


    private static final int HTTP_GET_CHECK_DATE_TAG = 1;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_yitiji_check1, container, false);

        // Paired with the unregister in onDestroyView; both subscribers below run on the main thread.
        EventBus.getDefault().register(this);

        // Must run before initView, which dereferences the bound arrows, calendar icon and pager.
        ButterKnife.bind(this, rootView);

        initView(rootView);

        getPhysicalExamHisDate();//获取历史体检日期列表

        gson = new Gson();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取历史体检日期列表
     */
    private void getPhysicalExamHisDate() {
        // The exam-date request; on failure only a debug log is written, and ll_no_data and ll_top
        // keep whatever visibility they had.
        new HttpClient(getActivity(), new Http_getCheckDate_Event(new HttpListener<List<CheckDateBean.Data>>() {
            @Override
            public void onError(int code, String msg) {
                if (DebugUtils.debug) {
                    Log.i(TAG, "获取历史体检日期 error , code : " + code + " , msg : " + msg);
                }
            }

            @Override
            public void onSuccess(List<CheckDateBean.Data> list) {
                if (DebugUtils.debug) {
                    Log.i(TAG, "request success");
                }
                // A null or empty list shows the no-data panel and hides the top bar that holds
                // the date controls.
                if (list != null && !list.isEmpty()) {
                    // Logs the first entry's time, while the code below treats the last entry as
                    // the current exam and requests its id.
                    Log.i(TAG, "------获取历史体检日期" + list.get(0).getExamTime() + "----------");
                    //获取所有历史体检记录
                    getAllPhysicalExamRecord(list.get(list.size() - 1).getExamId());
                    // Sets mCurrentDate to the last entry's time and refills both parallel lists,
                    // which the date arrows then step through.
                    saveHistoryCheckDate(list);
                    ll_no_data.setVisibility(View.GONE);
                    ll_top.setVisibility(View.VISIBLE);
                } else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    ll_top.setVisibility(View.GONE);
                }
            }
        })).start();
    }

    /**
     * 获取所有历史体检记录
     */
    private void getAllPhysicalExamRecord(String checkDate) {
        // The argument is an exam id taken from examIdList or from the date response, not a date
        // string; a successful result is handed to postData.
        new HttpClient(getActivity(), new Http_getAllCheckRecord_Event(checkDate, "1.1", new HttpListener<ReportRecordBean.DataBeanX>() {
            @Override
            public void onError(int code, String msg) {
                if (DebugUtils.debug) {
                    Log.i(TAG, "获取所有历史体检记录 error , code : " + code + " , msg : " + msg);
                }
            }

            @Override
            public void onSuccess(ReportRecordBean.DataBeanX record) {
                if (DebugUtils.debug) {
                    Log.i(TAG, "request success");
                }
                Log.i(TAG, "------获取所有历史体检记录" + record + "----------");
                postData(record);
            }
        })).start();
    }

    public void postData(ReportRecordBean.DataBeanX record) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshCheckHostoryRecord_Event event) {
        CheckHistoryBean.DataBeanX dataBean = event.getDataBean();
        refreshData(dataBean);
        LogUtil.i("接收检查历史页面数据", dataBean + "");
    }

    private void refreshData(CheckHistoryBean.DataBeanX dataBean) {
    }


    /**
     * Wires the date arrows, calendar icon and seven tab cells to onClick, builds the seven child
     * fragments in pager order, and opens the tab requested by focus.
     */
    private void initView(View rootView) {

        mPreviousDate.setOnClickListener(this);

        mNextDate.setOnClickListener(this);

        iv_date.setOnClickListener(this);

        // The array length bounds the loop in setFocus and the lookup in onPageSelected, so it
        // must stay equal to the number of pages in list.
        rls = new RelativeLayout[7];
        rls[0] = (RelativeLayout) rootView.findViewById(R.id.rl0);
        rls[1] = (RelativeLayout) rootView.findViewById(R.id.rl1);
        rls[2] = (RelativeLayout) rootView.findViewById(R.id.rl2);
        rls[3] = (RelativeLayout) rootView.findViewById(R.id.rl3);
        rls[4] = (RelativeLayout) rootView.findViewById(R.id.rl4);
        rls[5] = (RelativeLayout) rootView.findViewById(R.id.rl5);
        rls[6] = (RelativeLayout) rootView.findViewById(R.id.rl6);
        for (int i = 0; i < rls.length; i++) {
            rls[i].setOnClickListener(this);
        }
        titles = new String[]{"常规检查", "尿液", "心电", "血糖", "血压", "血氧", "多惨检测仪"};
        GeneralCheckFragment generalFragment = new GeneralCheckFragment();
        BloodPressureCheckFragment bloodPressureFragment = new BloodPressureCheckFragment();
        BloodOxygenCheckFragment bloodOxygenFragment = new BloodOxygenCheckFragment();
        BloodSugarCheckFragment bloodSugarFragment = new BloodSugarCheckFragment();
        ElectrocardioCheckFragment electrocardioFragment = new ElectrocardioCheckFragment();
        MultiParameterCheckFragment multiParameterFragment = new MultiParameterCheckFragment();
        UrineCheckFragment urineFragment = new UrineCheckFragment();

        // Insertion order sets the pager positions: 0 general, 1 blood pressure, 2 blood oxygen, 3
        // blood sugar, 4 electrocardio, 5 multi-parameter, 6 urine; cell rlN selects position N.
        list.add(generalFragment);
        list.add(bloodPressureFragment);
        list.add(bloodOxygenFragment);
        list.add(bloodSugarFragment);
        list.add(electrocardioFragment);
        list.add(multiParameterFragment);
        list.add(urineFragment);

        // The child fragment manager makes the pages belong to this fragment, so they go away with
        // it.
        viewPager.setAdapter(new chartPagerAdapter(getChildFragmentManager()));
        // setFocus runs before the page listener is added below, so this first selection does not
        // reach onPageSelected.
        if (focus == -1) {
            setFocus(0);
        } else {
            setFocus(focus);
            focus = -1;
        }
        // With seven pages, a limit of seven keeps every other page attached, so the
        // FragmentStatePagerAdapter does not destroy pages when they scroll out of view.
        viewPager.setOffscreenPageLimit(7);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Opens a tracing pair that the exit call at the end of the method closes; every case
        // breaks out of the switch, so the exit call always runs.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.previous_date://前一天
                if (checkDateList != null) {
                    // With an empty checkDateList, indexOf gives -1 and getCurrentDate returns -1
                    // in both directions, so the toast is shown instead of a fetch.
                    int currentIndex = getCurrentDate(mCurrentDate, -1);
                    // -1 means there is no earlier date; otherwise the same index reads
                    // examIdList, so the fetched record matches the date now shown.
                    if (currentIndex != -1) {
                        mCurrentDate = checkDateList.get(currentIndex);
                        setDate();
                        getAllPhysicalExamRecord(examIdList.get(currentIndex));
                    } else {
                        ToastUtil.showLong(getActivity(), "已没有体检历史记录");
                    }
                }
                break;
            case R.id.iv_date://日历
                // The calendar icon opens the history screen; any selection made there comes back
                // as a RefreshCheckHostoryRecord_Event.
                Intent intent = new Intent(getActivity(), HistoryCheckRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.next_date:
                if (checkDateList != null) {//后一天
                    int currentIndex = getCurrentDate(mCurrentDate, 1);
                    if (currentIndex != -1) {
                        mCurrentDate = checkDateList.get(currentIndex);
                        setDate();
                        getAllPhysicalExamRecord(examIdList.get(currentIndex));
                    } else {
                        ToastUtil.showLong(getActivity(), "已没有体检历史记录");
                    }
                }
                break;
            case R.id.rl0:
                setFocus(0);
                break;
            case R.id.rl1:
                setFocus(1);
                break;
            case R.id.rl2:
                setFocus(2);
                break;
            case R.id.rl3:
                setFocus(3);
                break;
            case R.id.rl4:
                setFocus(4);
                break;
            case R.id.rl5:
                setFocus(5);
                break;
            case R.id.rl6:
                setFocus(6);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 保存历史体检日期
     *
     * @param list
     */
    public void saveHistoryCheckDate(List<CheckDateBean.Data> list) {
        if (list != null) {
            mCurrentDate = list.get(list.size() - 1).getExamTime();
            setDate();
            checkDateList.clear();
            examIdList.clear();
            for (int i = 0; i < list.size(); i++) {
                checkDateList.add(list.get(i).getExamTime());
                examIdList.add(list.get(i).getExamId());
            }
        }
    }

    /**
     * 获取前一天和后一天日期
     */
    public int getCurrentDate(String mCurrentDate, int dayAfter) {
        int index = 0;
        if (checkDateList != null) {
            index = checkDateList.indexOf(mCurrentDate);
            if (dayAfter == 1) {//后一天
                if (index < checkDateList.size() - 1) {
                    index = index + 1;
                } else {
                    index = -1;
                }
            } else if (dayAfter == -1) {//前一天
                if (index > 0) {
                    index = index - 1;
                } else if (index == 0) {
                    index = -1;
                }
            }
        }
        return index;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        setFocus(position);
        scrollViewWidth = mScrollView.getWidth();
        // 每次滑动，自动定位相应的item
        if ((scrollViewWidth + offset) < rls[position].getRight()) {
            mScrollView.smoothScrollBy(rls[position].getRight() - (scrollViewWidth + offset), 0);
            offset += rls[position].getRight() - (scrollViewWidth + offset);
        }
        // Scrolls left so the cell's left edge sits at the start. For example, with offset 120 and
        // left edge 100, it scrolls by -20 and offset becomes 100.
        if (offset > rls[position].getLeft()) {
            mScrollView.smoothScrollBy(rls[position].getLeft() - offset, 0);
            offset += rls[position].getLeft() - offset;
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the fragments in list by position; getCount and getItem both follow list, and titles
     * supplies the page title at the same index.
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


    @OnClick(R.id.iv_already_check)
    public void getCheckData() {
        if (!PUtils.checkHaveUser(getActivity())) {
            LogUtil.i(TAG, "------未登录------");
        } else {

            isBinding = (boolean) SPUtils.get(getActivity(), "isBinding", false);
            if (isBinding){
                getPhysicalExamHisDate();
            }
        }

    }


    /**
     * Selects cell temp, deselects the others and moves the pager there, and does nothing if temp
     * is already current. A value outside 0-6 matches no cell, so all cells are deselected while
     * the pager and currentTemp stay unchanged.
     */
    public void setFocus(int temp) {
        if (currentTemp != temp) {
            for (int i = 0; i < rls.length; i++) {
                if (i == temp) {
                    // Assigned before setCurrentItem, so the onPageSelected call this move fires
                    // finds temp already current and returns at once.
                    currentTemp = temp;
                    rls[i].setSelected(true);
                    viewPager.setCurrentItem(i);
                } else {
                    rls[i].setSelected(false);
                }
            }
        }
    }

    private void setDate() {
        mStartDate.setText(mCurrentDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshYiTiJiReportEvent event) {
        getPhysicalExamHisDate();
    }
}
