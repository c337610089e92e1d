package com.test.peng.km6000library.auto;

/**
 * The user's massage programs (the reply of MpOrderList), as MyProgramAdapter lists them.
 */
public class UserProgramBean {

    public static class DataBean {
        private String MassageProgramName;

        /** Picked in the list; lives only on this object. */
        public boolean isSelect = false;

        public String getMassageProgramName() {
            return MassageProgramName;
        }
    }
}
