package com.norvatec.station.myhealth.bean;

import java.util.List;

/**
 * Reply of Http_getTijianWeekMonthRecord_Event (/api/HealthRecord/GetPhysicalExamReport): the
 * member's physical-exam days of the week or month, each with the exam types done that day.
 */
public class TiJianListBean {

    /** One exam day: its date ("yyyy-MM-dd..." ) and the exam types done. */
    public static class DataBean {
        private String CreateDate;
        private List<ExamTypeListBean> ExamTypeList;

        public String getCreateDate() {
            return CreateDate;
        }

        public List<ExamTypeListBean> getExamTypeList() {
            return ExamTypeList;
        }

        @Override
        public String toString() {
            return "DataBean{CreateDate='" + CreateDate + "', ExamTypeList=" + ExamTypeList + "}";
        }

        /** One exam type done that day: ReportItem 1..7 picks the row's label. */
        public static class ExamTypeListBean {
            private int ReportItem;

            public int getReportItem() {
                return ReportItem;
            }

            @Override
            public String toString() {
                return "ReportItem=" + ReportItem;
            }
        }
    }
}
