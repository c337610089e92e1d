// Stand-in for the NetEase NIM SDK's AuthService (an IM SDK no registry serves).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

/** Logs an account in to IM (NIMClient.getService(AuthService.class)). */
public interface AuthService {
    /**
     * Logs in with info's account and token; the callback gets info on success, or onFailed(302)
     * when the account or token is empty.
     */
    InvocationFuture<LoginInfo> login(LoginInfo info);
}
