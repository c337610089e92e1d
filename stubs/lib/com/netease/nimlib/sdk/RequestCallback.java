// Stand-in for the NetEase NIM SDK's RequestCallback (an IM SDK no registry serves).
package com.netease.nimlib.sdk;

/** Result of an asynchronous IM call: onSuccess, or onFailed with the SDK's code, or onException. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
