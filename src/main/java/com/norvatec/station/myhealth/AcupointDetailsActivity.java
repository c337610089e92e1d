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
import com.norvatec.station.myhealth.bean.AcupointBean;
import com.norvatec.station.myhealth.event.Http_getAcupoint_Details_Event;
import com.norvatec.station.utils.ThumbnailImageLoader;

import java.util.List;

/**
 * Details of one acupoint (extra "acupointId"): its interpretation, its use (方证) and the
 * picture of where it lies. Loads on open and on each pull to refresh; shows ll_no_data when
 * nothing comes back.
 */
public class AcupointDetailsActivity extends BaseActivity {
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
    PtrClassicFrameLayout ptrClassicFrameLayout;

    private String acupointId;
    private ThumbnailImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acupoint_details);
        ButterKnife.bind(this);
        acupointId = getIntent().getStringExtra("acupointId");
        imageLoader = new ThumbnailImageLoader(this, R.drawable.jiufa_default_pic);
        tv_center.setText(R.string.jiufa_acupoint_title);
        ptrClassicFrameLayout.setPtrHandler(new AcupointDetailsActivity$2(this));
        ptrClassicFrameLayout.post(new AcupointDetailsActivity$1(this));
    }

    void getAcupointDetails() {
        new HttpClient(this, new Http_getAcupoint_Details_Event(acupointId, new DetailsListener())).start();
    }

    private void showDetails(AcupointBean.DataBean data) {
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
        List<String> images = data.getIndicatorImageList();
        boolean hasImage = images != null && !images.isEmpty();
        tv_acupoint.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        ll_acupoint_img.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            imageLoader.displayImage(images.get(0), iv_acupoint);
        }
    }

    /** Sets the text, or hides it with its title when there is none. */
    private static void showSection(TextView title, TextView content, String text) {
        content.setText(text);
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        title.setVisibility(visibility);
        content.setVisibility(visibility);
    }

    void goBack() {
        finish();
    }

    /** Shows the reply and ends the refresh. */
    private class DetailsListener implements HttpListener<AcupointBean.DataBean> {
        @Override
        public void onSuccess(AcupointBean.DataBean data) {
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
