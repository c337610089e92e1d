package com.norvatec.station.report.bean;

/**
 * Reply of Http_getPrintReport_Event (/api/App/PrintReport): the printable report.
 */
public class PrintReportBean {

    /** The report the server made: its number and the address of its PDF. */
    public static class DataBean {
        private String ReportNo;
        private String ReportUrl;

        public String getReportNo() {
            return ReportNo;
        }

        public String getReportUrl() {
            return ReportUrl;
        }
    }
}
