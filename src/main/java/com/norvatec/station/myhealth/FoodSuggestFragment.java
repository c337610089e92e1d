package com.norvatec.station.myhealth;

import android.text.TextUtils;

import com.norvatec.station.R;
import com.norvatec.station.myhealth.bean.DiseaseSuggestBean;

/**
 * The food tab of the health assistant: the advice's FoodAdvise (else FoodFit); its details add
 * the foods that fit, the foods to avoid and the food therapy.
 */
public class FoodSuggestFragment extends HealthSuggestTabFragment {

    @Override
    protected String detailsType() {
        return HealthDetailsActivity.TYPE_FOOD;
    }

    @Override
    protected String adviceOf(DiseaseSuggestBean.DataBean dataBean) {
        return TextUtils.isEmpty(dataBean.getFoodAdvise()) ? dataBean.getFoodFit() : dataBean.getFoodAdvise();
    }

    @Override
    protected String detailsOf(DiseaseSuggestBean.DataBean dataBean) {
        return sections(new String[]{getString(R.string.mh_food_advise), getString(R.string.mh_food_fit),
                        getString(R.string.mh_food_taboo), getString(R.string.mh_food_treat)},
                new String[]{dataBean.getFoodAdvise(), dataBean.getFoodFit(), dataBean.getFoodTaboo(),
                        dataBean.getFoodTreat()});
    }
}
