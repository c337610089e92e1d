// Stand-in for the WeChat Open SDK (WeChat pay is billing, an outside service): a request the
// app hands to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
