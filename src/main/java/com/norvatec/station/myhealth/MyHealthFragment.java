/*
 * Drives a scrolling health page that shows today's plan as activity icons, a pageable list of
 * disease-prevention lines, a news banner and two nested pagers: four suggestion fragments and
 * week/month reports. Data arrives through HttpClient requests whose callbacks update views, and
 * the page reloads on view creation, on becoming visible, on pull-to-refresh, on a member switch
 * received through EventBus and on resume when a preference flag is set. Fields shared between
 * methods hold the last news list, the split prevention lines with the index on screen, and the
 * plan entries that PlanPagerAdapter reads when it builds its pages. Each plan reload clears the
 * plan views first. The call-doctor tap starts a chain of requests: archive check,
 * remaining-package check, package choice, registration and then the call screen. A shared loading
 * dialog is closed on that chain's end and error paths.
 */
package com.norvatec.station.myhealth;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.HealthArchives;
import com.norvatec.core.net.bean.PackageCountBean;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.setmeal.APIUtils;
import com.norvatec.core.setmeal.HttpEventHealthArchives;
import com.norvatec.core.setmeal.httpSetMeal;
import com.norvatec.core.util.CommonUtils;
import com.norvatec.core.util.DebugUtils;
import com.norvatec.core.util.EventApi;
import com.norvatec.core.util.LogUtils;
import com.norvatec.core.util.SPUtils;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.helper.net.NetService;
import com.norvatec.station.helper.net.bean.Doctor;
import com.norvatec.station.helper.net.bean.HeathPlanRoomID;
import com.norvatec.station.helper.net.bean.UserHealthPlan;
import com.norvatec.station.helper.net.bean.UserOPDRegisters;
import com.norvatec.station.helper.net.event.HttpDoctor;
import com.norvatec.station.helper.net.event.HttpStation;
import com.norvatec.station.helper.net.event.HttpUserOPDRegisters;
import com.norvatec.station.helper.utils.PUtils;
import com.norvatec.station.myhealth.adapter.SuggestAdapter;
import com.norvatec.station.myhealth.adapter.WeekReportAdapter;
import com.norvatec.station.myhealth.bean.DiseaseSuggestBean;
import com.norvatec.station.myhealth.bean.HealthSuggestBean;
import com.norvatec.station.myhealth.event.Http_GetDiseaseSuggest_Event;
import com.norvatec.station.myhealth.event.Http_GetHealthSuggest_Event;
import com.norvatec.station.myhealth.event.RefreshJiufaTizhiEvent;
import com.norvatec.station.myhealth.event.RefreshWeekMonthReportEvent;
import com.norvatec.station.myservice.VVConsultFragment;
import com.norvatec.station.onlinediagnose.OnlineVideoActivity;
import com.norvatec.station.report.bean.HealthConsultBean;
import com.norvatec.station.report.bean.UpdateReadingQuantityBean;
import com.norvatec.station.report.event.Http_getHealthConsult_Event;
import com.norvatec.station.report.event.Http_updateReadingQuantityEvent;
import com.norvatec.station.report.event.RefreshHealthSuggest_Event;
import com.norvatec.station.utils.DateUtils;
import com.norvatec.station.utils.ThumbnailImageLoader;
import com.norvatec.station.utils.ToastUtil;
import com.norvatec.station.views.CustomViewPager;
import com.norvatec.station.views.addPlanCalendar.AddPlanActivity;
import com.norvatec.station.views.orientedviewpager.CustomNewsTransformer;
import com.norvatec.station.views.orientedviewpager.MZBannerView;
import com.norvatec.station.views.orientedviewpager.MZHolderCreator;
import com.norvatec.station.views.orientedviewpager.MZViewHolder;
import com.tendcloud.tenddata.TCAgent;
import com.callevex.ui.widget.CircleViewPager;
import com.callevex.ui.widget.MealSelectorDialog;
import com.callevex.ui.widget.NewMealAlterDialogView;
import com.callevex.ui.widget.PagerIndicator;
import com.callevex.ui.widget.WidgetUtils;

import io.agora.core.AgoraApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 健康助手
 */
