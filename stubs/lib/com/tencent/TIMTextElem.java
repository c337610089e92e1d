// Stand-in for the Tencent IM SDK's TIMTextElem (an IM SDK no registry serves).
package com.tencent;

/** A text part of a message. */
public class TIMTextElem extends TIMElem {
    private String mText = "";

    @Override
    public TIMElemType getType() {
        return TIMElemType.Text;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
