// Stand-in for the Tencent IM SDK's TIMManager (an IM SDK no registry serves). It logs in with the
// account and signature it is given (no server checks them) and hands the messages that arrive for
// that account to the message listeners. With no IM server here, a message arrives through
// deliver(sender, message), which stands for the server's push: the other side of a conversation
// (the doctor, in tests) uses it. Callbacks come on the main thread, as the SDK's do.
package com.tencent;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The IM client: login, conversations and incoming messages. */
public class TIMManager {
    /** login with an empty account or signature. */
    public static final int ERR_INVALID_ACCOUNT = 6017;

    private static final TIMManager INSTANCE = new TIMManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String mLoginUser = "";
    private final List<TIMMessageListener> mListeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> mConversations = new HashMap<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Logs in as identifier with its signature; another account's conversations are dropped. */
    public void login(final String identifier, String userSig, final TIMCallBack callback) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            post(() -> callback.onError(ERR_INVALID_ACCOUNT, "invalid account or signature"));
            return;
        }
        if (!identifier.equals(mLoginUser)) {
            mConversations.clear();
        }
        mLoginUser = identifier;
        post(callback::onSuccess);
    }

    /** The logged-in account, "" when none. */
    public String getLoginUser() {
        return mLoginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        mListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        mListeners.remove(listener);
    }

    /** The conversation with peer (made on first use). */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + ":" + peer;
        TIMConversation conversation = mConversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            mConversations.put(key, conversation);
        }
        return conversation;
    }

    /**
     * Stand-in for the IM server's push: sender has sent message to the logged-in account. It goes
     * into the conversation with sender and, on the main thread, to the listeners. Returns false
     * (and delivers nothing) when no account is logged in.
     */
    public boolean deliver(String sender, final TIMMessage message) {
        if (mLoginUser.isEmpty()) {
            return false;
        }
        message.mSender = sender;
        message.mSelf = false;
        getConversation(TIMConversationType.C2C, sender).received(message);
        post(() -> {
            for (TIMMessageListener listener : mListeners) {
                if (listener.onNewMessages(Collections.singletonList(message))) {
                    break;
                }
            }
        });
        return true;
    }

    static void post(Runnable callback) {
        MAIN.post(callback);
    }
}
