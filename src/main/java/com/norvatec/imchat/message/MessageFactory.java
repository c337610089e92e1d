package com.norvatec.imchat.message;

import com.tencent.TIMElemType;
import com.tencent.TIMMessage;

/**
 * Reads a TIMMessage as the app's message: CustomMessage when its first part is custom (a call or
 * room notice), TextMessage when it is text, null for anything else.
 */
public class MessageFactory {

    public static Message getMessage(TIMMessage message) {
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        TIMElemType type = message.getElement(0).getType();
        if (type == TIMElemType.Custom) {
            return new CustomMessage(message);
        }
        if (type == TIMElemType.Text) {
            return new TextMessage(message);
        }
        return null;
    }
}
