package com.norvatec.station.report.bean;

/**
 * Reply of HealthRecordReport.GetPhysicalExam (/api/HealthRecord/GetPhysicalExam): the exam
 * records of one ID card number.
 */
public class ReportRecordListBean {

    /** One exam record: when it was made and the doctor's conclusion (empty until interpreted). */
    public static class DataBean {
        private String ExamTime;
        private String Conclusion;

        public String getExamTime() {
            return ExamTime;
        }

        public String getConclusion() {
            return Conclusion;
        }
    }
}
