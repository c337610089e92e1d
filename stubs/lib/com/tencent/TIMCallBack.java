// Stand-in for the Tencent IM SDK's TIMCallBack (an IM SDK no registry serves).
package com.tencent;

/** Result of an IM call that returns nothing. */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
