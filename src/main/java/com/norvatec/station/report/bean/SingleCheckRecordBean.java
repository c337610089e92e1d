package com.norvatec.station.report.bean;

/**
 * Reply of Http_getSingleCheckRecord_Event (/api/HealthRecord/GetItemTrend): the recent results
 * of one check item, for its trend chart.
 */
public class SingleCheckRecordBean {

    /** One result of the item and the time it was measured (yyyy-MM-dd...). */
    public static class DataBean {
        private String CreateDate;
        private String Result;

        public String getCreateDate() {
            return CreateDate;
        }

        public String getResult() {
            return Result;
        }
    }
}