public class MyHealthFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private static final String TAG = "MyHealthFragment";
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.listView_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.ll_month)
    LinearLayout ll_month;

    @BindView(R.id.line10)
    View line10;
    @BindView(R.id.line11)
    View line11;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_disease_suggest)
    TextView tv_disease_suggest;


    @BindView(R.id.vpReport)
    CustomViewPager vpReport;
    @BindView(R.id.ll_week)
    LinearLayout ll_week;
    @BindView(R.id.tv_report_date)
    TextView tv_report_date;

    @BindView(R.id.ll_no_plan)
    LinearLayout ll_no_plan;

    @BindView(R.id.rl_plan)
    RelativeLayout rl_plan;
    @BindView(R.id.tv_plan)
    TextView tv_plan;
    @BindView(R.id.tv_go_add_plan)
    TextView tv_go_add_plan;

    @BindView(R.id.iv_calender)
    ImageView iv_calender;

    @BindView(R.id.ll_cycle)
    LinearLayout ll_cycle;

    @BindView(R.id.top_viewpager)
    CircleViewPager mTopViewPager;
    @BindView(R.id.top_banner_indicator)
    PagerIndicator mTopBannerIndicator;

    @BindView(R.id.ll_no_cycle)
    LinearLayout ll_no_cycle;

    @BindView(R.id.iv_recommend)
    ImageView iv_recommend;

    @BindView(R.id.ll_medicine)
    LinearLayout ll_medicine;
    @BindView(R.id.ll_run)
    LinearLayout ll_run;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.ll_zhenjiu)
    LinearLayout ll_zhenjiu;

    @BindView(R.id.ll_yujia)
    LinearLayout ll_yujia;
    @BindView(R.id.ll_yumaoqiu)
    LinearLayout ll_yumaoqiu;
    @BindView(R.id.ll_taiji)
    LinearLayout ll_taiji;
    @BindView(R.id.ll_manpao)
    LinearLayout ll_manpao;

    @BindView(R.id.rl_consult)
    RelativeLayout rl_consult;
    @BindView(R.id.rl_consult_detail)
    RelativeLayout rl_consult_detail;
    @BindView(R.id.news_banner)
    MZBannerView news_banner;
    /**
     * Created in onCreateView from the context captured in onAttach. Both news adapters load each
     * item's main image through it.
     */
    private ThumbnailImageLoader imageLoader;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.previous_data)
    ImageView previous_data;//上一条
    @BindView(R.id.next_data)
    ImageView next_data;//下一条
    @BindView(R.id.start_page)
    TextView start_page;
    @BindView(R.id.end_page)
    TextView end_page;
    @BindView(R.id.home_banner_pager)
    ViewPager mHomeBannerPager;
    @BindView(R.id.tv_read_num)
    TextView tv_read_num;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_point)
    LinearLayout ll_point;

    /**
     * lls_report and views_report use index 0 for week and 1 for month. This matches the order of
     * reportList and of the vpReport pages, so setFocus2 can walk all three in step.
     */
    private LinearLayout[] lls_report;
    private View[] views_report;
    /**
     * The four suggestion tabs and their underline views, indexed like fragments and the viewPager
     * pages.
     */
    private LinearLayout[] lls;
    private View[] views;
    private List<Fragment> fragments = new ArrayList<>();
    private List<Fragment> reportList = new ArrayList<>();
    /**
     * -1 means no tab has been selected yet, so the first setFocus(0) in initView always runs its
     * loop. currentReportTemp does the same for setFocus2.
     */
    private int currentTemp = -1;
    private int currentReportTemp = -1;
    private Context context;
    /**
     * Today as yyyy-MM-dd. It is set once per onCreateView and is used as both the start and the
     * end of the plan query.
     */
    private String currentDate;
    /**
     * True while an archives request started by call_doctor is pending. Both of that request's
     * callbacks set it back to false.
     */
    private boolean mCallDoctorClick;
    /**
     * Zero-based index into diseaseSuggestList of the line on screen. It is reset to 0 whenever
     * new suggestions arrive.
     */
    private int indexCurrentNum;
    /**
     * Kept from the last non-empty plan response so that PlanPagerAdapter can read it while
     * building pages.
     */
    private List<UserHealthPlan.DataBean.UserHealthPlanDetailsBean> userHealthPlanDetails;
    /**
     * Held only so that onStop can dismiss them. Each new dialog replaces the earlier reference.
     */
    private Dialog mAlterDialogView;
    private Dialog mDialog;
    /**
     * Starts empty and is replaced as a whole by each successful news response. jumpConsultDetail
     * and NewsPagerAdapter read from it.
     */
    private List<HealthConsultBean.DataBean> datas = new ArrayList<>();
    /**
     * One entry per line of the prevention text. It is cleared and refilled by each non-null
     * disease-suggestion response.
     */
    private List<String> diseaseSuggestList = new ArrayList<>();
    private NewsPagerAdapter newsPagerAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_health, container, false);
        ButterKnife.bind(this, rootView);
        // Keeps the soft keyboard hidden while this page's window is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Paired with the unregister in onDestroyView, so each created view registers exactly
        // once.
        EventBus.getDefault().register(this);
        // context is set in onAttach, which the fragment lifecycle runs before onCreateView, so it
        // is not null here.
        imageLoader = new ThumbnailImageLoader(context, R.mipmap.default_pic);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(System.currentTimeMillis());
        currentDate = sf.format(d);
        // The news request starts before initView, but its result arrives later through a callback
        // and goes to news_banner. ButterKnife has already bound that view.
        getHealthConsult();
        initView(rootView);
        refreshData();
        // Loads only if the page is already visible; otherwise setUserVisibleHint loads once it
        // becomes visible. clearPlanSet goes first so icons from an earlier plan are not left
        // showing.
        if (getUserVisibleHint()) {
            clearPlanSet();
            getTodayPlan();
            getDiseaseSuggest();
        }
        return rootView;
    }

    /**
     * Installs the pull-to-refresh handler. A pull reloads news, plan and disease suggestions
     * here, then posts two refresh events for their subscribers.
     */
    private void refreshData() {
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getHealthConsult();
                clearPlanSet();
                getTodayPlan();
                getDiseaseSuggest();
                EventBus.getDefault().post(new RefreshWeekMonthReportEvent());
                EventBus.getDefault().post(new RefreshJiufaTizhiEvent());
                // The delay does not depend on the requests. The spinner closes 2000 ms after the
                // pull even if a request failed or is still pending.
                ptrClassicFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrClassicFrameLayout.refreshComplete();
                    }
                }, 2000);
            }
        });
    }

    /**
     * Asks for the plan of the single day currentDate, passing the same value as start and end,
     * and hands the result to refreshPlanData. An error is only logged, which leaves the "no plan"
     * state set by clearPlanSet.
     */
    private void getTodayPlan() {
        HttpClient getUserHealthPlan = new HttpClient(getActivity(), new HttpStation.getUserHealthPlan(currentDate, currentDate, new HttpListener<UserHealthPlan.DataBean>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取今日计划记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(UserHealthPlan.DataBean userHealthPlan) {
                LogUtils.i(TAG, "request success");
                refreshPlanData(userHealthPlan);
                LogUtils.i(TAG, "------获取获取今日计划记录" + userHealthPlan + "----------");
            }
        }));
        getUserHealthPlan.start();
    }

    /**
     * Chooses a layout from the entry count. A null result changes nothing. Zero entries show the
     * no-plan view, one to four fill the static icon row, and five or more use the two-page pager.
     */
    private void refreshPlanData(UserHealthPlan.DataBean userHealthPlan) {
        if (userHealthPlan != null) {
            if (userHealthPlan.getUserHealthPlanDetails().size() > 0) {
                ll_no_plan.setVisibility(View.GONE);
                userHealthPlanDetails = userHealthPlan.getUserHealthPlanDetails();
                // The static row shows one icon per exeType. Repeated types light the same icon
                // once and unknown types light none: exeTypes [0, 3, 3] show only the medicine and
                // run icons. This relies on clearPlanSet having hidden every icon first, which
                // each caller of getTodayPlan in this class does.
                if (userHealthPlan.getUserHealthPlanDetails().size() <= 4) {
                    ll_cycle.setVisibility(View.GONE);
                    ll_no_cycle.setVisibility(View.VISIBLE);
                    for (int j = 0; j < userHealthPlanDetails.size(); j++) {
                        int exeType = userHealthPlanDetails.get(j).getExeType();
                        if (exeType == 0) {
                            ll_medicine.setVisibility(View.VISIBLE);
                        } else if (exeType == 1) {
                            ll_zhenjiu.setVisibility(View.VISIBLE);
                        } else if (exeType == 2) {
                            ll_check.setVisibility(View.VISIBLE);
                        } else if (exeType == 3) {
                            ll_run.setVisibility(View.VISIBLE);
                        } else if (exeType == 101) {//瑜珈
                            ll_yujia.setVisibility(View.VISIBLE);
                        } else if (exeType == 102) {//羽毛球
                            ll_yumaoqiu.setVisibility(View.VISIBLE);
                        } else if (exeType == 103) {//太极
                            ll_taiji.setVisibility(View.VISIBLE);
                        } else if (exeType == 104) {//慢跑
                            ll_manpao.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Each response gets a fresh adapter, so both pages are rebuilt from the new
                    // userHealthPlanDetails. The pager then returns to its first page.
                    ll_cycle.setVisibility(View.VISIBLE);
                    ll_no_cycle.setVisibility(View.GONE);
                    PlanPagerAdapter planPagerAdapter = new PlanPagerAdapter();
                    mTopViewPager.setAdapter(planPagerAdapter);
                    planPagerAdapter.notifyDataSetChanged();
                    mTopViewPager.setCurrentItem(0);
                }
            } else {
                ll_no_plan.setVisibility(View.VISIBLE);
                ll_cycle.setVisibility(View.GONE);
                ll_no_cycle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mAlterDialogView != null) {
            mAlterDialogView.dismiss();
        }
    }

    /**
     * Wires the report date label, the plan pager indicator, the news banner, the four suggestion
     * tabs with their child fragments, and the week/month tabs with their two report fragments.
     * Each group's tab highlight starts at index 0.
     */
    private void initView(View rootView) {

        tv_report_date.setText(DateUtils.getTimeInterval());
        mTopViewPager.setPagerIndicator(mTopBannerIndicator);

        mTopViewPager.addOnPageChangeListener(new MyTopOnPageChangeListener());

        news_banner.setIndicatorVisible(false);

        mHomeBannerPager.setPageTransformer(true, new CustomNewsTransformer());
        mHomeBannerPager.setOffscreenPageLimit(3);
        // Integer.MAX_VALUE / 2 is 1073741823, which is 9 × 119304647. So middle % 9 is 0 and
        // firstItem equals middle, a mid-range start that leaves room to scroll both ways.
        int middle = Integer.MAX_VALUE / 2;
        int firstItem = middle - middle % 9;
        mHomeBannerPager.setCurrentItem(firstItem);

        //推荐栏目下方的指示线
        views = new View[4];
        views[0] = rootView.findViewById(R.id.line0);
        views[1] = rootView.findViewById(R.id.line1);
        views[2] = rootView.findViewById(R.id.line2);
        views[3] = rootView.findViewById(R.id.line3);
        lls = new LinearLayout[4];
        lls[0] = (LinearLayout) rootView.findViewById(R.id.ll0);
        lls[1] = (LinearLayout) rootView.findViewById(R.id.ll1);
        lls[2] = (LinearLayout) rootView.findViewById(R.id.ll2);
        lls[3] = (LinearLayout) rootView.findViewById(R.id.ll3);
        //设置按钮监听
        for (int i1 = 0; i1 < lls.length; i1++) {
            lls[i1].setOnClickListener(this);
        }
        //推荐栏目Fragment
        MeridianSuggestFragment meridianFragment = new MeridianSuggestFragment();
        FoodSuggestFragment foodFragment = new FoodSuggestFragment();
        JiufaSuggestFragment jiufaSuggestFragment = new JiufaSuggestFragment();
        MedicineSuggestFragment medicineFragment = new MedicineSuggestFragment();

        // Fields outlive the view. Clearing first keeps the list at four entries if initView runs
        // again for a recreated view.
        fragments.clear();
        fragments.add(meridianFragment);
        fragments.add(foodFragment);
        fragments.add(jiufaSuggestFragment);
        fragments.add(medicineFragment);
        //推荐适配器初始化
        SuggestAdapter suggestAdapter = new SuggestAdapter(getChildFragmentManager(), fragments);
        //刚进入页面默认选中第一个栏目
        setFocus(0);
        // A swipe calls onPageSelected, which calls setFocus, and a tab click calls setFocus,
        // which moves the page. The currentTemp check in setFocus stops this from looping.
        viewPager.addOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(suggestAdapter);

        //周，月下方的灰线
        views_report = new View[2];
        views_report[0] = line10;
        views_report[1] = line11;

        lls_report = new LinearLayout[2];
        lls_report[0] = ll_week;
        lls_report[1] = ll_month;
        //周，月报告的按钮添加监听器
        for (int i1 = 0; i1 < lls_report.length; i1++) {
            lls_report[i1].setOnClickListener(this);
        }
        //报告Fragment
        WeekAndMonthReportFragment weekReportFragment = new WeekAndMonthReportFragment();
        // Each report fragment receives a "reportType" argument, "WeekReport" or "MonthReport".
        // They are added week first so that page indexes match lls_report.
        Bundle bundle1 = new Bundle();
        bundle1.putString("reportType", "WeekReport");
        weekReportFragment.setArguments(bundle1);
        WeekAndMonthReportFragment monthReportFragment = new WeekAndMonthReportFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("reportType", "MonthReport");
        monthReportFragment.setArguments(bundle2);
        reportList.clear();
        reportList.add(weekReportFragment);
        reportList.add(monthReportFragment);
        WeekReportAdapter fragmentPagerAdapter = new WeekReportAdapter(getChildFragmentManager(), reportList);
        setFocus2(0);
        // Keeps the week/month tabs in step with swipes through setFocus2.
        vpReport.addOnPageChangeListener(new ReportPageChangeListener());
        vpReport.setOffscreenPageLimit(2);
        vpReport.setAdapter(fragmentPagerAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, the plan and disease suggestions reload. Page start
        // and end calls are paired for page tracking. A pager can mark its first page visible
        // before onCreateView has bound the views; onCreateView then loads them itself.
        if (isVisibleToUser) {
            TCAgent.onPageStart(getContext(),"健康助手");
            if (ll_cycle != null) {
                clearPlanSet();
                getTodayPlan();
                getDiseaseSuggest();
            }
        }else {
            TCAgent.onPageEnd(getContext(),"健康助手");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns false when the key was never stored. The flag is cleared before the reload, so
        // each time it is set the plan reloads on the next resume only.
        boolean updateTodayPlan = (boolean) SPUtils.get(getActivity(), "updateTodayPlan", false);
        if (updateTodayPlan) {
            SPUtils.put(getActivity(), "updateTodayPlan", false);
            clearPlanSet();
            getTodayPlan();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed and EventBus is unregistered before super, so this fragment stops
        // receiving events once its views go.
        closeDialog();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Selects tab temp: its layout becomes selected, its underline visible, and the pager moves to
     * page temp. The other tabs are deselected and their underlines made invisible, keeping their
     * space. Calling with the current index does nothing, which ends the cycle of setFocus,
     * setCurrentItem, onPageSelected and setFocus. For example, setFocus(3) sets currentTemp to 3
     * before setCurrentItem(3), so the resulting setFocus(3) returns at once.
     */
    public void setFocus(int temp) {
        if (currentTemp != temp) {
            for (int i = 0; i < lls.length; i++) {
                if (i == temp) {
                    currentTemp = temp;
                    lls[i].setSelected(true);
                    views[i].setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(i);
                } else {
                    lls[i].setSelected(false);
                    views[i].setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    /**
     * Applies the same scheme as setFocus to the week (0) and month (1) tabs, using lls_report,
     * views_report, vpReport and currentReportTemp.
     */
    public void setFocus2(int temp) {
        if (currentReportTemp != temp) {
            for (int i = 0; i < lls_report.length; i++) {
                if (i == temp) {
                    currentReportTemp = temp;
                    lls_report[i].setSelected(true);
                    views_report[i].setVisibility(View.VISIBLE);
                    vpReport.setCurrentItem(i);
                } else {
                    lls_report[i].setSelected(false);
                    views_report[i].setVisibility(View.INVISIBLE);
                }
            }
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the image loader that onCreateView creates.
        this.context = context;
    }

    /**
     * Requests news items with the fixed arguments "0" and "9". On success it replaces datas and
     * passes the list to news_banner, which creates one NewBannerViewHolder per page. On error,
     * datas and the banner keep their earlier content.
     */
    private void getHealthConsult() {
        HttpClient getHealthRecord = new HttpClient(getActivity(), new Http_getHealthConsult_Event("0", "9", new HttpListener<List<HealthConsultBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取健康资讯记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<HealthConsultBean.DataBean> record) {
                LogUtils.i(TAG, "------获取获取健康资讯记录记录" + record + "----------");
                datas = record;
                news_banner.setPages(datas, new MZHolderCreator<NewBannerViewHolder>() {
                    @Override
                    public NewBannerViewHolder createViewHolder() {
                        return new NewBannerViewHolder();
                    }
                });
            }
        }));
        getHealthRecord.start();
    }

    /**
     * Posts RefreshHealthSuggest_Event with the record, or with null on error, so subscribers
     * update from the same response. A non-null record shows the content area, splits its
     * prevention text into lines and shows the first line. A null record shows the no-data view,
     * and an error leaves these views unchanged.
     */
    private void getDiseaseSuggest() {
        HttpClient getDiseaseSuggest = new HttpClient(getActivity(), new Http_GetDiseaseSuggest_Event(new HttpListener<DiseaseSuggestBean.DataBean>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取疾病预防记录 error , code : " + code + " , msg : " + msg);
                EventBus.getDefault().post(new RefreshHealthSuggest_Event(null));
            }

            @Override
            public void onSuccess(DiseaseSuggestBean.DataBean record) {
                LogUtils.i(TAG, "------获取疾病预防记录" + record + "----------");
                EventBus.getDefault().post(new RefreshHealthSuggest_Event(record));
                if (record != null) {
                    ll_no_data.setVisibility(View.GONE);
                    ll_content.setVisibility(View.VISIBLE);
                    //注意得到的字符串可用"\n"分割,List
                    String content = record.getPreventive();
                    // String.split drops trailing empty parts. "A\nB\nC" gives three entries,
                    // shown as A with pages 1 of 3, while "A\nB\n" gives two.
                    String[] split_disease = content.split("\n");
                    int x = 0;
                    if (diseaseSuggestList != null) {
                        diseaseSuggestList.clear();
                    }
                    for (String aSplit_disease : split_disease) {
                        // add(x++, …) appends in order, because x equals the list size at each
                        // step after the clear.
                        diseaseSuggestList.add(x++, aSplit_disease);
                    }
                    // Returns to the first line, since the new list may be shorter than the old
                    // index.
                    indexCurrentNum = 0;
                    setDiseaseSuggest(0, diseaseSuggestList);
                    LogUtils.i(TAG, "------获取疾病预防记录diseaseSuggestList=" + diseaseSuggestList + "----------");
                } else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                }
            }
        }));
        getDiseaseSuggest.start();
    }

    //显示第i条疾病预防建议及页码
    private void setDiseaseSuggest(int i, List<String> diseaseSuggestList) {
        // Page numbers are 1-based, so index 0 shows "1". With an empty list nothing is written
        // and the previous text stays.
        if (diseaseSuggestList != null && diseaseSuggestList.size() > 0) {
            tv_disease_suggest.setText("　　" + diseaseSuggestList.get(i));
            start_page.setText((i + 1) + "");
            end_page.setText(diseaseSuggestList.size() + "");
        }
    }

    @OnClick({R.id.previous_data, R.id.next_data})
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.previous_data:
                indexCurrentNum--;
                if (indexCurrentNum < 0) {
                    indexCurrentNum = diseaseSuggestList.size() - 1;
                }
                setDiseaseSuggest(indexCurrentNum, diseaseSuggestList);
                break;
            case R.id.next_data:
                indexCurrentNum++;
                if (indexCurrentNum >= diseaseSuggestList.size()) {
                    indexCurrentNum = 0;
                }
                setDiseaseSuggest(indexCurrentNum, diseaseSuggestList);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.rl_plan)
    public void jumpPlan() {
        TCAgent.onEvent(getContext(), "健康助手", "今日计划");
        Intent intent = new Intent(getActivity(), HealthAssistantActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_plan)
    public void call_doctor() {
        TCAgent.onEvent(getContext(), "健康助手", "呼叫医生");
        showDialog("加载中...");
        if(!mCallDoctorClick) {
            mCallDoctorClick = true;
            getHealthArchives();
        }
    }

    private void getHealthArchives() {
        // An error shows the message. A null result just closes the dialog. With an archive and an
        // expected wait above 5 * 60 = 300 the flow stops with a toast, so 301 stops and 300 goes
        // on to isReNum. Without an archive, a two-button prompt appears whose buttons both only
        // dismiss it.
        HttpClient GetHealthArchives = new HttpClient(getActivity(),
                new HttpEventHealthArchives.GetHealthArchives(new HttpListener<HealthArchives.DataBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        mCallDoctorClick = false;
                        closeDialog();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(HealthArchives.DataBean dataBean) {
                        // Cleared before any branch, so a new tap can retry whatever the outcome.
                        mCallDoctorClick = false;
                        if (null == dataBean) {
                            closeDialog();
                        } else {
                            if (dataBean.isIsArchives()) {//判断是否有建档
                                if (dataBean.getExpectedWaitTime() > 5 * 60) {
                                    closeDialog();
                                    ToastUtils.showShort("当前等待时间较长，请稍后再试");
                                    return;
                                }
                                isReNum(getContext());
                            } else {
                                closeDialog();
                                mAlterDialogView = WidgetUtils.showCustomDialog(getActivity(), false
                                        , "您尚未建档，请先进行健康评估", "去评估", "暂不评估", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }, NewMealAlterDialogView.ORIENTATION_VERTICAL, true);

                            }
                        }
                    }
                }));
        GetHealthArchives.start();
    }


    @OnClick(R.id.tv_read_num)
    public void jumpHealthMore() {
        TCAgent.onEvent(getContext(), "健康助手", "更多资讯");
        Intent intent = new Intent(getActivity(), HealthConsultListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_consult_detail)
    public void jumpConsultDetail() {
        TCAgent.onEvent(getContext(), "健康助手", "资讯详情");
        // This opens the first loaded item; before the news arrives, or with none, there is none.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        Intent intent = new Intent(getActivity(), HealthInfoWebActivity.class);
        intent.putExtra("url", HttpClient.WEB_PREFIX + "/App/NewsDetail/" + datas.get(0).getID());
        startActivity(intent);
    }

    @OnClick(R.id.tv_go_add_plan)
    public void goAddPlan() {
        Intent addPlanIntent = new Intent(getActivity(), AddPlanActivity.class);
        startActivity(addPlanIntent);
    }

    /**
     * Requests health suggestions for the given codes. Both outcomes are only logged, and no view
     * or field changes.
     */
    private void getHealthSuggest(String codes) {
        HttpClient getHealthSuggest = new HttpClient(getActivity(), new Http_GetHealthSuggest_Event(codes, new HttpListener<HealthSuggestBean.DataBean>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取所有健康建议 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(HealthSuggestBean.DataBean record) {
                LogUtils.i(TAG, "request success");
                LogUtils.i(TAG, "------获取所有健康建议" + record + "----------");
            }
        }));
        getHealthSuggest.start();
    }

    /**
     * Reports Integer.MAX_VALUE pages and maps each position onto datas with position %
     * datas.size(), so the items repeat endlessly. With nine items, position 1073741823 maps to
     * index 0. Each page inflates its own view, which is added to and removed from the container
     * here.
     */
    class NewsPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            final int i = (position % datas.size()); // 动态获取数组的position
            View view = View.inflate(container.getContext(), R.layout.item_news_pager, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);
            final TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            CardView card_view = (CardView) view.findViewById(R.id.card_view);

            if (datas != null) {
                imageLoader.displayImage(datas.get(i).getMainImage(), iv);
                tv_title.setText(datas.get(i).getTitle());
                // The listener captures i, so a click opens the item this page was built for.
                card_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpConsultDetails(datas.get(i).getID(), datas.get(i).getTitle(),
                                datas.get(i).getMainImage(), datas.get(i).getBody());
                    }
                });

            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    @Override
    public void onPageSelected(int i) {
        setFocus(i);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_week:
                setFocus2(0);
                tv_report_date.setText(DateUtils.getTimeInterval());
                break;
            case R.id.ll_month:
                setFocus2(1);
                tv_report_date.setText(CommonUtils.getCurrentDate("yyyy.MM"));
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
        }
    }

    /**
     * Opens the detail page with the URL plus id, title, image and body as extras. It then reports
     * one read of that id, and the result of that report is only logged.
     */
    private void jumpConsultDetails(int id, String title, String img_url, String body) {
        Intent intent = new Intent(getActivity(), HealthInfoWebActivity.class);
        intent.putExtra("url", HttpClient.WEB_PREFIX + "/App/NewsDetail/" + id);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("img_url", img_url);
        intent.putExtra("body", body);
        startActivity(intent);
        updateReadingQuantity(id + "");

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view updates need. After a
     * member switch, the plan and disease suggestions reload and the other subscribers are told to
     * refresh; the news is not reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.SwitchMember switchMember) {
        clearPlanSet();
        getTodayPlan();
        getDiseaseSuggest();
        EventBus.getDefault().post(new RefreshJiufaTizhiEvent());
    }

    /**
     * Resets the plan area to the no-plan state: the pager and the static row are hidden and all
     * eight static icons are hidden.
     */
    private void clearPlanSet() {
        ll_cycle.setVisibility(View.GONE);
        ll_no_cycle.setVisibility(View.GONE);
        ll_no_plan.setVisibility(View.VISIBLE);
        ll_medicine.setVisibility(View.GONE);
        ll_zhenjiu.setVisibility(View.GONE);
        ll_check.setVisibility(View.GONE);
        ll_run.setVisibility(View.GONE);
        ll_yujia.setVisibility(View.GONE);
        ll_yumaoqiu.setVisibility(View.GONE);
        ll_taiji.setVisibility(View.GONE);
        ll_manpao.setVisibility(View.GONE);
    }


    /**
     * Reports one read of a news item by id. Both outcomes are only logged.
     */
    private void updateReadingQuantity(String id) {
        HttpClient http_updateReadingQuantityEvent = new HttpClient(getActivity(), new Http_updateReadingQuantityEvent(id, new HttpListener<UpdateReadingQuantityBean>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "更新阅读量失败 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(UpdateReadingQuantityBean updateQuantityBean) {
                LogUtils.i(TAG, "request success");
                LogUtils.i(TAG, "------更新阅读量成功----------");

            }
        }));
        http_updateReadingQuantityEvent.start();
    }

    @OnClick(R.id.iv_recommend)
    public void jumpShiDaiRecommend() {
        Intent intent = new Intent(getActivity(), AgeRecommentActivity.class);
        startActivity(intent);
    }


    /**
     * Holder used by news_banner. createView inflates the layout once per holder and keeps its
     * child views, and onBind fills them. A null item leaves the earlier content and listener in
     * place.
     */
    class NewBannerViewHolder implements MZViewHolder<HealthConsultBean.DataBean> {
        private ImageView iv_news;
        private TextView tv_title_news;
        private CardView card_view;

        @Override
        public View createView(Context context) {
            View view = View.inflate(getActivity(), R.layout.item_news_pager, null);
            iv_news = (ImageView) view.findViewById(R.id.iv);
            tv_title_news = (TextView) view.findViewById(R.id.tv_title);
            card_view = (CardView) view.findViewById(R.id.card_view);
            return view;
        }

        @Override
        public void onBind(Context context, int position, final HealthConsultBean.DataBean dataBean) {
            if (dataBean != null) {
                imageLoader.displayImage(dataBean.getMainImage(), iv_news);
                tv_title_news.setText(dataBean.getTitle());
                card_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpConsultDetails(dataBean.getID(), dataBean.getTitle(),
                                dataBean.getMainImage(), dataBean.getBody());
                    }
                });
            }
        }
    }

    /**
     * Queries remaining package counts for the current member with fixed arguments, using the
     * application context for the client. After closing the loading dialog it branches on
     * APIUtils.checkSetMealNumUtil: null shows the not-purchased dialog, a non-empty list shows
     * the package selector, and an empty list shows the used-up dialog.
     */
    private void isReNum(Context context) {
        HttpClient httpClient = new HttpClient(BaseApplication.instance.getApplicationContext()
                , new httpSetMeal.GetRemainingQuantityWithCategory("3",
                "kmsd", null,  getCurrentMember(), new HttpListener<List<PackageCountBean>>() {
            @Override
            public void onError(int code, String msg) {
                closeDialog();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(List<PackageCountBean> packageCountBeen) {
                closeDialog();
                ArrayList<MealSelectorDialog.Item> items = APIUtils.checkSetMealNumUtil(packageCountBeen);
                if (items == null) {// 未购买套餐
                    showNoBuySetMeal();
                } else if(items.size() > 0) {// 购买多次
                    showMultiMeadDialog(items);
                }else if(items.size() == 0) {// 套餐用光
                    // This dialog is built with the context parameter, which here hides the
                    // fragment's context field. It is stored in mDialog so that onStop can dismiss
                    // it.
                    mDialog = WidgetUtils.showCustomDialog(context, false, getResources().getString(R.string.string_set_Meal_no),
                            "暂不咨询", null, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                }

            }
        }));
        httpClient.start();
    }

    private void showNoBuySetMeal() {
        // 未拥有套餐
        mDialog = WidgetUtils.showCustomDialog(getActivity(), false
                , getResources().getString(R.string.string_set_Meal_no_buy), "确定",
                null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null);
    }

    /**
     * 展示多个套餐的选择框
     * @param items
     */
    private void showMultiMeadDialog(ArrayList<MealSelectorDialog.Item> items) {
        MealSelectorDialog dialog = MealSelectorDialog.newInstance(R.style.dialog);
        dialog.setItems(items);
        dialog.setOnMealSelectListener(new MealSelectorDialog.OnMealSelectListener() {
            @Override
            public void mealSelect(MealSelectorDialog dialog, int position, String packedID) {
                // The selector closes first, then a registration starts for the chosen package and
                // the current member.
                dialog.dismiss();
                addDoctorSchedule(getCurrentMember(),packedID);
            }
        });
        // Not cancelable, so the user leaves the selector only by picking a package.
        dialog.setCancelable(false);
        dialog.show(getFragmentManager(), OnlineVideoActivity.class.getSimpleName());
        // Called after show so the first package is preselected.
        dialog.setCheckPosition(0);
    }

    private String getCurrentMember() {

        // The current member is kept by MainActivity (static), whichever activity hosts this tab.
        // With no current member it returns an empty id.
        UserMember userMember = MainActivity.getmCurrentMember();
        return userMember == null ? "" : userMember.mMemberID;
    }

    /**
     * Fetches the doctor room for memberID and continues with getDoctorDetailInfo and then
     * startLoginAgora. An error closes the loading dialog and shows the message. A null result
     * stops the chain here.
     */
    private void getHeathPlanRoomID(String memberID){
        HttpClient httpClient = new HttpClient(getContext(),
                new HttpStation.getDoctorRoomId(memberID, new HttpListener<HeathPlanRoomID>() {
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i(TAG, DebugUtils.errorFormat("call", code, msg));
                        closeDialog();
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(HeathPlanRoomID heathPlanRoomID) {
                        if(heathPlanRoomID != null) {
                            getDoctorDetailInfo(heathPlanRoomID);
                        }
                    }
                }));
        httpClient.start();
    }

    private void getDoctorDetailInfo(HeathPlanRoomID heathPlanRoomID) {
        // The call goes ahead either way: if the detail request fails, startLoginAgora receives
        // false and null.
        HttpDoctor.GetDetail getDoctorDetail = new HttpDoctor.GetDetail(
                heathPlanRoomID.getDoctorID(), new HttpListener<Doctor.Detail>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.d(TAG, DebugUtils.errorFormat("getDoctorDetail", code, msg));
                startLoginAgora(heathPlanRoomID, false, null);
            }

            @Override
            public void onSuccess(Doctor.Detail detail) {
                LogUtils.d(TAG, DebugUtils.successFormat("getDoctorDetail", PUtils.toJson(detail)));
                // 带上医生详情进入通话
                startLoginAgora(heathPlanRoomID, true, detail);
            }
        });
        HttpClient getDoctorDetailClient = NetService.createClient(getContext(), getDoctorDetail);
        getDoctorDetailClient.start();
    }

    private void   startLoginAgora(HeathPlanRoomID heathPlanRoomID, boolean isSuccessGetDoctorDetail, Doctor.Detail detail) {
        // The channel id becomes the room id as text, and the doctor id becomes the user id. The
        // call and user type numbers are set as they stand.
        io.agora.core.ConsultBean consultBean = new io.agora.core.ConsultBean();
        consultBean.mRoomID =   String.valueOf(heathPlanRoomID.getChannelID());
        consultBean.mCallType = 256;
        consultBean.mUserType = 259;
        consultBean.mUserID = heathPlanRoomID.getDoctorID();
        // With a detail, the doctor's name, department and hospital go into mUserName, mUserPhone
        // and mUserInfo. Without one, the first two are blank and mUserInfo keeps its constructed
        // value.
        if(isSuccessGetDoctorDetail){
            consultBean.mUserName = detail.mDoctorName;// 问诊医生姓名
            consultBean.mUserPhone = detail.mDepartmentName;// 医生科室
            consultBean.mUserInfo = detail.mHospitalName;// 所属医院
        }else{
            consultBean.mUserName = "";
            consultBean.mUserPhone = "";
        }
        // The loading dialog is closed before handing over to loginAgora.
        closeDialog();
        AgoraApplication.loginAgora(getActivity(), consultBean);
    }

    private void addDoctorSchedule (String mMemberID, String mUserPackageID){
        // Registers a consultation for the member and package, with the other arguments fixed.
        // Every outcome closes the loading dialog. An error shows the message, a null response
        // shows a long toast, and a response opens the call through goTimOneKey with its channel,
        // order number and register id.
        HttpUserOPDRegisters.Add addOPDReg = new HttpUserOPDRegisters.Add(mMemberID,mUserPackageID,
                3,null, null, null, 3, null,new HttpListener<UserOPDRegisters.AddResp>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, DebugUtils.errorFormat("addOPDReg", code, msg));
                closeDialog();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(UserOPDRegisters.AddResp addResp) {
                LogUtils.i(TAG, DebugUtils.successFormat("addOPDReg", PUtils.toJson(addResp)));
                closeDialog();
                if (addResp == null) {
                    ToastUtil.showLong(BaseApplication.instance,"预约失败，稍后再试");
                } else {
                    VVConsultFragment.goTimOneKey(getContext(), mMemberID, addResp.ChannelID + "", addResp.mOrderNO, addResp.mOPDRegisterID);
                    // Dismisses a dialog stored in mDialog that is still showing, once the call
                    // has been started.
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
            }
        });
        HttpClient addOPDRegClient = NetService.createClient(getActivity(), addOPDReg);
        addOPDRegClient.start();
    }

    /**
     * Two fixed pages for plans with more than four entries. Page 0 lights icons for entries 0 to
     * 3 and page 1 for entries 4 onward; with six entries, page 1 reads entries 4 and 5. The
     * get(j) calls for j below 4 rely on refreshPlanData using this adapter only when there are
     * more than four entries.
     */
    class PlanPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(container.getContext(), R.layout.item_plan_pager, null);
            // These icons belong to the newly inflated page and hide the static-row fields of the
            // same names, so the static row is not touched.
            LinearLayout ll_run = (LinearLayout) view.findViewById(R.id.ll_run);
            LinearLayout ll_medicine = (LinearLayout) view.findViewById(R.id.ll_medicine);
            LinearLayout ll_zhenjiu = (LinearLayout) view.findViewById(R.id.ll_zhenjiu);
            LinearLayout ll_check = (LinearLayout) view.findViewById(R.id.ll_check);
            LinearLayout ll_yujia = (LinearLayout) view.findViewById(R.id.ll_yujia);
            LinearLayout ll_yumaoqiu = (LinearLayout) view.findViewById(R.id.ll_yumaoqiu);
            LinearLayout ll_taiji = (LinearLayout) view.findViewById(R.id.ll_taiji);
            LinearLayout ll_manpao = (LinearLayout) view.findViewById(R.id.ll_manpao);
            if (userHealthPlanDetails != null) {
                if (position == 0) {
                    for (int j = 0; j < 4; j++) {
                        int exeType = userHealthPlanDetails.get(j).getExeType();
                        if (exeType == 0) {
                            ll_medicine.setVisibility(View.VISIBLE);
                        } else if (exeType == 1) {
                            ll_zhenjiu.setVisibility(View.VISIBLE);
                        } else if (exeType == 2) {
                            ll_check.setVisibility(View.VISIBLE);
                        } else if (exeType == 3) {
                            ll_run.setVisibility(View.VISIBLE);
                        } else if (exeType == 101) {//瑜珈
                            ll_yujia.setVisibility(View.VISIBLE);
                        } else if (exeType == 102) {//羽毛球
                            ll_yumaoqiu.setVisibility(View.VISIBLE);
                        } else if (exeType == 103) {//太极
                            ll_taiji.setVisibility(View.VISIBLE);
                        } else if (exeType == 104) {//慢跑
                            ll_manpao.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (position == 1) {
                    for (int j = 4; j < userHealthPlanDetails.size(); j++) {
                        int exeType = userHealthPlanDetails.get(j).getExeType();
                        if (exeType == 0) {
                            ll_medicine.setVisibility(View.VISIBLE);
                        } else if (exeType == 1) {
                            ll_zhenjiu.setVisibility(View.VISIBLE);
                        } else if (exeType == 2) {
                            ll_check.setVisibility(View.VISIBLE);
                        } else if (exeType == 3) {
                            ll_run.setVisibility(View.VISIBLE);
                        } else if (exeType == 101) {//瑜珈
                            ll_yujia.setVisibility(View.VISIBLE);
                        } else if (exeType == 102) {//羽毛球
                            ll_yumaoqiu.setVisibility(View.VISIBLE);
                        } else if (exeType == 103) {//太极
                            ll_taiji.setVisibility(View.VISIBLE);
                        } else if (exeType == 104) {//慢跑
                            ll_manpao.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }



    class MyTopOnPageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    class ReportPageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setFocus2(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
