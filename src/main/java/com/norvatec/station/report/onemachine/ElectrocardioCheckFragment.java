/*
 * Shows an ECG check report: a heart rate and a waveform drawn by a CardiographView, or a no-data
 * panel. The fragment registers with EventBus once its views are bound and unregisters in
 * onDestroyView. Because the subscription is sticky, the latest RefreshElectrocardioCheck_Event is
 * delivered on the main thread right after registration. onEvent resets the heart rate to "--" and
 * passes the item list to refreshData, which switches panels and handles each item by its id. For
 * one id the item's result is a URL: getEcgData downloads its text on a new thread, parses it into
 * shorts and hands them to the chart along with the item's creator.
 */
package com.norvatec.station.report.onemachine;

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

import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.report.bean.ReportRecordBean;
import com.norvatec.station.report.event.RefreshElectrocardioCheck_Event;
import com.norvatec.station.utils.LogUtil;
import com.norvatec.station.utils.ThumbnailImageLoader;
import com.norvatec.station.views.CardiographView;
import com.norvatec.station.views.ChartView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//心电检查
public class ElectrocardioCheckFragment extends BaseFragment {

    @BindView(R.id.tv_zoushi)
    TextView tv_zoushi;
    @BindView(R.id.tv_gain)
    TextView tv_gain;
    @BindView(R.id.tv_heart_rate)
    TextView tv_heart_rate;
    @BindView(R.id.mChart)
    CardiographView mChart;
    @BindView(R.id.ll_chart)
    LinearLayout ll_chart;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Last parsed waveform, written from the download thread in getEcgData.
     */
    private short[] shorts;
    private ThumbnailImageLoader imageLoader;
    /**
     * Builds the chart view that drawECG places in ll_chart.
     */
    private ChartView chartView = new ChartView();
    private GraphicalView chart;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //加载视图布局
        View rootView = inflater.inflate(R.layout.fragment_ecg, container, false);
        ButterKnife.bind(this, rootView);
        // Registered after ButterKnife.bind, because a sticky event can be delivered during this
        // call and onEvent writes to the bound views.
        EventBus.getDefault().register(this);
        imageLoader = new ThumbnailImageLoader(getActivity(), R.mipmap.default_pic);

        return rootView;
    }

    //接收心电检查数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshElectrocardioCheck_Event event) {

        // Reset first, so a list without the heart-rate item shows the placeholder instead of an
        // earlier reading.
        tv_heart_rate.setText("--");
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收心电检查数据", subitemList + "");

    }


    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {
        // A null or empty list shows the no-data panel; otherwise the content panel is shown and
        // each item is checked against the known ids, and unmatched ids are ignored.
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);

            for (int i = 0; i < subitemList.size(); i++) {
                if (586 == subitemList.get(i).getItemId()) {
                    //心率
                    String heart_rate = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(heart_rate)) {

                        tv_heart_rate.setText("--");
                    } else {
                        tv_heart_rate.setText(heart_rate);
                    }
                } else if (666 == subitemList.get(i).getItemId()) {
                    //忽略该项

                } else if (8888 == subitemList.get(i).getItemId()) {
                    // This item's result is only logged.
                    String url = subitemList.get(i).getResult();
                    LogUtil.i("接收心电检查数据url=", url + "---");
                } else if (8887 == subitemList.get(i).getItemId()) {
                    String ecgData = subitemList.get(i).getResult();
                    String createBy = subitemList.get(i).getCreateBy();

                    // An empty result skips the download, leaving whatever the chart last showed.
                    if (!TextUtils.isEmpty(ecgData)) {
                        getEcgData(ecgData, createBy);
                    }
                }
            }
        } else {
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a background download of ecgData as a URL and returns at once with the current
     * contents of shorts; the parsed samples reach the chart from inside the thread.
     */
    private short[] getEcgData(final String ecgData, final String createBy) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(ecgData);
                    // The connection is passed through NBSInstrumentation.openConnection before
                    // the cast; both timeouts are 60 seconds.
                    HttpURLConnection urlcon = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
                    urlcon.setConnectTimeout(60 * 1000);
                    urlcon.setReadTimeout(60 * 1000);
                    StringBuffer sb = new StringBuffer();
                    try {
                        InputStream is = urlcon.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(is));
                        try {
                            String temp = "";
                            // Lines are appended without separators, so a body split across lines
                            // is joined into one string before parsing.
                            while ((temp = br.readLine()) != null) {
                                sb.append(temp);
                            }
                        } finally {
                            // Closing the reader here and disconnecting in the outer finally
                            // release the stream and the connection even when reading fails.
                            br.close();
                        }
                    } finally {
                        urlcon.disconnect();
                    }

                    // An empty body skips both parsing and drawing.
                    if (!TextUtils.isEmpty(sb)) {
                        // 去掉首尾括号后按逗号拆分
                        String[] split = sb.substring(1, sb.length() - 1).split(",");

                        // Each piece is trimmed and then parsed: a body "[12, -3,40]" loses its
                        // first and last characters, splits into "12", " -3" and "40", and becomes
                        // {12, -3, 40}. A piece that is not a number, or is outside -32768 to
                        // 32767, throws NumberFormatException, caught below, so shorts and the
                        // chart keep their earlier data.
                        short[] parsed = new short[split.length];
                        for (int i = 0; i < split.length; i++) {
                            parsed[i] = Short.parseShort(split[i].trim());
                        }
                        // The field is replaced only after every value has parsed.
                        shorts = parsed;

                        mChart.reDraw(parsed, createBy);

                    }
                    LogUtils.i("接收心电检查数据", sb.toString());

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        return shorts;
    }

    //画心电
    private void drawECG(short[] waves) {
        // Builds a new GraphicalView from the samples and replaces whatever ll_chart held; -1 for
        // both layout dimensions is MATCH_PARENT, so the chart fills the container.
        chart = chartView.onView(getActivity(), waves, -1, PointStyle.POINT, true, "", "", "", -1, -1);
        chart.setBackgroundResource(R.color.transparent);
        ll_chart.removeAllViews();
        ll_chart.addView(chart, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so no events arrive after the view is gone.
        EventBus.getDefault().unregister(this);
    }
}
