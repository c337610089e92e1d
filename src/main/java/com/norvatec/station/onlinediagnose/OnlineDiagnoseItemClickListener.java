/*
 * Opens the doctor service screen for the tapped row of the doctor list. The row position indexes
 * the activity's page-list adapter, and the item found there is passed to
 * DoctorServiceActivity.startDoctorServiceActivity.
 */
package com.norvatec.station.onlinediagnose;

import android.view.View;
import android.widget.AdapterView;

import com.norvatec.station.helper.net.bean.Doctor;

class OnlineDiagnoseItemClickListener implements AdapterView.OnItemClickListener {
    final OnlineDiagnoseActivity activity;

    OnlineDiagnoseItemClickListener(OnlineDiagnoseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The cast assumes the adapter holds Doctor.ListItem objects; any other item type
                // throws ClassCastException.
                Doctor.ListItem listItem = (Doctor.ListItem)activity.mPageListViewHelper.getAdapter().getItem(i);
                DoctorServiceActivity.startDoctorServiceActivity(activity, listItem);

    }
}
