/*
 * Supplies the texts of the meridian-massage tab. The short advice and the details are the same
 * CollateralsMassageAdvise string, so when it is empty or null the tab shows its no-data panel and
 * a tap opens nothing.
 */
package com.norvatec.station.myhealth;

import com.norvatec.station.myhealth.bean.DiseaseSuggestBean;

/**
 * The meridian-massage tab of the health assistant: the advice's CollateralsMassageAdvise.
 */
public class MeridianSuggestFragment extends HealthSuggestTabFragment {

    @Override
    protected String detailsType() {
        return HealthDetailsActivity.TYPE_MERIDIAN;
    }

    @Override
    protected String adviceOf(DiseaseSuggestBean.DataBean dataBean) {
        return dataBean.getCollateralsMassageAdvise();
    }

    @Override
    protected String detailsOf(DiseaseSuggestBean.DataBean dataBean) {
        return dataBean.getCollateralsMassageAdvise();
    }
}
