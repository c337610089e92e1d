package com.norvatec.core.net.bean;

/**
 * Reply of the health-archive check made before calling a doctor.
 */
public class HealthArchives {

    /** IsArchives: the member has a health archive; ExpectedWaitTime: seconds until a doctor is free. */
    public static class DataBean {
        private boolean IsArchives;
        private int ExpectedWaitTime;

        public boolean isIsArchives() {
            return IsArchives;
        }

        public int getExpectedWaitTime() {
            return ExpectedWaitTime;
        }
    }
}
