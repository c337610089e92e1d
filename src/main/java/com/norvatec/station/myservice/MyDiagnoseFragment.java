package com.norvatec.station.myservice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.ui.widget.listview.PageListView;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.helper.net.event.HttpUserOPDRegisters;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * My consults of one kind (an HttpUserOPDRegisters.OPDTYPE_*, e.g. image-text consults or imaging
 * appointments): the user's bookings of that kind, page by page, with their date and order
 * number; a pull reloads (ConsultPages).
 */
public class MyDiagnoseFragment extends BaseFragment {
    private static final String ARG_OPD_TYPE = "opdType";

    PageListView mDoctorPageListview;

    private Unbinder mUnbinder;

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
        int opdType = getArguments() == null ? HttpUserOPDRegisters.OPDTYPE_IM
                : getArguments().getInt(ARG_OPD_TYPE, HttpUserOPDRegisters.OPDTYPE_IM);
        new ConsultPages(this, mDoctorPageListview, view.findViewById(R.id.my_diagnose_empty), opdType).load(1);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
