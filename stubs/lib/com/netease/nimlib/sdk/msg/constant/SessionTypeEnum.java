// Stand-in for the NetEase NIM SDK's SessionTypeEnum (an IM SDK no registry serves).
package com.netease.nimlib.sdk.msg.constant;

/** The kind of conversation; here only one-to-one chats. */
public enum SessionTypeEnum {
    P2P
}
