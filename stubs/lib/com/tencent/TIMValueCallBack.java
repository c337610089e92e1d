// Stand-in for the Tencent IM SDK's TIMValueCallBack (an IM SDK no registry serves).
package com.tencent;

/** Result of an IM call that returns a value. */
public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T value);
}
