/*
 * Carries a list of category item DataBean entries from ReportRecordBean. The list is set in the
 * constructor and has no setter afterwards.
 */
package com.norvatec.station.report.event;

import com.norvatec.station.report.bean.ReportRecordBean;

import java.util.List;

public class RefreshBloodOxygenCheck_Event {



    /**
     * The same reference the caller supplied; changes to that list remain visible through the
     * getter.
     */
    private List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList;

    public RefreshBloodOxygenCheck_Event(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList){
        this.subitemList = subitemList;
    }

    public List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> getSubitemList() {
        return subitemList;
    }

}
