/*
 * Shows health check reports in three linked parts: a vertical stacked pager of check fragments, a
 * side drawer of four rows that mirrors the pager, and date arrows that step through past check
 * dates. The date list is loaded over HTTP when a user exists at view creation, when
 * iv_already_check is tapped, and on refresh or member-switch events. Each successful load fills
 * checkDateList and examIdList in parallel, so one index gives both a date and the exam id sent
 * when records for that date are requested. The pager holds six pages, and its two end pages
 * duplicate their neighbours' kinds; when a scroll settles on either end the pager jumps to the
 * twin, so swiping loops. currentTemp and isOpen tie the pager, the drawer rows and the iv_close
 * icon together, so page changes, row taps and drawer toggles each keep them in step.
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
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.util.DebugUtils;
import com.norvatec.core.util.EventApi;
import com.norvatec.station.MainActivity;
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
import com.norvatec.station.report.event.RefreshCheckHostoryRecord_Event;
import com.norvatec.station.report.event.RefreshYiTiJiReportEvent;
import com.norvatec.station.report.onemachine.HistoryCheckRecordActivity;
import com.norvatec.station.report.onemachine.MaiLvCheckFragment2;
import com.norvatec.station.utils.LogUtil;
import com.norvatec.station.utils.ToastUtil;
import com.norvatec.station.views.drawerlayout.CustomDrawerLayout;
import com.norvatec.station.views.orientedviewpager.OrientedViewPager;
import com.norvatec.station.views.orientedviewpager.StackPageTransformer;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RichangFragment extends BaseFragment implements View.OnClickListener, CustomDrawerLayout.DrawerListener {

    private static final String TAG = "RichangFragment";
    @BindView(R.id.viewPager)
    OrientedViewPager viewPager;
    /**
     * Pages in adapter order. initView fills this once and chartPagerAdapter reads it, so the
     * page-to-row mapping in setFocus, onPageSelected and openAndCloseDrawerLayout depends on this
     * order.
     */
    private List<Fragment> list = new ArrayList<Fragment>();
    private String[] titles; //页卡标题集合
    /**
     * Index of the highlighted drawer row, 0 to 3, or -1 until initView's first setFocus2.
     * setFocus and setFocus2 do nothing when asked for the row already held, and closing the
     * drawer picks the iv_close icon from this value.
     */
    private int currentTemp = -1;
    public int focus = -1;

    private int offset = 0;
    private int scrollViewWidth = 0;

    /**
     * Scale and overlap values handed to the StackPageTransformer that initView installs on the
     * vertical pager.
     */
    private static final float DEFAULT_CURRENT_PAGE_SCALE = 0.9F;
    private static final float DEFAULT_TOP_STACKED_SCALE = 0.8F;
    private static final float DEFAULT_OVERLAP_FACTOR = 0.6F;

    @BindView(R.id.iv_already_check)
    ImageView iv_already_check;
    @BindView(R.id.iv_date)
    ImageView iv_date;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.ll0)
    LinearLayout ll0;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.drawer_layout)
    CustomDrawerLayout drawer_layout;
    @BindView(R.id.fl_right_menu)
    FrameLayout fl_right_menu;
    @BindView(R.id.previous_date)
    ImageView mPreviousDate;
    @BindView(R.id.next_date)
    ImageView mNextDate;
    @BindView(R.id.start_date)
    TextView mStartDate;
    /**
     * Exam date shown in mStartDate and passed to the history screen; the arrows can only step
     * from it while it is an entry of checkDateList.
     */
    public String mCurrentDate;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    /**
     * Drawer rows, indexed 0 to 3 by initView; row 0 is the general check and rows 1 to 3 map to
     * pager pages 3, 2 and 1.
     */
    private LinearLayout lls[];
    private RelativeLayout rls[];
    private Gson gson;
    private Button btn_ignore;
    private CharSequence temp;

    private Dialog mBindIDNumDialog;
    /**
     * Set only in onCreateView, right before the first date request, so that request runs without
     * the loading dialog.
     */
    private boolean firstCreate;
    private String flag;
    private static final int HTTP_GET_CHECK_DATE_TAG = 1;
    /**
     * Filled together by saveHistoryCheckDate, so index i of each list belongs to the same record.
     */
    private List<String> checkDateList = new ArrayList<>();
    private List<String> examIdList = new ArrayList<>();
    private boolean isBinding = false;




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; the subscribers below run on the main thread
        // and touch views bound in onCreateView.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_richang_check, container, false);
        // Must run before initDrawerLagout and initView, which use the bound views.
        ButterKnife.bind(this, rootView);
        // 初始化抽屉布局
        initDrawerLagout();
        // 初始化布局
        initView(rootView);

        // Without a user no request is made here; getCheckData or a posted event can load the
        // dates later.
        if (PUtils.checkHaveUser(getActivity(), false)) {
            firstCreate = true;
            getPhysicalExamHisDate();
        }
        gson = new Gson();
        return rootView;
    }


    private void initDrawerLagout() {
        drawer_layout.setScrimColor(Color.TRANSPARENT);// 去除侧面页面阴影

        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);// 禁止手势滑动抽屉菜单
        // Lets onDrawerClosed bring isOpen back in step when the drawer closes without a tap on
        // iv_close.
        drawer_layout.addDrawerListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with TCAgent.onPageEnd in onPause under the same page name.
        TCAgent.onPageStart(getContext(), "一体机报告");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismisses the dialog if one exists, so it does not outlive the fragment.
        if (mBindIDNumDialog!=null) {
            mBindIDNumDialog.dismiss();
        }
    }


    /**
     * 获取体检日期
     */
    private void getPhysicalExamHisDate() {
        // The first request from onCreateView runs silently; later reloads show the loading
        // dialog, and both callbacks close it.
        if (!firstCreate) {
            showDialog("正在加载中");
        }

        // Requests the exam dates with the "KM900" argument; the listener switches between the
        // no-data layout and the top bar plus side menu.
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getCheckDate_Event(new HttpListener<List<CheckDateBean.Data>>() {
            @Override
            public void onError(int code, String msg) {
                closeDialog();
                if (DebugUtils.debug) Log.i(TAG, "获取历史体检日期 error , code : " + code + " , msg : " + msg);
                // A failed request is shown the same way as an empty result.
                ll_no_data.setVisibility(View.VISIBLE);
                ll_top.setVisibility(View.GONE);
                fl_right_menu.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<CheckDateBean.Data> data) {
                if (DebugUtils.debug) Log.i(TAG, "request success");
                // A non-empty list replaces the stored dates and sets the shown date to its last
                // entry; a null or empty list hides the date bar and the drawer.
                if (data!=null&&!(data.isEmpty())) {
                    Log.i(TAG, "------获取历史体检日期"+data.get(0).getExamTime()+"----------");
                    saveHistoryCheckDate(data);
                    ll_no_data.setVisibility(View.GONE);
                    ll_top.setVisibility(View.VISIBLE);
                    fl_right_menu.setVisibility(View.VISIBLE);
                }else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    ll_top.setVisibility(View.GONE);
                    fl_right_menu.setVisibility(View.GONE);
                }
                closeDialog();
            }
        }, "KM900"));
        httpClient.start();
        // Cleared right after the request starts, so every later call shows the dialog.
        firstCreate = false;
    }

    /**
     * 获取所有历史体检记录
     */
    private void getAllPhysicalExamRecord(String checkDate) {
        showDialog("正在加载中");
        // The date arrows pass the exam id taken from examIdList at the new date's index here; the
        // "1.1" argument is passed through as is.
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getAllCheckRecord_Event(checkDate,"1.1",
                new HttpListener<ReportRecordBean.DataBeanX>() {
            @Override
            public void onError(int code, String msg) {
                closeDialog();
                if (DebugUtils.debug) Log.i(TAG, "获取所有历史体检记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(ReportRecordBean.DataBeanX data) {
                closeDialog();
                if (DebugUtils.debug) Log.i(TAG, "request success");
                Log.i(TAG, "------获取所有历史体检记录"+data+"----------");
                postData(data);
            }
        }));
        httpClient.start();
    }

    public void postData(ReportRecordBean.DataBeanX data){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshCheckHostoryRecord_Event event) {
        final CheckHistoryBean.DataBeanX dataBean = event.getDataBean();
        flag = event.getFlag();
        refreshData(dataBean);
        LogUtil.i("接收检查历史页面数据",dataBean+"");
    }

    private void refreshData(CheckHistoryBean.DataBeanX dataBean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the history screen opened from ll_date with request code 2016; a missing
        // intent or a missing "HistoryRecord" extra is ignored.
        if(requestCode == 2016 && (data!=null)){
            CheckHistoryBean.DataBeanX dataBean = data.getParcelableExtra("HistoryRecord");
            if (dataBean!=null) refreshData(dataBean);
            LogUtil.i("接收检查历史页面数据",dataBean+"");
        }
    }

    private void initView(View view) {
        lls = new LinearLayout[4];
        lls[0] = ll0;
        lls[1] = ll1;
        lls[2] = ll2;
        lls[3] = ll3;

        for (int i=0;i<lls.length;i++){
            lls[i].setOnClickListener(this);
        }
        mPreviousDate.setOnClickListener(this);
        mNextDate.setOnClickListener(this);
        ll_date.setOnClickListener(this);

        MaiLvCheckFragment2 maiLvFragmentLast=new MaiLvCheckFragment2();
        RCGeneralCheckFragment generalFragmentLast=new RCGeneralCheckFragment();
        RCBloodPressureCheckFragment bloodPressureFragment=new RCBloodPressureCheckFragment();
        RCBloodSugarCheckFragment bloodSugarFragment=new RCBloodSugarCheckFragment();
        MaiLvCheckFragment2 maiLvFragment=new MaiLvCheckFragment2();
        RCGeneralCheckFragment generalFragment=new RCGeneralCheckFragment();
        // Page order: 0 general (twin of 4), 1 MaiLvCheckFragment2, 2 blood sugar, 3 blood
        // pressure, 4 general, 5 MaiLvCheckFragment2 (twin of 1). The pager only rests on pages 1
        // to 4, because onPageScrollStateChanged jumps off 0 and 5.
        list.clear();
        list.add(generalFragment);
        list.add(maiLvFragment);
        list.add(bloodSugarFragment);
        list.add(bloodPressureFragment);
        list.add(generalFragmentLast);
        list.add(maiLvFragmentLast);
        viewPager.setOrientation(OrientedViewPager.Orientation.VERTICAL);
        // Keeps all six pages within the offscreen limit, so FragmentStatePagerAdapter does not
        // destroy and rebuild them during swipes or wrap-around jumps.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setPageTransformer(false, new StackPageTransformer(2, StackPageTransformer.Orientation.VERTICAL,
                DEFAULT_CURRENT_PAGE_SCALE, DEFAULT_TOP_STACKED_SCALE, DEFAULT_OVERLAP_FACTOR,
                StackPageTransformer.Gravity.CENTER));

        viewPager.setAdapter(new chartPagerAdapter(getChildFragmentManager()));
        //默认刷新，指向常规检查
        viewPager.setCurrentItem(list.size()-2);
        // The listener is attached after setCurrentItem, so the start on page 4 does not pass
        // through onPageSelected; the next two lines set the matching icon and row by hand.
        viewPager.setOnPageChangeListener(new MyOnPagerChangeListener());
        iv_close.setImageResource(R.drawable.rightbar_changgui_icon_pre);
        setFocus2(0);

    }


    //ViewPage Adapter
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

    //ViewPage 滑动监听 高亮
    class MyOnPagerChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Last selected page, read by onPageScrollStateChanged once scrolling settles.
         */
        private int currentPosition;

        @Override
        public void onPageScrolled(int scrolledPosition, float percent, int pixels) {

        }

        @Override
        public void onPageSelected(int currentPosition) {
            NBSEventTraceEngine.onPageSelectedEnter(currentPosition, this);
            this.currentPosition = currentPosition;


            // isOpen is toggled by the iv_close button, and back when the drawer closes by itself.
            if (!isOpen) {
                // With the drawer closed only the iv_close icon follows the page: 1 xindian, 2
                // xuetang, 3 xueya, 4 changgui. Pages 0 and 5 are left alone because the
                // wrap-around jump follows.
                switch (currentPosition) {
                    case 1:
                        iv_close.setImageResource(R.drawable.rightbar_xindian_icon_pre);
                        break;
                    case 2:
                        iv_close.setImageResource(R.drawable.rightbar_xuetang_icon_pre);
                        break;
                    case 3:
                        iv_close.setImageResource(R.drawable.rightbar_xueya_icon_pre);
                        break;
                    case 4:
                        iv_close.setImageResource(R.drawable.rightbar_changgui_icon_pre);
                        break;
                    default:

                        break;
                }

            } else {
                // With the drawer open the highlighted row follows the page instead, with row = 4
                // - page; for example, page 3 (blood pressure) highlights row 1.
                switch (currentPosition) {
                    case 1:
                        setFocus2(3);
                        break;
                    case 2:
                        setFocus2(2);
                        break;
                    case 3:
                        setFocus2(1);
                        break;
                    case 4:
                        setFocus2(0);
                        break;
                    default:
                        break;
                }
            }
            NBSEventTraceEngine.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The jump waits for the idle state, so it happens after the swipe settles. Settling
            // on page 5 jumps without animation to 1, the same fragment kind, and settling on 0
            // jumps to count minus 2, which is 4, so the pages loop.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (currentPosition == viewPager.getAdapter().getCount() - 1) {
                    //滑动到第一页
                    viewPager.setCurrentItem(1, false);
                } else if (currentPosition == 0) {
                    //滑动到最后一页
                    viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 2, false);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
         NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.previous_date:
                // checkDateList is never reassigned, so this check always passes; an empty list,
                // or a shown date missing from the list, gives -1 here and shows the toast.
                if (checkDateList != null) {
                    int currentIndex = getCurrentDate(mCurrentDate, -1);
                    if (currentIndex != -1){
                        mCurrentDate = checkDateList.get(currentIndex);
                        setDate();
                        // The exam id at the same index as the new date selects the records to
                        // load.
                        getAllPhysicalExamRecord(examIdList.get(currentIndex));
                    }
                    else {
                        ToastUtil.showLong(getActivity(), "已没有体检历史记录");
                    }
                }
                break;
            case R.id.ll_date:
                // Opens the history list with the shown date; the chosen record comes back through
                // onActivityResult with request code 2016.
                Intent intent = new Intent(getActivity(), HistoryCheckRecordActivity.class);
                intent.putExtra("date",mCurrentDate);
                intent.putExtra("from","KM900");
                startActivityForResult(intent,2016);
                break;
            case R.id.next_date:
                if (checkDateList != null) {
                    // Stepping forward from a date missing from a non-empty list lands on index 0,
                    // the first stored date.
                    int currentIndex = getCurrentDate(mCurrentDate, 1);
                    if (currentIndex != -1){
                        mCurrentDate = checkDateList.get(currentIndex);
                        setDate();
                        getAllPhysicalExamRecord(examIdList.get(currentIndex));
                    }
                    else {
                        ToastUtil.showLong(getActivity(), "已没有体检历史记录");
                    }
                }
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
            default:
                break;
        }
      NBSEventTraceEngine.onClickEventExit();
    }
    /**
     * Expects a non-empty list whose last entry is the newest exam, which becomes the shown date;
     * onSuccess only passes non-empty lists, and an empty one would make get(-1) throw. Both lists
     * are cleared and refilled together, so repeated loads replace the stored dates rather than
     * add to them.
     */
    public void saveHistoryCheckDate(List<CheckDateBean.Data> list) {
        if (list!=null) {
            //初始值设置为最新一条历史记录的日期
            mCurrentDate = list.get(list.size()-1).getExamTime();
            setDate();
            //每次明确检测日期列表首先加载检测日期列表，先清空列表再添加日期。
             if (checkDateList!= null && checkDateList.size() > 0) {
                checkDateList.clear();
             }
            if (examIdList!= null && examIdList.size() > 0) {
                examIdList.clear();
            }
            for (int i = 0; i < list.size(); i++) {
                checkDateList.add(list.get(i).getExamTime());
                examIdList.add(list.get(i).getExamId());
            }

        }
    }

    /**
     * Returns the index one step from currentDate in checkDateList, or -1 when no step is
     * possible. With [A, B, C]: B and 1 give 2, B and -1 give 0, while C and 1 or A and -1 give
     * -1. A date missing from the list gives -1 for a step of -1 but 0 for 1, and any other
     * dayAfter returns the plain indexOf result.
     */
    public int getCurrentDate(String currentDate,int dayAfter) {
        int currentIndex = 0;
        if (checkDateList!=null) {
            currentIndex = checkDateList.indexOf(currentDate);
            //点击后一天的按钮
            if (dayAfter == 1) {
                if (currentIndex < checkDateList.size()-1) {
                    currentIndex++;
                }
                else {
                    currentIndex = -1;
                }
            }
            //点击前一天的按钮
            else if (dayAfter == -1) {
                if (currentIndex > 0) {
                    currentIndex--;
                }
                else if(currentIndex ==0) {
                    currentIndex = -1;
                }
            }
        }
        return currentIndex;
    }

    /**
     * Requires a logged-in user and casts the host to MainActivity. A member with a name but no ID
     * number is sent to NewlyIncreasedActivity with a default relation chosen by mRelation == 0.
     * Any other non-null member reloads the exam dates, and a null member does nothing.
     */
    @OnClick({R.id.iv_already_check})
    public void getCheckData() {
        if (!PUtils.checkHaveUser(getActivity())){
            LogUtil.i(TAG,"------未登录------");
            return;
        }else {
            LogUtil.i(TAG, "getCheckData: " + ((MainActivity)getActivity()).getmCurrentMember());
            UserMember currentMember = ((MainActivity)getActivity()).getmCurrentMember();
            if(currentMember!=null){
                if(TextUtils.isEmpty(currentMember.mIDNumber) && !TextUtils.isEmpty(currentMember.mMemberName)) {
                    Intent intent = new Intent(getActivity(), NewlyIncreasedActivity.class);
                    intent.putExtra("relation_member", currentMember);
                    if(currentMember.mRelation == 0) {
                        intent.putExtra("relation", SimpleActivity.RELATIONINDEX);/*默认关系为本人*/
                    }
                    else {
                        intent.putExtra("relation", SimpleActivity.RELATIONINDEX_NOMINE);/*默认关系为家人*/
                    }
                    startActivity(intent);
                }
                else {
                    getPhysicalExamHisDate();
                }
            }
        }
    }


    //点击事件Item 高亮
    public void setFocus(int temp) {

        // Highlights row temp and moves the pager to that row's page. Row 0 goes to page 0, the
        // twin of page 4, and the idle jump then lands on 4; row i > 0 goes to page 4 - i, so row
        // 1 shows page 3. Tapping the row already highlighted does not move the pager.
        if (currentTemp != temp) {
            for (int i = 0; i < lls.length; i++) {
                if (i == temp) {
                    currentTemp = temp;
                    lls[i].setSelected(true);
                    if (i==0)
                        viewPager.setCurrentItem(i);
                    else
                        viewPager.setCurrentItem(lls.length - i);
                } else {
                    lls[i].setSelected(false);
                }
            }
        }
    }



    /**
     * Highlights a row without moving the pager, for cases where the page is already decided. A
     * temp outside 0 to 3 that differs from currentTemp clears every row and leaves currentTemp
     * unchanged, as happens when openAndCloseDrawerLayout runs while the pager is on page 0 or 5.
     */
    public void setFocus2(int temp) {
        if (currentTemp != temp) {
            for (int i = 0; i < lls.length; i++) {
                if (i == temp) {
                    currentTemp = temp;
                    lls[i].setSelected(true);
                } else {
                    lls[i].setSelected(false);
                }
            }
        }
    }

    /**
     * Read by onPageSelected to decide whether a page change updates the icon or the highlighted
     * row.
     */
    private boolean isOpen = false;


    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        Log.i("onDrawerOpened" , "----currentTemp-------" + currentTemp);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        Log.i("onDrawerClosed" , "----currentTemp-------" + currentTemp);
        // If the drawer closed without a tap on iv_close, isOpen is still true, and toggling again
        // resets it and restores the page icon. A close started from iv_close has already cleared
        // isOpen, so nothing repeats.
        if (isOpen) openAndCloseDrawerLayout();
    }




    @Override
    public void onDrawerStateChanged(int newState) {

    }



    private void setDate(){
        mStartDate.setText(mCurrentDate);
    }

    /**
     * Opening highlights the row for the current page as 4 - page, so page 2 gives row 2. Closing
     * picks the icon from currentTemp: 0 changgui, 1 xueya, 2 xuetang, 3 xindian, matching the
     * page icons in onPageSelected.
     */
    @OnClick(R.id.iv_close)
    public void openAndCloseDrawerLayout() {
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
                        iv_close.setImageResource(R.drawable.rightbar_xuetang_icon_pre);
                        break;
                    case 3:
                        iv_close.setImageResource(R.drawable.rightbar_xindian_icon_pre);
                        break;
                    default:

                        break;
                }
            }
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshYiTiJiReportEvent event) {
        getPhysicalExamHisDate();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout l) {
        this.ll_no_data.setVisibility(View.VISIBLE);
        ll_top.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.SwitchMember switchMember) {
        getPhysicalExamHisDate();
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(getContext(), "一体机报告");
    }

}
