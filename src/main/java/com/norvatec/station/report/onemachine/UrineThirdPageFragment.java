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

/**
 * Shows the third group of urine results, the calcium (钙) item, from the sticky
 * RefreshUrineCheck_Event with the same reset-then-fill flow as UrineSecondPageFragment. A result
 * outside the reference range, or a text result containing 阳, is shown in orange.
 */
public class UrineThirdPageFragment extends BaseFragment {
    /**
     * Item id of urine calcium. No first-commit file names it: it follows the newer urine items
     * 1400-1402 of UrineFirstPageFragment and UrineSecondPageFragment.
     */
    static final int ITEM_CALCIUM = 1403;
    /**
     * Reference range of urine calcium in mmol/L, both ends normal; tv_gai_standard shows it
     * (string pages_urine_calcium_range).
     */
    static final double CALCIUM_MIN = 0.0;
    static final double CALCIUM_MAX = 2.5;

    private static final int COLOR_ABNORMAL = Color.rgb(255, 188, 101);
    private static final int COLOR_NORMAL = Color.rgb(255, 255, 255);

    @BindView(R.id.tv_gai)
    TextView tv_gai; //钙
    @BindView(R.id.tv_gai_standard)
    TextView tv_gai_standard; //钙参考值
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_urine_third_check, container, false);
        // Views are bound before registering: a sticky event is delivered during register.
        ButterKnife.bind(this, view);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUrineCheck_Event event) {
        tv_gai.setText("--");
        tv_gai.setTextColor(COLOR_NORMAL);
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收尿液检查数据--钙", "" + subitemList);
    }

    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {
        if (subitemList == null || subitemList.isEmpty()) {
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
            return;
        }
        ll_content.setVisibility(View.VISIBLE);
        ll_no_data.setVisibility(View.GONE);
        for (ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean item : subitemList) {
            if (ITEM_CALCIUM == item.getItemId() && !TextUtils.isEmpty(item.getResult())) {
                String gai = item.getResult();
                tv_gai.setText(gai);
                tv_gai.setTextColor(isAbnormal(gai) ? COLOR_ABNORMAL : COLOR_NORMAL);
            }
        }
    }

    /**
     * A number is abnormal outside CALCIUM_MIN..CALCIUM_MAX; a text result (such as 阴性 or 阳性)
     * is abnormal when it contains 阳.
     */
    static boolean isAbnormal(String result) {
        try {
            double value = Double.parseDouble(result);
            return value < CALCIUM_MIN || value > CALCIUM_MAX;
        } catch (NumberFormatException e) {
            return result.contains("阳");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
