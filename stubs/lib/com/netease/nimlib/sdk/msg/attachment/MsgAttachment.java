// Stand-in for the NetEase NIM SDK's MsgAttachment (an IM SDK no registry serves).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** The app-defined content of a custom message, sent as the JSON text toJson gives. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
