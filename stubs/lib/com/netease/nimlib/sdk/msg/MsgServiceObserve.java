// Stand-in for the NetEase NIM SDK's MsgServiceObserve (an IM SDK no registry serves).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** Observers of the messages that come in for the logged-in account. */
public interface MsgServiceObserve {
    /** Adds (register true) or removes observer. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);
}
