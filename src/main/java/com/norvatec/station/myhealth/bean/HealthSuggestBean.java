package com.norvatec.station.myhealth.bean;

/**
 * Reply of Http_GetHealthSuggest_Event (/api/App/GetTCMRehabilitas): the TCM rehabilitation
 * advice for the asked item codes.
 */
public class HealthSuggestBean {

    /** The advice for the codes asked: the item names and the advice text. */
    public static class DataBean {
        private String ItemName;
        private String Advise;

        @Override
        public String toString() {
            return "DataBean{ItemName='" + ItemName + "', Advise='" + Advise + "'}";
        }
    }
}
