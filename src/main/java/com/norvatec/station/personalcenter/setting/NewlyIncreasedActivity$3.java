package com.norvatec.station.personalcenter.setting;

import com.norvatec.core.util.LogUtils;
import com.norvatec.station.widget.MultiLineRadioGroup;

class NewlyIncreasedActivity$3 implements MultiLineRadioGroup.OnCheckedChangedListener {
    final NewlyIncreasedActivity activity;

    NewlyIncreasedActivity$3(NewlyIncreasedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup parent, int position, boolean isChecked) {
        LogUtils.i("NewlyIncreasedActivity", "idType=" + position);

        // Positions map to stored codes as 0→0, 1→6, 2→2. Any other position leaves idType at its
        // previous value.
        switch (position) {
            case 0:
                this.activity.idType = 0;
                break;
            case 1:
                this.activity.idType = 6;
                break;
            case 2:
                this.activity.idType = 2;
        }

    }
}
