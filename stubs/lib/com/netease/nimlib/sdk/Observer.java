// Stand-in for the NetEase NIM SDK's Observer (an IM SDK no registry serves).
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives an IM event (e.g. the messages that came in), on the main thread. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
