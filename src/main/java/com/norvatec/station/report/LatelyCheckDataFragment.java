/*
 * Shows the recent-check layout inside a ScrollView and opens CheckChartActivity when ll_root is
 * tapped. The click is wired by ButterKnife.bind through the @OnClick annotation, not by code in
 * this class.
 */
package com.norvatec.station.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;

public class LatelyCheckDataFragment extends BaseFragment {
    @BindView(R.id.sv)
    ScrollView scrollView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_lately_check, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @OnClick(R.id.ll_root)
    public void jumpChart() {
        // getActivity() supplies the context; the tap can only reach here while the fragment's
        // view, and so its activity, exists.
        Intent intent = new Intent(getActivity(), CheckChartActivity.class);
        startActivity(intent);
    }
}
