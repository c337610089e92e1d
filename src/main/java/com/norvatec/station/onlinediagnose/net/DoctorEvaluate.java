package com.norvatec.station.onlinediagnose.net;

import com.google.gson.annotations.SerializedName;

/**
 * One evaluation of a doctor's service: who gave it, the stars (1-5), the picked tags (joined by
 * ";"), the words and when.
 */
public class DoctorEvaluate {
    @SerializedName("UserName")
    public String mUserName;
    @SerializedName("Score")
    public int mScore;
    @SerializedName("Tags")
    public String mTags;
    @SerializedName("Content")
    public String mContent;
    @SerializedName("CreateTime")
    public String mCreateTime;
}
