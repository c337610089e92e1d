/*
 * Holds one list of ReportRecordBean category item DataBean entries, given to the constructor and
 * returned as is by getSubitemList.
 */
package com.norvatec.station.report.event;

import com.norvatec.station.report.bean.ReportRecordBean;

import java.util.List;

public class RefreshBloodCheck_Event {



    /**
     * Not copied, so the holder and the caller share one list object, and null passes through.
     */
    private List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList;

    public RefreshBloodCheck_Event(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList){
        this.subitemList = subitemList;
    }

    public List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> getSubitemList() {
        return subitemList;
    }

}
