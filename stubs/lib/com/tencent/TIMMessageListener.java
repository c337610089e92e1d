// Stand-in for the Tencent IM SDK's TIMMessageListener (an IM SDK no registry serves).
package com.tencent;

import java.util.List;

/** Gets the messages that arrive for the logged-in account. */
public interface TIMMessageListener {
    /** Returns true when the messages need go to no later listener. */
    boolean onNewMessages(List<TIMMessage> messages);
}
