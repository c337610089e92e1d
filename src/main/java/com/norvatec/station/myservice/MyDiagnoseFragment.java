package com.norvatec.station.myservice;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.helper.net.bean.UserOPDRegisters;
import com.norvatec.station.helper.net.event.HttpUserOPDRegisters;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * My consults of one kind (an HttpUserOPDRegisters.OPDTYPE_*, e.g. image-text consults or imaging
 * appointments): the user's bookings of that kind, page by page, with their date and order
 * number; a pull reloads.
 */
public class MyDiagnoseFragment extends BaseFragment implements PageListView.OnPageLoadListener {
    private static final String ARG_OPD_TYPE = "opdType";
    private static final int PAGE_SIZE = 20;

    PageListView mDoctorPageListview;

    private Unbinder mUnbinder;
    private final List<UserOPDRegisters> mConsults = new ArrayList<>();
    private ConsultAdapter mAdapter;
    private int mOPDType;
    private int mPage = 1;
    private boolean mHasMore;

    /** The list of the bookings of opdType. */
    public static MyDiagnoseFragment newInstance(int opdType) {
        MyDiagnoseFragment fragment = new MyDiagnoseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_OPD_TYPE, opdType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_diagnose, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mOPDType = getArguments() == null ? HttpUserOPDRegisters.OPDTYPE_IM
                : getArguments().getInt(ARG_OPD_TYPE, HttpUserOPDRegisters.OPDTYPE_IM);
        mAdapter = new ConsultAdapter(getContext(), mConsults);
        mDoctorPageListview.getListView().setAdapter(mAdapter);
        mDoctorPageListview.getListView().setEmptyView(view.findViewById(R.id.my_diagnose_empty));
        mDoctorPageListview.setOnPageLoadListener(this);
        loadPage(1);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onRefreshData() {
        loadPage(1);
    }

    @Override
    public void onLoadPageData() {
        if (mHasMore) {
            loadPage(mPage + 1);
        }
    }

    /** Loads page (1 starts over) of the user's bookings and keeps those of this kind. */
    private void loadPage(final int page) {
        mDoctorPageListview.setRefreshing(true);
        new HttpClient(getContext(), new HttpUserOPDRegisters.GetList(null, null, null, page, PAGE_SIZE,
                new HttpListener<ArrayList<UserOPDRegisters>>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (mDoctorPageListview != null) {
                            mDoctorPageListview.setRefreshing(false);
                        }
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(ArrayList<UserOPDRegisters> registers) {
                        if (mDoctorPageListview == null) {
                            return;
                        }
                        mDoctorPageListview.setRefreshing(false);
                        if (page == 1) {
                            mConsults.clear();
                        }
                        if (registers != null) {
                            for (UserOPDRegisters register : registers) {
                                if (register.mOPDType == mOPDType) {
                                    mConsults.add(register);
                                }
                            }
                        }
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
