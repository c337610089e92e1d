/*
 * Holds one list of ReportRecordBean category item DataBean entries. The list is set once in the
 * constructor and read back through getSubitemList.
 */
package com.norvatec.station.report.event;

import com.norvatec.station.report.bean.ReportRecordBean;

import java.util.List;

public class RCRefreshBloodCheck_Event {



    /**
     * Kept by reference without copying, so later changes to the caller's list show through the
     * getter.
     */
    private List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList;

    public RCRefreshBloodCheck_Event(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList){
        this.subitemList = subitemList;
    }

    public List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> getSubitemList() {
        return subitemList;
    }

}
