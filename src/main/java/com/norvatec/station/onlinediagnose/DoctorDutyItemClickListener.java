/*
 * Handles taps on a DoctorDutyListActivity list. When PUtils.checkHaveUser passes, it reads the
 * tapped DoctorClinic from the activity's adapter. If that clinic's accept count exceeds its
 * current count, it opens BuyIMConsultActivity for that doctor with arguments 2 and 0; otherwise
 * it shows a toast. Every path ends with NBSEventTraceEngine.onItemClickExit, matching the enter
 * call at the start.
 */
package com.norvatec.station.onlinediagnose;

import android.view.View;
import android.widget.AdapterView;

import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.net.bean.DoctorClinic;
import com.norvatec.station.helper.utils.PUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DoctorDutyItemClickListener implements AdapterView.OnItemClickListener {

    final DoctorDutyListActivity activity;

    DoctorDutyItemClickListener(DoctorDutyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // The early return still calls onItemClickExit so the trace enter and exit stay paired.
        if (!PUtils.checkHaveUser(activity)){
            NBSEventTraceEngine.onItemClickExit();
            return;
        }
        // Remaining capacity decides the branch: accept 5 and current 3 leave 2 and open the
        // purchase screen, while 5 and 5 leave 0 and show the toast.
        if (((DoctorClinic) activity.mPageListViewHelper.getAdapter().getItem(position)).mDoctorClinic
                .mAcceptCount - ((DoctorClinic) activity.mPageListViewHelper.getAdapter().getItem(
                position)).mDoctorClinic.mCurrentCount > 0) {
            BuyIMConsultActivity.startBuyIMConsultActivity(activity,
                    ((DoctorClinic) activity.mPageListViewHelper.getAdapter().getItem(
                            position)).mDoctorID, 2, 0);
        } else {
            ToastUtils.showLong(R.string.doctor_clinic_unused);
        }
        NBSEventTraceEngine.onItemClickExit();
    }
}
