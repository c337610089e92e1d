/*
 * Runs the main screen: five bottom tabs switch the pages of tab_page and the title, and the
 * logged-in account's family members are loaded and one is made current. onCreate builds the tabs
 * and pager, selects the home tab and, when a user token exists, loads the members and starts
 * IncomingCall. EventBus events drive login, logout, tab changes and incoming calls, always on the
 * main thread. The current member is static, so other screens read it through getmCurrentMember,
 * and each change is announced with a SwitchMember post.
 */
package com.norvatec.station;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.net.event.HttpUserMember;
import com.norvatec.core.util.EventApi;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.login.EventLoginApi;
import com.norvatec.login.MsgListActivity;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.helper.utils.PUtils;
import com.norvatec.station.jpush.MyMessageActivity;
import com.norvatec.station.main.HealthManageFragment;
import com.norvatec.station.myhealth.MyHealthFragment;
import com.norvatec.station.myservice.MallFragment;
import com.norvatec.station.onlinediagnose.OnlineConsultFragment;
import com.norvatec.station.personalcenter.SettingActivity;
import com.norvatec.station.views.CustomViewPager;
import com.norvatec.station.widget.SelectMemberPopupWindow;

import io.agora.core.IncomingCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: a title bar over five bottom tabs (home, massage centre, online consult,
 * member centre, mall) that switch the pages of tab_page. It holds the logged-in account's family
 * members and the current one, which the member switch changes.
 */
public class MainActivity extends BaseActivity implements SelectMemberPopupWindow.MemberOnClickListener {
    /**
     * Tab positions: each is a key in mTabFragments, an index into mTabs and an index into the
     * main_tab_titles array.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_MASSAGE_CENTER = 1;
    public static final int TAB_ONLINE_DIAGNOSE = 2;
    public static final int TAB_MEMBER_CENTER = 3;
    public static final int TAB_MALL = 4;

    public static String LOGIN_TOKEN;
    /**
     * Static so other screens can read it; null until a member list loads with at least one entry,
     * and null again after logout.
     */
    private static UserMember mCurrentMember;

    TextView ivCurrentMember;
    TextView tv_center;
    CustomViewPager mTabPage;
    LinearLayout mHome;
    LinearLayout mIntelligenceMassage;
    LinearLayout mOnlineDiagnose;
    RelativeLayout memberCenter;
    LinearLayout mTimeMall;
    public RelativeLayout layoutTitle;
    RadioGroup mainBottomTab;
    ImageView ivPerson;
    ImageView ivLeft;
    LinearLayout mask;
    ImageView ivUnread;

    /**
     * Tab views in the order of the TAB_ constants, so index i is tab i.
     */
    private View[] mTabs;
    /** Tab position to the fragment that tab shows. */
    private final SparseArray<Fragment> mTabFragments = new SparseArray<>();
    /**
     * The list the member popup shows; itemClick's position indexes this same list.
     */
    private final List<UserMember> mMembers = new ArrayList<>();
    private SelectMemberPopupWindow mMemberPopupWindow;

    public static UserMember getmCurrentMember() {
        return mCurrentMember;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // This order must match the TAB_ constants, because selectTab marks mTabs[i] as selected
        // when i equals the position.
        mTabs = new View[]{mHome, mIntelligenceMassage, mOnlineDiagnose, memberCenter, mTimeMall};
        for (int i = 0; i < mTabs.length; i++) {
            final int position = i;
            mTabs[i].setOnClickListener(v -> selectTab(position));
        }
        mTabFragments.put(TAB_HOME, new HealthManageFragment());
        mTabFragments.put(TAB_MASSAGE_CENTER, new MassagecenterFragmentKM());
        mTabFragments.put(TAB_ONLINE_DIAGNOSE, new OnlineConsultFragment());
        mTabFragments.put(TAB_MEMBER_CENTER, new MyHealthFragment());
        mTabFragments.put(TAB_MALL, new MallFragment());
        // A limit of 5 with 5 pages keeps every page's fragment alive, so switching tabs never
        // destroys one and the massage tab keeps listening to the chair.
        mTabPage.setOffscreenPageLimit(mTabs.length);
        mTabPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int page) {
                // SparseArray orders its entries by key, and the keys are 0..4, so page n holds
                // tab n's fragment.
                return mTabFragments.valueAt(page);
            }

            /** The pager marks the page the user sees; selectTab also tells it when a tab is selected. */
            @Override
            public void setPrimaryItem(ViewGroup container, int page, Object object) {
                super.setPrimaryItem(container, page, object);
            }

