/*
 * Fetches the age-stage recommendations for the member picked in MainActivity, or for the
 * logged-in user's own member ID when none is picked, and lists them through RecommendAdapter over
 * the shared mList. onCreate sets up the pull-to-refresh handler and fires the first request. Each
 * later pull calls getRecommends again. Success and error both replace mList's content, notify the
 * adapter and end in showList, which switches between the list and the no-data panel and closes
 * the refresh header.
 */
package com.norvatec.station.myhealth;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.myhealth.bean.AgeRecommendBean;
import com.norvatec.station.myhealth.event.Http_getAgeRecommend_Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Age-stage recommendations (时代推荐) for the current member: a pull-to-refresh list of
 * /api/App/GetAgeRecommends, or the no-data panel when there are none.
 */
public class AgeRecommentActivity extends BaseActivity {
    private static final String TAG = "AgeRecommentActivity";

    TextView tv_center;
    ImageView iv_left;
    ListView lv;
    LinearLayout ll_no_data;
    PtrClassicFrameLayout ptrClassicFrameLayout;

    /**
     * Shared by reference with mAdapter, so it is cleared and refilled in place; being final, it
     * is never swapped for a new list the adapter would not see.
     */
    private final List<AgeRecommendBean.DataBean> mList = new ArrayList<>();
    private RecommendAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_recomment);
        // ButterKnife.bind fills the view fields, so it must come before the lines below
        // dereference tv_center, lv and ptrClassicFrameLayout.
        ButterKnife.bind(this);
        tv_center.setText(R.string.wm_age_recommend_title);
        mAdapter = new RecommendAdapter(this, mList);
        lv.setAdapter(mAdapter);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getRecommends();
            }
        });
        // Initial load, without waiting for a pull.
        getRecommends();
    }

    private void getRecommends() {
        UserMember member = MainActivity.getmCurrentMember();
        // The member selected in MainActivity when there is one, else the logged-in user's own
        // member ID.
        String memberId = member != null ? member.mMemberID : BaseApplication.instance.getUserData().mMemberID;
        new HttpClient(this, new Http_getAgeRecommend_Event(memberId, new HttpListener<List<AgeRecommendBean.DataBean>>() {
            @Override
            public void onSuccess(List<AgeRecommendBean.DataBean> record) {
                // Cleared before adding, so a reply replaces the old rows; a null record leaves
                // the list empty and showList then shows the no-data panel.
                mList.clear();
                if (record != null) {
                    mList.addAll(record);
                }
                mAdapter.notifyDataSetChanged();
                showList();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取时代推荐 error , code : " + code + " , msg : " + msg);
                // A failed request drops the old rows rather than keeping them, so a failed
                // refresh also ends on the no-data panel.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                showList();
            }
        })).start();
    }

    private void showList() {
        lv.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
        ll_no_data.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        // Reached on success and on error alike, so the refresh header always closes.
        ptrClassicFrameLayout.refreshComplete();
    }

    void goBack() {
        finish();
    }

    /** One row a recommendation: title, age stage and text. */
    static class RecommendAdapter extends ListItemAdapter<AgeRecommendBean.DataBean> {
        RecommendAdapter(Context context, List<AgeRecommendBean.DataBean> data) {
            super(context, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // convertView is reused when given; every text is set on each call so a recycled
                // row never keeps another item's values.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_age_recommend, parent, false);
            }
            AgeRecommendBean.DataBean item = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getTitle());
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getAgeStage());
            ((TextView) convertView.findViewById(R.id.tv_content)).setText(item.getContent());
            return convertView;
        }
    }
}
