/*
 * Builds five request events for the Master paths, each an HttpEvent subclass typed by the Master
 * bean its listener receives. Every constructor passes the listener to super, sets mReqMethod to
 * 0, names the path and puts its arguments into a new HashMap. The paging requests turn their int
 * arguments into text by concatenating them with an empty string.
 */
package com.norvatec.station.helper.net.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.helper.net.bean.Master;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 整个网络请求类
 */
public interface HttpMaster {


    public static class  GetList extends HttpEvent<ArrayList<Master.ListItem>> {
        public GetList(String typeID, int currentPage, int pageSize, HttpListener<ArrayList<Master.ListItem>> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/Master/GetMasterTEs";
            mReqParams = new HashMap<>();
            mReqParams.put("TETypeID", typeID);
            // Concatenating with "" turns the page number into text, e.g. currentPage 2 is sent as
            // "2".
            mReqParams.put("CurrentPage", "" + currentPage);
            mReqParams.put("PageSize", "" + pageSize);
        }
    }
    public static class   GetType extends HttpEvent<ArrayList<Master.ListType>> {
        public GetType(HttpListener<ArrayList<Master.ListType>> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/Master/GetMasterTETypes";
            mReqParams = new HashMap<>();
        }
    }
    public static class  GetIsBuy extends HttpEvent<Master.IsBuy> {
        public GetIsBuy(String teID, HttpListener<Master.IsBuy> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/Master/IsBuy";
            mReqParams = new HashMap<>();
            // teID is already a String, so the concatenation leaves a non-null value unchanged.
            mReqParams.put("TEID", "" + teID);
        }
    }
    public static class  CreateTEOrder extends HttpEvent<Master.OrderNo> {
        public CreateTEOrder(String teID, String orgID, HttpListener<Master.OrderNo> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/Master/CreateTEOrder";
            mReqParams = new HashMap<>();
            mReqParams.put("TEID", teID);
            mReqParams.put("OrgID", orgID);

        }
    }
    /**
     * Takes the same paging and type values as GetList but in a different order: CurrentPage,
     * PageSize, then TETypeID. Callers must follow this order, and the request goes to
     * GetAllTypeTEs.
     */
    public static class  GetAllTypeTEs extends HttpEvent<ArrayList<Master.AllTypeTEs>> {
        public GetAllTypeTEs(int CurrentPage, int PageSize, String TETypeID, HttpListener<ArrayList<Master.AllTypeTEs>> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/Master/GetAllTypeTEs";
            mReqParams = new HashMap<>();
            mReqParams.put("CurrentPage", "" + CurrentPage);
            mReqParams.put("PageSize", "" + PageSize);
            mReqParams.put("TETypeID", TETypeID);
        }
    }
}
