package com.norvatec.station.personalcenter.setting;

import android.widget.RadioGroup;

import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;

class NewlyIncreasedActivity$2 implements RadioGroup.OnCheckedChangeListener {
    final NewlyIncreasedActivity activity;

    NewlyIncreasedActivity$2(NewlyIncreasedActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        LogUtils.i("NewlyIncreasedActivity", "onCheckedChanged: "+group+"/"+checkedId);
        // Any id other than radiobutton1, including one from a cleared group, sets the second
        // value, so sex is always set after this runs.
        if(checkedId== R.id.radiobutton1){
            this.activity.sex ="男";
        }else{
            this.activity.sex ="女";
        }
        LogUtils.i("NewlyIncreasedActivity", "onCheckedChanged: "+this.activity.sex);
    }

}
