/*
 * Hosts the online-consult screen: a three-page auto-sliding banner, shortcut tiles that open
 * other activities, and the entry point for chatting with an assigned technician over the NIM SDK.
 * That entry runs as a chain of callbacks. enterTechnician logs into NIM if needed,
 * getTechnicianID fetches the doctor ID into technicianID, and hasTEConsult asks whether a consult
 * is already open. Otherwise CheckMassgentCount lists the packages that still have uses, and
 * ReduceMassgentCount spends one. Each success path registers the session with addTechnicianIM and
 * opens a P2P session. One progress dialog, held in progressDialog, covers the whole chain and is
 * dismissed on every terminal branch.
 */
package com.norvatec.station.onlinediagnose;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.PackageCountBean;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.setmeal.httpSetMeal;
import com.norvatec.core.util.CheckDoubleClick;
import com.norvatec.core.util.EventApi;
import com.norvatec.core.util.LogUtils;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.login.LoginActivity;
import com.norvatec.melrirex.yunxin.YunXinCache;
import com.norvatec.melrirex.yunxin.preference.Preferences;
import com.norvatec.melrirex.yunxin.preference.UserPreferences;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.helper.net.bean.DoctorClinic;
import com.norvatec.station.helper.net.event.HttpMassgent;
import com.norvatec.station.helper.utils.PUtils;
import com.norvatec.station.personalcenter.SurveyH5PageActivity;
import com.norvatec.station.report.ReportInterpretationActivity;
import com.norvatec.station.report.bean.TechnicianIDBean;
import com.norvatec.station.report.event.Http_TechnicianMassage_Event;
import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nim.uikit.cache.NimCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.melrirex.yunxin.session.SessionHelper;
import com.callevex.ui.widget.CircleViewPager;
import com.callevex.ui.widget.CustomProgressDialog;
import com.callevex.ui.widget.MealSelectorDialog;
import com.callevex.ui.widget.PagerIndicator;
import com.callevex.ui.widget.RateLayout;
import com.callevex.ui.widget.WidgetUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineConsultFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = OnlineConsultFragment.class.getSimpleName();

    @BindView(R.id.home_banner_pager)
    CircleViewPager mHomeBannerPager;

    @BindView(R.id.home_banner_indicator)
    PagerIndicator mHomeBannerIndicator;

    @BindView(R.id.home_goto_room)
    TextView mHomeGotoRoom;

    @BindView(R.id.online_diagnose)
    RelativeLayout mOnlineDiagnose;

    @BindView(R.id.online_massgent)
    RelativeLayout onlineMassgent;

    TextView mTipText;

    /**
     * The last EventReceiveCallHome received. onClickGotoRoom posts it back unchanged, so it stays
     * null until such an event arrives.
     */
    private EventApi.EventReceiveCallHome mCallHome;
    /**
     * Written by getTechnicianID's success callback before hasTEConsult runs. Every later step in
     * the consult chain reads it, so those steps assume it is already set.
     */
    private String technicianID;

    private ArrayList<DoctorClinic> mDoctorClinicList = new ArrayList<DoctorClinic>();


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onlineconsult, container, false);
        ButterKnife.bind(this, view);
        // online_diagnose is wired by hand instead of through @OnClick, so its clicks go through
        // onClick below.
        mOnlineDiagnose.setOnClickListener(this);

        HomePagerAdapter pagerAdapter = new HomePagerAdapter();
        mHomeBannerPager.setAdapter(pagerAdapter);
        mHomeBannerPager.setPagerIndicator(mHomeBannerIndicator);
        // Sets the auto-slide duration to 3000 for the CircleViewPager. The slide itself starts in
        // onResume and stops in onPause.
        mHomeBannerPager.setDuration(3000);
        mTipText = (TextView) view.findViewById(R.id.tv_right);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The isRegistered guard prevents a duplicate registration if the activity is recreated
        // while this instance is kept.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing first means no progress dialog outlives the fragment, even if a request
        // callback is still pending.
        dismissProgressDialog();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void duty(EventApi.Duty event) {
        EventApi.MainTabSelect mainTabSelect = new EventApi.MainTabSelect();
        mainTabSelect.position = 3;
        mainTabSelect.secondPosition = 1;
        EventBus.getDefault().post(mainTabSelect);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(EventApi.DutyList event) {

    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "fragment_onlineconsult onResume");
        if (mHomeBannerPager != null) {
            mHomeBannerPager.runImageSlide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout event) {
        mHomeGotoRoom.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHomeBannerPager != null) {
            mHomeBannerPager.stopImageSlide();
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // isValidClick returning false means the click is a rapid repeat, and it is dropped
        // without navigation or event.
        if (!CheckDoubleClick.isValidClick(view)) {
        } else {
            int id = view.getId();
            EventApi.MainTabSelect mainTabSelect = new EventApi.MainTabSelect();

            switch (id) {
                case R.id.online_diagnose:
                    Intent onLine = new Intent(getActivity(), OnlineDiagnoseActivity.class);
                    startActivity(onLine);
                    break;
            }

            // Posts a MainTabSelect with its default field values after every accepted click,
            // whatever the view ID.
            EventBus.getDefault().post(mainTabSelect);
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * The room button is only visible after an EventReceiveCallHome, and clicking hides it again.
     * Without a user token it routes to login; otherwise it re-posts the stored call event with
     * false.
     */
    @OnClick(R.id.home_goto_room)
    public void onClickGotoRoom(View view) {
        mHomeGotoRoom.setVisibility(View.GONE);
        if (((BaseApplication) BaseApplication.instance).getUserToken() == null) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            EventBus.getDefault().post(new EventApi.EventReceiveCall(mCallHome, false));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.EventReceiveCallHome event) {
        if (event == null) {
            return;
        }

        mCallHome = event;

        // Toggling selected off and then on likely restarts any selected-state drawable or
        // marquee, so the button re-animates on each new event.
        mHomeGotoRoom.setSelected(false);
        mHomeGotoRoom.setVisibility(View.VISIBLE);
        mHomeGotoRoom.setText(R.string.string_hint_goto_room);
        mHomeGotoRoom.setSelected(true);

    }


    /**
     * The last five characters are underlined in one colour and the rest gets another. For
     * example, a 12-character string colours 0–7 in the first colour and underlines and colours
     * 7–12 in the second.
     */
    private CharSequence stringToSpannableString(String str){
        SpannableString ss = new SpannableString(str);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#223f42")), 0, ss.length() - 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), ss.length() - 5, ss.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#01b7ca")), ss.length() - 5, ss.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @OnClick(R.id.online_massgent)
    public void onClickMassgent(View v) {
        if (!CheckDoubleClick.isValidClick(v)) {
            return;
        } else {
            // A null user token means no app login. The technician chat is only reachable once
            // logged in.
            if (((BaseApplication) BaseApplication.instance).getUserToken() == null) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            } else {
                enterTechnician();
            }
        }
    }

    @OnClick({R.id.online_unscramble, R.id.online_master, R.id.online_green})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.online_unscramble:
                // checkHaveUser returning false aborts here. The cast to MainActivity below
                // assumes this fragment is hosted by MainActivity.
                if (!PUtils.checkHaveUser(getActivity())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ReportInterpretationActivity.class);
                intent.putExtra("CurrentMember", ((MainActivity) getActivity()).getmCurrentMember());
                startActivity(intent);
                break;
            case R.id.online_master:
                break;
            case R.id.online_green:
                Intent intent1 = new Intent(getActivity(), SurveyH5PageActivity.class);
                // The green-channel tile opens a web page by appending a fixed path to
                // HttpClient.WEB_PREFIX.
                intent1.putExtra("url", HttpClient.WEB_PREFIX + "/healthstationApp/GreenChannel");
                intent1.putExtra("titleName", "绿通服务");
                startActivity(intent1);
                break;
        }


    }

    @OnClick(R.id.online_master1)
    public void onlineMasterClick(View view) {
        if (!CheckDoubleClick.isValidClick(view)) {
            return;
        }
        Intent intent = new Intent(getActivity(), OnlineMasterMainListActivity.class);
        startActivity(intent);

    }

    /**
     * Needs technicianID set first. If a consult is already open, it goes straight to the chat.
     * Otherwise it hands off to CheckMassgentCount, leaving the progress dialog open for that
     * request to close.
     */
    public void hasTEConsult() {
        HttpClient httpClient = new HttpClient(BaseApplication.instance.getApplicationContext(),
                new HttpMassgent.HasTEConsult(new HttpListener<Boolean>() {
                    @Override
                    public void onError(int code, String msg) {
                        dismissProgressDialog();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            dismissProgressDialog();
                            // addTechnicianIM runs without waiting for its result, so the chat
                            // session opens right after the request is sent.
                            addTechnicianIM(technicianID, getIp(), sourceFrom());
                            SessionHelper.startP2PSession(getActivity(), technicianID, 2);
                        } else {
                            CheckMassgentCount();
                        }
                    }
                })
        );
        httpClient.start();
    }


    /**
     * Fetches remaining package counts for the current member and service type "17". The progress
     * dialog still showing from enterTechnician is dismissed in both callbacks.
     */
    public void CheckMassgentCount() {
        String orgID = "kmsd";
        String userPackageFlag = "";
        // Assumes the host is MainActivity with a non-null current member.
        final String memberID = ((MainActivity) getActivity()).getmCurrentMember().mMemberID;
        String serviceType = "17";
        HttpClient httpClient = new HttpClient(BaseApplication.instance.getApplicationContext(),
                new httpSetMeal.GetRemainingQuantityWithCategory(serviceType, orgID, userPackageFlag, memberID,
                        new HttpListener<List<PackageCountBean>>() {


                            @Override
                            public void onError(int code, String msg) {
                                LogUtils.i(TAG, "onError, code:" + code + ", msg:" + msg);
                                ToastUtils.showShort(msg);
                                dismissProgressDialog();
                            }

                            @Override
                            public void onSuccess(List<PackageCountBean> packageCountBeans) {
                                dismissProgressDialog();
                                if (packageCountBeans == null) {
                                    ToastUtils.showShort("该功能需要使用家庭健康管理套餐");
                                    return;
                                }
                                int packageConsumeCount;
                                int remainingCount;
                                String packageId;
                                String hasDate;
                                // Becomes true if any package has been consumed at least once. It
                                // decides between the two failure toasts below.
                                boolean isjiashendan = false;
                                ArrayList<MealSelectorDialog.Item> items = new ArrayList<>();
                                for (PackageCountBean bean :
                                        packageCountBeans) {
                                    packageConsumeCount = bean.getPackageConsumeCount();
                                    remainingCount = bean.getRemainingCount();
                                    packageId = bean.getUserPackageID();
                                    // A package counts only when its consume count is positive. It
                                    // is offered only if it also has uses left and a non-empty ID.
                                    // For example, beans (consume 2, remaining 3, id "p1") and
                                    // (consume 1, remaining 0) produce one item, for "p1".
                                    if (packageConsumeCount > 0) {
                                        isjiashendan = true;
                                        if (remainingCount <= 0 || TextUtils.isEmpty(packageId)) {
                                            continue;
                                        }
                                        hasDate = bean.getExpireDate();
                                        String name = String.format("%s (剩%d次)", bean.getUserPackageName(), remainingCount);
                                        // Keeps only the first 10 characters of a longer expiry
                                        // string, such as the date part of a timestamp. Null or
                                        // shorter values pass through as they are.
                                        if (hasDate != null && hasDate.length() >= 10) {
                                            hasDate = hasDate.substring(0, 10);
                                        }
                                        items.add(new MealSelectorDialog.Item(name, hasDate, packageId));
                                    }
                                }
                                // Qualifying packages but no usable item shows string_set_Meal_no.
                                // No qualifying package at all shows the package-required message.
                                if (isjiashendan) {
                                    if (items.size() >= 1) {
                                        showMultiMeadDialog(items);
                                    } else {
                                        ToastUtils.showShort(R.string.string_set_Meal_no);
                                    }
                                } else {
                                    ToastUtils.showShort("该功能需要使用家庭健康管理套餐");
                                }

                            }
                        }));
        httpClient.start();
    }


    /**
     * A confirm dialog where one listener only dismisses and the other dismisses and then spends
     * one use from packageId.
     */
    private void showSingleMealDialog(final String packageId) {
        WidgetUtils.showCustomDialog(getActivity(), true, "咨询", "暂不咨询", "扣一次",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ReduceMassgentCount(packageId);
                    }
                }, false);
    }


    /**
     * Lets the user pick which package to charge. The chosen package ID goes to
     * ReduceMassgentCount.
     */
    private void showMultiMeadDialog(ArrayList<MealSelectorDialog.Item> items) {
        MealSelectorDialog dialog = MealSelectorDialog.newInstance(R.style.dialog);
        dialog.setItems(items);
        dialog.setOnMealSelectListener(new MealSelectorDialog.OnMealSelectListener() {
            @Override
            public void mealSelect(final MealSelectorDialog dialog, final int position, final String
                    packedId) {
                dialog.dismiss();
                ReduceMassgentCount(packedId);
            }
        });
        // setCancelable(false) stops back-press and outside-touch dismissal, so the dialog closes
        // only through a selection.
        dialog.setCancelable(false);
        dialog.show(getFragmentManager(), OnlineConsultFragment.class.getSimpleName());
        // Called after show so the first item starts preselected.
        dialog.setCheckPosition(0);

    }


    /**
     * Spends one use of packageId for the current member and then opens the technician chat. It
     * shows its own progress dialog, because the earlier one was dismissed when the counts
     * arrived.
     */
    public void ReduceMassgentCount(String packageId) {
        showProgressDialog("正在加载……");
        String orderOutID = "";
        String consumerEquipmentID = "";
        String salesChannelsID = "";
        String serviceType = "17";
        String serviceSubType = "0";
        String userPackageFlag = "0";
        String orgID = "kmsd";
        String consumerMemberID = ((MainActivity) getActivity()).getmCurrentMember().mMemberID;

        int relation = ((MainActivity) getActivity()).getmCurrentMember().mRelation;
        // The member counts as "self" only with a non-empty member ID and relation 0. Otherwise,
        // package IDs starting with "JK666SQD" are refused locally. For example, relation 1 with
        // such an ID toasts and returns without any request.
        if (!TextUtils.isEmpty(consumerMemberID) && relation == 0) {
            //本人
        } else {
            //不是本人
            if (packageId != null && packageId.startsWith("JK666SQD")) {
                dismissProgressDialog();
                ToastUtils.showShort("社区健康管理套餐只能给本人使用");
                return;
            }
        }
        HttpClient httpClient = new HttpClient(BaseApplication.instance.getApplicationContext(),
                new httpSetMeal.UserPackageConsumes(serviceType, serviceSubType, userPackageFlag,
                        orderOutID, consumerMemberID, consumerEquipmentID, salesChannelsID,
                        orgID, packageId, new HttpListener() {
                    @Override
                    public void onError(int code, String msg) {
                        dismissProgressDialog();
                        ToastUtils.showShort(msg);

                    }

                    @Override
                    public void onSuccess(Object o) {
                        dismissProgressDialog();
                        // Runs only after the consume call succeeds, so a failed charge never
                        // opens the chat.
                        addTechnicianIM(technicianID, getIp(), sourceFrom());
                        SessionHelper.startP2PSession(getActivity(), technicianID, 2);
                    }
                }));
        httpClient.start();
    }


    /**
     * Sends the doctor ID, client IP and source string to the server. Both callbacks ignore the
     * outcome.
     */
    public void addTechnicianIM(String doctorId, String userClientIP, String sourceFrom) {
        HttpClient httpClient = new HttpClient(BaseApplication.instance.getApplicationContext(),
                new HttpMassgent.AddTechnicianIM(doctorId, userClientIP, sourceFrom, new HttpListener<String>() {


                    @Override
                    public void onError(int code, String msg) {


                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                }));
        httpClient.start();
    }


    /**
     * Walks every interface and keeps overwriting ip, so the result is the last non-loopback,
     * non-link-local address found, IPv4 or IPv6. If none is found, or a SocketException occurs,
     * it returns "".
     */
    private String getIp() {
        String ip = "";
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                     enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() &&
                            !inetAddress.isLinkLocalAddress()) {
                        ip = inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
            Log.e("SocketException", ex.toString());
        }
        return ip;
    }

    /**
     * Builds the source tag as a fixed prefix plus the app's versionName. If the package lookup
     * throws NameNotFoundException, it falls back to "3.0".
     */
    private String sourceFrom() {
        String sourceFrom = "康美健康管家-android-v";
        String pkName = BaseApplication.instance.getApplicationContext().getPackageName();
        String versionName = "3.0";
        try {
            versionName = BaseApplication.instance.getApplicationContext().getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sourceFrom += versionName;
        return sourceFrom;
    }


    private void dataChange(ArrayList<DoctorClinic> doctorClinics) {
        doctorClinics.size();
    }


    /**
     * enterTechnician's failure paths pass nulls here to clear the stored NIM account and token.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account); // 保存云信账号
        Preferences.saveUserToken(token);//保存云信token
    }

    /**
     * Asks the server which technician is assigned. A non-null result stores the doctor ID and
     * continues with hasTEConsult. A null result or an error dismisses the progress dialog.
     */
    private void getTechnicianID() {
        HttpClient httpClient = new HttpClient(getContext(),
                new Http_TechnicianMassage_Event.GetAllotTechnician(new HttpListener<TechnicianIDBean
                        .DataBean>() {

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i(TAG, "onError: code " + code + ", msg:" + msg);
                        ToastUtils.showShort(msg);
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(TechnicianIDBean.DataBean dataBean) {
                        LogUtils.i(TAG, "onSuccess: " + dataBean);
                        if (dataBean != null) {
                            technicianID = dataBean.getDoctorId();
                            hasTEConsult();
                        } else {
                            ToastUtils.showShort("该功能需要使用家庭健康管理套餐");
                            dismissProgressDialog();
                        }
                    }
                })
        );
        httpClient.start();

    }

    /**
     * Serves three fixed banner images. Each page is a RateLayout wrapping one ImageView.
     */
    class HomePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough here.
            return v == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RateLayout rateLayout = new RateLayout(container.getContext());
            // The fixed rate passed to RateLayout sets how tall the page is relative to its width.
            rateLayout.setRate(0.4537f);
            ImageView imageView = new ImageView(container.getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(lp);
            if (position == 0) {
                imageView.setBackgroundResource(R.drawable.test_banner);
            } else if (position == 1) {
                imageView.setBackgroundResource(R.drawable.test_banner_2);
            } else {
                imageView.setBackgroundResource(R.drawable.test_banner_3);
            }
            rateLayout.addView(imageView);
            rateLayout.setLayoutParams(lp);
            container.addView(rateLayout);
            return rateLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Removes the same RateLayout that instantiateItem added and returned.
            container.removeView((View) object);
        }

    }

    private CustomProgressDialog progressDialog;

    /**
     * Dismisses any existing dialog first, so at most one is shown and the field never loses track
     * of an open one.
     */
    private void showProgressDialog(String contant) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new CustomProgressDialog(getActivity(), R.style.CustomDialog, contant);
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulling the field makes repeated dismiss calls from several callbacks harmless.
            progressDialog = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventEnterTechnician(EventApi.EventEnterTechnician event) {
        enterTechnician();
    }

    private void enterTechnician() {
        String account = YunXinCache.getAccount();
        showProgressDialog("正在加载……");
        // If a NIM account is cached and the SDK reports LOGINED, the login step is skipped.
        // Otherwise it logs in with the app user's member ID and NIM token.
        if (!TextUtils.isEmpty(account) && NimCache.getStatusCode() == StatusCode.LOGINED) {
            getTechnicianID();
        } else {
            String account1;
            String accessToken;
            UserData userData = ((BaseApplication) BaseApplication.instance).getUserData();
            account1 = userData.mMemberID;
            accessToken = userData.mYxToken;
            // If either credential is missing, it never calls NIM, clears the saved login, and
            // shows the connection-failed toast.
            if (TextUtils.isEmpty(account1) || TextUtils.isEmpty(accessToken)) {
                dismissProgressDialog();
                LogUtils.i(TAG, "account == null || accessToken == null");
                saveLoginInfo(null, null);
                ToastUtils.showShort("连接失败(可能是身份证号码非法)");
                return;
            }
            final String finalAccount = account1;
            final String finalAccessToken = accessToken;
            NIMClient.getService(AuthService.class).login(new LoginInfo(account1, accessToken))
                    .setCallback(new RequestCallback<LoginInfo>() {
                        @Override
                        public void onSuccess(LoginInfo param) {
                            Log.i(TAG, "onSuccess: " + param);
                            // The account is cached and saved before notification setup, so the
                            // next call can take the already-logged-in branch.
                            YunXinCache.setAccount(finalAccount);
                            saveLoginInfo(finalAccount, finalAccessToken);
                            // update notification toggle & status bar config
                            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

                            // Stores a default status-bar config only when none is saved, so a
                            // user's existing setting is kept.
                            if (UserPreferences.getStatusConfig() == null) {
                                UserPreferences.setStatusConfig(YunXinCache.getNotificationConfig());
                            }
                            NIMClient.updateStatusBarNotificationConfig(UserPreferences
                                    .getStatusConfig());

                            // 构建缓存
                            DataCacheManager.buildDataCacheAsync();

                            // Continues the chain only after a successful login. Both failure
                            // callbacks stop it, dismissing the dialog and clearing the saved
                            // login.
                            getTechnicianID();
                        }

                        @Override
                        public void onFailed(int code) {
                            dismissProgressDialog();
                            LogUtils.i(TAG, "onFailed: " + code);
                            saveLoginInfo(null, null);
                            ToastUtils.showShort("连接失败(可能是身份证号码非法)");
                        }

                        @Override
                        public void onException(Throwable exception) {
                            dismissProgressDialog();
                            LogUtils.i(TAG, "onException: " + exception);
                            saveLoginInfo(null, null);
                            ToastUtils.showShort("连接失败(可能是身份证号码非法)");
                        }
                    });
        }
    }

}
