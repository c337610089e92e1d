package com.norvatec.station.report.bean;

/**
 * Reply of Http_getHealthConsult_Event (/api/News/Search): a page of health news.
 */
public class HealthConsultBean {

    /** One news item: its id, title, cover image address and body. */
    public static class DataBean {
        private int ID;
        private String Title;
        private String MainImage;
        private String Body;

        public int getID() {
            return ID;
        }

        public String getTitle() {
            return Title;
        }

        public String getMainImage() {
            return MainImage;
        }

        public String getBody() {
            return Body;
        }

        @Override
        public String toString() {
            return "DataBean{ID=" + ID + ", Title='" + Title + "'}";
        }
    }
}
