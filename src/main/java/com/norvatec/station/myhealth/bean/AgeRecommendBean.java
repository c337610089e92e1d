package com.norvatec.station.myhealth.bean;

/**
 * Reply of Http_getAgeRecommend_Event (/api/App/GetAgeRecommends): recommendations for the
 * member's age stage (时代推荐).
 */
public class AgeRecommendBean {

    /** One recommendation: the age stage it is for, its title and its text. */
    public static class DataBean {
        private String AgeStage;
        private String Title;
        private String Content;

        public String getAgeStage() {
            return AgeStage;
        }

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        @Override
        public String toString() {
            return "DataBean{AgeStage='" + AgeStage + "', Title='" + Title + "'}";
        }
    }
}
