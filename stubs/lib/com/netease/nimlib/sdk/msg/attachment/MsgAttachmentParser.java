// Stand-in for the NetEase NIM SDK's MsgAttachmentParser (an IM SDK no registry serves).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Turns the JSON text of a custom message that came in back into the app's attachment. */
public interface MsgAttachmentParser extends Serializable {
    /** The attachment attach describes, null when the app does not know its kind. */
    MsgAttachment parse(String attach);
}
