/*
 * Gson maps a JSON object with the keys EndTime, StartTime, WaitingTime, Duration,
 * SuggestWaitingTime and IsDiagnoseOff onto these public fields; a missing key leaves null, 0 or
 * false.
 */
package com.norvatec.station.onlinediagnose.net;

import com.google.gson.annotations.SerializedName;

public class DoctorDiagnoseOnOffState {
    @SerializedName("EndTime")
    public String mEndTime;
    @SerializedName("StartTime")
    public String mStartTime;
    @SerializedName("WaitingTime")
    public int mWaitingTime;
    @SerializedName("Duration")
    public int mDuration;
    @SerializedName("SuggestWaitingTime")
    public int mSuggestWaitingTime;
    @SerializedName("IsDiagnoseOff")
    public boolean mIsDiagnoseOff;

}
