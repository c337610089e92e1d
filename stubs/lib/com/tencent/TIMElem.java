// Stand-in for the Tencent IM SDK's TIMElem (an IM SDK no registry serves).
package com.tencent;

/** One part of a message: its kind says which subclass it is. */
public abstract class TIMElem {
    public abstract TIMElemType getType();
}
