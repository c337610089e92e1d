// Stand-in for the Tencent IM SDK's TIMConversation (an IM SDK no registry serves). Messages are
// kept in this process only: a sent message succeeds and goes into the history, nothing is sent
// over the network.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

/** The conversation of the logged-in account with one peer, and its message history. */
public class TIMConversation {
    /** sendMessage without a logged-in account. */
    public static final int ERR_NOT_LOGGED_IN = 6014;

    private final TIMConversationType mType;
    private final String mPeer;
    private final List<TIMMessage> mHistory = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        mType = type;
        mPeer = peer;
    }

    public TIMConversationType getType() {
        return mType;
    }

    public String getPeer() {
        return mPeer;
    }

    /** Sends message to the peer as the logged-in account; callback gets it on success. */
    public void sendMessage(final TIMMessage message, final TIMValueCallBack<TIMMessage> callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user.isEmpty()) {
            TIMManager.post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        message.mSender = user;
        message.mSelf = true;
        message.mTimestamp = System.currentTimeMillis() / 1000;
        mHistory.add(message);
        TIMManager.post(() -> callback.onSuccess(message));
    }

    /** Up to count messages before last (null: the newest ones), newest first. */
    public void getMessage(int count, TIMMessage last, final TIMValueCallBack<List<TIMMessage>> callback) {
        int end = last == null ? mHistory.size() : Math.max(0, mHistory.indexOf(last));
        final List<TIMMessage> page = new ArrayList<>();
        for (int i = end - 1; i >= 0 && page.size() < count; i--) {
            page.add(mHistory.get(i));
        }
        TIMManager.post(() -> callback.onSuccess(page));
    }

    void received(TIMMessage message) {
        mHistory.add(message);
    }
}
