/*
 * Loads one member's constitution assessment result and shows it: a main result, optional
 * reference results, and paged care items for whichever result is selected. initData requests the
 * result through HttpClient and passes it to dataChange, which fills the detail views, rebuilds
 * the names list behind the ViewPager and resets cdList. Page selections and label taps replace
 * the detail text and refill cdList, which the previous and next buttons then cycle through. A
 * load runs when the page becomes visible and isLoad is still false, when the member is switched,
 * and after the assessment web page returns RESULT_OK. Logout clears isLoad so that the next
 * visible page loads again.
 */
package com.norvatec.station.report;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.helper.utils.PUtils;
import com.norvatec.station.personalcenter.setting.NewlyIncreasedActivity;
import com.norvatec.station.personalcenter.setting.SimpleActivity;
import com.norvatec.station.report.bean.TCMConstitutionalBean;
import com.norvatec.station.report.event.HttpTCMC;
import com.norvatec.station.widget.ClipViewPager.TiZhiViewPager;
import com.norvatec.station.widget.ObservableScrollView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.tendcloud.tenddata.TCAgent;
import com.callevex.ui.widget.PagerIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TiZhiCheckFragment extends BaseFragment {
    private static final String TAG = "TiZhiCheckFragment";
    /**
     * Intent extra key. jumpWebViewActivity sends it together with URLWEB, carrying whether a
     * result already exists.
     */
    public static final String ISEXAMRESULTWEB = "isExamResult";
    @BindView(R.id.fragment_tizhi_nodata)
    RelativeLayout fragmentTizhiNodata;

    @BindView(R.id.tizhi_check_again)
    ImageView tizhiCheckAgain;
    @BindView(R.id.tizhi_check_again_gone)
    ImageView tizhiCheckAgainGone;

    @BindView(R.id.tizhi_check_body)
    TextView tizhiCheckBody;
    @BindView(R.id.tizhi_check_fristbody_blow)
    TextView tizhiCheckFristbodyBlow;

    @BindView(R.id.tizhi_check_secondbody1)
    TextView tizhiCheckSecondbody1;
    @BindView(R.id.tizhi_check_secondbody2)
    TextView tizhiCheckSecondbody2;

    @BindView(R.id.tizhi_check_bodyType_characteristic)
    TextView tizhiCheckBodyTypeCharacteristic;
    @BindView(R.id.tizhi_check_bodyType_cause)
    TextView tizhiCheckBodyTypeCause;
    @BindView(R.id.tizhi_check_bodyType_lookafter)
    TextView tizhiCheckBodyTypeLookafter;

    @BindView(R.id.tizhi_check_no_sencond_result)
    LinearLayout tizhiCheckNoSencondResult;

    @BindView(R.id.tizhi_check_banner_indicator)
    PagerIndicator tizhiCheckBannerIndicator;

    //左右滑动View
    @BindView(R.id.viewpager)
    TiZhiViewPager viewpager;
    @BindView(R.id.scrollview_tizhiCheck)
    ObservableScrollView scrollviewTizhiCheck;
    @BindView(R.id.type_framelaout)
    FrameLayout typeFramelaout;
    @BindView(R.id.suspend_body_type_tv)
    TextView suspendBodyTypeTv;
    @BindView(R.id.ll_height)
    LinearLayout llHeight;
    @BindView(R.id.start_data)
    TextView startData;
    /**
     * Holds the main result from the last successful load. The pager select callback and the main
     * label tap use it to restore the main details.
     */
    private TCMConstitutionalBean.DataBean.FirstResultBean mFirstResultData;//主体质数据
    private Dialog mBindIDNumDialog;
    /**
     * Names shown in tizhiCheckBody when a label is tapped. secondbody1 and secondbody2 are only
     * set when at least one or two reference results exist; otherwise they keep earlier values.
     */
    private String fristbody = "", secondbody1 = "", secondbody2 = "";
    public static final String URLWEB = "URL";
    /**
     * Request code that onActivityResult matches to reload after the web page closes.
     */
    public static final int REQUEST_WEBVIEW = 10;
    /**
     * Taken from getExamUrl on each successful load and null before the first one. The re-evaluate
     * click checks it to decide whether a fetch must happen before jumping.
     */
    private String webViewURL;
    private boolean isExamResult = false;
    private MyPagerAdapter mPagerAdapter;
    /**
     * Care items of the result currently shown. indexCurrentNum points into it and setCurrentNum
     * renders one item.
     */
    private List<TCMConstitutionalBean.CdListBean> cdList = new ArrayList<>();
    private List<TCMConstitutionalBean.DataBean.SecondResultBean> mSecondResultListData = new ArrayList<>();
    /**
     * The same instance is handed to MyPagerAdapter, so clearing or adding here directly changes
     * the page count.
     */
    private List<String> list = new ArrayList<>();
    private int indexCurrentNum;
    /**
     * Set only after a response with non-null data, and reset by onLogout.
     */
    private boolean isLoad;
    /**
     * Counts transformPage calls made with position exactly 0 and is never reset.
     */
    private int positionIndex = 0;
    private int secondSize;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.i(TAG, "onCreateView: ");
        View view = inflater.inflate(R.layout.fragment_tizhi_check, container, false);
        ButterKnife.bind(this, view);
        // The guard avoids a second register call, which EventBus rejects for an already
        // registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.i(TAG, "onViewCreated: ");
        init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.SwitchMember event) {
        LogUtils.i(TAG, "switchMember:TiZhiCheckFragment");
        //再请求数据
        fragmentTizhiNodata.setVisibility(View.VISIBLE);
        initData(false, true);
    }

    /**
     * Sets up the pager, its transformer, the select callback and the floating type bar before any
     * data arrives. The adapter starts with an empty list.
     */
    private void init() {
        fragmentTizhiNodata.setVisibility(View.VISIBLE);

        suspendBodyTypeTv.setAlpha(0.8f);
        //设置页面间距
        viewpager.setPageMargin(10);
        //左右边界显示多一页
        viewpager.setOffscreenPageLimit(3);
        //对ViewPager添加切换动画
        mPagerAdapter = new MyPagerAdapter(list);
        // Scale and alpha shrink linearly with distance from the centre. For example, position
        // -0.5 gives scale -0.5*0.2+1 = 0.9 and alpha -0.5*0.5+1 = 0.75, while position 1 gives
        // scale 0.8 and alpha 0.5.
        viewpager.setPageTransformer(true, new ViewPager.PageTransformer() {
            final float SCALE_MAX = 0.8f;
            final float ALPHA_MAX = 0.5f;

            @Override
            public void transformPage(View page, float position) {
                // Only the second and third calls with position 0 are rewritten, to -(1+1/36) and
                // 1+1/36 (about ±1.028). Those pages are then drawn like side pages: scale about
                // 0.794 and alpha about 0.486. Later calls at 0 are left as they are.
                if (position == 0) {
                    positionIndex++;
                    if (positionIndex == 2) {
                        position = -(1 + (1 / 36f));
                    }
                    if (positionIndex == 3) {
                        position = 1 + (1 / 36f);
                    }

                }
                float scale;
                if (position < 0) {
                    scale = position * (1 - SCALE_MAX) + 1;
                } else {
                    scale = position * -(1 - SCALE_MAX) + 1;
                }
                //设置透明度
                float alpha;
                if (position < 0) {
                    alpha = position * (1 - ALPHA_MAX) + 1;
                } else {
                    alpha = position * -(1 - ALPHA_MAX) + 1;
                }
                // Pivots on the edge facing the centre page, so a shrinking side page pulls toward
                // the middle instead of away from it.
                if (position < 0) {
                    //在左边划
                    ViewCompat.setPivotX(page, page.getWidth());
                    ViewCompat.setPivotY(page, page.getHeight() / 2);
                } else {
                    //在右边划
                    ViewCompat.setPivotX(page, 0);
                    ViewCompat.setPivotY(page, page.getHeight() / 2);
                }
                ViewCompat.setScaleX(page, scale);
                ViewCompat.setScaleY(page, scale);
                // alpha turns negative beyond two pages out, so abs keeps it visible. For example,
                // position -3 gives alpha -0.5, which becomes 0.5.
                ViewCompat.setAlpha(page, Math.abs(alpha));
            }
        });
        viewpager.setOnItemSelect(new TiZhiViewPager.OnItemSelect() {
            @Override
            public void select(int position) {
                // Mirrors the remapping in MyPagerAdapter.instantiateItem. Page 1 is the main
                // result, page 0 is reference result 0, and page n≥2 is reference result n-1. For
                // example, position 2 gives num 1.
                if (list.size() == 1) {
                    //只有主体质
                    firstDataChang(mFirstResultData);
                    suspendBodyTypeTv.setText(R.string.tizhicheck_zhutizhi);
                } else {
                    if (position == 1) {
                        //为主体质
                        firstDataChang(mFirstResultData);
                        suspendBodyTypeTv.setText("主体质");
                    } else {
                        suspendBodyTypeTv.setText("参考体质");
                        int num = position == 0 ? 0 : position - 1;
                        secondBodyDataChange(mSecondResultListData, num);

                    }
                }
            }
        });
        viewpager.setAdapter(mPagerAdapter);
        viewpager.setPagerIndicator(tizhiCheckBannerIndicator);
        //滚动时显示悬浮的体质类型条
        scrollviewTizhiCheck.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                        int oldx, int oldy) {
                // tvTop approximates the scroll offset at which the pager and its indicator have
                // left the screen. With an indicator of 20, pager top 100, height 400 and margin
                // 10, tvTop is 530, and y=600 moves the bar down 70 so it stays pinned.
                int tvTop = tizhiCheckBannerIndicator.getHeight() + viewpager.getTop() +
                        viewpager.getHeight() + viewpager.getPageMargin();
                if (y > oldy) {
                    //向下滑动
                    if (y > tvTop) {
                        typeFramelaout.setVisibility(View.VISIBLE);
                        typeFramelaout.setTranslationY(y - tvTop);
                    }
                } else {
                    //向上滑动
                    if (y < viewpager.getHeight()) {
                        typeFramelaout.setVisibility(View.GONE);
                    } else {
                        typeFramelaout.setTranslationY(y - tvTop);
                    }
                }
            }
        });
    }


    /**
     * isJump opens the web page after a successful load. isShowDialog shows the loading dialog
     * only while the page is visible, and the same condition gates the failure message.
     */
    private void initData(boolean isJump, boolean isShowDialog) {
        if (getUserVisibleHint() && isShowDialog) {
            showDialog("正在加载中");
        }
        new HttpClient(getActivity(), new HttpTCMC.GetTCMConstitutional(new HttpListener<TCMConstitutionalBean.DataBean>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.e("TiZhiCheckFragment", TAG + "的错误信息 , code : " + code + " , msg : " + msg);
                if (getUserVisibleHint() && isShowDialog) {
                    loadFailed("获取中医体质数据失败");
                }
            }

            @Override
            public void onSuccess(TCMConstitutionalBean.DataBean data) {
                // The dialog is closed on every success, even when data is null; in that case
                // isLoad and all views stay unchanged.
                closeDialog();
                if (data != null) {
                    LogUtils.i(TAG, "onSuccess2: FirstResult:" + data.getFirstResult());
                    LogUtils.i(TAG, "onSuccess2: getSecondResult.size()"
                            + (data.getSecondResult() == null ? 0 : data.getSecondResult().size()));
                    isLoad = true;
                    mFirstResultData = data.getFirstResult();
                    dataChange(data);
                    // The jump runs after dataChange so that it uses the fresh webViewURL and
                    // isExamResult.
                    if (isJump) {
                        jumpWebViewActivity();
                    }
                }
            }
        })).start();
    }

    @OnClick({R.id.tizhi_check_again_gone, R.id.tizhi_check_again,
            R.id.tizhi_check_fristbody_blow, R.id.tizhi_check_secondbody1, R.id.tizhi_check_secondbody2,
            R.id.previous_data, R.id.next_data})
    public void onClick(View view) {
        // The trace enter call here is paired with onClickEventExit after the switch, so every
        // branch must fall through to the end instead of returning.
        NBSEventTraceEngine.onClickEventEnter(view, this);//统计事件埋点
        switch (view.getId()) {
            case R.id.previous_data:
                // Both buttons wrap around. With 3 items, previous from index 0 goes to 2, and
                // next from index 2 goes to 0.
                indexCurrentNum--;
                if (indexCurrentNum < 0) {
                    indexCurrentNum = cdList.size() - 1;
                }
                setCurrentNum(indexCurrentNum, cdList);
                break;
            case R.id.next_data:
                indexCurrentNum++;
                if (indexCurrentNum >= cdList.size()) {
                    indexCurrentNum = 0;
                }
                setCurrentNum(indexCurrentNum, cdList);
                break;

            case R.id.tizhi_check_again_gone:
            case R.id.tizhi_check_again:
                //记录点击事件
                TCAgent.onEvent(getContext(), "中医体质重新评估");

                // Without a logged-in user nothing else happens; the break still reaches the trace
                // exit.
                if (!PUtils.checkHaveUser(getActivity())) {
                    Log.i(TAG, "onClick: 没有登录");
                    break;
                }
                //重新进入评估，如果当前身份证号为空，走绑定流程
                UserMember currentMem = MainActivity.getmCurrentMember();
                // A member that has a name but no ID number is sent to NewlyIncreasedActivity
                // first. The relation extra depends on whether mRelation is 0.
                if (currentMem != null && TextUtils.isEmpty(currentMem.mIDNumber)
                        && !TextUtils.isEmpty(currentMem.mMemberName)) {
                    Intent intent1 = new Intent(getActivity(), NewlyIncreasedActivity.class);
                    intent1.putExtra("relation_member", currentMem);
                    if (currentMem.mRelation == 0) {
                        intent1.putExtra("relation", SimpleActivity.RELATIONINDEX);
                    } else {
                        intent1.putExtra("relation", SimpleActivity.RELATIONINDEX_NOMINE);
                    }
                    startActivity(intent1);
                } else {
                    // Reuses the loaded URL when available. Otherwise it fetches with isJump set,
                    // so the web page opens once the data arrives.
                    if (webViewURL != null && isLoad) {
                        jumpWebViewActivity();
                    } else {
                        initData(true, true);
                    }
                }
                break;
            case R.id.tizhi_check_fristbody_blow:
                tizhiCheckBody.setText(fristbody);
                firstDataChang(mFirstResultData);
                break;
            case R.id.tizhi_check_secondbody1:
                //记录点击事件
                TCAgent.onEvent(getContext(), "中医体质-副体质1");
                // The size checks make sure the reference result exists before it is indexed: one
                // entry for the first label, two for the second.
                if (mSecondResultListData.size() != 0) {
                    tizhiCheckBody.setText(secondbody1);
                    secondBodyDataChange(mSecondResultListData, 0);
                }
                break;
            case R.id.tizhi_check_secondbody2:
                //记录点击事件
                TCAgent.onEvent(getContext(), "中医体质-副体质2");

                if (mSecondResultListData.size() > 1) {
                    tizhiCheckBody.setText(secondbody2);
                    secondBodyDataChange(mSecondResultListData, 1);
                }
                break;

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 跳转到体质评估网页
     */
    private void jumpWebViewActivity() {
        Intent intent = new Intent(getActivity(), TiZhiCheckWebViewActivity.class);
        intent.putExtra(URLWEB, webViewURL);
        intent.putExtra(ISEXAMRESULTWEB, isExamResult);
        startActivityForResult(intent, REQUEST_WEBVIEW);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the shown data as it is.
        if (requestCode == REQUEST_WEBVIEW && resultCode == Activity.RESULT_OK) {
            Log.i(TAG, "onActivityResult: TiZhiCheckFragment");
            initData(false, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "TiZhiCheck,onResume: ");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "setUserVisibleHint: " + isVisibleToUser);
        if (isVisibleToUser) {
            //记录对中医体质的页面访问
            TCAgent.onPageStart(getContext(), "中医体质");

            if (!PUtils.checkHaveUser(getActivity(), false)) {
                return;
            }
            if (!isLoad) {
                initData(false, true);
            }
        }
    }


    private void dataChange(TCMConstitutionalBean.DataBean data) {
        // The posted IsTiZhiCheck event always carries the same value as isExamResult, whichever
        // branch runs.
        isExamResult = data.isIsExamResult();

        //通知
        if (isExamResult) {
            EventApi.IsTiZhiCheck isTiZhiCheck = new EventApi.IsTiZhiCheck();
            isTiZhiCheck.isCheck = true;
            EventBus.getDefault().post(isTiZhiCheck);
        } else {
            EventApi.IsTiZhiCheck isTiZhiCheck = new EventApi.IsTiZhiCheck();
            isTiZhiCheck.isCheck = false;
            EventBus.getDefault().post(isTiZhiCheck);
        }

        webViewURL = data.getExamUrl();
        // Resets the care index and both lists before anything is redrawn, so no stale entries
        // remain from an earlier result.
        indexCurrentNum = 0;
        cdList.clear();
        mSecondResultListData.clear();
        if (data.getSecondResult() != null) mSecondResultListData.addAll(data.getSecondResult());

        // The result layout is shown only when an exam result exists and its main result is
        // non-null. Any other case falls back to the empty layout with the re-evaluate button.
        if (isExamResult && data.getFirstResult() != null) {
            //已经评估
            scrollviewTizhiCheck.scrollTo(0, 0);

            firstDataChang(data.getFirstResult());
            fragmentTizhiNodata.setVisibility(View.GONE);

            addTizhiTypeData(data);
            if (mSecondResultListData.isEmpty()) {
                tizhiCheckNoSencondResult.setVisibility(View.GONE);
                tizhiCheckBannerIndicator.setVisibility(View.GONE);
            } else {
                tizhiCheckNoSencondResult.setVisibility(View.VISIBLE);
                //设置中医副体质标志
                secondSize = data.getSecondResult().size();
                if (secondSize == 1) {
                    secondbody1 = mSecondResultListData.get(0).getPhysicalName();
                    tizhiCheckSecondbody1.setText(secondbody1);
                    tizhiCheckSecondbody1.setVisibility(View.VISIBLE);
                    tizhiCheckSecondbody2.setVisibility(View.GONE);
                } else if (secondSize >= 2) {
                    secondbody1 = mSecondResultListData.get(0).getPhysicalName();
                    secondbody2 = mSecondResultListData.get(1).getPhysicalName();
                    tizhiCheckSecondbody1.setText(secondbody1);
                    tizhiCheckSecondbody2.setText(secondbody2);
                    tizhiCheckSecondbody1.setVisibility(View.VISIBLE);
                    tizhiCheckSecondbody2.setVisibility(View.VISIBLE);
                }
                if (secondSize == 0) {
                    tizhiCheckBannerIndicator.setVisibility(View.GONE);
                } else {
                    tizhiCheckBannerIndicator.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //未评估
            fragmentTizhiNodata.setVisibility(View.VISIBLE);

            tizhiCheckAgainGone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the main name first, then every reference name in order. MyPagerAdapter swaps the first
     * two pages for display. The caller has already checked that getFirstResult is non-null.
     */
    private void addTizhiTypeData(TCMConstitutionalBean.DataBean data) {
        list.clear();
        list.add(data.getFirstResult().getPhysicalName());

        List<TCMConstitutionalBean.DataBean.SecondResultBean> secondResult1 = data.getSecondResult();
        if (secondResult1 != null) {
            for (int i = 0; i < secondResult1.size(); i++) {
                list.add(secondResult1.get(i).getPhysicalName());
            }
        }
        viewpager.notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field of the same name. It sets both name views and the detail
     * text, then restarts the care items at index 0. A null result changes nothing.
     */
    private void firstDataChang(TCMConstitutionalBean.DataBean.FirstResultBean mFirstResultData) {
        if (mFirstResultData != null) {
            //查看具体内容
            fristbody = mFirstResultData.getPhysicalName();
            tizhiCheckBody.setText(fristbody);
            tizhiCheckFristbodyBlow.setText(fristbody);

            tizhiCheckBodyTypeCharacteristic.setText("　　" + mFirstResultData.getPhysicalCharacteristics());
            tizhiCheckBodyTypeCause.setText("　　" + mFirstResultData.getPhysicalReason());

            indexCurrentNum = 0;
            cdList.clear();
            cdList.addAll(mFirstResultData.getCdList());
            setCurrentNum(0, cdList);
        }
    }

    /**
     * index must lie within 0..size-1. The counter draws the current number larger than the rest,
     * in pixels. For example, index 9 of 12 gives "10/12", with characters 0–2 at size 60 and 2–5
     * at size 40.
     */
    private void setCurrentNum(int index, List<TCMConstitutionalBean.CdListBean> lists) {
        tizhiCheckBodyTypeLookafter.setText("　　" + lists.get(index).getDescription());
        Spannable spannable = new SpannableString((index + 1) + "/" + lists.size());
        //设置字号
        spannable.setSpan(new AbsoluteSizeSpan(60),  0, String.valueOf(index + 1).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(40), String.valueOf(index + 1).length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        startData.setText(spannable);
    }

    /**
     * Leaves tizhiCheckBody unchanged; the label taps in onClick set it before calling this. An
     * empty list returns without touching any view.
     */
    private void secondBodyDataChange(List<TCMConstitutionalBean.DataBean.SecondResultBean> mSecondResultData, int index) {
        if (mSecondResultData != null) {
            if (mSecondResultData.isEmpty()) {
                return;
            }
            TCMConstitutionalBean.DataBean.SecondResultBean mSecondResultBean = mSecondResultData.get(index);
            tizhiCheckBodyTypeCharacteristic.setText("　　" + mSecondResultBean.getPhysicalCharacteristics());
            tizhiCheckBodyTypeCause.setText("　　" + mSecondResultBean.getPhysicalReason());

            indexCurrentNum = 0;
            cdList.clear();
            cdList.addAll(mSecondResultBean.getCdList());
            setCurrentNum(0, cdList);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout event) {
        LogUtils.i(TAG, "onLogout: TiZhiCheck");
        isLoad = false;
        mSecondResultListData.clear();//清空副体质数据
        scrollviewTizhiCheck.scrollTo(0, 0);//回到页面顶部
        fragmentTizhiNodata.setVisibility(View.VISIBLE);//恢复空白界面显示
    }

    @Override
    public void onPause() {
        super.onPause();
        //记录对中医体质的页面访问结束
        TCAgent.onPageEnd(getContext(), "中医体质");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.i(TAG, "onAttach: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.i(TAG, "onStop: ");
        // Dismisses and drops the bind dialog if one is held, so none outlives the stopped
        // fragment.
        if (mBindIDNumDialog != null) {
            mBindIDNumDialog.dismiss();
            mBindIDNumDialog = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.i(TAG, "onDetach: ");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i(TAG, "onDestroyView: ");

    }

    /**
     * Shows one card per entry of the fragment's name list, with the main result placed on the
     * second page when there are several.
     */
    class MyPagerAdapter extends PagerAdapter {
        List<String> list;

        public MyPagerAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int posi;
            View inflate = View.inflate(getActivity(), R.layout.item_body_tizhi, null);
            TextView textView1 = (TextView) inflate.findViewById(R.id.tv_bodytype_name);
            TextView textView2 = (TextView) inflate.findViewById(R.id.tizhi_bodytype);
            //主体质显示在第二页，第一页显示第一个参考体质
            if (list.size() == 1) {
                posi = 0;
            } else {
                if (position == 1) {
                    posi = 0;
                } else if (position == 0) {
                    posi = 1;
                } else {
                    posi = position;
                }
            }
            textView1.setText(list.get(posi));
            textView2.setText(list.size() == 1 ? "主体质" : position == 1 ? "主体质" : "参考体质");
            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * POSITION_NONE makes the pager recreate every page after a data change, so new names
         * replace the old cards.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
