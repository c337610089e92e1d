package com.norvatec.station.myhealth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.myhealth.bean.DiseaseSuggestBean;
import com.norvatec.station.report.event.RefreshHealthSuggest_Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One advice tab of the health assistant (meridian massage, food, medicine): it shows its part of
 * the advice that MyHealthFragment posts in RefreshHealthSuggest_Event, or the no-data panel when
 * there is none; a tap on the advice opens it whole in HealthDetailsActivity.
 */
public abstract class HealthSuggestTabFragment extends BaseFragment {
    LinearLayout rl0;
    TextView tv_content;
    LinearLayout ll_no_data;
    private String mDetails;

    /** The type extra HealthDetailsActivity gets. */
    protected abstract String detailsType();

    /** The short advice the tab shows; empty or null when the advice has none. */
    protected abstract String adviceOf(DiseaseSuggestBean.DataBean dataBean);

    /** The whole advice HealthDetailsActivity shows. */
    protected abstract String detailsOf(DiseaseSuggestBean.DataBean dataBean);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_suggest_tab, container, false);
        ButterKnife.bind(this, view);
        showAdvice(null);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshHealthSuggest_Event event) {
        showAdvice(event.getDataBean());
    }

    private void showAdvice(DiseaseSuggestBean.DataBean dataBean) {
        String advice = dataBean == null ? null : adviceOf(dataBean);
        if (TextUtils.isEmpty(advice)) {
            mDetails = null;
            ll_no_data.setVisibility(View.VISIBLE);
            rl0.setVisibility(View.GONE);
        } else {
            mDetails = detailsOf(dataBean);
            tv_content.setText(advice);
            ll_no_data.setVisibility(View.GONE);
            rl0.setVisibility(View.VISIBLE);
        }
    }

    /** Opens the whole advice. */
    public void jumpHealthDetails() {
        if (mDetails == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), HealthDetailsActivity.class);
        intent.putExtra("type", detailsType());
        intent.putExtra("content", mDetails);
        startActivity(intent);
    }

    /** The sections that have text, each as "label：text", a blank line apart. */
    static String sections(String[] labels, String[] texts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < labels.length; i++) {
            if (!TextUtils.isEmpty(texts[i])) {
                if (sb.length() > 0) {
                    sb.append("\n\n");
                }
                sb.append(labels[i]).append("：").append(texts[i]);
            }
        }
        return sb.toString();
    }
}
