package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of HttpStation.getMenberId (/UserMembers/GetDefaultMember): the default member whose
 * health plan is shown.
 */
public class HealthPlanMenberID {

    /** One member id. */
    public static class DataBean {
        @SerializedName("MemberID")
        private String MemberID;

        public String getMemberID() {
            return MemberID;
        }

        @Override
        public String toString() {
            return "DataBean{MemberID='" + MemberID + "'}";
        }
    }
}
