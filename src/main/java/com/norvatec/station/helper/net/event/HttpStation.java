/*
 * Defines seven request events for health plans, consulting rooms, medical records, the default
 * member and a pain test. userAddPlan and userDelePlan take the same five values and fill
 * identical parameter maps, and only their paths differ. The three events built on raw HttpEvent
 * and HttpListener set mReqMethod to 0, so their listeners get no typed result. The four typed
 * events set it to 1.
 */
package com.norvatec.station.helper.net.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.helper.net.bean.HealthPlanMenberID;
import com.norvatec.station.helper.net.bean.HeathPlanRoomID;
import com.norvatec.station.helper.net.bean.UserCalendarOrders;
import com.norvatec.station.helper.net.bean.UserHealthPlan;

import java.util.HashMap;
import java.util.List;

public interface HttpStation {
     /**
      * It is declared without public, but as a member of an interface it is still implicitly
      * public and static.
      */
     class userAddPlan extends HttpEvent {
        public userAddPlan(String UserID,String MenberID,String UserTime ,String ExeTpye,HttpListener listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/App/AddHealthPlan";
            mReqParams = new HashMap<>();
            mReqParams.put("UserID", UserID);
            // The MenberID argument is sent under the key MemberID.
            mReqParams.put("MemberID", MenberID);
            // Start and End both take UserTime, so the plan is given a single time value at both
            // ends.
            mReqParams.put("Start", UserTime);
            mReqParams.put("End", UserTime);
            mReqParams.put("ExeType", ExeTpye);
        }
    }
    /**
     * Sends exactly the same keys and values as userAddPlan, and only mReqAction differs.
     */
    public static class userDelePlan extends HttpEvent {
        public userDelePlan(String UserID,String MenberID,String UserTime ,String ExeTpye,HttpListener listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/App/DeleteHealthPlan";
            mReqParams = new HashMap<>();
            mReqParams.put("UserID", UserID);
            mReqParams.put("MemberID", MenberID);
            mReqParams.put("Start", UserTime);
            mReqParams.put("End", UserTime);
            mReqParams.put("ExeType", ExeTpye);
        }
    }
        public static class getDoctorRoomId extends HttpEvent<HeathPlanRoomID> {
        public getDoctorRoomId(String MemberID, HttpListener<HeathPlanRoomID> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserOPDRegisters/GetConsultingRoom";
            mReqParams = new HashMap<>();
            mReqParams.put("MemberID", MemberID);
            // OrgnazitionID and ServiceType are fixed here rather than passed in, so every call
            // sends the same two values.
            mReqParams.put("OrgnazitionID", "mengfali");
            mReqParams.put("ServiceType", "3");
        }
    }
        public static class getDoctorOrders extends HttpEvent<List<UserCalendarOrders.DataBean>> {
        public getDoctorOrders( String MemberID,HttpListener<List<UserCalendarOrders.DataBean>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetLastMedicalRecords";
            mReqParams = new HashMap<>();
            // The member ID goes out under the key CalenarMemberID, not the MemberID key used
            // elsewhere in this file.
            mReqParams.put("CalenarMemberID", MemberID);
        }
    }
    public static class getUserHealthPlan extends HttpEvent<UserHealthPlan.DataBean> {
        public getUserHealthPlan(String BeginDate, String EndDate, HttpListener<UserHealthPlan.DataBean> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetHealthPlan";
            mReqParams = new HashMap<>();
            // Both dates are passed through as given, and no format is checked here.
            mReqParams.put("BeginDate", BeginDate);
            mReqParams.put("EndDate", EndDate);
        }
    }
    public static class getMenberId extends HttpEvent<List<HealthPlanMenberID.DataBean>> {
        public getMenberId(HttpListener<List<HealthPlanMenberID.DataBean>> listener) {
            // No mReqParams map is created in this constructor, unlike every other event in the
            // file.
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserMembers/GetDefaultMember";
        }
    }
    public static class AddPaint extends HttpEvent {
        public AddPaint(String Strains,String ProductSn,HttpListener listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/App/AddPainTest";
            mReqParams = new HashMap<>();
            // Both values are sent as given, with no checks here.
            mReqParams.put("Strains", Strains);
            mReqParams.put("ProductSn", ProductSn);
        }
    }

}
