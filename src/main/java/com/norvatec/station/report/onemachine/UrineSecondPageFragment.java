/*
 * Shows six check results, with reference ranges for two of them, filled from the same sticky
 * RefreshUrineCheck_Event. Registration and teardown follow the same order: bind the views, drop
 * any earlier registration, register, and unregister in onDestroy. onEvent resets the six result
 * labels to a white "--" and calls refreshData, which matches entries by item id. Text results
 * turn orange when they contain 阳, and numeric results turn orange outside a range; for ids 1401
 * and 1402, both the range and its printed reference text depend on the entry's getCreateBy value.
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

public class UrineSecondPageFragment extends BaseFragment {
    @BindView(R.id.tv_niaotang)
    TextView tv_niaotang; //尿糖
    @BindView(R.id.tv_niaobizhong)
    TextView tv_niaobizhong; //尿比重
    @BindView(R.id.tv_wss)
    TextView tv_wss;
    /**
     * tv_wss_standard and tv_jsg_standard show reference ranges; onEvent does not reset them, so
     * they keep their last text when an event lacks id 1401 or 1402.
     */
    @BindView(R.id.tv_wss_standard)
    TextView tv_wss_standard;
    @BindView(R.id.tv_jsg)
    TextView tv_jsg; //肌酐
    @BindView(R.id.tv_jsg_standard)
    TextView tv_jsg_standard;//肌酐参考值
    @BindView(R.id.tv_niaotong)
    TextView tv_niaotong;
    @BindView(R.id.tv_duanhongsu)
    TextView tv_duanhongsu;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_urine_second_check, container, false);
        ButterKnife.bind(this, view);
        // Unregistering first keeps a second onCreateView on the same instance from registering a
        // subscriber that EventBus already holds; binding comes before register so that a sticky
        // event arrives with the fields already set.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Sticky delivery hands over the latest event at registration, and MAIN keeps the view writes
     * on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUrineCheck_Event acticity) {
        // The labels are reset before filling, so an id missing from this event shows a white "--"
        // instead of the previous result.
        tv_wss.setText("--");
        tv_jsg.setText("--");
        tv_duanhongsu.setText("--");
        tv_niaobizhong.setText("--");
        tv_niaotong.setText("--");
        tv_niaotang.setText("--");
        tv_wss.setTextColor(Color.rgb(255, 255, 255));
        tv_jsg.setTextColor(Color.rgb(255, 255, 255));
        tv_duanhongsu.setTextColor(Color.rgb(255, 255, 255));
        tv_niaobizhong.setTextColor(Color.rgb(255, 255, 255));
        tv_niaotong.setTextColor(Color.rgb(255, 255, 255));
        tv_niaotang.setTextColor(Color.rgb(255, 255, 255));
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList = acticity.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收尿液检查数据", "" + subitemList);
    }

    /**
     * Every entry is checked: a later entry with the same id overwrites an earlier one, and ids
     * not matched here are ignored. An empty or null list hides ll_content and shows ll_no_data
     * instead.
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < subitemList.size(); i++) {
                // The reference text is chosen from getCreateBy before the result is looked at, so
                // it updates even when the result is empty.
                if (1401 == subitemList.get(i).getItemId()) {
                    if(subitemList.get(i).getCreateBy().equals("KM9000")){
                        tv_wss_standard.setText("0.0~0.6mmol/L");
                    }else {
                        tv_wss_standard.setText("0.6~2.8mmol/L");
                    }

                    String wss = subitemList.get(i).getResult();
                    if (!TextUtils.isEmpty(wss)) {
                        tv_wss.setText(wss);

                        // The bounds follow the same creator check as the reference text and
                        // include both ends. Example: "0.5" stays white for the creator matched
                        // here (0 to 0.6) but turns orange for any other creator (0.6 to 2.8), and
                        // "0.6" is white in both cases.
                        if(subitemList.get(i).getCreateBy().equals("KM9000")){
                            if ( Double.parseDouble(wss) < 0 || Double.parseDouble(wss) > 0.6) {
                                tv_wss.setTextColor(Color.rgb(255, 188, 101));
                            } else {
                                tv_wss.setTextColor(Color.rgb(255, 255, 255));
                            }
                        }else {
                            if (Double.parseDouble(wss) < 0.6|| Double.parseDouble(wss) > 2.8) {
                                tv_wss.setTextColor(Color.rgb(255, 188, 101));
                            } else {
                                tv_wss.setTextColor(Color.rgb(255, 255, 255));
                            }
                        }
                    } else {
                        tv_wss.setText("--");
                    }
                } else if (1402 == subitemList.get(i).getItemId()) {  //肌酐
                    if(subitemList.get(i).getCreateBy().equals("KM9000")){
                        tv_jsg_standard.setText("0.9~17.7mmol/L");
                    }else {
                        tv_jsg_standard.setText("0.6~1.4mmol/L");
                    }

                    String jsg = subitemList.get(i).getResult();
                    if (!TextUtils.isEmpty(jsg)) {
                        tv_jsg.setText(jsg);

                        // The same pattern applies with 0.9 to 17.7 or 0.6 to 1.4: "1.2" is white
                        // either way, while "5.0" is white only for the matched creator.
                        if(subitemList.get(i).getCreateBy().equals("KM9000")){
                            if ( Double.parseDouble(jsg) < 0.9 || Double.parseDouble(jsg) > 17.7) {
                                tv_jsg.setTextColor(Color.rgb(255, 188, 101));
                            } else {
                                tv_jsg.setTextColor(Color.rgb(255, 255, 255));
                            }
                        }else {
                            if (Double.parseDouble(jsg) < 0.6|| Double.parseDouble(jsg) > 1.4) {
                                tv_jsg.setTextColor(Color.rgb(255, 188, 101));
                            } else {
                                tv_jsg.setTextColor(Color.rgb(255, 255, 255));
                            }
                        }

                    } else {
                        tv_jsg.setText("--");
                    }
                } else if (800 == subitemList.get(i).getItemId()) {
                    String dhs = subitemList.get(i).getResult();
                    if (!TextUtils.isEmpty(dhs)) {
                        tv_duanhongsu.setText(dhs);
                        // As with the other text results, the label turns orange only when the
                        // text contains 阳.
                        if (dhs.contains("阳")) {
                            tv_duanhongsu.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_duanhongsu.setTextColor(Color.rgb(255, 255, 255));
                        }
                    } else {
                        tv_duanhongsu.setText("--");
                    }
                } else if (720 == subitemList.get(i).getItemId()) {
                    String nbz = subitemList.get(i).getResult();
                    if (!TextUtils.isEmpty(nbz)) {
                        tv_niaobizhong.setText(nbz);
                        // The range 1.015 to 1.025 includes both ends: "1.020" and "1.025" stay
                        // white, while "1.030" and "1.010" turn orange.
                        if (Double.parseDouble(nbz) < 1.015 || Double.parseDouble(nbz) > 1.025) {
                            tv_niaobizhong.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_niaobizhong.setTextColor(Color.rgb(255, 255, 255));
                        }
                    } else {
                        tv_niaobizhong.setText("--");
                    }
                } else if (737 == subitemList.get(i).getItemId()) {
                    String ntt = subitemList.get(i).getResult();
                    if (!TextUtils.isEmpty(ntt)) {
                        tv_niaotong.setText(ntt);
                        if (ntt.contains("阳")) {
                            tv_niaotong.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_niaotong.setTextColor(Color.rgb(255, 255, 255));
                        }
                    } else {
                        tv_niaotong.setText("--");
                    }
                } else if (736 == subitemList.get(i).getItemId()) {
                    String nt = subitemList.get(i).getResult();
                    if (!TextUtils.isEmpty(nt)) {
                        tv_niaotang.setText(nt);
                        if (nt.contains("阳")) {
                            tv_niaotang.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_niaotang.setTextColor(Color.rgb(255, 255, 255));
                        }
                    } else {
                        tv_niaotang.setText("--");
                    }
                }
            }

        } else {
            // The result labels still hold "--" from onEvent but are hidden, and the reference
            // labels keep their old text.
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription opened in onCreateView, so EventBus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
    }

}
