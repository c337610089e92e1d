// Stand-in for the NetEase NIM SDK's LoginInfo (an IM SDK no registry serves).
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/** The IM account and its token (the app server hands both out). */
public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "LoginInfo{account=" + account + "}";
    }
}
