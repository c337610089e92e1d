// Stand-in for the NetEase NIM SDK's IMMessage (an IM SDK no registry serves).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * One message of a conversation: the peer it is with (session id), who sent it, its direction,
 * and its text or attachment. MessageBuilder makes the ones to send; the IM server the ones that
 * come in.
 */
public class IMMessage implements Serializable {
    private final String mSessionId;
    private final SessionTypeEnum mSessionType;
    private final MsgDirectionEnum mDirect;
    private final MsgTypeEnum mMsgType;
    private final String mContent;
    private final MsgAttachment mAttachment;
    private final long mTime = System.currentTimeMillis();
    private String mFromAccount;

    public IMMessage(String sessionId, SessionTypeEnum sessionType, String fromAccount, MsgDirectionEnum direct,
                     MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        mSessionId = sessionId;
        mSessionType = sessionType;
        mFromAccount = fromAccount;
        mDirect = direct;
        mMsgType = msgType;
        mContent = content;
        mAttachment = attachment;
    }

    /** The other side of the conversation. */
    public String getSessionId() {
        return mSessionId;
    }

    public SessionTypeEnum getSessionType() {
        return mSessionType;
    }

    public String getFromAccount() {
        return mFromAccount;
    }

    public void setFromAccount(String account) {
        mFromAccount = account;
    }

    public MsgDirectionEnum getDirect() {
        return mDirect;
    }

    public MsgTypeEnum getMsgType() {
        return mMsgType;
    }

    /** The text of a text message ("" for a custom one). */
    public String getContent() {
        return mContent;
    }

    /** The attachment of a custom message, null for text or an attachment the app cannot read. */
    public MsgAttachment getAttachment() {
        return mAttachment;
    }

    /** When it was made, in milliseconds. */
    public long getTime() {
        return mTime;
    }
}
