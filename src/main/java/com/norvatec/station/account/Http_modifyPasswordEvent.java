package com.norvatec.station.account;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;

import java.util.HashMap;

/**
 * Changes the logged-in user's password from OldPassword to NewPassword; the server refuses a
 * wrong old password with its message.
 */
public class Http_modifyPasswordEvent extends HttpEvent<Object> {
    public Http_modifyPasswordEvent(String oldPassword, String newPassword, HttpListener<Object> listener) {
        super(listener);
        mReqMethod = 0;
        mReqAction = "/api/Account/ModifyPassword";
        mReqParams = new HashMap<>();
        mReqParams.put("OldPassword", oldPassword);
        mReqParams.put("NewPassword", newPassword);
    }
}
