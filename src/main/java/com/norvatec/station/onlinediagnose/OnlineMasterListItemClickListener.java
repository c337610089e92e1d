/*
 * Opens OnlineMasterInfoActivity for a tapped row of the master list. Each click first passes
 * through CheckDoubleClick.isValidClick and is ignored when rejected. When a click is accepted,
 * the row's Master.ListItem is read from the activity's page-list adapter and sent under the extra
 * key "master_info", the key the detail screen has to read it back with.
 */
package com.norvatec.station.onlinediagnose;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvatec.core.util.CheckDoubleClick;
import com.norvatec.station.helper.net.bean.Master;

class OnlineMasterListItemClickListener implements AdapterView.OnItemClickListener {
    final OnlineMasterListActivity activity;

    OnlineMasterListItemClickListener(OnlineMasterListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if(!CheckDoubleClick.isValidClick(adapterView)){
            return;
        }else {

            // The cast throws ClassCastException if the adapter holds anything other than
            // Master.ListItem.
            Master.ListItem listItem = (Master.ListItem)activity.mPageListViewHelper.getAdapter().getItem(i);
            Intent intent = new Intent(activity, OnlineMasterInfoActivity.class);
            // This putExtra overload requires listItem to be Serializable or Parcelable, so
            // Master.ListItem must remain one of them.
            intent.putExtra("master_info",listItem);
            activity.startActivity(intent);
        }
    }
}
