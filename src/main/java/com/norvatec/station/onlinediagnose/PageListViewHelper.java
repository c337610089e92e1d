package com.norvatec.station.onlinediagnose;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.callevex.ui.widget.listview.PageListView;

import java.util.List;

/**
 * Paging of a PageListView: its adapter over the loaded rows, the page last shown and whether a
 * further page may follow (the last page was full). The owner sends the requests and hands each
 * reply to onPageLoaded.
 */
class PageListViewHelper<T> {
    static final int PAGE_SIZE = 20;

    private final PageListView mListView;
    private final ListItemAdapter<T> mAdapter;
    private final List<T> mItems;
    private int mPage;
    private boolean mHasMore;

    PageListViewHelper(PageListView listView, ListItemAdapter<T> adapter, List<T> items) {
        mListView = listView;
        mAdapter = adapter;
        mItems = items;
        listView.getListView().setAdapter(adapter);
    }

    ListItemAdapter<T> getAdapter() {
        return mAdapter;
    }

    /** The page to ask for next, or 0 when the last page was short (nothing more to load). */
    int nextPage() {
        return mHasMore ? mPage + 1 : 0;
    }

    /** Shows a page of rows: page 1 replaces the rows, a later page appends. */
    void onPageLoaded(int page, List<T> rows) {
        mListView.setRefreshing(false);
        if (page == 1) {
            mItems.clear();
        }
        if (rows != null) {
            mItems.addAll(rows);
        }
        mPage = page;
        mHasMore = rows != null && rows.size() >= PAGE_SIZE;
        mAdapter.notifyDataSetChanged();
    }

    /** A page request failed: stops the spinner and keeps the rows shown. */
    void onLoadFailed() {
        mListView.setRefreshing(false);
    }
}
