package com.norvatec.station.myhealth.bean;

/**
 * Reply of Http_GetCheckCount_Event (/api/HealthRecord/GetStatisticsReport): how many physical
 * exams, pain tests and meridian massages the member had in the week or month.
 */
public class CheckCountBean {

    /** The three counts of one period. */
    public static class DataBean {
        private int HealthReportCount;
        private int PainTestCount;
        private int MeridianMassageCount;

        public int getHealthReportCount() {
            return HealthReportCount;
        }

        public int getPainTestCount() {
            return PainTestCount;
        }

        public int getMeridianMassageCount() {
            return MeridianMassageCount;
        }

        @Override
        public String toString() {
            return "DataBean{HealthReportCount=" + HealthReportCount + ", PainTestCount=" + PainTestCount
                    + ", MeridianMassageCount=" + MeridianMassageCount + "}";
        }
    }
}
