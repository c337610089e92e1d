package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of HttpStation.getUserHealthPlan (/api/App/GetHealthPlan): the member's plan for the
 * asked days.
 */
public class UserHealthPlan {

    /** One plan and its items. */
    public static class DataBean {
        @SerializedName("UserHealthPlanDetails")
        private List<UserHealthPlanDetailsBean> UserHealthPlanDetails;

        public List<UserHealthPlanDetailsBean> getUserHealthPlanDetails() {
            return UserHealthPlanDetails;
        }

        @Override
        public String toString() {
            return "DataBean{UserHealthPlanDetails=" + UserHealthPlanDetails + "}";
        }

        /**
         * One plan item. ExeType: 0 medicine, 1 acupuncture, 2 check, 3 running, 101 yoga,
         * 102 badminton, 103 tai chi, 104 jogging.
         */
        public static class UserHealthPlanDetailsBean {
            @SerializedName("ExeType")
            private int ExeType;

            public int getExeType() {
                return ExeType;
            }

            @Override
            public String toString() {
                return "ExeType=" + ExeType;
            }
        }
    }
}
