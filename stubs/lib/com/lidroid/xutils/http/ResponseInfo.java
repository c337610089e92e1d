// Stand-in for xUtils 2's ResponseInfo (a library no registry serves): a successful reply.
package com.lidroid.xutils.http;

/**
 * The reply of a successful request; result is the reply body.
 */
public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
