/*
 * A single request event that binds an ID number to a named member with a relation. The three
 * string arguments go into a new parameter map under keys matching their names, and the method
 * code is 0.
 */
package com.norvatec.station.report.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;

import java.util.HashMap;

public class Http_bindingIdentityCard_Event extends HttpEvent {
    /**
     * 绑定身份证
     * @param MemberName 姓名
     * @param Relation 关系
     * @param IDNumber  身份证号
     * @param listener 回调
     */
    public Http_bindingIdentityCard_Event(String MemberName,String Relation,String IDNumber, HttpListener listener) {
        super(listener);
        mReqAction= "/api/Admin/BindIDNumber";
        mReqMethod=0;
        mReqParams=new HashMap<>();
        mReqParams.put("MemberName",MemberName);
        mReqParams.put("Relation",Relation);
        mReqParams.put("IDNumber",IDNumber);
    }
}
