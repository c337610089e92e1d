/*
 * Shows one booking type in a PageListView, page by page, from the list of all the user's
 * bookings. load asks HttpUserOPDRegisters.GetList for one page, keeps only rows whose mOPDType
 * matches, and writes them into mConsults, the list the adapter shows. A pull calls onRefreshData,
 * which reloads from page 1. Reaching the list's end calls onLoadPageData, which asks for the next
 * page only while mHasMore is set. mPage and mHasMore change only in the success callback, and
 * both callbacks check the fragment's view before touching the list.
 */
package com.norvatec.station.myservice;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.callevex.ui.widget.listview.PageListView;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.net.bean.UserOPDRegisters;
import com.norvatec.station.helper.net.event.HttpUserOPDRegisters;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bookings of one kind (an HttpUserOPDRegisters.OPDTYPE_*) in a fragment's
 * PageListView, page by page, each row with its date and order number; a pull reloads. The
 * consult lists of VVConsultFragment and MyDiagnoseFragment.
 */
class ConsultPages implements PageListView.OnPageLoadListener {
    /**
     * Rows asked per page; a reply with at least this many rows is taken to mean another page may
     * follow.
     */
    private static final int PAGE_SIZE = 20;

    private final Fragment mFragment;
    private final PageListView mList;
    private final int mOPDType;
    /**
     * Backs the adapter; load clears it for page 1 and appends to it for later pages.
     */
    private final List<UserOPDRegisters> mConsults = new ArrayList<>();
    private final ConsultAdapter mAdapter;
    /**
     * mPage is the last page loaded; mHasMore stays false until a page comes back full, so
     * onLoadPageData does nothing before the first full reply.
     */
    private int mPage = 1;
    private boolean mHasMore;

    /** Shows the bookings of opdType in list, and empty while there are none. */
    ConsultPages(Fragment fragment, PageListView list, View empty, int opdType) {
        mFragment = fragment;
        mList = list;
        mOPDType = opdType;
        mAdapter = new ConsultAdapter(fragment.getContext(), mConsults);
        list.getListView().setAdapter(mAdapter);
        list.getListView().setEmptyView(empty);
        list.setOnPageLoadListener(this);
    }

    @Override
    public void onRefreshData() {
        load(1);
    }

    @Override
    public void onLoadPageData() {
        // Example: page 1 returns 20 rows, so mHasMore is true and page 2 is asked; page 2 returns
        // 7, so paging stops there.
        if (mHasMore) {
            load(mPage + 1);
        }
    }

    /** Loads page (1 starts over) of the user's bookings and keeps those of this kind. */
    void load(final int page) {
        // The spinner shows before the request; each callback clears it only while the view
        // exists.
        mList.setRefreshing(true);
        new HttpClient(mFragment.getContext(), new HttpUserOPDRegisters.GetList(null, null, null, page, PAGE_SIZE,
                new HttpListener<ArrayList<UserOPDRegisters>>() {
                    @Override
                    public void onError(int code, String msg) {
                        // A null view means the fragment's view is gone, so the list is left
                        // alone; the toast still shows.
                        if (mFragment.getView() != null) {
                            mList.setRefreshing(false);
                        }
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(ArrayList<UserOPDRegisters> registers) {
                        if (mFragment.getView() == null) {
                            return;
                        }
                        mList.setRefreshing(false);
                        // Page 1 replaces the rows; later pages add to them.
                        if (page == 1) {
                            mConsults.clear();
                        }
                        if (registers != null) {
                            for (UserOPDRegisters register : registers) {
                                // Filtering happens here in the client, so a full page of 20 with
                                // 5 rows of this type adds only 5 rows, yet mHasMore is still true
                                // because it counts every row returned.
                                if (register.mOPDType == mOPDType) {
                                    mConsults.add(register);
                                }
                            }
                        }
                        // mPage moves only on success, so after an error the same page number is
                        // asked again.
                        mPage = page;
                        mHasMore = registers != null && registers.size() >= PAGE_SIZE;
                        mAdapter.notifyDataSetChanged();
                    }
                })).start();
    }

    /** A row a booking: its date and order number. */
    private static class ConsultAdapter extends ListItemAdapter<UserOPDRegisters> {
        ConsultAdapter(Context context, List<UserOPDRegisters> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_vv_consult, parent, false);
            }
            UserOPDRegisters register = getItem(position);
            ((TextView) convertView.findViewById(R.id.vv_item_date)).setText(register.mOPDDate);
            ((TextView) convertView.findViewById(R.id.vv_item_order)).setText(
                    context.getString(R.string.vv_order_no, register.mOrderNO == null ? "" : register.mOrderNO));
            return convertView;
        }
    }
}
