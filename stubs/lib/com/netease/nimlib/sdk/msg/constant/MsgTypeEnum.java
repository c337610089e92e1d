// Stand-in for the NetEase NIM SDK's MsgTypeEnum (an IM SDK no registry serves).
package com.netease.nimlib.sdk.msg.constant;

/** What a message holds: text, or an app-defined attachment (custom). */
public enum MsgTypeEnum {
    text,
    custom
}
