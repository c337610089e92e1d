package com.norvatec.station.myhealth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.myhealth.bean.CommonDiseaseDetailsBean;
import com.norvatec.station.myhealth.event.Http_getCommonDisease_Details_Event;
import com.norvatec.station.utils.ThumbnailImageLoader;

import java.util.List;

/**
 * Details of one meridian (extras "AcupunctureId" and, from the wellness grid, "title"): its
 * interpretation, its use (方证) with the acupoint picture, where it runs (分布), what it treats
 * (主治) and the meridian picture. Loads on open and on each pull to refresh, through
 * AutoRefreshTask and RefreshHandler; shows ll_no_data when nothing comes back.
 */
public class JingluoDetailsActivity extends BaseActivity {
    TextView tv_center;
    ImageView iv_left;
    LinearLayout ll_no_data;
    ScrollView mScrollView;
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
    PtrClassicFrameLayout ptrClassicFrameLayout;

    private int acupunctureId;
    private ThumbnailImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingluo_details);
        ButterKnife.bind(this);
        acupunctureId = getIntent().getIntExtra("AcupunctureId", 0);
        imageLoader = new ThumbnailImageLoader(this, R.drawable.jiufa_default_pic);
        String title = getIntent().getStringExtra("title");
        tv_center.setText(TextUtils.isEmpty(title) ? getString(R.string.jiufa_jingluo_title) : title);
        ptrClassicFrameLayout.setPtrHandler(new RefreshHandler(this));
        ptrClassicFrameLayout.post(new AutoRefreshTask(this));
    }

    void getJingluoDetails() {
        new HttpClient(this, new Http_getCommonDisease_Details_Event(acupunctureId, new DetailsListener())).start();
    }

    private void showDetails(CommonDiseaseDetailsBean.DataBean data) {
        ll_no_data.setVisibility(data == null ? View.VISIBLE : View.GONE);
        mScrollView.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.getName())) {
            tv_center.setText(data.getName());
        }
        showSection(tv_jiedu_title, tv_jiedu, data.getTcmUnscramble());
        showSection(tv_fangzhengtitle, tv_fangzheng, data.getAcupointUsage());
        showImage(tv_acupoint, ll_acupoint_img, iv_acupoint, data.getIndicatorImageList());
        showSection(tv_fenbu_title, tv_fenbu, data.getMeridianDistribution());
        showSection(tv_zhuzhi_title, tv_zhuzhi, data.getMeridianAttending());
        showImage(tv_jingluo, ll_jingluo_img, iv_jingluo, data.getMeridianImageList());
    }

    /** Sets the text, or hides it with its title when there is none. */
    private static void showSection(TextView title, TextView content, String text) {
        content.setText(text);
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        title.setVisibility(visibility);
        content.setVisibility(visibility);
    }

    /** Shows the first picture, or hides the picture and its title when there is none. */
    private void showImage(TextView title, View frame, ImageView image, List<String> urls) {
        boolean hasImage = urls != null && !urls.isEmpty();
        title.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        frame.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            imageLoader.displayImage(urls.get(0), image);
        }
    }

    void goBack() {
        finish();
    }

    /** Shows the reply and ends the refresh. */
    private class DetailsListener implements HttpListener<CommonDiseaseDetailsBean.DataBean> {
        @Override
        public void onSuccess(CommonDiseaseDetailsBean.DataBean data) {
            ptrClassicFrameLayout.refreshComplete();
            showDetails(data);
        }

        @Override
        public void onError(int errorCode, String errorInfo) {
            ptrClassicFrameLayout.refreshComplete();
            showDetails(null);
        }
    }
}
