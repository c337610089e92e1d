/*
 * Pages through health news in a pull-to-refresh frame that also drives load-more. A pull asks for
 * page 0, reaching the end asks for mPageIndex + 1, and both go through loadPage. A successful
 * page replaces mNews (page 0) or extends it; NewsAdapter reads that same list. The page is
 * recorded as mPageIndex, and load-more stays on only when the page came back full. A tap opens
 * HealthInfoWebActivity with the article's extras, then sends a read-count update whose result is
 * only logged.
 */
package com.norvatec.station.myhealth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.report.bean.HealthConsultBean;
import com.norvatec.station.report.bean.UpdateReadingQuantityBean;
import com.norvatec.station.report.event.Http_getHealthConsult_Event;
import com.norvatec.station.report.event.Http_updateReadingQuantityEvent;
import com.norvatec.station.utils.ThumbnailImageLoader;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * More health news (更多资讯): the news of /api/News/Search, a page at a time (pageIndex from
 * 0). Pulling down reloads the first page; reaching the end loads the next one while the last
 * page came back full. A tap opens the article in HealthInfoWebActivity and reports the read.
 */
public class HealthConsultListActivity extends BaseActivity {
    private static final String TAG = "HealthConsultListActivity";
    /**
     * Sent as the page size, and also the fullness test: a page of at least this many items means
     * another may follow.
     */
    private static final int PAGE_SIZE = 10;
    private ListView lv;
    private LinearLayout ll_no_data;
    private PtrClassicFrameLayout ptrClassicFrameLayout;
    /**
     * Shared with mAdapter and changed in place, so the adapter always sees the current news.
     */
    private final List<HealthConsultBean.DataBean> mNews = new ArrayList<>();
    private NewsAdapter mAdapter;
    /** The last page loaded. */
    private int mPageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_consult_list);
        ((TextView) findViewById(R.id.tv_center)).setText(R.string.wm_news_title);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        lv = (ListView) findViewById(R.id.lv);
        ll_no_data = (LinearLayout) findViewById(R.id.ll_no_data);
        ptrClassicFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.listView_frame);

        mAdapter = new NewsAdapter(this, mNews);
        lv.setAdapter(mAdapter);
        // position indexes straight into mNews, the same list the adapter shows.
        lv.setOnItemClickListener((parent, view, position, id) -> openNews(mNews.get(position)));
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadPage(0);
            }
        });
        // Load-more starts enabled; each loadMoreComplete call afterwards decides whether another
        // page may be requested.
        ptrClassicFrameLayout.setLoadMoreEnable(true);
        // Asks for the page after the last one that loaded; a failed page leaves mPageIndex
        // unchanged, so the next attempt asks for the same page.
        ptrClassicFrameLayout.setOnLoadMoreListener(() -> loadPage(mPageIndex + 1));
        loadPage(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "更多资讯");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "更多资讯");
    }

    /** Loads page pageIndex; page 0 replaces the list, later pages are appended. */
    private void loadPage(final int pageIndex) {
        new HttpClient(this, new Http_getHealthConsult_Event(String.valueOf(pageIndex), String.valueOf(PAGE_SIZE),
                new HttpListener<List<HealthConsultBean.DataBean>>() {
                    @Override
                    public void onSuccess(List<HealthConsultBean.DataBean> page) {
                        // The list is cleared only when page 0 succeeds, so a failed refresh keeps
                        // the old news on screen.
                        if (pageIndex == 0) {
                            mNews.clear();
                        }
                        if (page != null) {
                            mNews.addAll(page);
                        }
                        // Recorded only on success: with pages 0 and 1 loaded and page 2 failing,
                        // mPageIndex stays 1.
                        mPageIndex = pageIndex;
                        mAdapter.notifyDataSetChanged();
                        showList();
                        ptrClassicFrameLayout.refreshComplete();
                        // With PAGE_SIZE 10, a page of 10 keeps load-more on; a page of 7, or a
                        // null page, turns it off.
                        ptrClassicFrameLayout.loadMoreComplete(page != null && page.size() >= PAGE_SIZE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i(TAG, "获取健康资讯 error , code : " + code + " , msg : " + msg);
                        // On error the list is left as it was; showList only reapplies the
                        // visibility.
                        showList();
                        ptrClassicFrameLayout.refreshComplete();
                        // After a failure load-more stays off until a later full page switches it
                        // back on.
                        ptrClassicFrameLayout.loadMoreComplete(false);
                    }
                })).start();
    }

    /** The list while it has news, else the no-data panel. */
    private void showList() {
        lv.setVisibility(mNews.isEmpty() ? View.GONE : View.VISIBLE);
        ll_no_data.setVisibility(mNews.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Opens the article with the extras the news banner passes, then reports the read. */
    private void openNews(HealthConsultBean.DataBean news) {
        TCAgent.onEvent(this, "健康助手", "资讯详情");
        Intent intent = new Intent(this, HealthInfoWebActivity.class);
        // The article page is built from the news ID on the web prefix.
        intent.putExtra("url", HttpClient.WEB_PREFIX + "/App/NewsDetail/" + news.getID());
        intent.putExtra("id", news.getID());
        intent.putExtra("title", news.getTitle());
        intent.putExtra("img_url", news.getMainImage());
        intent.putExtra("body", news.getBody());
        startActivity(intent);
        // Reported right after startActivity, whether or not the article then loads; the outcome
        // is only logged.
        new HttpClient(this, new Http_updateReadingQuantityEvent(String.valueOf(news.getID()), new HttpListener<UpdateReadingQuantityBean>() {
            @Override
            public void onSuccess(UpdateReadingQuantityBean bean) {
                LogUtils.i(TAG, "更新阅读量成功");
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "更新阅读量失败 error , code : " + code + " , msg : " + msg);
            }
        })).start();
    }

    /** One row a news item: its main image and title. */
    static class NewsAdapter extends ListItemAdapter<HealthConsultBean.DataBean> {
        private final ThumbnailImageLoader mImageLoader;

        NewsAdapter(Context context, List<HealthConsultBean.DataBean> data) {
            super(context, data);
            // One loader serves all rows, with a placeholder drawable.
            mImageLoader = new ThumbnailImageLoader(context, R.drawable.wm_image_placeholder);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are recycled, so both the title and the image are reset on every call.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_health_consult, parent, false);
            }
            HealthConsultBean.DataBean news = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_title)).setText(news.getTitle());
            mImageLoader.displayImage(news.getMainImage(), (ImageView) convertView.findViewById(R.id.iv));
            return convertView;
        }
    }
}
