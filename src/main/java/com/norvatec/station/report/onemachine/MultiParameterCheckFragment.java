/*
 * Shows three test readings and their high/normal/low labels, filled from data posted on EventBus.
 * onCreateView inflates the layout, binds the view fields through ButterKnife and registers the
 * fragment as a subscriber. Each RefreshMultiParameterCheck_Event then clears the three values to
 * "--" and passes its list to refreshData, which matches entries by item id and writes each result
 * with a rating label. Registration happens after binding and lasts until onDestroy.
 */
package com.norvatec.station.report.onemachine;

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
import com.norvatec.station.report.event.RefreshMultiParameterCheck_Event;
import com.norvatec.station.utils.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiParameterCheckFragment extends BaseFragment {
    @BindView(R.id.tv_duanguchun)
    TextView tv_duanguchun;
    @BindView(R.id.tv_niaotang)
    TextView tv_niaotang;
    @BindView(R.id.tv_niaosuan)
    TextView tv_niaosuan;
    /**
     * The three tv_standard_ views hold the rating text; their selected state is true for a high
     * or low rating and false for a normal one.
     */
    @BindView(R.id.tv_standard_duanguchun)
    TextView tv_standard_duanguchun;
    @BindView(R.id.tv_standard_niaotang)
    TextView tv_standard_niaotang;
    @BindView(R.id.tv_standard_niaosuan)
    TextView tv_standard_niaosuan;
    /**
     * refreshData toggles these two so that only one of them is visible after each event.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_multi_parameter, container, false);
        ButterKnife.bind(this, rootView);
        // The guard matters because onCreateView can run again for the same fragment instance when
        // its view is rebuilt, while the registration lasts until onDestroy; EventBus throws if
        // the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册EventBus
        }
        return rootView;
    }
    /**
     * MAIN thread mode delivers on the UI thread, so the view updates below are allowed even when
     * the event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMultiParameterCheck_Event event) {
        // Clearing first means a reading absent from the new list shows "--" instead of the
        // previous event's value.
        tv_duanguchun.setText("--");
        tv_niaotang.setText("--");
        tv_niaosuan.setText("--");
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收多参检查数据", "" + subitemList);
    }

    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {
        // A null or empty list shows the no-data layout instead of the content.
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            // If an id repeats, the later entry overwrites the earlier one.
            for (int i = 0; i < subitemList.size(); i++) {
                // A non-empty result must parse as a double, and the normal range includes both
                // bounds; for item 799, "6.5" is above 5.98 so the label reads 偏高 (high) and is
                // selected, "2.86" reads 正常 (normal) and is unselected, and "2.5" reads 偏低 (low)
                // and is selected.
                if (799 == subitemList.get(i).getItemId()) {
                    String dgc = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(dgc)) {
                        tv_duanguchun.setText("--");
                    } else {
                        tv_duanguchun.setText(dgc);
                        if (Double.parseDouble(dgc)>5.98) {
                            tv_standard_duanguchun.setText("偏高");
                            tv_standard_duanguchun.setSelected(true);
                        } else if (Double.parseDouble(dgc) >= 2.86&&Double.parseDouble(dgc)<=5.98) {
                            tv_standard_duanguchun.setText("正常");
                            tv_standard_duanguchun.setSelected(false);
                        } else if (Double.parseDouble(dgc) < 2.86) {
                            tv_standard_duanguchun.setText("偏低");
                            tv_standard_duanguchun.setSelected(true);
                        }
                    }
                } else if (735 == subitemList.get(i).getItemId()) {
                    String lt = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(lt)) {
                        tv_niaotang.setText("--");
                    } else {
                        tv_niaotang.setText(lt);
                        if (Double.parseDouble(lt)>6.19) {
                            tv_standard_niaotang.setText("偏高");
                            tv_standard_niaotang.setSelected(true);
                        } else if (Double.parseDouble(lt) >= 3.15&&Double.parseDouble(lt)<=6.19) {
                            tv_standard_niaotang.setText("正常");
                            tv_standard_niaotang.setSelected(false);
                        } else if (Double.parseDouble(lt) < 3.15) {
                            tv_standard_niaotang.setText("偏低");
                            tv_standard_niaotang.setSelected(true);
                        }
                    }
                } else if (736 == subitemList.get(i).getItemId()) {
                    String ls = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(ls)) {
                        tv_niaosuan.setText("--");
                    } else {
                        tv_niaosuan.setText(ls);
                        if (Double.parseDouble(ls)>416.0) {
                            tv_standard_niaosuan.setText("偏高");
                            tv_standard_niaosuan.setSelected(true);
                        } else if (Double.parseDouble(ls) >= 149.0&&Double.parseDouble(ls)<=416.0) {
                            tv_standard_niaosuan.setText("正常");
                            tv_standard_niaosuan.setSelected(false);
                        } else if (Double.parseDouble(ls) < 149.0) {
                            tv_standard_niaosuan.setText("偏低");
                            tv_standard_niaosuan.setSelected(true);
                        }
                    }
                }
            }
        } else {
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroy() {
        // Unregistering lets EventBus drop its reference and stop delivering events to a destroyed
        // fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
