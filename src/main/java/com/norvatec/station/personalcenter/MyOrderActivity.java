/*
 * Loads the technician's orders from the server a page at a time and keeps every loaded page in
 * mOrders, rebuilding the list adapter after each load. mPage is the last page that loaded. The
 * first load, a refresh, a delete and a paid order all request page 1 and replace the list, while
 * load more requests mPage + 1 and appends. mEditing drives per-position flags in the adapter's
 * static isSelected and isVisible maps. Row taps flip isSelected, and deleteSelected reads it by
 * mOrders index to collect order numbers.
 */
package com.norvatec.station.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.personalcenter.bean.OrderBean;
import com.norvatec.station.personalcenter.event.Http_deleteOrderEvent;
import com.norvatec.station.personalcenter.event.Http_getSkillOrderListEvent;
import com.norvatec.station.personalcenter.event.RefreshSkillOrder;
import com.norvatec.station.personalcenter.personaladapter.OrderListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * My technician orders (我的订单), a page at a time (pull to refresh, load more at the end). An
 * unpaid order's "付款" opens PayActivity. "编辑" shows a checkbox on each order (a row tap
 * ticks it) and the bottom bar: cancel leaves editing, delete removes the ticked orders on the
 * server. A paid order (RefreshSkillOrder) reloads the list.
 */
public class MyOrderActivity extends BaseActivity {
    /**
     * Orders per page; a reply shorter than this turns load more off. For example, 10 orders back
     * keeps it on and 4 turn it off.
     */
    static final int PAGE_SIZE = 10;

    TextView tv_center;
    TextView tv_right;
    ImageView iv_left;
    ListView lv;
    PtrClassicFrameLayout ptrClassicFrameLayout;
    LinearLayout ll_bottom;
    LinearLayout ll_cancel;
    LinearLayout ll_delete;
    LinearLayout ll_no_data;

    private final List<OrderBean.DataBean> mOrders = new ArrayList<>();
    private OrderListAdapter mAdapter;
    private boolean mEditing;
    /**
     * Last page that loaded. It changes only on success, so a failed load more asks for the same
     * next page again.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tv_center.setText(R.string.order_title);
        tv_right.setText(R.string.order_edit);
        tv_right.setOnClickListener(v -> setEditing(!mEditing));
        lv.setOnItemClickListener((parent, view, position, id) -> {
            if (mEditing) {
                // Flips the tick at the tapped position; outside editing a tap does nothing.
                OrderListAdapter.isSelected.put(position, !OrderListAdapter.isSelected.get(position));
                mAdapter.notifyDataSetChanged();
            }
        });
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                load(1);
            }
        });
        ptrClassicFrameLayout.setLoadMoreEnable(true);
        ptrClassicFrameLayout.setOnLoadMoreListener(() -> load(mPage + 1));
        // Builds mAdapter before the first reply so setEditing always has an adapter, and shows
        // the no-data notice until orders arrive.
        showOrders();
        load(1);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void load(final int page) {
        new HttpClient(this, new Http_getSkillOrderListEvent(page, PAGE_SIZE, new HttpListener<List<OrderBean.DataBean>>() {
            @Override
            public void onSuccess(List<OrderBean.DataBean> orders) {
                // Page 1 replaces the list and later pages append: after three pages (30 orders),
                // a refresh returning 10 leaves 10.
                if (page == 1) {
                    mOrders.clear();
                }
                if (orders != null) {
                    mOrders.addAll(orders);
                }
                mPage = page;
                ptrClassicFrameLayout.refreshComplete();
                // Load more stays on only after a full page came back.
                ptrClassicFrameLayout.loadMoreComplete(orders != null && orders.size() >= PAGE_SIZE);
                showOrders();
            }

            @Override
            public void onError(int code, String msg) {
                // Ends both indicators, since the failed request may have been a refresh or a load
                // more.
                ptrClassicFrameLayout.refreshComplete();
                ptrClassicFrameLayout.loadMoreComplete(false);
                ToastUtils.showShort(msg);
            }
        })).start();
    }

    /** A new adapter per load: its selection maps cover exactly the orders shown. */
    private void showOrders() {
        // Keeps the scroll position so that swapping in a new adapter does not jump the list back
        // to the top.
        int first = lv.getFirstVisiblePosition();
        View top = lv.getChildAt(0);
        int offset = top == null ? 0 : top.getTop();
        mAdapter = new OrderListAdapter(this, mOrders);
        // Sets the checkbox flags for every order now in mOrders, so orders added by this load
        // follow the current editing mode.
        setCheckboxesVisible(mEditing);
        lv.setAdapter(mAdapter);
        lv.setSelectionFromTop(first, offset);
        ll_no_data.setVisibility(mOrders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void setEditing(boolean editing) {
        mEditing = editing;
        tv_right.setText(editing ? R.string.order_done : R.string.order_edit);
        ll_bottom.setVisibility(editing ? View.VISIBLE : View.GONE);
        // Entering or leaving editing clears every tick, so a delete sends only orders ticked in
        // the current editing session.
        for (int i = 0; i < mOrders.size(); i++) {
            OrderListAdapter.isSelected.put(i, false);
        }
        setCheckboxesVisible(editing);
        mAdapter.notifyDataSetChanged();
    }

    private void setCheckboxesVisible(boolean visible) {
        for (int i = 0; i < mOrders.size(); i++) {
            OrderListAdapter.isVisible.put(i, visible);
        }
    }

    void goBack() {
        finish();
    }

    void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cancel:
                setEditing(false);
                break;
            case R.id.ll_delete:
                deleteSelected();
                break;
        }
    }

    private void deleteSelected() {
        List<String> orderNos = new ArrayList<>();
        for (int i = 0; i < mOrders.size(); i++) {
            if (OrderListAdapter.isSelected.get(i)) {
                orderNos.add(mOrders.get(i).getOrderNo());
            }
        }
        // With nothing ticked, no request is sent.
        if (orderNos.isEmpty()) {
            ToastUtils.showShort(getString(R.string.order_select_first));
            return;
        }
        new HttpClient(this, new Http_deleteOrderEvent(orderNos, new HttpListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Leaves editing and reloads from page 1, so the deleted orders drop out and mPage
                // starts over.
                setEditing(false);
                load(1);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        })).start();
    }

    /** An order was paid: the list shows its new state. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSkillOrder(RefreshSkillOrder event) {
        load(1);
    }
}
