package com.callevex.ui.widget.listview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Paged list: a swipe-to-refresh container that creates and owns its ListView. A pull asks
 * OnPageLoadListener.onRefreshData for the first page; stopping a scroll on the last row asks
 * onLoadPageData for the next one. The listener's owner keeps the page index and says when
 * loading is done (setRefreshing(false)).
 */
public class PageListView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {
    private ListView mListView;
    private OnPageLoadListener mOnPageLoadListener;

    public interface OnPageLoadListener {
        void onRefreshData();

        void onLoadPageData();
    }

    public PageListView(Context context) {
        super(context);
        init(context);
    }

    public PageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOnRefreshListener(this);
        mListView = new ListView(context);
        mListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mListView.setOnScrollListener(this);
        addView(mListView);
    }

    public void setOnPageLoadListener(OnPageLoadListener onPageLoadListener) {
        this.mOnPageLoadListener = onPageLoadListener;
    }

    public ListView getListView() {
        return mListView;
    }

    @Override
    public void onRefresh() {
        if (mOnPageLoadListener != null) {
            mOnPageLoadListener.onRefreshData();
        } else {
            setRefreshing(false);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && mOnPageLoadListener != null && !isRefreshing()) {
            int count = view.getCount();
            if (count > 0 && view.getLastVisiblePosition() >= count - 1) {
                mOnPageLoadListener.onLoadPageData();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
