/*
 * Wraps a text TIMMessage, either received or newly built from a string to send, and renders it as
 * one line.
 */
package com.norvatec.imchat.message;

import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

/**
 * A chat message of text: all its text parts joined.
 */
public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        super(message);
    }

    /** A new message holding text, to send. */
    public TextMessage(String text) {
        // The new message holds exactly one text element, which getSummary returns as it is.
        super(new TIMMessage());
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
    }

    @Override
    public String getSummary() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem.getType() == TIMElemType.Text) {
                // Text parts are joined with no separator, and parts of other kinds are skipped,
                // so a message without text gives "".
                text.append(((TIMTextElem) elem).getText());
            }
        }
        return text.toString();
    }
}
