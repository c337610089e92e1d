/*
 * Builds the meridian details screen from one CommonDiseaseDetailsBean.DataBean. onCreate reads
 * the meridian id and the optional title from the intent, creates the shared image loader, sets up
 * pull to refresh and posts an automatic refresh. Each refresh calls getJingluoDetails, which
 * sends the request with detailsListener. showData, which overrides DetailsActivity, fills the
 * sections top to bottom: showSection for the texts, and showImage with imageLoader for the two
 * picture lists. acupunctureId and imageLoader are set once in onCreate and are used by every
 * later load.
 */
package com.norvatec.station.myhealth;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.net.HttpClient;
import com.norvatec.station.R;
import com.norvatec.station.myhealth.bean.CommonDiseaseDetailsBean;
import com.norvatec.station.myhealth.event.Http_getCommonDisease_Details_Event;
import com.norvatec.station.utils.ThumbnailImageLoader;

/**
 * Details of one meridian (extras "AcupunctureId" and, from the wellness grid, "title"): its
 * interpretation, its use (方证) with the acupoint picture, where it runs (分布), what it treats
 * (主治) and the meridian picture. Loads on open and on each pull to refresh, through
 * AutoRefreshTask and RefreshHandler; shows ll_no_data when nothing comes back.
 */
public class JingluoDetailsActivity extends DetailsActivity<CommonDiseaseDetailsBean.DataBean> {
    ImageView iv_left;
    TextView tv_jiedu;
    TextView tv_jiedu_title;
    TextView tv_fangzheng;
    ImageView iv_acupoint;
    TextView tv_acupoint;
    LinearLayout ll_acupoint_img;
    TextView tv_fangzhengtitle;
    TextView tv_fenbu_title;
    TextView tv_fenbu;
    TextView tv_zhuzhi_title;
    TextView tv_zhuzhi;
    TextView tv_jingluo;
    ImageView iv_jingluo;
    LinearLayout ll_jingluo_img;

    private int acupunctureId;
    private ThumbnailImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingluo_details);
        ButterKnife.bind(this);
        // When the extra is missing the id is 0, and each request still sends that 0.
        acupunctureId = getIntent().getIntExtra("AcupunctureId", 0);
        // It is created before any refresh is posted, so both showImage calls in showData always
        // get a loader.
        imageLoader = new ThumbnailImageLoader(this, R.drawable.jiufa_default_pic);
        String title = getIntent().getStringExtra("title");
        // When the title is null or empty, the generic meridian title string is shown instead.
        tv_center.setText(TextUtils.isEmpty(title) ? getString(R.string.jiufa_jingluo_title) : title);
        // The handler is set before the refresh is posted, so the first automatic refresh already
        // reaches it.
        ptrClassicFrameLayout.setPtrHandler(new RefreshHandler(this));
        // post delays the refresh until after onCreate returns and the views are laid out.
        ptrClassicFrameLayout.post(new AutoRefreshTask(this));
    }

    void getJingluoDetails() {
        // Each call starts a new request for the id read in onCreate.
        new HttpClient(this, new Http_getCommonDisease_Details_Event(acupunctureId, detailsListener)).start();
    }

    @Override
    void showData(CommonDiseaseDetailsBean.DataBean data) {
        showName(data.getName());
        showSection(tv_jiedu_title, tv_jiedu, data.getTcmUnscramble());
        showSection(tv_fangzhengtitle, tv_fangzheng, data.getAcupointUsage());
        // The acupoint picture list goes with its own label, container and image view, and uses
        // the same loader as the meridian picture below.
        showImage(imageLoader, tv_acupoint, ll_acupoint_img, iv_acupoint, data.getIndicatorImageList());
        showSection(tv_fenbu_title, tv_fenbu, data.getMeridianDistribution());
        showSection(tv_zhuzhi_title, tv_zhuzhi, data.getMeridianAttending());
        showImage(imageLoader, tv_jingluo, ll_jingluo_img, iv_jingluo, data.getMeridianImageList());
    }

    void goBack() {
        finish();
    }
}
