package com.norvatec.station.report.bean;

/**
 * Reply of SuanTongCheckData.HttpSuanTongCheckGetIDList (/api/App/GetPainTestSimpleList): the ids
 * of the member's soreness checks.
 */
public class SuanTongIDBean {

    /** One soreness check id. */
    public static class DataBean {
        private String Id;

        public String getId() {
            return Id;
        }

        @Override
        public String toString() {
            return "DataBean{Id='" + Id + "'}";
        }
    }
}
