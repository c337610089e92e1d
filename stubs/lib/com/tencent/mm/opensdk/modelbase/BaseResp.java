// Stand-in for the WeChat Open SDK (WeChat pay is billing, an outside service): WeChat's answer
// to a request, with its error code (0 = done).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }
}
