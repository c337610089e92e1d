/*
 * Shows one soreness check record: six body-part images colored by per-part strain, a five-step
 * pain scale, a five-step fatigue scale and the record's date. initIdList fetches the member's
 * record ids into IdList, then getDataById loads the record at index 0. getDataById serves records
 * from the DetailDataBeanList cache or requests them, and each record it gets reaches the view
 * through dataChange, which rewrites painIndex, painInt, fatigueIndex and mCurrentDate before
 * redrawing. The previous and next buttons and the history screen's result move index through
 * IdList, while EventBus events for member switch, logout and a newly added record reset that
 * state.
 */
package com.norvatec.station.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.CommonUtils;
import com.norvatec.core.util.EventApi;
import com.norvatec.core.util.LogUtils;
import com.norvatec.core.util.SuanTongEventApi;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.report.bean.SuanTongCheckListBean;
import com.norvatec.station.report.bean.SuanTongIDBean;
import com.norvatec.station.report.event.SuanTongCheckData;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuanTongCheckFragment extends BaseFragment{

    private static final String TAG = "SuanTongCheckFragment";
    /**
     * Body-part images in painIndex order: showPonit draws position 0 into neck, 1 into
     * shoulderIn1 and so on, up to 5 into shoulderWaist.
     */
    @BindView(R.id.check_ok_neck)ImageView neck;
    @BindView(R.id.check_ok_shoulder_in1)ImageView shoulderIn1;
    @BindView(R.id.check_ok_shoulder_out1)ImageView shoulderOut1;

    @BindView(R.id.check_ok_shoulder_below)ImageView shoulderBelow;
    @BindView(R.id.check_ok_back)ImageView shoulderBack;
    @BindView(R.id.check_ok_waist)ImageView shoulderWaist;

    @BindView(R.id.previous_date) ImageView mPreviousDate;
    @BindView(R.id.next_date) ImageView mNextDate;
    @BindView(R.id.start_data) TextView mStartDate;

    /**
     * Pain scale cells; showPainLevel selects cells 1..N for level N, so level 3 selects tvAche1
     * to tvAche3.
     */
    @BindView(R.id.tv_ache1) ImageView tvAche1;
    @BindView(R.id.tv_ache2) ImageView tvAche2;
    @BindView(R.id.tv_ache3) ImageView tvAche3;
    @BindView(R.id.tv_ache4)ImageView tvAche4;
    @BindView(R.id.tv_ache5) ImageView tvAche5;

    /**
     * Pain level markers; showPainLevel hides all five, then shows only the one for the current
     * level.
     */
    @BindView(R.id.painLevelIndex1) ImageView painLevelIndex1;
    @BindView(R.id.painLevelIndex2) ImageView painLevelIndex2;
    @BindView(R.id.painLevelIndex3)ImageView painLevelIndex3;
    @BindView(R.id.painLevelIndex4) ImageView painLevelIndex4;
    @BindView(R.id.painLevelIndex5) ImageView painLevelIndex5;

    /**
     * Fatigue scale cells, handled by showFatigueLevel the same way as the pain cells.
     */
    @BindView(R.id.tv_tired1) ImageView tvTired1;
    @BindView(R.id.tv_tired2) ImageView tvTired2;
    @BindView(R.id.tv_tired3) ImageView tvTired3;
    @BindView(R.id.tv_tired4)ImageView tvTired4;
    @BindView(R.id.tv_tired5) ImageView tvTired5;

    /**
     * Fatigue markers; for level 0 showFatigueLevel leaves all five hidden, while the pain scale
     * shows marker 1 for level 0.
     */
    @BindView(R.id.fatigueLevelIndex1) ImageView fatigueLevelIndex1;
    @BindView(R.id.fatigueLevelIndex2) ImageView fatigueLevelIndex2;
    @BindView(R.id.fatigueLevelIndex3)ImageView fatigueLevelIndex3;
    @BindView(R.id.fatigueLevelIndex4) ImageView fatigueLevelIndex4;
    @BindView(R.id.fatigueLevelIndex5) ImageView fatigueLevelIndex5;

    @BindView(R.id.fragment_suantong_scrollview) ScrollView fragmentSuantongScrollview;
    @BindView(R.id.fragment_suantong_head) RelativeLayout fragmentSuantongHead;
    /**
     * Overlay that stays visible until dataChange hides it; member switch, logout and a newly
     * added record show it again.
     */
    @BindView(R.id.fragment_suantong_nodata) RelativeLayout fragmentSuantongNodata;
    @BindView(R.id.result_layout) FrameLayout resultLayout;

    @BindView(R.id.iv_date) ImageView ivDate;
    @BindView(R.id.painLevel) TextView painLevel;
    @BindView(R.id.fatigueLevel) TextView fatigueLevel;

    /**
     * Image resource ids indexed [body part][state], where column 0 is green, 1 orange and 2 red;
     * built by initDrawble, which must run before showPonit reads it.
     */
    private int[][] allPoints;
    // 是否已加载数据
    private boolean isLoad;

    // 日期
    private String mCurrentDate = CommonUtils.getCurrentDate("yyyy-MM-dd");
    /**
     * Cache of every record detail fetched so far; getDataById looks ids up here before going to
     * the network, and nothing in this class removes entries.
     */
    private List<SuanTongCheckListBean.DataBean> DetailDataBeanList = new ArrayList<>();
    /**
     * Record ids from the last successful initIdList call. index (below) is the position of the
     * shown record: 0 right after loading, raised by the previous button and lowered by the next
     * button. isLoad becomes true only when this list is filled from a non-empty response.
     */
    private List<SuanTongIDBean.DataBean> IdList = new ArrayList<>();
    // 疼痛等级
    private int painInt;
    // 疲劳等级
    private int fatigueIndex;
    // 当前显示的记录在列表中的位置
    private int index;
    // 各部位疼痛状态
    private int[] painIndex ={4,4,4,4,4,4};

    /**
     * Request code for the history record screen, matched in onActivityResult.
     */
    private static final int CHECKRECORD=10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suantong_check, container, false);
        // Views must be bound here, before onViewCreated calls initView, which writes to them.
        ButterKnife.bind(this,view);
        // The isRegistered check keeps a recreated view from registering twice, which EventBus
        // rejects with an exception; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final EventApi.SwitchMember switchMember){
        LogUtils.i(TAG, "switchMember:suantong ");
        // Drops the previous member's ids and rewinds to the first record; the detail cache is not
        // cleared.
        IdList.clear();
        index = 0;
        // Covers the report and scrolls back up until the new member's first record arrives
        // through dataChange.
        fragmentSuantongNodata.setVisibility(View.VISIBLE);
        fragmentSuantongScrollview.scrollTo(0,0);
        initIdList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout event) {
        LogUtils.i(TAG, "onLogout: suantong");
        // Clearing isLoad makes the next setUserVisibleHint(true) fetch ids again; no request is
        // made here.
        isLoad = false;
        fragmentSuantongNodata.setVisibility(View.VISIBLE);
        fragmentSuantongScrollview.scrollTo(0,0);
    }

    /**
     * 添加疼痛记录更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SuanTongEventApi.AddPaint event) {
        LogUtils.i(TAG, "addPaint: suantong");
        // Resets isLoad and refetches the id list at once, so index returns to 0 and the first id
        // of the fresh list is shown.
        isLoad = false;
        fragmentSuantongNodata.setVisibility(View.VISIBLE);
        fragmentSuantongScrollview.scrollTo(0,0);
        initIdList();
    }

    @Override
    public void onResume() {
        LogUtils.i(TAG, "onResume: ");
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "setUserVisibleHint: " + isVisibleToUser);
        if (isVisibleToUser) {
            // Page timing starts here when the page becomes visible and ends in onPause.
            TCAgent.onPageStart(getContext(), "酸痛检测");
            // Without a user token only the empty overlay is shown and nothing is requested; with
            // one, already loaded data is uncovered, otherwise ids are fetched.
            if (!BaseApplication.instance.hasUserToken()) {
                fragmentSuantongNodata.setVisibility(View.VISIBLE);
            } else {
                LogUtils.i(TAG, "onResume: isLoad :" + isLoad);
                if (isLoad) {
                    fragmentSuantongNodata.setVisibility(View.GONE);
                } else {
                    fragmentSuantongNodata.setVisibility(View.VISIBLE);
                    initIdList();
                }
            }
        }
    }

    private void initView() {
        // initDrawble runs first because showPonit indexes allPoints. With the start values,
        // painIndex is all 4, which showPain maps to green; painInt 0 shows pain marker 1;
        // fatigueIndex 0 shows no fatigue marker; and the date is today's in yyyy-MM-dd form.
        initDrawble();
        showPonit();
        showPainLevel(painInt);
        showFatigueLevel(fatigueIndex);
        mStartDate.setText(mCurrentDate);
    }

    /**
     * 获取检测历史列表
     */
    private void initIdList() {
        // The loading dialog is shown only while resumed; a call from setUserVisibleHint before
        // resume loads without it.
        if (isResumed()) {
            showDialog("正在加载中");
        }
        new HttpClient(getActivity(), new SuanTongCheckData.HttpSuanTongCheckGetIDList(new HttpListener<List<SuanTongIDBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.d(TAG, "SuanTongCheckFragment--initIdList , code : " + code + " , msg : " + msg);
                // loadFailed comes from BaseFragment; isLoad, IdList and index stay untouched on
                // error.
                loadFailed(msg);
            }

            @Override
            public void onSuccess(List<SuanTongIDBean.DataBean> data) {
                LogUtils.d(TAG, "SuanTongCheckFragment--initIdList , onSuccess : " + data + ",isLoad:" + isLoad);
                // On an empty or null list the dialog closes, but isLoad stays false and the
                // overlay stays, so the next visibility change asks again.
                closeDialog();
                if (data != null && !data.isEmpty()) {
                    isLoad = true;
                    IdList.clear();
                    IdList.addAll(data);
                    // Always starts from the first id: with ids [a, b, c] this shows a, and
                    // previous would then move to b.
                    index = 0;
                    getDataById(IdList.get(0).getId());
                }
            }
        })).start();
    }

    /**
     * 获取历史数据
     * @param id  数据id
     */
    private void getDataById(String id) {
        // Linear search of the cache by id; a hit updates the view synchronously and skips the
        // request.
        for (SuanTongCheckListBean.DataBean dataBean : DetailDataBeanList) {
            if (dataBean.getId().equals(id)) {
                dataChange(dataBean);
                return;
            }
        }
        // On a miss the detail is requested; only a non-null success is cached and shown, and an
        // error is only logged, leaving the previous record on screen.
        new HttpClient(getActivity(), new SuanTongCheckData.HttpSuanTongCheckGetDetailByID(id, new HttpListener<SuanTongCheckListBean.DataBean>() {

            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "SuanTongCheckFragment--getDataById, code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(SuanTongCheckListBean.DataBean data) {
                LogUtils.i(TAG, "SuanTongCheckFragment--getDataById , onSuccess : " + data);
                if (data != null) {
                    DetailDataBeanList.add(data);
                    dataChange(data);
                }
            }
        })).start();
    }

    /**
     * 数据变化改变界面效果
     * @param data
     */
    private void dataChange(SuanTongCheckListBean.DataBean data){
        // Uncovers the report, then copies the record's levels and date into fields so later
        // redraws and the history screen use them.
        fragmentSuantongNodata.setVisibility(View.GONE);
        fatigueIndex = data.getFatigueIndex();
        painInt = data.getPainIndex();
        // createTime is turned into a date string that replaces today's date and is passed to the
        // history screen from the data_ll click.
        mCurrentDate = CommonUtils.getDateForTime(data.getCreateTime());
        List<SuanTongCheckListBean.DataBean.DetailsBean> detailsBeens = data.getDetails();

        // details come in painIndex order; parts without an entry show as fine (green), and
        // entries past the six parts are ignored.
        java.util.Arrays.fill(painIndex, 0);
        for (int i = 0; i < detailsBeens.size() && i < painIndex.length; i++) {
            // Example: details with strains [2, 1] give painIndex [2, 1, 0, 0, 0, 0], so the first
            // part is red, the second orange and the rest green.
            painIndex[i] = detailsBeens.get(i).getStrain();
        }
        // Redraws in the same order as initView, now from the record's values.
        showPonit();
        showPainLevel(painInt);
        showFatigueLevel(fatigueIndex);
        mStartDate.setText(mCurrentDate);
        Log.i(TAG, "dataChange: painInt:" + painInt + "/" + "fatigueIndex:" + fatigueIndex);

    }
    //加载各部位各状态的图片资源
    public void initDrawble(){
        // Rows follow painIndex order rather than the number in the image names: row 1 holds the
        // renti_3 set and row 2 the renti_2 set.
        allPoints = new int[6][3];
        allPoints[0][0] = R.mipmap.suantong_renti_1_green;
        allPoints[0][1] = R.mipmap.suantong_renti_1_orange;
        allPoints[0][2] = R.mipmap.suantong_renti_1_red;

        allPoints[1][0] = R.mipmap.suantong_renti_3_green;
        allPoints[1][1] = R.mipmap.suantong_renti_3_orange;
        allPoints[1][2] = R.mipmap.suantong_renti_3_red;

        allPoints[2][0] = R.mipmap.suantong_renti_2_green;
        allPoints[2][1] = R.mipmap.suantong_renti_2_orange;
        allPoints[2][2] = R.mipmap.suantong_renti_2_red;

        allPoints[3][0] = R.mipmap.suantong_renti_4_green;
        allPoints[3][1] = R.mipmap.suantong_renti_4_orange;
        allPoints[3][2] = R.mipmap.suantong_renti_4_red;

        allPoints[4][0] = R.mipmap.suantong_renti_5_green;
        allPoints[4][1] = R.mipmap.suantong_renti_5_orange;
        allPoints[4][2] = R.mipmap.suantong_renti_5_red;

        allPoints[5][0] = R.mipmap.suantong_renti_6_green;
        allPoints[5][1] = R.mipmap.suantong_renti_6_orange;
        allPoints[5][2] = R.mipmap.suantong_renti_6_red;
    }


    private void showPonit(){
        // The switch maps each painIndex position to its image view, passing the same position as
        // the allPoints row.
        for (int i = 0; i < painIndex.length; i++) {
            switch (i){
                case 0:
                    neck.setImageResource(showPain(0, painIndex[i]) );
                    break;

                case 1:
                    shoulderIn1.setImageResource(showPain(1, painIndex[i]) );
                    break;
                case 2:
                    shoulderOut1.setImageResource(showPain(2, painIndex[i]));
                    break;

                case 3:
                    shoulderBelow.setImageResource( showPain(3, painIndex[i]) );
                    break;

                case 4:
                    shoulderBack.setImageResource(showPain(4, painIndex[i]));
                    break;

                case 5:
                    shoulderWaist.setImageResource(showPain(5, painIndex[i]));
                    break;

                default:
                    break;
            }
        }

    }


    // 按部位和状态取图片资源
    private int   showPain(int whichPoint,int pointState){
        int pain ;
        // States 1 and 2 pick orange and red; any other value, including 0, the initial 4 or a
        // negative, falls back to green. Example: showPain(3, 2) returns allPoints[3][2].
        // whichPoint is not range-checked and must be 0 to 5.
        switch (pointState){
            case 1:
                pain = allPoints[whichPoint][1];
                break;
            case 2:
                pain = allPoints[whichPoint][2];
                break;
            default:
                pain =allPoints[whichPoint][0];
                break;
        }
        return pain ;
    }

    /**
     * 转换int数组中的状态值：1 -> 1，3 -> 2，其余 -> 0
     * @param params  int数组
     */
    public void newIntParams(int[] params) {
        // Rewrites the array in place, so callers see the mapped values: [1, 3, 2, 0] becomes [1,
        // 2, 0, 0].
        for (int i = 0; i < params.length; i++) {
            switch (params[i]){
                case 1:
                    params[i]= 1;
                    break;
                case 3:
                    params[i]= 2;
                    break;
                default:
                    params[i]= 0;
                    break;
            }
        }
    }

    /**
     * 累积疼痛显示
     * @param painLevelIndex 累积疼痛等级
     */
    public void showPainLevel(int painLevelIndex){
        // Each handled case first clears all markers and cells, then shows marker N and selects
        // cells 1..N, and levels 0 and 1 render alike. The labels group levels 0-1, 2-3 and 4-5.
        // Values outside 0 to 5 hit default and leave the previous display untouched.
        switch (painLevelIndex){
            case 0:
                cancelSelectForTvAche();
                painLevel.setText("轻度");
                painLevelIndex1.setVisibility(View.VISIBLE);
                tvAche1.setSelected(true);
                break;
            case 1:
                cancelSelectForTvAche();
                painLevel.setText("轻度");
                painLevelIndex1.setVisibility(View.VISIBLE);
                tvAche1.setSelected(true);
                break;
            case 2:
                cancelSelectForTvAche();
                painLevel.setText("中度");
                painLevelIndex2.setVisibility(View.VISIBLE);
                tvAche1.setSelected(true);
                tvAche2.setSelected(true);
                break;
            case 3:
                cancelSelectForTvAche();
                painLevel.setText("中度");
                painLevelIndex3.setVisibility(View.VISIBLE);
                tvAche1.setSelected(true);
                tvAche2.setSelected(true);
                tvAche3.setSelected(true);
                break;
            case 4:
                cancelSelectForTvAche();
                painLevel.setText("重度");
                painLevelIndex4.setVisibility(View.VISIBLE);
                tvAche1.setSelected(true);
                tvAche2.setSelected(true);
                tvAche3.setSelected(true);
                tvAche4.setSelected(true);
                break;
            case 5:
                cancelSelectForTvAche();
                painLevel.setText("重度");
                painLevelIndex5.setVisibility(View.VISIBLE);
                tvAche1.setSelected(true);
                tvAche2.setSelected(true);
                tvAche3.setSelected(true);
                tvAche4.setSelected(true);
                tvAche5.setSelected(true);
                break;
            default:
                break;
        }

    }

    /**
     * 疲劳程度显示
     * @param painLevelIndex 疲劳程度
     */
    public void showFatigueLevel(int painLevelIndex){
        // Same layout as showPainLevel, except that level 0 only clears and sets the label,
        // showing no marker and no selected cell.
        switch (painLevelIndex){
            case 0:
                cancelSelectForTired();
                fatigueLevel.setText("轻度");
                break;
            case 1:
                cancelSelectForTired();
                fatigueLevel.setText("轻度");
                fatigueLevelIndex1.setVisibility(View.VISIBLE);
                tvTired1.setSelected(true);
                break;
            case 2:
                cancelSelectForTired();
                fatigueLevel.setText("中度");
                fatigueLevelIndex2.setVisibility(View.VISIBLE);
                tvTired1.setSelected(true);
                tvTired2.setSelected(true);
                break;
            case 3:
                cancelSelectForTired();
                fatigueLevel.setText("中度");
                fatigueLevelIndex3.setVisibility(View.VISIBLE);
                tvTired1.setSelected(true);
                tvTired2.setSelected(true);
                tvTired3.setSelected(true);
                break;
            case 4:
                cancelSelectForTired();
                fatigueLevel.setText("重度");
                fatigueLevelIndex4.setVisibility(View.VISIBLE);
                tvTired1.setSelected(true);
                tvTired2.setSelected(true);
                tvTired3.setSelected(true);
                tvTired4.setSelected(true);
                break;
            case 5:
                cancelSelectForTired();
                fatigueLevel.setText("重度");
                fatigueLevelIndex5.setVisibility(View.VISIBLE);
                tvTired1.setSelected(true);
                tvTired2.setSelected(true);
                tvTired3.setSelected(true);
                tvTired4.setSelected(true);
                tvTired5.setSelected(true);
                break;

            default:
                break;
        }

    }

    // 疲劳恢复原始位置
    private void cancelSelectForTired(){
        // INVISIBLE rather than GONE keeps the markers' space, so the layout does not shift
        // between levels.
        fatigueLevelIndex1.setVisibility(View.INVISIBLE);
        fatigueLevelIndex2.setVisibility(View.INVISIBLE);
        fatigueLevelIndex3.setVisibility(View.INVISIBLE);
        fatigueLevelIndex4.setVisibility(View.INVISIBLE);
        fatigueLevelIndex5.setVisibility(View.INVISIBLE);
        tvTired1.setSelected(false);
        tvTired2.setSelected(false);
        tvTired3.setSelected(false);
        tvTired4.setSelected(false);
        tvTired5.setSelected(false);
    }

    // 累积疼痛恢复原始状态
    private void cancelSelectForTvAche(){
        // Callers must run this before selecting, so cells left from a higher previous level do
        // not stay selected.
        painLevelIndex1.setVisibility(View.INVISIBLE);
        painLevelIndex2.setVisibility(View.INVISIBLE);
        painLevelIndex3.setVisibility(View.INVISIBLE);
        painLevelIndex4.setVisibility(View.INVISIBLE);
        painLevelIndex5.setVisibility(View.INVISIBLE);
        tvAche1.setSelected(false);
        tvAche2.setSelected(false);
        tvAche3.setSelected(false);
        tvAche4.setSelected(false);
        tvAche5.setSelected(false);
    }

    /**
     * 点击事件
     * @param view
     */
    @OnClick({R.id.previous_date, R.id.next_date, R.id.suantong_check_again, R.id.suantong_check_again_gone, R.id.data_ll})
    public void onClick(View view) {
        // The tracing enter and exit calls wrap the whole switch; no case returns, so normal
        // completion always reaches the exit call.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.previous_date: // 上一个日期
                // Previous moves toward the end of IdList (index + 1) and stops at the last id;
                // with an empty list both buttons only show a toast.
                if (IdList.size() == 0 || index == IdList.size() - 1) {
                    ToastUtils.show("前面已结没有数据啦!", Toast.LENGTH_SHORT);
                } else {
                    // index changes right after the call, before an uncached detail arrives; the
                    // view updates when dataChange runs, which happens immediately for a cached
                    // record.
                    getDataById(IdList.get(index + 1).getId());
                    index++;
                }
                break;
            case R.id.next_date:// 下一个日期
                // Next moves toward index 0 and stops there.
                if (IdList.size() == 0 || index == 0) {
                    ToastUtils.show("已经是最新一条数据啦！", Toast.LENGTH_SHORT);
                } else {
                    getDataById(IdList.get(index - 1).getId());
                    index--;
                }
                break;
            // Both re-check buttons close this report and ask MainActivity for its massage center tab.
            case R.id.suantong_check_again_gone:
            case R.id.suantong_check_again:
                TCAgent.onEvent(getContext(),"酸痛重新评估");
                EventApi.MainTabSelect tab = new EventApi.MainTabSelect();
                tab.position = MainActivity.TAB_MASSAGE_CENTER;
                EventBus.getDefault().post(tab);
                getActivity().finish();
                break;
            case R.id.data_ll:
                Intent intent = new Intent(getActivity(), SuanTongHistoryCheckRecordActivity.class);
                // Hands the shown record's date to the history screen; its result comes back in
                // onActivityResult under CHECKRECORD.
                intent.putExtra("date", mCurrentDate);
                startActivityForResult(intent, CHECKRECORD);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    // 记录返回值
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i(TAG, "onActivityResult: ");
        // Only an OK result for CHECKRECORD is handled; the returned id is shown through
        // getDataById, from the cache or the network.
        if (requestCode == CHECKRECORD && resultCode == Activity.RESULT_OK) {
            String id = data.getStringExtra("id");
            getDataById(id);
            if (IdList != null) {
                // Then index moves to that id's position, so previous and next continue from it;
                // an id not in IdList leaves index where it was.
                for (int i = 0; i < IdList.size(); i++) {
                    if (IdList.get(i).getId().equals(id)) {
                        index = i;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered in onCreateView; unregistering only here keeps the subscriptions alive across
        // view recreation.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing begun in setUserVisibleHint.
        TCAgent.onPageEnd(getContext(),"酸痛检测");
    }
}
