package com.norvatec.address;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.Consignee;

import java.util.List;

/**
 * Delivery address requests.
 */
public interface HttpConsignee {

    /** The logged-in account's delivery addresses. */
    class GetList extends HttpEvent<List<Consignee>> {
        public GetList(HttpListener<List<Consignee>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetConsigneeList";
        }
    }
}
