/*
 * Opens the doctor service screen for a tapped row of MyDoctorActivity's list, converting the
 * adapter item into the Doctor.ListItem that DoctorServiceActivity takes.
 */
package com.norvatec.station.personalcenter;

import android.view.View;
import android.widget.AdapterView;

import com.norvatec.station.helper.net.bean.Doctor;
import com.norvatec.station.onlinediagnose.DoctorServiceActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MyDoctorItemClickListener implements AdapterView.OnItemClickListener {

    final MyDoctorActivity activity;

    MyDoctorItemClickListener(MyDoctorActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The enter and exit trace calls stay paired around the handler body, so new handling code
        // belongs between them.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Position indexes the adapter held by activity.mPageListViewHelper; the cast requires
        // every item there to be a Doctor.MyDoctorItem.
        Doctor.MyDoctorItem doctorItem = (Doctor.MyDoctorItem) activity.mPageListViewHelper.getAdapter().getItem(position);
        Doctor.ListItem listItem = activity.getOnlineDoctorItem(doctorItem);
        DoctorServiceActivity.startDoctorServiceActivity(activity, listItem, true);
        NBSEventTraceEngine.onItemClickExit();
    }

}
