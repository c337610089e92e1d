package com.norvatec.station.report.bean;

/**
 * Reply of Http_getPrintReport_Event (/api/App/PrintReport): the printable report.
 */
public class PrintReportBean {

    /** The report the server made; the app reads none of its fields yet. */
    public static class DataBean {
    }
}
