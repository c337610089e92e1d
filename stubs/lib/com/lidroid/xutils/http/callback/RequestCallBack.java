// Stand-in for xUtils 2's RequestCallBack (a library no registry serves): the outcome of a request.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Told the outcome of HttpUtils.send on the main thread: the reply, or the failure and its message.
 */
public abstract class RequestCallBack<T> {

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
