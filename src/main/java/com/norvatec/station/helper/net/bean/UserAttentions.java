package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Doctors the user follows (关注), from HttpUserAttentions.GetList.
 */
public interface UserAttentions {

    /** One followed doctor. */
    class ListItem implements Serializable {
        @SerializedName("DoctorID")
        public String mDoctorID;
        @SerializedName("DoctorName")
        public String mDoctorName;
    }
}
