/*
 * Builds the account requests as HttpEvent subclasses. Each constructor hands its listener to the
 * superclass, then sets the method code, the server path and, where the request has arguments, a
 * map of text parameters. Nothing is sent here: the caller passes the event to an HttpClient and
 * starts it, and the reply's Data reaches the listener as the event's type.
 */
package com.norvatec.core.net.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.Ethnic;
import com.norvatec.core.net.bean.JKDAPhoneBean;
import com.norvatec.core.net.bean.UserData;

import java.util.HashMap;
import java.util.List;

/**
 * Account requests: login, SMS codes, the archive phone lookup and the nation list.
 */
public interface HttpUser {

    /**
     * Logs in with the user name and password as given, and reads the reply's data as UserData.
     */
    class Login extends HttpEvent<UserData> {
        public Login(String userName, String password, HttpListener<UserData> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/Account/Login";
            mReqParams = new HashMap<>();
            mReqParams.put("UserName", userName);
            mReqParams.put("Password", password);
        }
    }

    /** Sends an SMS code to phone; type 6 is the code for binding an ID number. */
    class SendSmsCodeLogin extends HttpEvent<String> {
        /**
         * type goes out as its decimal text, so the binding code 6 is sent as "6".
         */
        public SendSmsCodeLogin(String phone, String idNumber, int type, HttpListener<String> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/Account/SendSmsCode";
            mReqParams = new HashMap<>();
            mReqParams.put("Phone", phone);
            mReqParams.put("IDNumber", idNumber);
            mReqParams.put("Type", String.valueOf(type));
        }
    }

    /** The phone number the health archive of an ID number holds. */
    class GetJKDAPhoneReasonIDNum extends HttpEvent<JKDAPhoneBean.DataBean> {
        /**
         * type is sent as text, as in SendSmsCodeLogin, and the reply is read as
         * JKDAPhoneBean.DataBean.
         */
        public GetJKDAPhoneReasonIDNum(String idNumber, int type, HttpListener<JKDAPhoneBean.DataBean> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/Account/GetJKDAPhone";
            mReqParams = new HashMap<>();
            mReqParams.put("IDNumber", idNumber);
            mReqParams.put("Type", String.valueOf(type));
        }
    }

    /**
     * The nation list takes no arguments, so no parameter map is built, and the reply is read as a
     * list of Ethnic.
     */
    class GetEthnic extends HttpEvent<List<Ethnic>> {
        public GetEthnic(HttpListener<List<Ethnic>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/Common/GetEthnic";
        }
    }
}
