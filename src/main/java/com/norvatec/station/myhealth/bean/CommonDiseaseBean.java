package com.norvatec.station.myhealth.bean;

/**
 * Reply of /api/App/GetCommonDiseases: the common diseases that have a moxibustion care plan.
 */
public class CommonDiseaseBean {

    /**
     * One disease: its id (the AcupunctureId its details are asked by) and its name.
     */
    public static class DataBean {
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
