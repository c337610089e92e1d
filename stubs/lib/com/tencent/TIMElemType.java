// Stand-in for the Tencent IM SDK's TIMElemType (an IM SDK no registry serves).
package com.tencent;

/** Kinds of message element. */
public enum TIMElemType {
    Text,
    Custom
}
