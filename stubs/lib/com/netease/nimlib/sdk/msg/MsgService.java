// Stand-in for the NetEase NIM SDK's MsgService (an IM SDK no registry serves).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** Sending messages, the conversation history, and how custom messages are read. */
public interface MsgService {
    /** The parser that reads every custom message that comes in. */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** Sends message as the logged-in account; it joins the conversation's history. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /**
     * The conversation with account: the newest limit messages after skipping the offset newest
     * ones, oldest first.
     */
    InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit);
}
