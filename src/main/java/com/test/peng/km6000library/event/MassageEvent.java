/*
 * Defines the request descriptions handed to HttpClient. Each class extends HttpEvent and, in its
 * constructor, passes the listener to the superclass, then sets the request method code, the
 * endpoint path and a new parameter map. The generic argument of HttpEvent fixes the result type
 * given to the listener; classes that extend the raw HttpEvent hand it an untyped result.
 * PainfulConversion builds several of these and starts them through HttpClient.
 */
package com.test.peng.km6000library.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.test.peng.km6000library.auto.UserProgramBean;
import com.test.peng.km6000library.bean.CastomProgramBean;
import com.test.peng.km6000library.bean.Master;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface MassageEvent {
    /**
     * Besides the caller's values, both thumbnail URLs are always sent empty, and Source and
     * Platform are fixed, so every report from this class says Android.
     */
    class AddMpErrorLog extends HttpEvent {
        public  AddMpErrorLog(String ProductNo, String ErrorCode, String Msg, String phone, String systemVersion, String equipment, String signature, HttpListener mListener) {
            super(mListener);
            this.mReqMethod=0;
            this.mReqAction="/api/App/AddMpErrorLog";
            // Each constructor assigns its own new map, so the put calls that follow start from an
            // empty parameter set.
            mReqParams=new HashMap<>();
            mReqParams.put("ProductNo",ProductNo);
            mReqParams.put("ErrorCode",ErrorCode);
            mReqParams.put("Msg",Msg);
            mReqParams.put("Phone",phone);
            mReqParams.put("ThumbUrl1","");
            mReqParams.put("ThumbUrl2","");
            mReqParams.put("Source","1");
            mReqParams.put("SystemVersion",systemVersion);
            mReqParams.put("Platform","Android");
            mReqParams.put("Equipment",equipment);
            mReqParams.put("Signature",signature);
        }
    }
    class  AddPaint extends HttpEvent {
        public  AddPaint(String Strains, String ProductSn, HttpListener mListener) {
            super(mListener);
            this.mReqMethod=0;
            this.mReqAction="/api/App/AddPainTest";
            mReqParams=new HashMap<>();
            mReqParams.put("Strains",Strains);
            mReqParams.put("ProductSn",ProductSn);
            // The same productTypeID literal is also sent by OrderCount and MpOrderList. Keys are
            // sent exactly as written, and here the key is capitalised ProductTypeID while those
            // two use productTypeID.
            mReqParams.put("ProductTypeID","1c67cb69-9b16-455f-8235-c24f625a92e7");
        }
    }
    class  OrderCount extends HttpEvent {
        public  OrderCount(String PType, String ProductNo, String mpName, HttpListener mListener) {
            super(mListener);
            this.mReqMethod=0;
            this.mReqAction="/api/App/AddMpCounter";
            mReqParams=new HashMap<>();
            // Map keys differ from the parameter names: PType goes under mpType and ProductNo
            // under productNo.
            mReqParams.put("mpType",PType);
            mReqParams.put("productNo",ProductNo);
            mReqParams.put("productTypeID","1c67cb69-9b16-455f-8235-c24f625a92e7");
            mReqParams.put("mpName",mpName);
        }
    }
    /**
     * The listener receives a List of UserProgramBean.DataBean, and the only parameter sent is the
     * fixed product type ID.
     */
    class  MpOrderList extends HttpEvent<List<UserProgramBean.DataBean>> {
        public  MpOrderList(HttpListener<List<UserProgramBean.DataBean>> mListener) {
            super(mListener);
            this.mReqMethod=1;
            this.mReqAction="/api/App/MpOrderList";
            mReqParams=new HashMap<>();
            mReqParams.put("productTypeID","1c67cb69-9b16-455f-8235-c24f625a92e7");
        }
    }

    /**
     * Asks for the custom programs of one MpId; the listener is typed to a List of
     * CastomProgramBean.DataBean.
     */
    class  CustomProgramById extends HttpEvent<List<CastomProgramBean.DataBean>> {
        public  CustomProgramById(String MpId, HttpListener<List<CastomProgramBean.DataBean>> mListener) {
            super(mListener);
            this.mReqMethod=1;
            this.mReqAction="/api/App/GetCustomProgramById";
            mReqParams=new HashMap<>();
            mReqParams.put("MpId",MpId);
        }
    }

    /**
     * This is a paged query whose path sits under /Master rather than /api/App like the requests
     * above.
     */
    class  GetMasterTEOrders extends HttpEvent<ArrayList<Master.ListItem>> {
        public GetMasterTEOrders(int currentPage ,int pageSize, int state,
                                 HttpListener<ArrayList<Master.ListItem>> mListener) {
            super(mListener);
            this.mReqMethod=0;
            this.mReqAction="/Master/GetMasterTEOrders";
            mReqParams=new HashMap<>();
            // The int arguments become decimal text by concatenation with an empty string, e.g.
            // currentPage 2 and pageSize 20 are sent as "2" and "20".
            mReqParams.put("CurrentPage",currentPage+"");
            mReqParams.put("PageSize", pageSize+"");
            mReqParams.put("State", state+"");
        }
    }
    class  CreateTEOrder extends HttpEvent<Master.OrderNo> {
        public  CreateTEOrder(String teID, String orgID, HttpListener<Master.OrderNo> mListener) {
            super(mListener);
            this.mReqMethod=0;
            this.mReqAction="/Master/CreateTEOrder";
            mReqParams=new HashMap<>();
            mReqParams.put("TEID",teID);
            mReqParams.put("OrgID", orgID);
        }
    }
    /**
     * The request pairs the product serial with the Bluetooth serial; the listener receives a
     * Master.IsFreeMassage.
     */
    class  getIsFree extends HttpEvent<Master.IsFreeMassage> {
        public getIsFree(String productSN, String bluetoothSn, HttpListener<Master.IsFreeMassage> mListener) {
            super(mListener);
            this.mReqMethod=1;
            this.mReqAction="/api/App/IsFreePainTest";
            mReqParams=new HashMap<>();
            mReqParams.put("productSN",productSN);
            mReqParams.put("bluetoothSn",  bluetoothSn);
        }
    }

    class AddMpOperationalLog extends HttpEvent {
        public AddMpOperationalLog(String ProductNo, String Phone, String UserId, String MemberId, String SystemVersion,
                                   String Equipment, String OperationalLog, String BluetoothConnectTime, String BluetoothDisConnectTime, String Account,
                                   String Address, String data, HttpListener mListener) {
            super(mListener);
            this.mReqMethod=0;
            this.mReqAction="/api/App/AddMpOperationalLog";
            mReqParams=new HashMap<>();
            mReqParams.put("ProductNo",ProductNo);
            mReqParams.put("Phone",Phone);
            mReqParams.put("UserId",UserId);
            mReqParams.put("MemberId",MemberId);
            mReqParams.put("SystemVersion",SystemVersion);
            mReqParams.put("Platform","Android");
            mReqParams.put("Equipment",Equipment);
            mReqParams.put("OperationalLog",OperationalLog);
            mReqParams.put("BluetoothConnectTime",BluetoothConnectTime);
            mReqParams.put("BluetoothDisConnectTime",BluetoothDisConnectTime);
            mReqParams.put("Account",Account);
            mReqParams.put("Address",Address);
            // The data argument goes under StatesArr rather than a key named after it; from
            // UpdaterBleLog it is the bracketed list text of the buffered JSON entries.
            mReqParams.put("StatesArr",data);
        }
    }


    class  addMpUserTime extends HttpEvent {
        /**
         * UsedTime is passed through as the caller's string, with no conversion.
         */
        public addMpUserTime(String ProductNo, String UsedTime ,HttpListener mListener) {
            super(mListener);
            this.mReqMethod=0;
            this.mReqAction="/api/App/AddMpUsedTime";
            mReqParams=new HashMap<>();
            mReqParams.put("ProductNo",ProductNo);
            mReqParams.put("UsedTime",UsedTime);
        }
    }
}
