/*
 * Shows six check results, filled from a sticky RefreshUrineCheck_Event that EventBus delivers on
 * the main thread. onCreateView inflates the layout, binds the views and then registers. onEvent
 * resets every label and hands the event's sub-item list to refreshData, which matches entries by
 * item id and writes each result in white or orange text. An empty or null list swaps the content
 * panel for the no-data panel, and onDestroy ends the subscription.
 */
package com.norvatec.station.report.onemachine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.report.bean.ReportRecordBean;
import com.norvatec.station.report.event.RefreshUrineCheck_Event;
import com.norvatec.station.utils.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UrineFirstPageFragment extends BaseFragment {
    @BindView(R.id.tv_ndbxb)
    TextView tv_ndbxb;
    @BindView(R.id.tv_nqx)
    TextView tv_nqx;
    @BindView(R.id.tv_lyxsy)
    TextView tv_lyxsy;
    @BindView(R.id.tv_niaoduansuyuan)
    TextView tv_niaoduansuyuan;
    @BindView(R.id.tv_nsjd)
    TextView tv_nsjd; //尿酸碱度
    @BindView(R.id.tv_ndb)
    TextView tv_ndb; //尿蛋白
    /**
     * ll_no_data and ll_content are shown in turn: refreshData makes exactly one of them visible
     * per event.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_urine_first_check, container, false);
        // Views are bound before registering because a sticky event that was already posted is
        // delivered during register, and onEvent writes to these fields at once.
        ButterKnife.bind(this, view);
        // EventBus rejects registering a subscriber twice, and onCreateView can run again for the
        // same instance before onDestroy has, so any old registration is dropped first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Sticky delivery means the last event posted before this fragment exists still fills it on
     * creation; MAIN runs the handler on the UI thread, so the view calls are allowed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUrineCheck_Event acticity) {
        // Every label is reset first, so an item missing from this event shows "--" in white
        // rather than the previous result.
        tv_ndbxb.setText("--");
        tv_lyxsy.setText("--");
        tv_ndb.setText("--");
        tv_nqx.setText("--");
        tv_niaoduansuyuan.setText("--");
        tv_nsjd.setText("--");
        tv_ndbxb.setTextColor(Color.rgb(255, 255, 255));
        tv_lyxsy.setTextColor(Color.rgb(255, 255, 255));
        tv_ndb.setTextColor(Color.rgb(255, 255, 255));
        tv_nqx.setTextColor(Color.rgb(255, 255, 255));
        tv_niaoduansuyuan.setTextColor(Color.rgb(255, 255, 255));
        tv_nsjd.setTextColor(Color.rgb(255, 255, 255));
        // The list is passed on as is, because refreshData handles null; the log line after the
        // refresh prints it as text even when it is null.
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList = acticity.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收尿液检查数据", "" + subitemList);
    }

    /**
     * Walks every entry and dispatches on getItemId. Ids not listed leave their label untouched,
     * and when two entries share an id the later one wins because each match overwrites the label.
     * Example: a list holding only id 731 with the result "+" fills tv_nqx in white and leaves the
     * other five labels at "--".
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < subitemList.size(); i++) {
                // Text results are flagged by content, not by value: any result containing 阳 turns
                // orange, and anything else turns white.
                if (719 == subitemList.get(i).getItemId()) {
                    String nbxb = subitemList.get(i).getResult();
                    if (!TextUtils.isEmpty(nbxb)) {
                        tv_ndbxb.setText(nbxb);
                        if (nbxb.contains("阳")) {
                            tv_ndbxb.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_ndbxb.setTextColor(Color.rgb(255, 255, 255));
                        }
                    } else {
                        tv_ndbxb.setText("--");
                    }
                } else if (1400 == subitemList.get(i).getItemId()) {
                    String nyxsy = subitemList.get(i).getResult();
                    if (!TextUtils.isEmpty(nyxsy)) {
                        tv_lyxsy.setText(nyxsy);
                        if (nyxsy.contains("阳")) {
                            tv_lyxsy.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_lyxsy.setTextColor(Color.rgb(255, 255, 255));
                        }
                    } else {
                        tv_lyxsy.setText("--");
                    }
                } else if (724 == subitemList.get(i).getItemId()) {
                    String ndb = subitemList.get(i).getResult();
                    if (!TextUtils.isEmpty(ndb)) {
                        tv_ndb.setText(ndb);
                        if (ndb.contains("阳")) {
                            tv_ndb.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_ndb.setTextColor(Color.rgb(255, 255, 255));
                        }
                    } else {
                        tv_ndb.setText("--");
                    }
                } else if (731 == subitemList.get(i).getItemId()) {
                    String nqx = subitemList.get(i).getResult();
                    if (!TextUtils.isEmpty(nqx)) {
                        tv_nqx.setText(nqx);
                        if (nqx.contains("阳")) {
                            tv_nqx.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_nqx.setTextColor(Color.rgb(255, 255, 255));
                        }
                    } else {
                        tv_nqx.setText("--");
                    }
                } else if (708 == subitemList.get(i).getItemId()) {
                    String ndsy = subitemList.get(i).getResult();
                    if (!TextUtils.isEmpty(ndsy)) {
                        tv_niaoduansuyuan.setText(ndsy);
                        // A numeric result outside 3.2..16 is shown in orange. Both bounds count
                        // as normal: 3.2 and 16 stay as they are, while 3.1 turns orange. Text
                        // that is not a number is shown in white.
                        try {
                            if (Double.parseDouble(ndsy) < 3.2 || Double.parseDouble(ndsy) > 16) {
                                tv_niaoduansuyuan.setTextColor(Color.rgb(255, 188, 101));
                            } else {
                                tv_niaoduansuyuan.setTextColor(Color.rgb(255, 255, 255));
                            }
                        } catch (NumberFormatException e) {
                            tv_niaoduansuyuan.setTextColor(Color.rgb(255, 255, 255));
                        }
                    } else {
                        tv_niaoduansuyuan.setText("--");
                    }
                } else if (740 == subitemList.get(i).getItemId()) { //尿酸碱度
                    String nsjd = subitemList.get(i).getResult();
                    if (!TextUtils.isEmpty(nsjd)) {
                        tv_nsjd.setText(nsjd);
                        try {
                            // The same bounded check as above, with 5 and 8 both counted as
                            // normal: "7.5" stays white, "8.1" turns orange, and a non-numeric
                            // result such as "n/a" is caught and left white.
                            if (Double.parseDouble(nsjd) < 5 || Double.parseDouble(nsjd) > 8) {
                                tv_nsjd.setTextColor(Color.rgb(255, 188, 101));
                            } else {
                                tv_nsjd.setTextColor(Color.rgb(255, 255, 255));
                            }
                        } catch (NumberFormatException e) {
                            tv_nsjd.setTextColor(Color.rgb(255, 255, 255));
                        }
                    } else {
                        tv_nsjd.setText("--");
                    }
                }
            }
        } else {
            // With no entries, the labels keep the "--" written by onEvent but are hidden behind
            // the no-data panel.
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView; without it, EventBus would keep a
        // reference to this fragment and go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }

}
