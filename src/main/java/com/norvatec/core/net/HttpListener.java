/*
 * Request callback: onSuccess receives the result, and onError receives a code and a message.
 */
package com.norvatec.core.net;

public interface HttpListener<T> {
    public void onSuccess(T t);
    public void onError(int errorCode, String errorInfo);
}
