package com.norvatec.station.report.onemachine;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.norvatec.station.R;

import java.util.Arrays;
import java.util.List;

/**
 * 常规检查: pages the weight card (WeightCheckFragment, iv1) and the temperature card
 * (TempCheckFragment, iv2). Both take the RefreshGeneralCheck_Event of the report.
 */
public class GeneralCheckFragment2 extends CheckPagerFragment {

    @Override
    int layoutId() {
        return R.layout.fragment_general_check2;
    }

    @Override
    ImageView[] indicators() {
        return new ImageView[]{iv1, iv2};
    }

    @Override
    List<Fragment> pages() {
        return Arrays.asList(new WeightCheckFragment(), new TempCheckFragment());
    }
}
