// Stand-in for the Tencent IM SDK's TIMConversationType (an IM SDK no registry serves).
package com.tencent;

/** One-to-one (C2C) or group conversation. */
public enum TIMConversationType {
    C2C,
    Group
}
