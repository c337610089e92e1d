/*
 * Shows the account's members in a swipeable list and routes each row's menu action by view type.
 * The flow is: onCreate requests the maximum member count and the member list in parallel. Each
 * list reply replaces userMemberDataList and redraws the adapter. Adding or editing opens
 * NewlyIncreasedActivity under one request code, and a successful return reloads the list. A
 * successful unbind also reloads it. The listener and menu classes are static and reach the
 * activity through a stored reference, so all of them read the same list and the same
 * mMaxMemberNum.
 */
package com.norvatec.station.personalcenter.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.net.event.HttpUserMember;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.personalcenter.event.Http_getMaxMemberEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.norvatec.core.util.LogUtils;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

/**
 * The account's family members. Swiping a row opens its menu: a family member with an ID number
 * can be unbound (after a confirmation when the account may hold a single member), a member
 * without one edited (NewlyIncreasedActivity completes the archive); the account holder with an
 * ID number has no menu. The add button opens NewlyIncreasedActivity for a new member while the
 * account's maximum member number (/UserMembers/GetMaxMemberNumber) is not reached.
 */
public class SimpleActivity extends BaseActivity {
    /** Extra "relation" of NewlyIncreasedActivity: the member is the account holder (本人). */
    public static final int RELATIONINDEX = 0;
    /** Extra "relation" of NewlyIncreasedActivity: a family member; relations from 配偶 on. */
    public static final int RELATIONINDEX_NOMINE = 1;
    /**
     * Shared by the add and edit paths, so onActivityResult reloads the list the same way after
     * either one.
     */
    private static final int REQUEST_MEMBER = 1;

    RelativeLayout editUserIDNodata;
    FrameLayout mAddFL;
    PtrClassicFrameLayout simpleSwipeRefreshLayout;

