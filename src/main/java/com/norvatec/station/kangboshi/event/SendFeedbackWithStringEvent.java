/*
 * Holds one mutable string, set in the constructor or by setStr and read back with getStr.
 */
package com.norvatec.station.kangboshi.event;

public class SendFeedbackWithStringEvent {

    private String mStr;

    public SendFeedbackWithStringEvent(String str){
        mStr = str;
    }

    public String getStr() {
        return mStr;
    }

    public void setStr(String str) {
        this.mStr = str;
    }
}
