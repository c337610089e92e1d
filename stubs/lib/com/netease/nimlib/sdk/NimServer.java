// Part of the NetEase NIM SDK stand-in (an IM SDK no registry serves): the services behind
// NIMClient.getService, with the logged-in account and its conversations in this process.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Login, sending, history and incoming messages of the one IM client of this process. */
final class NimServer implements AuthService, MsgService, MsgServiceObserve {
    /** Login with an empty account or token. */
    static final int CODE_WRONG_ACCOUNT = 302;
    /** A call that needs a logged-in account, made without one. */
    static final int CODE_NOT_LOGGED_IN = 1000;

    static final NimServer INSTANCE = new NimServer();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String mAccount = "";
    private MsgAttachmentParser mParser;
    private final Map<String, List<IMMessage>> mHistory = new HashMap<>();
    private final List<Observer<List<IMMessage>>> mObservers = new CopyOnWriteArrayList<>();
    boolean mNotificationOn = true;
    StatusBarNotificationConfig mNotificationConfig;

    StatusCode status() {
        return mAccount.isEmpty() ? StatusCode.UNLOGIN : StatusCode.LOGINED;
    }

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return Result.failed(CODE_WRONG_ACCOUNT);
        }
        if (!info.getAccount().equals(mAccount)) {
            mHistory.clear();
        }
        mAccount = info.getAccount();
        return Result.of(info);
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        mParser = parser;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (mAccount.isEmpty()) {
            return Result.failed(CODE_NOT_LOGGED_IN);
        }
        message.setFromAccount(mAccount);
        List<IMMessage> history = history(message.getSessionId());
        if (!history.contains(message)) {
            history.add(message);
        }
        return Result.of(null);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit) {
        if (mAccount.isEmpty()) {
            return Result.failed(CODE_NOT_LOGGED_IN);
        }
        List<IMMessage> history = history(account);
        int end = (int) Math.max(0, history.size() - offset);
        int start = Math.max(0, end - limit);
        return Result.of(new ArrayList<>(history.subList(start, end)));
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        if (register) {
            mObservers.add(observer);
        } else {
            mObservers.remove(observer);
        }
    }

    /** A message from account from: text, or a custom attachment as JSON (attachJson). */
    boolean deliver(String from, String text, String attachJson) {
        if (mAccount.isEmpty()) {
            return false;
        }
        IMMessage message;
        if (attachJson == null) {
            message = new IMMessage(from, SessionTypeEnum.P2P, from, MsgDirectionEnum.In, MsgTypeEnum.text,
                    text == null ? "" : text, null);
        } else {
            MsgAttachment attachment = mParser == null ? null : mParser.parse(attachJson);
            message = new IMMessage(from, SessionTypeEnum.P2P, from, MsgDirectionEnum.In, MsgTypeEnum.custom,
                    "", attachment);
        }
        history(from).add(message);
        final List<IMMessage> messages = Collections.singletonList(message);
        MAIN.post(() -> {
            for (Observer<List<IMMessage>> observer : mObservers) {
                observer.onEvent(messages);
            }
        });
        return true;
    }

    private List<IMMessage> history(String peer) {
        List<IMMessage> history = mHistory.get(peer);
        if (history == null) {
            history = new ArrayList<>();
            mHistory.put(peer, history);
        }
        return history;
    }

    /** A result known at once, handed to the callback on the main thread. */
    private static final class Result<T> implements InvocationFuture<T> {
        private final T mValue;
        private final int mCode;

        private Result(T value, int code) {
            mValue = value;
            mCode = code;
        }

        static <T> Result<T> of(T value) {
            return new Result<>(value, 200);
        }

        static <T> Result<T> failed(int code) {
            return new Result<>(null, code);
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            MAIN.post(() -> {
                if (mCode == 200) {
                    callback.onSuccess(mValue);
                } else {
                    callback.onFailed(mCode);
                }
            });
        }
    }
}