    /** The most members the account may hold; 0 until the server says. */
    int mMaxMemberNum;
    /**
     * The single source of rows for the adapter, the menu actions and the add button. It is
     * cleared and refilled on every list reply, so positions are valid only for the latest load.
     */
    final List<UserMember> userMemberDataList = new ArrayList<>();
    private MemberAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_center)).setText(R.string.simple_title);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        SwipeMenuListView listView = (SwipeMenuListView) findViewById(R.id.simple_listview);
        mAdapter = new MemberAdapter();
        listView.setAdapter(mAdapter);
        listView.setMenuCreator(new MenuCreator(this));
        listView.setOnMenuItemClickListener(new MenuItemClickListener(this));
        listView.setOnSwipeListener(new SwipeListener(this));
        listView.setOnMenuStateChangeListener(new MenuStateListener(this));
        simpleSwipeRefreshLayout.setPtrHandler(new RefreshHandler(this));
        simpleSwipeRefreshLayout.setLoadMoreEnable(true);
        simpleSwipeRefreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        // Runs alongside the list load. Until this reply arrives, or if it fails, mMaxMemberNum
        // stays 0 and the add limit is not enforced.
        new HttpClient(this, new Http_getMaxMemberEvent(new MaxMemberListener())).start();
        getUserMemberList(true);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 90 dp at density
     * 2.0 gives 180.5, which becomes 180, and at density 1.5 it gives 135.5, which becomes 135.
     */
    int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The add button: a new member, the account holder first if there is none yet. */
    public void onClick() {
        // A maximum of 0 means unknown and disables the check. With a maximum of 4 and 4 members,
        // the toast shows and nothing opens.
        if (mMaxMemberNum > 0 && userMemberDataList.size() >= mMaxMemberNum) {
            ToastUtils.showShort(getString(R.string.simple_max_members, mMaxMemberNum));
            return;
        }
        // Starts as the account holder and switches to family as soon as any member has relation
        // 0. An empty list therefore adds the holder first.
        int relation = RELATIONINDEX;
        for (UserMember member : userMemberDataList) {
            if (member.mRelation == 0) {
                relation = RELATIONINDEX_NOMINE;
            }
        }
        Intent intent = new Intent(this, NewlyIncreasedActivity.class);
        intent.putExtra("relation", relation);
        startActivityForResult(intent, REQUEST_MEMBER);
    }

    /**
     * Loads the members. The server sends the whole list, so a load-more (isFirst false) reloads
     * it and ends the loading with nothing more to come.
     */
    void getUserMemberList(boolean isFirst) {
        // The listener keeps isFirst so that it closes the indicator that started this load: the
        // refresh header or the load-more footer.
        new HttpClient(this, new HttpUserMember.GetList(new MemberListListener(isFirst))).start();
    }

    /** Opens the member's archive in NewlyIncreasedActivity to complete its ID number. */
    void editUserIDdata(int position) {
        // Position indexes userMemberDataList directly, because the adapter draws rows in list
        // order.
        UserMember member = userMemberDataList.get(position);
        Intent intent = new Intent(this, NewlyIncreasedActivity.class);
        intent.putExtra("relation_member", member);
        // Relation 0 is the holder, so the editor opens in holder mode for that member and in
        // family mode for every other member.
        intent.putExtra("relation", member.mRelation == 0 ? RELATIONINDEX : RELATIONINDEX_NOMINE);
        startActivityForResult(intent, REQUEST_MEMBER);
    }

    /** Asks before unbinding the member at position. */
    void showUnbundlingDialog(int position) {
        // The position is captured in the button's lambda. Confirming unbinds the member at that
        // index in the list as it is when the button is pressed.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.simple_unbind_confirm, userMemberDataList.get(position).mMemberName))
                .setPositiveButton(R.string.simple_unbind, (dialog, which) -> Unbundling(position))
                .setNegativeButton(R.string.simple_cancel, null)
                .show();
    }

    /** Unbinds the member at position from the account and reloads the list. */
    void Unbundling(int position) {
        // Only MemberID is sent. The list on screen stays unchanged until UnbindListener reloads
        // it.
        UserMember member = userMemberDataList.get(position);
        new HttpClient(this, new UnbindMember(member.mMemberID, new UnbindListener())).start();
    }

    /** A member saved in NewlyIncreasedActivity shows in the reloaded list. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or add leaves the list as it is. Only RESULT_OK triggers a reload.
        if (requestCode == REQUEST_MEMBER && resultCode == RESULT_OK) {
            getUserMemberList(true);
        }
    }

    /** Unbinds a member (MemberID) from the account. */
    static class UnbindMember extends HttpEvent<Object> {
        UnbindMember(String memberId, HttpListener<Object> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/UserMembers/Unbind";
            mReqParams = new HashMap<>();
            // The server identifies the member by MemberID alone.
            mReqParams.put("MemberID", memberId);
        }
    }

    private class MaxMemberListener implements HttpListener<String> {
        @Override
        public void onSuccess(String max) {
            try {
                // Trims the reply before parsing, so " 5 " gives 5. A non-numeric or null reply
                // throws a RuntimeException and resets the limit to 0, which means no limit.
                mMaxMemberNum = Integer.parseInt(max.trim());
            } catch (RuntimeException e) {
                mMaxMemberNum = 0;
            }
        }

        /**
         * On failure the previous value stays, which is 0 if no reply has arrived yet.
         */
        @Override
        public void onError(int errorCode, String errorInfo) {
        }
    }

    private class MemberListListener implements HttpListener<List<UserMember>> {
        private final boolean mFirst;

        MemberListListener(boolean first) {
            mFirst = first;
        }

        @Override
        public void onSuccess(List<UserMember> members) {
            // Clears before adding so the reply replaces the list rather than appending to it. A
            // null reply leaves the list empty.
            userMemberDataList.clear();
            if (members != null) {
                userMemberDataList.addAll(members);
            }
            mAdapter.notifyDataSetChanged();
            // The no-data view appears only when the list ends up empty, including after a null
            // reply.
            editUserIDNodata.setVisibility(userMemberDataList.isEmpty() ? View.VISIBLE : View.GONE);
            done();
        }

        @Override
        public void onError(int errorCode, String errorInfo) {
            ToastUtils.showShort(errorInfo);
            // Errors must also close the indicator, or the refresh header or load-more footer
            // would stay spinning.
            done();
        }

        private void done() {
            if (mFirst) {
                simpleSwipeRefreshLayout.refreshComplete();
            } else {
                // Passing false reports that there is no further data, because every load returns
                // the full list.
                simpleSwipeRefreshLayout.loadMoreComplete(false);
            }
        }
    }

    /**
     * A successful unbind reloads the whole list. A failure only shows the server's message and
     * leaves the list unchanged.
     */
    private class UnbindListener implements HttpListener<Object> {
        @Override
        public void onSuccess(Object o) {
            ToastUtils.showShort(R.string.simple_unbound);
            getUserMemberList(true);
        }

        @Override
        public void onError(int errorCode, String errorInfo) {
            ToastUtils.showShort(errorInfo);
        }
    }

    /**
     * Rows "name(relation)" over the ID number. View type (the swipe menu of SimpleActivity$1):
     * 0 a family member with an ID number (unbind), 1 a member without one (edit), 2 the account
     * holder with one (no menu).
     */
    private class MemberAdapter extends BaseSwipListAdapter {
        @Override
        public int getCount() {
            return userMemberDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return userMemberDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Must match the number of values getItemViewType returns (0, 1, 2), so that the swipe
            // list builds one menu per type.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            UserMember member = userMemberDataList.get(position);
            // A missing ID number takes priority over relation. With no ID, type 1 is returned
            // even for the holder; with an ID, relation 0 gives 2 and any other relation gives 0.
            if (TextUtils.isEmpty(member.mIDNumber)) {
                return 1;
            }
            return member.mRelation == 0 ? 2 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when there is one. All of its text is overwritten below, so no
            // stale values remain.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(SimpleActivity.this).inflate(R.layout.item_simple_member, parent, false);
            UserMember member = userMemberDataList.get(position);
            String[] relations = getResources().getStringArray(R.array.newly_relations);
            // A relation outside the array gives an empty label, so the row reads "name()".
            String relation = member.mRelation >= 0 && member.mRelation < relations.length ? relations[member.mRelation] : "";
            ((TextView) view.findViewById(R.id.simple_member_name)).setText(member.mMemberName + "(" + relation + ")");
            ((TextView) view.findViewById(R.id.simple_member_idnumber)).setText(
                    TextUtils.isEmpty(member.mIDNumber) ? getString(R.string.simple_no_id) : member.mIDNumber);
            return view;
        }
    }

    /**
     * Keeps the activity to get a context for the items and to convert dp to pixels.
     */
    static class MenuCreator implements SwipeMenuCreator {
        final SimpleActivity activity;

        MenuCreator(SimpleActivity activity) {
            this.activity =activity;
        }

        @Override
        public void create(SwipeMenu menu) {
            Log.i("SwipeMenuCreator", "SwipeMenuCreator: " + menu.getViewType());
            // Cases follow MemberAdapter.getItemViewType: 0 gets the unbind item, 1 gets the edit
            // item, and 2 gets no item, so no menu is built for the holder with an ID.
            switch (menu.getViewType()) {
                case 0:
                    this.createMenu1(menu);
                    break;
                case 1:
                    this.createMenu2(menu);
                    break;
                case 2:
                    break;
                case 3:
                    menu.addMenuItem(null);
            }

        }

        private void createMenu1(SwipeMenu menu) {
            SwipeMenuItem openItem = new SwipeMenuItem(this.activity.getApplicationContext());
            // Color.rgb(255, 0, 0) is opaque red.
            openItem.setBackground(new ColorDrawable(Color.rgb(255, 0, 0)));
            // A 90 dp wide item, converted for the screen's density.
            openItem.setWidth(this.activity.dp2px(90));
            openItem.setTitle("解绑");
            openItem.setTitleSize(18);
            openItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(openItem);
        }

        private void createMenu2(SwipeMenu menu) {
            // Built the same way as createMenu1; only the title differs.
            SwipeMenuItem openItem = new SwipeMenuItem(this.activity.getApplicationContext());
            openItem.setBackground(new ColorDrawable(Color.rgb(255, 0, 0)));
            openItem.setWidth(this.activity.dp2px(90));
            openItem.setTitle("编辑");
            openItem.setTitleSize(18);
            openItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(openItem);
        }
    }

    /**
     * Maps a tapped menu item back to the row's view type. Each menu has one item, so the item
     * index is not needed.
     */
    static class MenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
        final SimpleActivity activity;

        MenuItemClickListener(SimpleActivity activity) {
            this.activity =activity;
        }

        @Override
        public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
            LogUtils.i("SwipeMenuCreator", "onMenuItemClick: " + menu.getViewType());
            switch (menu.getViewType()) {
                case 0:
                    // Unbinds at once when the account may hold more than one member, or when only
                    // one row is listed. Otherwise it asks first. For example, a maximum of 1 (or
                    // an unknown 0) with 2 rows shows the dialog, and a maximum of 3 unbinds at
                    // once.
                    if (this.activity.mMaxMemberNum > 1 || this.activity.userMemberDataList.size() <= 1) {
                        this.activity.Unbundling(position);
                    } else {
                        this.activity.showUnbundlingDialog(position);
                    }
                    break;
                case 1:
                    this.activity.editUserIDdata(position);
                    break;
                case 2:
            }

            // Returning false lets the swipe list close the open menu after the tap.
            return false;
        }
    }

    /**
     * Both callbacks are empty, so swipes start and end with no side effect.
     */
    static class SwipeListener implements SwipeMenuListView.OnSwipeListener {
        final SimpleActivity activity;

        SwipeListener(SimpleActivity activity) {
            this.activity =activity;
        }

        @Override
        public void onSwipeStart(int position) {
        }

        @Override
        public void onSwipeEnd(int position) {
        }
    }

    /**
     * Both callbacks are empty, so opening or closing a menu changes no state.
     */
    static class MenuStateListener implements SwipeMenuListView.OnMenuStateChangeListener {
        final SimpleActivity activity;

        MenuStateListener(SimpleActivity activity) {
            this.activity =activity;
        }

        @Override
        public void onMenuOpen(int position) {
        }

        @Override
        public void onMenuClose(int position) {
        }
    }

    static class RefreshHandler extends PtrDefaultHandler {
        final SimpleActivity activity;

        RefreshHandler(SimpleActivity activity) {
            this.activity =activity;
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            LogUtils.i("simpleSwipeRefreshLayout", "onRefreshBegin");
        }

        /**
         * Returning false means a pull-down refresh never starts, so onRefreshBegin is never
         * reached from a pull. Reloads come only from adding, editing, unbinding or load-more.
         */
        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            LogUtils.i("simpleSwipeRefreshLayout", "checkCanDoRefresh");
            return false;
        }
    }

    static class LoadMoreListener implements OnLoadMoreListener {
        final SimpleActivity activity;

        LoadMoreListener(SimpleActivity activity) {
            this.activity =activity;
        }

        @Override
        public void loadMore() {
            // Passes false so that the reply ends the load-more footer instead of the refresh
            // header.
            this.activity.getUserMemberList(false);
        }
    }
}
