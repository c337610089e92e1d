/*
 * Immutable event carrying one integer report filter type, read through getType.
 */
package com.norvatec.station.report.event;

public class ReportFilterTypeEvent {
    private int type;
    public ReportFilterTypeEvent(int type){
        this.type = type;
    }
    public int getType() {
        return type;
    }
}
