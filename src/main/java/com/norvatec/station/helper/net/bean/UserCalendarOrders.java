package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of HttpStation.getDoctorOrders (/api/App/GetLastMedicalRecords): the doctor's orders for
 * the member's plan calendar.
 */
public class UserCalendarOrders {

    /**
     * One order: ExeType is the plan item code (as in UserHealthPlan) and Content the doctor's
     * text for it.
     */
    public static class DataBean {
        @SerializedName("ExeType")
        private int ExeType;
        @SerializedName("Content")
        private String Content;

        public int getExeType() {
            return ExeType;
        }

        public String getContent() {
            return Content;
        }
    }
}
