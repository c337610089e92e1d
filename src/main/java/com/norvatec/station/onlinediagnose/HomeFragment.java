/*
 * Runs a home screen with an auto-sliding three-page banner and entry points for online diagnosis,
 * an online master list and a technician chat. The chat entry starts a chain of asynchronous
 * requests: an instant-messaging login when one is needed, then fetching an assigned technician,
 * then checking for an existing consultation, and otherwise checking and consuming a package count
 * before opening a peer-to-peer session. The technicianID field carries the ID from the fetch to
 * the later steps, so those steps run only after the fetch succeeds. One progress dialog covers
 * the chain, and each of its ending paths dismisses it. EventBus registration in onActivityCreated
 * and unregistration in onDestroy bracket the Duty subscriber.
 */
package com.norvatec.station.onlinediagnose;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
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
import com.norvatec.core.net.bean.RemainingQuaAndCount;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.setmeal.httpSetMeal;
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
import com.test.peng.km6000library.bluetooth.KMBleConstant;
import com.callevex.ui.widget.CircleViewPager;
import com.callevex.ui.widget.CustomProgressDialog;
import com.callevex.ui.widget.PagerIndicator;
import com.callevex.ui.widget.RateLayout;
import com.callevex.ui.widget.WidgetUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener only for online_diagnose, which onCreateView wires to this. Clicks on
 * online_massgent and online_master arrive through HomeFragment_ViewBinding instead.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = HomeFragment.class.getSimpleName();
    private ArrayList<DoctorClinic> mDoctorClinicList = new ArrayList<>();



    /**
     * HomeFragment_ViewBinding assigns these fields directly during ButterKnife.bind and sets them
     * to null in unbind, so they must not be private.
     */
    @BindView(R.id.home_banner_pager)
    CircleViewPager mHomeBannerPager;

    @BindView(R.id.home_banner_indicator)
    PagerIndicator mHomeBannerIndicator;

    @BindView(R.id.online_diagnose)
    RelativeLayout mOnlineDiagnose;
    @BindView(R.id.online_massgent)
    RelativeLayout onlineMassgent;


    /**
     * Looked up with findViewById in onCreateView rather than by the binding.
     */
    TextView mTipText;
    /**
     * Stays null until GetAllotTechnician returns non-null data. hasTEConsult's true branch and
     * ReduceMassgentCount's success path both read it.
     */
    private String technicianID;

    /**
     * Holds at most one dialog: showProgressDialog dismisses any existing one before creating
     * another. Null means no dialog is showing.
     */
    private CustomProgressDialog progressDialog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 引入布局
        View view = inflater.inflate(R.layout.home, container, false);
        // 绑定view
        ButterKnife.bind(this, view);

        mOnlineDiagnose.setOnClickListener(this);
        // The adapter always reports three pages, and the indicator is attached to the pager after
        // the adapter is set.
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter();
        mHomeBannerPager.setAdapter(homePagerAdapter);
        mHomeBannerPager.setPagerIndicator(mHomeBannerIndicator);
        mHomeBannerPager.setDuration(3000);   //banner切换间隔

        mTipText = (TextView) view.findViewById(R.id.tv_right);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so this guard lets
        // onActivityCreated run again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Closes any dialog left by a request still in flight, so it does not stay on screen after
        // the fragment is destroyed.
        dismissProgressDialog();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    //改变值班信息的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void duty(EventApi.Duty duty) {

        // Turns each Duty event into a tab-switch request with position 3 and second position 1;
        // the Duty payload itself is not read.
        EventApi.MainTabSelect mainTabSelect = new EventApi.MainTabSelect();
        mainTabSelect.position = 3;
        mainTabSelect.secondPosition = 1;
        EventBus.getDefault().post(mainTabSelect);
    }

    //改变值班信息的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(EventApi.DutyList dutyList) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The slide runs only between onResume and onPause, so the banner animates only while the
        // fragment is visible; the null checks cover a fragment without a bound view.
        if (mHomeBannerPager != null) {
            mHomeBannerPager.runImageSlide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mHomeBannerPager != null) {
            mHomeBannerPager.stopImageSlide();
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        // Posted after every click, including online_diagnose, with its fields left at their
        // defaults.
        EventApi.MainTabSelect mainTabSelect = new EventApi.MainTabSelect();
        switch (id) {
            // This listener is attached only to online_diagnose, so this is the only id that can
            // arrive here.
            case R.id.online_diagnose:
                Intent onLine = new Intent(getActivity(), OnlineDiagnoseActivity.class);
                startActivity(onLine);

        }

        EventBus.getDefault().post(mainTabSelect);
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Entry point of the technician chat chain, reached through the debounced listener on
     * online_massgent.
     */
    @OnClick(R.id.online_massgent)
    public void onClick() {

        // With no app token there is nothing to log in with, so the user is sent to LoginActivity
        // and no dialog is shown.
        if (BaseApplication.instance.getUserToken() == null) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);


        } else {

            final String userAccount = YunXinCache.getAccount();

            // Shown before both branches; each later ending point of the chain dismisses it.
            showProgressDialog("正在加载……");

            // Skips the messaging login only when both conditions hold. For example, an empty
            // cached account forces a fresh login even if the status is LOGINED.
            if (!TextUtils.isEmpty(userAccount) && NimCache.getStatusCode() == StatusCode.LOGINED) {

                getTechnicianID();


            } else {

                UserData userData = BaseApplication.instance.getUserData();


                final String account = userData.mMemberID;
                final String token = userData.mYxToken;

                // The member ID serves as the messaging account and mYxToken as its token.
                LoginInfo loginInfo = new LoginInfo(account, token);

                NIMClient.getService(AuthService.class).login(loginInfo)
                        .setCallback(new RequestCallback<LoginInfo>() {
                            @Override
                            public void onSuccess(LoginInfo param) {
                                Log.i(TAG, "onSuccess: " + param);

                                // 初始化消息提醒
                                YunXinCache.setAccount(account);
                                // The account is cached and persisted before the rest of the
                                // setup, so the next click can take the already-logged-in branch.
                                saveLoginInfo(account, token);

                                NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

                                // 更新配置
                                if (UserPreferences.getStatusConfig() == null) {
                                    UserPreferences.setStatusConfig(YunXinCache.getNotificationConfig());
                                }
                                NIMClient.updateStatusBarNotificationConfig(UserPreferences.getStatusConfig());

                                // 构建缓存
                                DataCacheManager.buildDataCacheAsync();

                                // The chain continues only after login succeeds. The cache build
                                // started just above runs without being awaited.
                                getTechnicianID();


                            }

                            @Override
                            public void onFailed(int code) {

                                dismissProgressDialog();
                                LogUtils.i(TAG, "onFailed: " + code);

                                // On failure the saved account and token are overwritten with
                                // null, the chain ends and the dialog is closed.
                                saveLoginInfo(null, null);

                                ToastUtils.showShort(R.string.string_try_later);


                            }

                            @Override
                            public void onException(Throwable exception) {

                                // Ends the chain the same way as onFailed.
                                dismissProgressDialog();
                                LogUtils.i(TAG, "onException: " + exception);
                                saveLoginInfo(null, null);
                                ToastUtils.showShort(R.string.string_try_later);
                            }
                        });

            }

        }

    }

    /**
     * Opens the master list directly, with no login or count check.
     */
    @OnClick(R.id.online_master)
    public void onlineMasterClick(View v) {

        Intent intent = new Intent(getActivity(), OnlineMasterMainListActivity.class);
        startActivity(intent);

    }


    class HomePagerAdapter extends PagerAdapter {

        @Override
        public View instantiateItem(ViewGroup container, int position) {

            // Each page is a RateLayout wrapping an ImageView that fills it; the rate value is
            // passed to RateLayout unchanged.
            RateLayout pagerItemView = new RateLayout(container.getContext());
            pagerItemView.setRate(0.4537F);
            ImageView imageView = new ImageView(container.getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(lp);

            // Positions 0 and 1 get fixed drawables; any other position, which with a count of
            // three means only 2, gets the third.
            if (position == 0) {
                imageView.setBackgroundResource(R.drawable.test_banner);
            } else if (position == 1) {
                imageView.setBackgroundResource(R.drawable.test_banner_2);
            } else {
                imageView.setBackgroundResource(R.drawable.test_banner_3);
            }


            pagerItemView.addView(imageView);
            pagerItemView.setLayoutParams(lp);

            // The page must be added to the container and returned as the key, because
            // isViewFromObject compares by identity and destroyItem removes the key as a View.
            container.addView(pagerItemView);

            return pagerItemView;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    /**
     * Asks whether a consultation already exists. If it does, the session opens without consuming
     * a count. If not, CheckMassgentCount takes over and keeps the dialog showing until its own
     * callback.
     */
    public void hasTEConsult() {

        HttpClient httpClient = new HttpClient(BaseApplication.instance.getApplicationContext(), new HttpMassgent.HasTEConsult(new HttpListener<Boolean>() {
            @Override
            public void onError(int code, String msg) {

                dismissProgressDialog();
                ToastUtils.showShort(msg);

            }

            @Override
            public void onSuccess(Boolean aBoolean) {

                if (aBoolean) {     //有主动请求的对话不用再扣次了

                    dismissProgressDialog();
                    // Recording the session is fire-and-forget. The P2P session opens immediately,
                    // without waiting for that request.
                    addTechnicianIM(technicianID, getIp(), sourceFrom());
                    SessionHelper.startP2PSession(getActivity(), technicianID, 2);

                } else {

                    CheckMassgentCount();

                }

            }
        }));

        httpClient.start();
    }


    //检查是否有剩余次数
    public void CheckMassgentCount() {


        // Service type "17" and org "kmsd" match the values ReduceMassgentCount receives below, so
        // the count checked is the one later consumed.
        HttpClient httpClient = new HttpClient(
                BaseApplication.instance.getApplicationContext(),
                new httpSetMeal.GetRemainingQuantity("17", "kmsd", "",

                        new HttpListener<RemainingQuaAndCount.DataBean>() {
                            @Override
                            public void onError(int code, String msg) {

                                LogUtils.i(TAG, "onError, code:" + code + ", msg:" + msg);
                                ToastUtils.showShort(msg);
                                dismissProgressDialog();


                            }

                            @Override
                            public void onSuccess(RemainingQuaAndCount.DataBean dataBean) {

                                // Dismissed before the decision, so the confirmation dialog or
                                // toast that follows is not covered.
                                dismissProgressDialog();
                                LogUtils.i(TAG, "onSuccess: " + dataBean);
                                if(dataBean != null)
                                {
                                    // There are three outcomes. A consume count of 0 gives the
                                    // package-required toast. A count of 2 with 0 remaining gives
                                    // the no-package toast. A count of 2 with 1 remaining shows
                                    // the confirmation dialog.
                                    if(dataBean.getPackageConsumeCount()>0){

                                        int num = dataBean.getRemainingCount();
                                        if(num > 0)
                                        {
                                            // The first listener only closes the dialog. The
                                            // second closes it and consumes one count for the
                                            // current member and chair ID.
                                            WidgetUtils.showCustomDialog(getActivity(), true, "咨询", "暂不咨询", "扣一次",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();

                                                        }
                                                    }, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                            dialog.dismiss();
                                                            ReduceMassgentCount("17","0","0"
                                                                    ,"", MainActivity.getmCurrentMember().mMemberID,KMBleConstant.CHAIRID,"","kmsd");

                                                        }
                                                    },false);
                                        }else
                                        {

                                            ToastUtils.showShort(R.string.string_set_Meal_no);
                                        }
                                    }else{
                                        ToastUtils.showShort("该功能需要使用家庭健康管理套餐");
                                    }
                                }else{
                                    ToastUtils.showShort(R.string.string_try_later);
                                }


                            }
                        }));
        httpClient.start();


    }

    //根据技师id选则询诊,需要消耗次数
    public void ReduceMassgentCount(String ServiceType,String ServiceSubType,String UserPackageFlag,String OrderOutID,String MemberID,String ConsumerEquipmentID,String SalesChannelsID,String OrgID){

        // A new dialog is needed because CheckMassgentCount already dismissed the earlier one. The
        // arguments are forwarded to UserPackageConsumes in the same order.
        showProgressDialog("正在加载……");
        HttpClient httpClient = new HttpClient(
                BaseApplication.instance.getApplicationContext(),
                new httpSetMeal.UserPackageConsumes(ServiceType,ServiceSubType,UserPackageFlag,OrderOutID,MemberID,ConsumerEquipmentID,
                        SalesChannelsID,OrgID,

                       new HttpListener() {
                            @Override
                            public void onError(int code, String msg) {

                                dismissProgressDialog();
                                ToastUtils.showShort(msg);

                            }

                            @Override
                            public void onSuccess(Object o) {

                                // The result object is ignored; success alone records the session
                                // and opens the chat with technicianID.
                                dismissProgressDialog();
                                addTechnicianIM(technicianID, getIp(), sourceFrom());
                                SessionHelper.startP2PSession(getActivity(), technicianID, 2);


                            }
                        }));


        httpClient.start();
    }


    /**
     * Both callbacks are empty, so a failed record is neither reported nor able to stop the
     * session that callers open right after.
     */
    public void addTechnicianIM(String technicianID, String Ip, String subject) {

        HttpClient httpClient = new HttpClient(BaseApplication.instance.getApplicationContext(), new HttpMassgent.AddTechnicianIM(technicianID, Ip, subject, new HttpListener<String>() {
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
     * Walks every address of every interface and skips loopback and link-local ones. Each match
     * overwrites the previous one, so the last match in enumeration order wins, and it may be IPv4
     * or IPv6. Returns an empty string when nothing matches or a SocketException occurs.
     */
    private String getIp() {

        String ip = "";
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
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
     * Appends the installed versionName to the fixed prefix. If the package lookup fails, it falls
     * back to "3.0", which gives the prefix followed by 3.0. A null versionName would be appended
     * as the text null.
     */
    private String sourceFrom() {

        String subject = "康美健康管家-android-v";

        String pkName = BaseApplication.instance.getApplicationContext().getPackageName();

        String versionName = "3.0";
        try {
            versionName = BaseApplication.instance.getApplicationContext().getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return subject + versionName;
    }

    private void dataChange(ArrayList<DoctorClinic> list) {
        if (list.size() > 0) {

        }
    }

    private void saveLoginInfo(final String account, final String token) {

        // Persists the account and token together. The login callbacks call this with the real
        // values on success and with null for both on failure.
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * Fetches the assigned technician. Non-null data stores its doctor ID in technicianID and then
     * calls hasTEConsult. Null data ends the chain with the package-required toast.
     */
    private void getTechnicianID() {

        HttpClient httpClient = new HttpClient(getContext(), new Http_TechnicianMassage_Event.GetAllotTechnician(new HttpListener<TechnicianIDBean.DataBean>() {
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
        }));
        httpClient.start();


    }

    private void showProgressDialog(final String contant) {

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // The text passed in is shown on a new dialog tied to the current activity.
        progressDialog = new CustomProgressDialog(getActivity(), R.style.CustomDialog, contant);
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        // Does nothing when no dialog is showing, so callbacks and onDestroy can call it without
        // tracking state.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


}
