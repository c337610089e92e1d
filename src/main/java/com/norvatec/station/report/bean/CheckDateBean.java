package com.norvatec.station.report.bean;

/**
 * Reply of Http_getCheckDate_Event (/api/App/GetPhysicalExamHisDate): the member's exam dates,
 * oldest first.
 */
public class CheckDateBean {

    /** One exam: its date and id. */
    public static class Data {
        private String ExamTime;
        private String ExamId;

        public String getExamTime() {
            return ExamTime;
        }

        public String getExamId() {
            return ExamId;
        }
    }
}
