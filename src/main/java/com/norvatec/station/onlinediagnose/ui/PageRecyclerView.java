/*
 * A pull-to-refresh container that creates its own RecyclerView, sized to fill it. The container
 * registers itself as its own refresh listener, so callers supply an OnPageLoadListener instead,
 * and each pull is forwarded to onRefreshData. This class never calls onLoadPageData; the paging
 * helper calls it from its scroll listener on the inner list.
 */
package com.norvatec.station.onlinediagnose.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PageRecyclerView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView mListView;
    private int mPageIndex;
    private OnPageLoadListener mOnPageLoadListener;

    public interface OnPageLoadListener {
        void onRefreshData();
        void onLoadPageData();
    }

    public PageRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }



    private void init(Context context, AttributeSet attrs) {
        setOnRefreshListener(this);
        // Sets where the spinner ends, 24dp from the top; at a density of 2.0 that is 48 pixels.
        setProgressViewOffset(false, 0, (int) (getResources().getDisplayMetrics().density * 24));

        mPageIndex = 1;
        mListView = new RecyclerView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mListView.setLayoutParams(lp);
        addView(mListView);
    }

    @Override
    public void onRefresh() {
        // With no listener set, a pull only shows the spinner.
        if (null != mOnPageLoadListener) {
            mOnPageLoadListener.onRefreshData();
        }
    }

    /**
     * 设置监听器
     *
     * @param onPageLoadListener 监听器
     */
    public void setOnPageLoadListener(OnPageLoadListener onPageLoadListener) {
        this.mOnPageLoadListener = onPageLoadListener;
    }

    public RecyclerView getListView() {
        return mListView;
    }
}
