/*
 * Groups five request events for SuanTong check data, all with method code 1.
 * HttpSuanTongCheckGetMonthForYear returns a list of integers for a year, and
 * HttpSuanTongCheckForYearMonth returns the records of one year and month.
 * HttpSuanTongCheckGetIDList returns a simple list, while HttpSuanTongCheckGetDetailByID returns
 * one SuanTongCheckListBean.DataBean, the same type as each element of the list from
 * HttpSuanTongDetail. The last two year-based events use keys with the request. prefix; Id and the
 * paging keys have no prefix.
 */
package com.norvatec.station.report.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.report.bean.SuanTongCheckDetailForHistory;
import com.norvatec.station.report.bean.SuanTongCheckListBean;
import com.norvatec.station.report.bean.SuanTongIDBean;

import java.util.HashMap;
import java.util.List;

public interface SuanTongCheckData {
    class HttpSuanTongDetail extends HttpEvent<List<SuanTongCheckListBean.DataBean>> {

        public HttpSuanTongDetail(HttpListener<List<SuanTongCheckListBean.DataBean>> listener){
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetPainTestList";
            mReqParams=new HashMap<>();
            // Paging is fixed at page "1" with size "365", so callers cannot choose another page
            // or size without changing these strings.
            mReqParams.put("pageIndex","1");
            mReqParams.put("pageSize","365");
        }
    }
    class HttpSuanTongCheckGetIDList extends HttpEvent<List<SuanTongIDBean.DataBean>> {

        public HttpSuanTongCheckGetIDList(HttpListener<List<SuanTongIDBean.DataBean>> listener){
            super(listener);
            mReqMethod = 1;
            // Takes no arguments besides the listener, so no parameter map is built.
            mReqAction = "/api/App/GetPainTestSimpleList";
        }
    }
    class HttpSuanTongCheckGetDetailByID extends HttpEvent<SuanTongCheckListBean.DataBean> {

        public HttpSuanTongCheckGetDetailByID(String Id, HttpListener<SuanTongCheckListBean.DataBean> listener){
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetPainTestDetail";
            mReqParams=new HashMap<>();
            mReqParams.put("Id",Id);
        }
    }
    class HttpSuanTongCheckGetMonthForYear extends HttpEvent<List<Integer>> {

        public HttpSuanTongCheckGetMonthForYear(String year, HttpListener<List<Integer>> listener){
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetPainTestDate";
            mReqParams=new HashMap<>();
            // The year string goes under request.year exactly as it was passed.
            mReqParams.put("request.year",year);
        }
    }
    class HttpSuanTongCheckForYearMonth extends HttpEvent<List<SuanTongCheckDetailForHistory.SuantongDetailDataBean>> {

        public HttpSuanTongCheckForYearMonth(String year,String month, HttpListener<List<SuanTongCheckDetailForHistory.SuantongDetailDataBean>> listener){
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetPainTestDateList";
            mReqParams=new HashMap<>();
            mReqParams.put("request.year",year);
            mReqParams.put("request.month",month);
        }
    }
}
