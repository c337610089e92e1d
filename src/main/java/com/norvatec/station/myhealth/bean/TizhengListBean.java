package com.norvatec.station.myhealth.bean;

import java.util.List;

/**
 * Reply of /api/App/GetPhysicalCharacteristics: the member's physical signs with their
 * moxibustion advice.
 */
public class TizhengListBean {

    /**
     * One sign: its name, TCM interpretation, the acupoints to use, how to use them and why.
     */
    public static class DataBean {
        private String Name;
        private String TcmUnscramble;
        private String AcupointUsage;
        private String Explain;
        private List<AccupointItemsBean> AccupointItems;

        public String getName() {
            return Name;
        }

        public String getTcmUnscramble() {
            return TcmUnscramble;
        }

        public String getAcupointUsage() {
            return AcupointUsage;
        }

        public String getExplain() {
            return Explain;
        }

        public List<AccupointItemsBean> getAccupointItems() {
            return AccupointItems;
        }

        /**
         * One acupoint: its id (kept as a String) and name.
         */
        public static class AccupointItemsBean {
            private String AcupointId;
            private String Name;

            public String getAcupointId() {
                return AcupointId;
            }

            public String getName() {
                return Name;
            }
        }
    }
}
