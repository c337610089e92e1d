// Stand-in for the Tencent IM SDK's TIMMessage (an IM SDK no registry serves).
package com.tencent;

import java.util.ArrayList;
import java.util.List;

/** A message: its elements, who sent it and when (seconds). */
public class TIMMessage {
    private final List<TIMElem> mElems = new ArrayList<>();
    String mSender = "";
    boolean mSelf;
    long mTimestamp = System.currentTimeMillis() / 1000;

    public int addElement(TIMElem elem) {
        mElems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return mElems.size();
    }

    public TIMElem getElement(int i) {
        return mElems.get(i);
    }

    /** The account that sent the message. */
    public String getSender() {
        return mSender;
    }

    /** Whether the logged-in account sent it. */
    public boolean isSelf() {
        return mSelf;
    }

    public long timestamp() {
        return mTimestamp;
    }
}
