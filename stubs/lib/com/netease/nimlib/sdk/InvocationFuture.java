// Stand-in for the NetEase NIM SDK's InvocationFuture (an IM SDK no registry serves).
package com.netease.nimlib.sdk;

/** The pending result of an IM call; the callback gets it on the main thread. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
