package com.norvatec.imchat.message;

import com.tencent.TIMMessage;

/**
 * An IM message as the app reads it: the TIMMessage, who sent it, and a line of text for lists.
 */
public abstract class Message {
    protected final TIMMessage message;

    protected Message(TIMMessage message) {
        this.message = message;
    }

    public TIMMessage getMessage() {
        return message;
    }

    /** Whether the logged-in account sent it. */
    public boolean isSelf() {
        return message.isSelf();
    }

    public String getSender() {
        return message.getSender();
    }

    /** The message as one line of text. */
    public abstract String getSummary();
}
