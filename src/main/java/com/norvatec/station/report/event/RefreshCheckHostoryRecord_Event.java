/*
 * Pairs one CheckHistoryBean.DataBeanX with a free-form flag string. Both are set only in the
 * constructor and read back through getters, with no check on either value.
 */
package com.norvatec.station.report.event;

import com.norvatec.station.report.bean.CheckHistoryBean;

public class RefreshCheckHostoryRecord_Event {
    private CheckHistoryBean.DataBeanX dataBean;
    private String flag;

    public RefreshCheckHostoryRecord_Event(CheckHistoryBean.DataBeanX dataBean,String flag){
        this.dataBean = dataBean;
        this.flag = flag;
    }

    public CheckHistoryBean.DataBeanX getDataBean() {
        return dataBean;
    }

    public String getFlag() {
        return flag;
    }
}
