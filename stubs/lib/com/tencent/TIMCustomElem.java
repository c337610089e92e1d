// Stand-in for the Tencent IM SDK's TIMCustomElem (an IM SDK no registry serves).
package com.tencent;

/** An app-defined part of a message: data, a description and an extension, as the sender set them. */
public class TIMCustomElem extends TIMElem {
    private byte[] mData = new byte[0];
    private String mDesc = "";
    private byte[] mExt = new byte[0];

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }

    public void setData(byte[] data) {
        mData = data;
    }

    public byte[] getData() {
        return mData;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setExt(byte[] ext) {
        mExt = ext;
    }

    public byte[] getExt() {
        return mExt;
    }
}
