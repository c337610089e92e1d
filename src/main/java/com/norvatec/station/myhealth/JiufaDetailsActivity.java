package com.norvatec.station.myhealth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.net.HttpClient;
import com.norvatec.station.R;
import com.norvatec.station.myhealth.bean.CommonDiseaseDetailsBean;
import com.norvatec.station.myhealth.event.Http_getCommonDisease_Details_Event;
import com.norvatec.station.views.HotSearchLayout;

import java.util.List;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;

/**
 * Details of a common disease or a moxibustion wellness item (extras "AcupunctureId", "title",
 * and "type" from a wellness category): its interpretation, the acupoints to use (a tap opens
 * the acupoint), the care plan and how to apply it. Loads on open and on each pull to refresh;
 * shows ll_no_data when nothing comes back.
 */
public class JiufaDetailsActivity extends DetailsActivity<CommonDiseaseDetailsBean.DataBean> {
    ImageView iv_left;
    HotSearchLayout holeLayout;
    TextView tv_jiedu;
    TextView tv_jiedu_title;
    TextView tv_fangan;
    TextView tv_solution;

    private int acupunctureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiufa_details);
        ButterKnife.bind(this);
        acupunctureId = getIntent().getIntExtra("AcupunctureId", 0);
        tv_center.setText(getIntent().getStringExtra("title"));
        // A wellness item (it comes with its category type) is read for its effect, a disease
        // for the disease.
        tv_jiedu_title.setText(getIntent().hasExtra("type") ? R.string.jiufa_effect_title : R.string.jiufa_disease_title);
        ptrClassicFrameLayout.setPtrHandler(new RefreshHandler(this));
        ptrClassicFrameLayout.post(new AutoRefreshTask(this));
    }

    void getCommonDiseaseDetails() {
        new HttpClient(this, new Http_getCommonDisease_Details_Event(acupunctureId, detailsListener)).start();
    }

    @Override
    void showData(CommonDiseaseDetailsBean.DataBean data) {
        showName(data.getName());
        showSection(tv_jiedu, data.getTcmUnscramble());
        showSection(tv_fangan, data.getHealthCarePlan());
        showSection(tv_solution, data.getAcupointUsage());
        holeLayout.removeAllViews();
        List<CommonDiseaseDetailsBean.DataBean.AccupointItemsBean> items = data.getAccupointItems();
        ((View) holeLayout.getParent()).setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        if (items != null) {
            for (CommonDiseaseDetailsBean.DataBean.AccupointItemsBean item : items) {
                TextView chip = (TextView) LayoutInflater.from(this).inflate(R.layout.hole_name_tv, holeLayout, false);
                chip.setText(item.getName());
                chip.setTag(item.getAcupointId());
                chip.setOnClickListener(v -> {
                    Intent intent = new Intent(this, AcupointDetailsActivity.class);
                    intent.putExtra("acupointId", (String) v.getTag());
                    startActivity(intent);
                });
                holeLayout.addView(chip);
            }
        }
    }

    /** Sets the text, or hides the text's section (its parent, with the title) when there is none. */
    private static void showSection(TextView content, String text) {
        content.setText(text);
        ((View) content.getParent()).setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    void goBack() {
        finish();
    }

    static class AutoRefreshTask implements Runnable {
        final JiufaDetailsActivity activity;
        AutoRefreshTask(JiufaDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Starts a refresh on the frame layout without a user pull.
            activity.ptrClassicFrameLayout.autoRefresh(true);
        }
    }

    static class RefreshHandler extends PtrDefaultHandler {
        final JiufaDetailsActivity activity;
        RefreshHandler(JiufaDetailsActivity activity) {
            this.activity = activity;
        }
        /**
         * Every refresh that begins reloads the disease details through the activity.
         */
        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            //下拉刷新数据
            activity.getCommonDiseaseDetails();
        }
    }
}
