/*
 * Reads the type extra, takes the title from titleOf and fills one of two views. For TYPE_JIUFA it
 * fills the ListView from the parcelable tizhiList extra through TizhiListAdpter; for any other
 * type it fills tv_content inside mScrollView from the content extra. The views are switched only
 * when that data is present, and ll_no_data is only ever hidden here. When the extra is missing or
 * empty, every view keeps the visibility the layout gives it.
 */
package com.norvatec.station.myhealth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.myhealth.adapter.TizhiListAdpter;
import com.norvatec.station.myhealth.bean.TizhiListBean;

import java.util.List;

/**
 * The whole advice of one suggestion tab of the health assistant, by the "type" extra: for
 * "JiufaSuggest" every constitution of the "tizhiList" extra with its acupoints and usage; for the
 * meridian, food and medicine tabs the advice text of the "content" extra. Nothing to show gives
 * the no-data panel.
 */
public class HealthDetailsActivity extends BaseActivity {
    /**
     * Values of the type extra, compared with equals; only TYPE_JIUFA changes what is shown, and
     * TYPE_MERIDIAN is never tested, so it takes the default title.
     */
    public static final String TYPE_JIUFA = "JiufaSuggest";
    public static final String TYPE_MERIDIAN = "MeridianSuggest";
    public static final String TYPE_FOOD = "FoodSuggest";
    public static final String TYPE_MEDICINE = "MedicineSuggest";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_details);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        String type = getIntent().getStringExtra("type");
        TextView title = (TextView) findViewById(R.id.tv_center);
        title.setText(titleOf(type));
        View noData = findViewById(R.id.ll_no_data);
        if (TYPE_JIUFA.equals(type)) {
            // A missing extra gives null which, like an empty list, leaves the views as laid out.
            List<TizhiListBean.DataBean> tizhiList = getIntent().getParcelableArrayListExtra("tizhiList");
            if (tizhiList != null && !tizhiList.isEmpty()) {
                ListView lv = (ListView) findViewById(R.id.lv);
                lv.setAdapter(new TizhiListAdpter(this, tizhiList));
                lv.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
            }
        } else {
            String content = getIntent().getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                ((TextView) findViewById(R.id.tv_content)).setText(content);
                ((ScrollView) findViewById(R.id.mScrollView)).setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any other type, null and TYPE_MERIDIAN included, gets the meridian title.
     */
    private int titleOf(String type) {
        if (TYPE_JIUFA.equals(type)) {
            return R.string.mh_tab_jiufa;
        } else if (TYPE_FOOD.equals(type)) {
            return R.string.mh_tab_food;
        } else if (TYPE_MEDICINE.equals(type)) {
            return R.string.mh_tab_medicine;
        }
        return R.string.mh_tab_meridian;
    }
}
