/*
 * Shows the health-management home tab: a header with the current member's name and avatar, and a
 * grid of entries that open other screens, web pages or tabs of MainActivity. onCreateView binds
 * the views with ButterKnife, registers the fragment on the default EventBus and fills the header.
 * Login, logout, member-switch and head-photo events then keep the header current until onDestroy
 * unregisters. Entry clicks go through jumpDetails, which requires a logged-in user and, for most
 * entries, a bound ID number before it routes by view id. The code casts its host activity to
 * MainActivity and reads the current member from it.
 */
package com.norvatec.station.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.util.EventApi;
import com.norvatec.core.util.LogUtils;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.login.EventLoginApi;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.archives.ArchivesActivity;
import com.norvatec.station.archives.ArchivesListActivity;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.helper.utils.PUtils;
import com.norvatec.station.myhealth.HealthConsultListActivity;
import com.norvatec.station.myhealth.JiufaNurseActivity;
import com.norvatec.station.myhealth.ReportListActivity;
import com.norvatec.station.onlinediagnose.OnlineDiagnoseActivity;
import com.norvatec.station.personalcenter.PrintReportListActivity;
import com.norvatec.station.personalcenter.SurveyH5PageActivity;
import com.norvatec.station.report.ReportInterpretationActivity;
import com.norvatec.station.report.SuanTongCheckActivity;
import com.norvatec.station.report.TiZhiCheckActivity;
import com.norvatec.station.report.YitijiCheckActivity;
import com.norvatec.station.report.bean.SuanTongIDBean;
import com.norvatec.station.report.event.SuanTongCheckData;
import com.norvatec.station.utils.ThumbnailImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthManageFragment extends BaseFragment {

    @BindView(R.id.iv_person)
    ImageView iv_person;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Created in onCreateView with the default avatar drawable. setMemberInfo and onHeadPhotoEvent
     * use it, so neither may run before onCreateView.
     */
    private ThumbnailImageLoader imageLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_health_manage, container, false);
        ButterKnife.bind(this, rootView);
        // EventBus throws when a subscriber registers twice, so the check keeps a recreated view
        // from registering the same fragment again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The loader must exist before initData runs, because setMemberInfo draws the avatar with
        // it.
        imageLoader = new ThumbnailImageLoader(getActivity(), R.drawable.touxiang, -1);
        initData();
        return rootView;
    }

    private void initData() {
        // With no logged-in user, the name label shows the login prompt and the avatar keeps its
        // layout default. Otherwise the header is filled from the current member.
        if (!PUtils.checkHaveUser(getActivity(), false)) {
            tv_name.setText("请登录");
        } else {
            setMemberInfo();
        }
    }

    @OnClick(R.id.iv_top)
    public void jumpGuide(View v) {
        Intent intent = new Intent(getActivity(), GuideActivity.class);
        intent.putExtra("is_show_introduce", true);
        startActivity(intent);
    }

    /**
     * Opens the archive list for a logged-in user only. Unlike jumpDetails, it does not require a
     * bound ID number.
     */
    @OnClick(R.id.tv0)
    public void archive(View v) {
        if (PUtils.checkHaveUser(getActivity())) {
            startActivity(new Intent(getActivity(), ArchivesListActivity.class));
        }
    }

    /**
     * Routes every grid entry by view id. The login check comes first. Then every entry except
     * tv13 and tv15 also needs a bound ID number; when that check fails, the archive editor has
     * already been opened for the member. Web entries append a path and the session's Token and
     * mUserToken to HttpClient.WEB_PREFIX, for example prefix +
     * "/healthstationApp/advise?&token=T&usertoken=U".
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9, R.id.tv10, R.id.tv11, R.id.tv12, R.id.tv13, R.id.tv14, R.id.tv15})
    public void jumpDetails(View v) {
        //未登录禁止进入
        if (!PUtils.checkHaveUser(getActivity())) {
            return;
        }
        //未绑定身份证也禁止进入
        if (v.getId() != R.id.tv13 && v.getId() != R.id.tv15 && !checkHasBindIDNum()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv0://我的档案

                startActivity(new Intent(getActivity(), ArchivesListActivity.class));
                break;
            case R.id.tv1://材料打印
                startActivity(new Intent(getActivity(), PrintReportListActivity.class));
                break;
            case R.id.tv2://体检结果
                startActivity(new Intent(getActivity(), ReportListActivity.class));
                break;
            case R.id.tv3://易体机测量
                // The started screen gets the member that MainActivity has selected at click time,
                // under the key CurrentMember.
                startActivityWantUseMember(YitijiCheckActivity.class);

                break;
            case R.id.tv4://体质辨识
                startActivityWantUseMember(TiZhiCheckActivity.class);
                break;
            case R.id.tv5://算童
                // This entry opens no screen directly. It asks the server for the ID list, and the
                // callback chooses where to go.
                initIdList();
                break;
            case R.id.tv6://体检异常
                jumpH5Page(SurveyH5PageActivity.class, HttpClient.WEB_PREFIX + "/healthstationApp/healthabnormal?&token=" + BaseApplication.instance.getUserData().Token +
                        "&usertoken=" + BaseApplication.instance.getUserData().mUserToken, "体检异常");
                break;
            case R.id.tv7://健康建议
                jumpH5Page(SurveyH5PageActivity.class, HttpClient.WEB_PREFIX + "/healthstationApp/advise?&token=" + BaseApplication.instance.getUserData().Token +
                        "&usertoken=" + BaseApplication.instance.getUserData().mUserToken, "健康建议");
                break;
            case R.id.tv8://疾病预防
                jumpH5Page(SurveyH5PageActivity.class, HttpClient.WEB_PREFIX + "/healthstationApp/disease?&token=" + BaseApplication.instance.getUserData().Token +
                        "&usertoken=" + BaseApplication.instance.getUserData().mUserToken, "疾病预防");
                break;
            case R.id.tv9://健康在线
                startActivity(new Intent(getActivity(), HealthConsultListActivity.class));
                break;
            case R.id.tv10:
                ((MainActivity) getActivity()).selectMassagetCenterFragme(1);
                break;
            case R.id.tv11:
                startActivity(new Intent(getActivity(), JiufaNurseActivity.class));
                break;
            case R.id.tv12://产品调理
                jumpH5Page(SurveyH5PageActivity.class, HttpClient.WEB_PREFIX + "/HealthStationApp/ProductAdvivse?&token=" + BaseApplication.instance.getUserData().Token +
                        "&usertoken=" + BaseApplication.instance.getUserData().mUserToken, "产品调理");
                break;
            case R.id.tv13://在线诊断
                startActivity(new Intent(getActivity(), OnlineDiagnoseActivity.class));
                break;
            case R.id.tv14://一鍵叫工
                // Posts an event instead of navigating, so whichever subscriber handles
                // EventEnterTechnician decides what happens.
                EventBus.getDefault().post(new EventApi.EventEnterTechnician());
                break;
            case R.id.tv15://医生解读报告
                startActivityWantUseMember(ReportInterpretationActivity.class);
                break;
        }


    }

    /**
     * 检查是否绑定了身份证嚎， 没有绑定了则跳转到完善档案
     */
    private boolean checkHasBindIDNum() {
        // Starts as true, so a null member, or one with an empty name, passes. Only a named member
        // with an empty mIDNumber fails, and that case also opens the archive editor for that
        // member with the flag set to true.
        boolean hasBind = true;
        UserMember member = ((MainActivity) getActivity()).getmCurrentMember();
        if (member != null && TextUtils.isEmpty(member.mIDNumber) && !TextUtils.isEmpty(member.mMemberName)) {
            //进入档案完善
            ArchivesActivity.Companion.startActivity(getActivity(), member, true);
            hasBind = false;
        }
        return hasBind;
    }

    /**
     * Puts the page address under "url" and the title under "titleName". Every call in jumpDetails
     * passes SurveyH5PageActivity.
     */
    private void jumpH5Page(Class clazz, String url, String title) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra("url", url);
        intent.putExtra("titleName", title);
        startActivity(intent);

    }

    private void startActivityWantUseMember(Class clazz) {
        Intent intent1 = new Intent(getActivity(), clazz);
        intent1.putExtra("CurrentMember", ((MainActivity) getActivity()).getmCurrentMember());
        startActivity(intent1);
    }

    /**
     * Each handler runs on the main thread because it changes views. A login refreshes the header
     * from the current member.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(EventLoginApi.Login e) {
        setMemberInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout e) {
        // Resets both the label and the avatar to their logged-out defaults.
        tv_name.setText("请登录");
        iv_person.setImageResource(R.drawable.touxiang);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.SwitchMember event) {
        setMemberInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeadPhotoEvent(com.norvatec.personinfo.EventApi.HeadPhoto event) {
        imageLoader.displayImage("file://" + event.photoUrl, iv_person);
    }

    /**
     * The name comes from MainActivity's current member and stays unchanged when there is none.
     * The avatar comes from the logged-in user's mUrl, not from the member, and falls back to the
     * default drawable when mUrl is empty.
     */
    private void setMemberInfo() {
        UserMember member = ((MainActivity) getActivity()).getmCurrentMember();
        if (member != null) {
            tv_name.setText(member.mMemberName);
        }
        if (!TextUtils.isEmpty(BaseApplication.instance.getUserData().mUrl)) {
            imageLoader.displayImage(BaseApplication.instance.getUserData().mUrl, iv_person);
        } else {
            iv_person.setImageResource(R.drawable.touxiang);
        }
    }

    /**
     * A tap on the avatar asks MainActivity to switch the member. Both views share this handler,
     * which branches on view id.
     */
    @OnClick({R.id.iv_person, R.id.ll_wel})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_person:
                ((MainActivity) getActivity()).onSwitchMemberClick();
                break;
            case R.id.ll_wel:
                if (!PUtils.checkHaveUser(getActivity())) {

                } else {

                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the event delivery that onCreateView registered.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Requests the ID list and decides where the tv5 entry leads. A null or empty list switches
     * MainActivity to tab 1, the same tab that tv10 opens. A non-empty list starts
     * SuanTongCheckActivity. On error, the code logs the error and shows the server message as a
     * toast. The answer arrives later through the listener, not during this call.
     */
    private void initIdList() {
        SuanTongCheckData.HttpSuanTongCheckGetIDList httpRequest =
                new SuanTongCheckData.HttpSuanTongCheckGetIDList(new HttpListener<List<SuanTongIDBean.DataBean>>() {
                    @Override
                    public void onError(int errorType, String errorMsg) {
                        LogUtils.d("BaseFragment", "SuanTongCheckFragment--initIdList , code : " + errorType + " , msg : " + errorMsg);
                        ToastUtils.show(errorMsg, 1);
                    }

                    @Override
                    public void onSuccess(List<SuanTongIDBean.DataBean> data) {
                        LogUtils.d("BaseFragment", "SuanTongCheckFragment--initIdList , onSuccess : " + data);
                        //has no id
                        if (data == null || data.isEmpty()) {
                            ((MainActivity) getActivity()).selectMassagetCenterFragme(1);
                        } else {
                            Intent intent = new Intent(getActivity(), SuanTongCheckActivity.class);
                            startActivity(intent);
                        }
                    }
                });
        new HttpClient(getActivity(), httpRequest).start();

    }
}
