/*
 * Holds a health plan response made of status, total and message fields next to one Plan. The Plan
 * carries plan and member ids and a list of detail entries, each with its own detail id, execution
 * type, plan id, doctor id, and start and end strings. The class extends HttpEvent, and Plan and
 * UserHealthPlanDetails are inner (non-static) classes, so Java code that creates them needs an
 * enclosing instance, e.g. bean.new Plan().
 */
package com.norvatec.station.myhealth.bean;

import com.norvatec.core.net.HttpEvent;

import java.util.List;

public class HealthPlanBean extends HttpEvent {

    private int Status;
    private int Total;
    private String Msg;
    /**
     * Named in lower case, unlike its siblings; null until setPlan is called.
     */
    private Plan plan;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public Plan getPlan() {
        return plan;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public class Plan {

        private String UserHealthPlanID;
        private String MemberID;
        /**
         * The field and its element type share the name UserHealthPlanDetails; the field is a list
         * and stays null until set.
         */
        private List<UserHealthPlanDetails> UserHealthPlanDetails;

        public String getUserHealthPlanID() {
            return UserHealthPlanID;
        }

        public void setUserHealthPlanID(String userHealthPlanID) {
            UserHealthPlanID = userHealthPlanID;
        }

        public String getMemberID() {
            return MemberID;
        }

        public void setMemberID(String memberID) {
            MemberID = memberID;
        }

        public List<UserHealthPlanDetails> getUserHealthPlanDetails() {
            return UserHealthPlanDetails;
        }

        public void setUserHealthPlanDetails(List<UserHealthPlanDetails> userHealthPlanDetails) {
            UserHealthPlanDetails = userHealthPlanDetails;
        }

        public class UserHealthPlanDetails {

            private String UserHealthPlanDetailID;
            /**
             * An int, so an unset type reads as 0.
             */
            private int ExeType;
            /**
             * Repeats the parent Plan's id; the two are set separately and nothing checks that
             * they match.
             */
            private String UserHealthPlanID;
            private String DoctorID;
            /**
             * Start and End are plain strings; no parsing or ordering check happens here.
             */
            private String Start;
            private String End;

            public String getUserHealthPlanDetailID() {
                return UserHealthPlanDetailID;
            }

            public void setUserHealthPlanDetailID(String userHealthPlanDetailID) {
                UserHealthPlanDetailID = userHealthPlanDetailID;
            }

            public int getExeType() {
                return ExeType;
            }

            public void setExeType(int exeType) {
                ExeType = exeType;
            }

            public String getUserHealthPlanID() {
                return UserHealthPlanID;
            }

            public void setUserHealthPlanID(String userHealthPlanID) {
                UserHealthPlanID = userHealthPlanID;
            }

            public String getDoctorID() {
                return DoctorID;
            }

            public void setDoctorID(String doctorID) {
                DoctorID = doctorID;
            }

            public String getStart() {
                return Start;
            }

            public void setStart(String start) {
                Start = start;
            }

            public String getEnd() {
                return End;
            }

            public void setEnd(String end) {
                End = end;
            }
        }
    }


}
