package com.norvatec.station.personalcenter.setting;

import com.norvatec.core.util.LogUtils;
import com.norvatec.station.widget.MultiLineRadioGroup;

class NewlyIncreasedActivity$1 implements MultiLineRadioGroup.OnCheckedChangedListener {
    final NewlyIncreasedActivity activity;

    NewlyIncreasedActivity$1(NewlyIncreasedActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup parent, int position, boolean isChecked) {
        LogUtils.i("NewlyIncreasedActivity", "onItemChecked: "+parent.getCheckedValues().toString()+
                "/"+parent.getCheckedValues().get(0)+"/"+position+"/"+isChecked);
// Only the first checked value is stored as the relation. The cast expects the group's values to
// be Strings.
this.activity.multiLineRelation= (String) parent.getCheckedValues().get(0);
    }

}