            @Override
            public int getCount() {
                return mTabFragments.size();
            }
        });
        // Sets the first selection, title and visible hints.
        selectTab(TAB_HOME);
        // Without a token no member list is fetched; onLogin does the same work later.
        if (BaseApplication.instance.hasUserToken()) {
            loadMembers();
            IncomingCall.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the unread badge each time the screen comes back.
        MsgListActivity.showUnread(this, ivUnread);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void selectTab(int position) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == position);
        }
        // The titles array needs an entry for every tab position, or this index throws.
        tv_center.setText(getResources().getStringArray(R.array.main_tab_titles)[position]);
        // Turns a tab key into a pager index; it is negative for a key with no fragment, and the
        // pager is then hidden.
        int page = mTabFragments.indexOfKey(position);
        mTabPage.setVisibility(page >= 0 ? View.VISIBLE : View.INVISIBLE);
        if (page >= 0) {
            // Jumps straight to the page with no swipe animation.
            mTabPage.setCurrentItem(page, false);
        }
        for (int i = 0; i < mTabFragments.size(); i++) {
            Fragment fragment = mTabFragments.valueAt(i);
            boolean shown = mTabFragments.keyAt(i) == position;
            // Only fragments already added get a hint, and only when it changes, so a fragment
            // such as the massage tab learns it is shown and can show its notice.
            if (fragment.isAdded() && fragment.getUserVisibleHint() != shown) {
                fragment.setUserVisibleHint(shown);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabSelect(EventApi.MainTabSelect event) {
        selectTab(event.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(EventLoginApi.Login event) {
        loadMembers();
        IncomingCall.start();
        MsgListActivity.showUnread(this, ivUnread);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout event) {
        // Clears the member state so the next login starts fresh.
        mMembers.clear();
        mCurrentMember = null;
        ivCurrentMember.setText(R.string.switch_member);
        ivUnread.setVisibility(View.GONE);
    }

    /** Loads the account's members; the account holder (relation 0), else the first, becomes current. */
    private void loadMembers() {
        new HttpClient(this, new HttpUserMember.GetList(new HttpListener<List<UserMember>>() {
            @Override
            public void onSuccess(List<UserMember> members) {
                // The server's list replaces the old one. On an empty list the earlier current
                // member stays current.
                mMembers.clear();
                mMembers.addAll(members);
                if (mMembers.isEmpty()) {
                    return;
                }
                // Example: relations [2, 0, 1] make the second member current; with no 0, the
                // first one is used.
                UserMember current = mMembers.get(0);
                for (UserMember member : mMembers) {
                    if (member.mRelation == 0) {
                        current = member;
                        break;
                    }
                }
                switchMember(current);
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                // On failure mMembers and the current member are left unchanged.
                ToastUtils.showShort(errorInfo);
            }
        })).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCall(EventApi.EventReceiveCall event) {
        IncomingCall.enter(this, event);
    }

    /**
     * The argument is ignored; this only selects the massage tab.
     */
    public void selectMassagetCenterFragme(int n) {
        selectTab(TAB_MASSAGE_CENTER);
    }

    public void onSwitchMemberClick() {
        // Without a logged-in user the popup never opens.
        if (!PUtils.checkHaveUser(this)) {
            return;
        }
        // The popup is made once and reused; setList is called on every open so it shows the
        // latest mMembers.
        if (mMemberPopupWindow == null) {
            mMemberPopupWindow = new SelectMemberPopupWindow(this);
            mMemberPopupWindow.setMemberOnClickListener(this);
        }
        mMemberPopupWindow.setList(mMembers);
        mMemberPopupWindow.showAtLocation(mask, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void itemClick(int pos) {
        mMemberPopupWindow.dismiss();
        // pos comes from the list given to the popup at its last open.
        switchMember(mMembers.get(pos));
    }

    private void switchMember(UserMember member) {
        // The static field changes first, so screens reading getmCurrentMember when they get the
        // SwitchMember post see the new member.
        mCurrentMember = member;
        ivCurrentMember.setText(member.mMemberName);
        EventBus.getDefault().post(new EventApi.SwitchMember());
    }

    void jumpPersonCenter() {
        if (PUtils.checkHaveUser(this)) {
            startActivity(new Intent(this, SettingActivity.class));
        }
    }

    void ivLeft() {
        if (PUtils.checkHaveUser(this)) {
            startActivity(new Intent(this, MyMessageActivity.class));
        }
    }
}
