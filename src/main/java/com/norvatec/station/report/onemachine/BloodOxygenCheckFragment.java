package com.norvatec.station.report.onemachine;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.norvatec.station.R;

import java.util.Arrays;
import java.util.List;

/**
 * 血氧检查: pages the blood oxygen card (OxygenCheckFragment, iv1) and the pulse card
 * (MaiLvCheckFragment, iv2). Both take the RefreshBloodOxygenCheck_Event of the report.
 */
public class BloodOxygenCheckFragment extends CheckPagerFragment {

    @Override
    int layoutId() {
        return R.layout.fragment_blood_oxygen_check;
    }

    @Override
    ImageView[] indicators() {
        return new ImageView[]{iv1, iv2};
    }

    @Override
    List<Fragment> pages() {
        return Arrays.asList(new OxygenCheckFragment(), new MaiLvCheckFragment());
    }
}
