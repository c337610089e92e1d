// Stand-in for the NetEase NIM SDK's StatusCode (an IM SDK no registry serves).
package com.netease.nimlib.sdk;

/** The IM connection state of this client. */
public enum StatusCode {
    /** No account is logged in. */
    UNLOGIN,
    /** An account is logged in: messages are sent and received. */
    LOGINED
}
