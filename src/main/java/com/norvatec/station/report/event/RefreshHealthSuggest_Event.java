/*
 * Wraps a single DiseaseSuggestBean.DataBean from the myhealth package. It is stored by reference
 * in the constructor and returned unchanged by getDataBean.
 */
package com.norvatec.station.report.event;

import com.norvatec.station.myhealth.bean.DiseaseSuggestBean;

public class RefreshHealthSuggest_Event{
    private DiseaseSuggestBean.DataBean dataBean;

    public RefreshHealthSuggest_Event(DiseaseSuggestBean.DataBean dataBean){
        this.dataBean=dataBean;
    }

    public DiseaseSuggestBean.DataBean getDataBean() {
        return dataBean;
    }
}
