/*
 * Builds five request events around the /UserOPDRegisters path and its sub-paths, plus int codes
 * for four appointment kinds. GetList, GetDetail and Add share the same path. GetList and
 * GetDetail both use mReqMethod 1 and differ only in their parameters: keyword, dates and paging
 * versus a single OPDRegisterID. Add uses 0. Each constructor passes its listener to super before
 * it fills mReqParams with text values.
 */
package com.norvatec.station.helper.net.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.helper.net.bean.ConsultRecipeListBean;
import com.norvatec.station.helper.net.bean.UserOPDRegisters;
import com.norvatec.station.helper.net.bean.VVConsultDetailBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 整个网络请求类
 */
public interface HttpUserOPDRegisters {

    // 0-在线签约预约记录，1-影像预约记录 2-图文预约记录 3-视频预约记录
    public static final int OPDTYPE_REG = 0; // 在线签约预约记录
    /**
     * Add takes such a code as its int OPDType and sends it as text, e.g. OPDTYPE_VIDEO goes out
     * as "3".
     */
    public static final int OPDTYPE_IMAGE = 1; // 影像预约记录
    public static final int OPDTYPE_IM = 2; // 图文预约记录
    public static final int OPDTYPE_VIDEO = 3; // 视频预约记录

    public static class  GetList extends HttpEvent<ArrayList<UserOPDRegisters>> {
        public GetList(String keyword, String beginDate, String endDate, int currentPage, int pageSize, HttpListener<ArrayList<UserOPDRegisters>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserOPDRegisters";
            mReqParams = new HashMap<>();
            mReqParams.put("Keyword", keyword);
            mReqParams.put("BeginDate", beginDate);
            mReqParams.put("EndDate", endDate);
            // Page size and page number become text by concatenation, e.g. pageSize 20 is sent as
            // "20".
            mReqParams.put("PageSize", "" + pageSize);
            mReqParams.put("CurrentPage", "" + currentPage);
        }
    }

    /**
     * It is built on raw HttpEvent, so the waiting count reaches the listener untyped.
     */
    public static class  GetWaitingCount extends HttpEvent {
        public GetWaitingCount(String doctorID, String oPDRegisterID, HttpListener listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserOPDRegisters/GetWaitingCount";
            mReqParams = new HashMap<>();
            mReqParams.put("DoctorID", doctorID);
            mReqParams.put("OPDRegisterID", oPDRegisterID);
        }
    }
    /**
     * It uses the same path and method as GetList, and only the single OPDRegisterID key tells the
     * two requests apart.
     */
    public static class  GetDetail extends HttpEvent<VVConsultDetailBean> {
        public GetDetail(String OPDRegisterID, HttpListener<VVConsultDetailBean> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserOPDRegisters";
            mReqParams = new HashMap<>();
            mReqParams.put("OPDRegisterID", OPDRegisterID);
        }
    }

    // 获取处方详情
    public static class  GetRecipes extends HttpEvent<ConsultRecipeListBean> {
        /**
         * It targets the GetRecipeFiles sub-path with the same single OPDRegisterID key as
         * GetDetail.
         */
        public GetRecipes(String oPDRegisterID, HttpListener<ConsultRecipeListBean> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserOPDRegisters/GetRecipeFiles";
            mReqParams = new HashMap<>();
            mReqParams.put("OPDRegisterID", oPDRegisterID);
        }
    }

    public static class  Add extends HttpEvent<UserOPDRegisters.AddResp> {
        /**
         * This overload takes userPackageID first and sends no Privilege key.
         */
        public Add(String userPackageID, String memberID, String doctorID, String scheduleID, String OPDDate,
                   int OPDType, String randomCode, HttpListener<UserOPDRegisters.AddResp> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/UserOPDRegisters";
            mReqParams = new HashMap<>();
            mReqParams.put("MemberID", memberID);
            mReqParams.put("DoctorID", doctorID);
            mReqParams.put("ScheduleID", scheduleID);
            mReqParams.put("OPDDate", OPDDate);
            mReqParams.put("OPDType", "" + OPDType);
            mReqParams.put("RandomCode", randomCode);
            mReqParams.put("UserPackageID", userPackageID);
            // OrgnazitionID and IsToGuidance are fixed values, and both overloads send the same
            // ones.
            mReqParams.put("OrgnazitionID", "kmsd");
            mReqParams.put("IsToGuidance", "true");
        }
        /**
         * It takes nine arguments, one more than the first overload, so the extra int Privilege
         * decides which constructor a call reaches. memberID and userPackageID swap places between
         * the two, so callers must follow the order of the overload they use.
         */
        public Add(String memberID,String userPackageID,int Privilege, String doctorID, String scheduleID, String OPDDate,
                   int OPDType, String randomCode, HttpListener<UserOPDRegisters.AddResp> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/UserOPDRegisters";
            mReqParams = new HashMap<>();
            mReqParams.put("MemberID", memberID);
            mReqParams.put("DoctorID", doctorID);
            mReqParams.put("ScheduleID", scheduleID);
            mReqParams.put("OPDDate", OPDDate);
            mReqParams.put("OPDType", "" + OPDType);
            mReqParams.put("RandomCode", randomCode);
            mReqParams.put("OrgnazitionID", "kmsd");
            mReqParams.put("UserPackageID", userPackageID);
            // Privilege is concatenated with an empty string, e.g. 1 is sent as "1".
            mReqParams.put("Privilege", Privilege+"");
            mReqParams.put("IsToGuidance", "true");
        }
    }
}
