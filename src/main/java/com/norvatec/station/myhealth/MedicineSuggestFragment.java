/*
 * Supplies the texts of the medicine tab. The short advice is the patent-drug advice, or the drug
 * names from drugNames when that advice is empty. The details put the advice and the names into
 * labelled sections through sections, which leaves out any part that is empty.
 */
package com.norvatec.station.myhealth;

import android.text.TextUtils;

import com.norvatec.station.R;
import com.norvatec.station.myhealth.bean.DiseaseSuggestBean;

/**
 * The medicine tab of the health assistant: the advice's ChinesePatentDrugAdvise (else the
 * recommended drugs); its details add the names of the recommended drugs.
 */
public class MedicineSuggestFragment extends HealthSuggestTabFragment {

    @Override
    protected String detailsType() {
        return HealthDetailsActivity.TYPE_MEDICINE;
    }

    @Override
    protected String adviceOf(DiseaseSuggestBean.DataBean dataBean) {
        String advice = dataBean.getChinesePatentDrugAdvise();
        // For example, empty advice with drugs A and B gives "A、B". Empty advice with no drugs
        // gives an empty string, so the tab shows its no-data panel.
        return TextUtils.isEmpty(advice) ? drugNames(dataBean) : advice;
    }

    @Override
    protected String detailsOf(DiseaseSuggestBean.DataBean dataBean) {
        return sections(new String[]{getString(R.string.mh_medicine_advise), getString(R.string.mh_medicine_drugs)},
                new String[]{dataBean.getChinesePatentDrugAdvise(), drugNames(dataBean)});
    }

    /** The names of both drug lists, joined by "、"; empty without drugs. */
    private static String drugNames(DiseaseSuggestBean.DataBean dataBean) {
        StringBuilder sb = new StringBuilder();
        DiseaseSuggestBean.DataBean.DrugsBean drugs = dataBean.getDrugs();
        if (drugs != null) {
            // Each drug list can be null by itself. ZX names always come before DS names.
            if (drugs.getDrugZX() != null) {
                for (DiseaseSuggestBean.DataBean.DrugsBean.DrugZXBean drug : drugs.getDrugZX()) {
                    append(sb, drug.getDrugName());
                }
            }
            if (drugs.getDrugDS() != null) {
                for (DiseaseSuggestBean.DataBean.DrugsBean.DrugDSBean drug : drugs.getDrugDS()) {
                    append(sb, drug.getDrugName());
                }
            }
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, String name) {
        if (!TextUtils.isEmpty(name)) {
            // The separator goes only between names. Empty or null names add nothing, so "、" never
            // appears twice in a row or at the start.
            sb.append(sb.length() > 0 ? "、" : "").append(name);
        }
    }
}
