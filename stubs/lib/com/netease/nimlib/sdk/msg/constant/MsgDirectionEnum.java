// Stand-in for the NetEase NIM SDK's MsgDirectionEnum (an IM SDK no registry serves).
package com.netease.nimlib.sdk.msg.constant;

/** Whether a message was sent by the logged-in account (Out) or came to it (In). */
public enum MsgDirectionEnum {
    Out,
    In
}
