package com.norvatec.core.net.bean;

/**
 * Reply of the package-count query for one service type.
 */
public class RemainingQuaAndCount {

    /**
     * PackageConsumeCount is how many counts the user's packages hold for the service (0: no
     * package bought), RemainingCount how many of them are left.
     */
    public static class DataBean {
        private int RemainingCount;
        private int PackageConsumeCount;

        public int getRemainingCount() {
            return RemainingCount;
        }

        public int getPackageConsumeCount() {
            return PackageConsumeCount;
        }

        @Override
        public String toString() {
            return "DataBean{RemainingCount=" + RemainingCount + ", PackageConsumeCount=" + PackageConsumeCount + "}";
        }
    }
}
