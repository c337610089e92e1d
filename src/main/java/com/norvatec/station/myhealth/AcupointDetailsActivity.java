/*
 * Shows one acupoint's details. onCreate reads the id, sets the fixed title and installs
 * RefreshHandler, then posts AutoRefreshTask so the first load starts as a refresh. Each refresh
 * calls getAcupointDetails, and DetailsActivity's detailsListener then ends the refresh and either
 * calls showData or shows ll_no_data.
 */
package com.norvatec.station.myhealth;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.net.HttpClient;
import com.norvatec.station.R;
import com.norvatec.station.myhealth.bean.AcupointBean;
import com.norvatec.station.myhealth.event.Http_getAcupoint_Details_Event;
import com.norvatec.station.utils.ThumbnailImageLoader;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;

/**
 * Details of one acupoint (extra "acupointId"): its interpretation, its use (方证) and the
 * picture of where it lies. Loads on open and on each pull to refresh; shows ll_no_data when
 * nothing comes back.
 */
public class AcupointDetailsActivity extends DetailsActivity<AcupointBean.DataBean> {
    ImageView iv_left;
    TextView tv_jiedu;
    TextView tv_jiedu_title;
    TextView tv_fangzheng;
    ImageView iv_acupoint;
    TextView tv_acupoint;
    LinearLayout ll_acupoint_img;
    TextView tv_fangzhengtitle;

    private String acupointId;
    private ThumbnailImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acupoint_details);
        ButterKnife.bind(this);
        // Null when the intent has no "acupointId" extra; the value is sent as is on every
        // refresh.
        acupointId = getIntent().getStringExtra("acupointId");
        imageLoader = new ThumbnailImageLoader(this, R.drawable.jiufa_default_pic);
        tv_center.setText(R.string.jiufa_acupoint_title);
        ptrClassicFrameLayout.setPtrHandler(new RefreshHandler(this));
        // Queued on the frame's thread, so the auto refresh runs only after onCreate has returned.
        ptrClassicFrameLayout.post(new AutoRefreshTask(this));
    }

    void getAcupointDetails() {
        // Builds a new HttpClient on each refresh. The detailsListener calls refreshComplete on
        // both success and error, so the spinner stops either way.
        new HttpClient(this, new Http_getAcupoint_Details_Event(acupointId, detailsListener)).start();
    }

    @Override
    void showData(AcupointBean.DataBean data) {
        // When the name is empty, the title set in onCreate stays.
        showName(data.getName());
        showSection(tv_jiedu_title, tv_jiedu, data.getTcmUnscramble());
        showSection(tv_fangzhengtitle, tv_fangzheng, data.getAcupointUsage());
        // Only the first url in the list is loaded. A null or empty list hides tv_acupoint and
        // ll_acupoint_img.
        showImage(imageLoader, tv_acupoint, ll_acupoint_img, iv_acupoint, data.getIndicatorImageList());
    }

    void goBack() {
        finish();
    }

    static class AutoRefreshTask implements Runnable {
        final AcupointDetailsActivity activity;

        AutoRefreshTask(AcupointDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            this.activity.ptrClassicFrameLayout.autoRefresh(true);
        }
    }

    static class RefreshHandler extends PtrDefaultHandler {
        final AcupointDetailsActivity activity;

        RefreshHandler(AcupointDetailsActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // Every pull asks again for the same acupointId read in onCreate.
            this.activity.getAcupointDetails();
        }
    }
}
