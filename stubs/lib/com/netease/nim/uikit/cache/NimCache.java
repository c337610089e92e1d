// Stand-in for the NetEase NIM UIKit's NimCache (an IM UI kit no registry serves).
package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

/** What the UI kit knows of the IM client's state. */
public class NimCache {
    /** Whether an account is logged in to IM. */
    public static StatusCode getStatusCode() {
        return NIMClient.getStatus();
    }
}
