/*
 * Shows a screen whose title comes from the check_yichang string resource, set after the layout is
 * inflated and its annotated views are bound.
 */
package com.norvatec.station.myhealth;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;

public class CheckAbnormalActivity extends BaseActivity {

    private static final String TAG = "CheckAbnormalActivity";

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.lv)
    ListView lv;

    //下拉刷新
    @BindView(R.id.listView_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_abnormal);
        // Binding must follow setContentView because the views are looked up in the content just
        // set. initView then relies on tv_center being filled.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_center.setText(getString(R.string.check_yichang));

    }

}
