package com.norvatec.station.myhealth.bean;

import java.util.List;

/**
 * Reply of /api/App/GetMeridianHealthCare: meridian health-care massage advice per body part.
 */
public class JingluoBaojianBean {

    /**
     * One body part (0 neck, 1 inner shoulder, 2 outer shoulder, 3 shoulder blade, 4 back,
     * 5 waist) with its acupoints, its meridians and the advice.
     */
    public static class DataBean {
        private int BodyPart;
        private String Advice;
        private List<AccupointItemsBean> AccupointItems;
        private List<AcupuntureItemsBean> AcupuntureItems;

        public int getBodyPart() {
            return BodyPart;
        }

        public String getAdvice() {
            return Advice;
        }

        public List<AccupointItemsBean> getAccupointItems() {
            return AccupointItems;
        }

        public List<AcupuntureItemsBean> getAcupuntureItems() {
            return AcupuntureItems;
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

        /**
         * One meridian: its AcupunctureId (its details are asked by it) and name.
         */
        public static class AcupuntureItemsBean {
            private int AcupunctureId;
            private String Name;

            public int getAcupunctureId() {
                return AcupunctureId;
            }

            public String getName() {
                return Name;
            }
        }
    }
}
