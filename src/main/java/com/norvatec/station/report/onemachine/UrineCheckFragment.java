package com.norvatec.station.report.onemachine;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.norvatec.station.R;

import java.util.Arrays;
import java.util.List;

/**
 * 尿液检查: pages the three urine cards (UrineFirstPageFragment, UrineSecondPageFragment and
 * UrineThirdPageFragment, with indicators iv1 to iv3). Each takes the RefreshUrineCheck_Event of
 * the report.
 */
public class UrineCheckFragment extends CheckPagerFragment {
    ImageView iv3;

    @Override
    int layoutId() {
        return R.layout.fragment_urine_check;
    }

    @Override
    ImageView[] indicators() {
        return new ImageView[]{iv1, iv2, iv3};
    }

    @Override
    List<Fragment> pages() {
        return Arrays.asList(new UrineFirstPageFragment(), new UrineSecondPageFragment(), new UrineThirdPageFragment());
    }
}
