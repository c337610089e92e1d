// Stand-in for the NetEase NIM SDK's MessageBuilder (an IM SDK no registry serves).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Makes the messages the logged-in account sends. */
public class MessageBuilder {
    /** A text message to sessionId; MsgService.sendMessage fills in the sender. */
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new IMMessage(sessionId, sessionType, null, MsgDirectionEnum.Out, MsgTypeEnum.text,
                text == null ? "" : text, null);
    }
}
