package com.norvatec.station.myhealth.bean;

import java.util.List;

/**
 * Reply of /api/App/GetAcupointMoxibustion: one acupoint and how moxibustion uses it.
 */
public class AcupointBean {

    /**
     * The acupoint's name, its TCM interpretation, its use (方证) and the pictures showing where
     * it lies.
     */
    public static class DataBean {
        private String Name;
        private String TcmUnscramble;
        private String AcupointUsage;
        private List<String> IndicatorImageList;

        public String getName() {
            return Name;
        }

        public String getTcmUnscramble() {
            return TcmUnscramble;
        }

        public String getAcupointUsage() {
            return AcupointUsage;
        }

        public List<String> getIndicatorImageList() {
            return IndicatorImageList;
        }
    }
}
