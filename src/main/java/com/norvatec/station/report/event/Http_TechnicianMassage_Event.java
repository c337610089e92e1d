/*
 * Builds four request events for technician allotment and program orders, each nested and
 * implicitly static inside the interface. Each constructor first passes the listener to HttpEvent,
 * then sets the method code and action path, and where needed fills a fresh parameter map.
 * GetMpOrderList and GetTechnicianOrder use method code 0; the other two use 1.
 */
package com.norvatec.station.report.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.report.bean.TechnicianIDBean;
import com.norvatec.station.report.bean.UserProgramBean;

import java.util.HashMap;
import java.util.List;

public interface Http_TechnicianMassage_Event {

    class GetAllotTechnician extends HttpEvent<TechnicianIDBean.DataBean>{
        public GetAllotTechnician(HttpListener<TechnicianIDBean.DataBean> listener){
            super(listener);
            mReqMethod = 1;
            // Takes no arguments besides the listener, so no parameter map is built.
            mReqAction = "/api/App/GetAllotTechnician";
        }
    }
    class GetMpOrderList extends HttpEvent<List<UserProgramBean>>{
        public GetMpOrderList(HttpListener<List<UserProgramBean>> listener){
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/App/MpOrderList";
        }
    }
    class GetTechnicianOrder extends HttpEvent{
        /**
         * @param MassageProgramId 调理ID
         * @param TechnicianId 技师ID
         * @param MassageProgramName 调理名
         * @param ProductTypeID 产品类型ID
         * @param Command 命令
         * @param listener 回调
         */
        public GetTechnicianOrder(String MassageProgramId, String TechnicianId, String MassageProgramName
                , String ProductTypeID, String Command,HttpListener listener){
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/App/MpOrderAdd";
            // The five strings go in under keys that match the argument names. The order in the
            // signature differs from the order of insertion, so callers must pass TechnicianId
            // second, not fourth.
            mReqParams = new HashMap<>();
            mReqParams.put("MassageProgramId",MassageProgramId);
            mReqParams.put("MassageProgramName",MassageProgramName);
            mReqParams.put("ProductTypeID",ProductTypeID);
            mReqParams.put("TechnicianId",TechnicianId);
            mReqParams.put("Command",Command);

        }
    }
    class GetCustomProgramById extends HttpEvent{
        public GetCustomProgramById(String MpId,HttpListener listener){
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetCustomProgramById";
            // Sends only MpId, and because the listener is raw, its result arrives untyped.
            mReqParams = new HashMap<>();
            mReqParams.put("MpId",MpId);
        }
    }
}
