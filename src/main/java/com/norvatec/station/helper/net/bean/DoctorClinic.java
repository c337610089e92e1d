package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A doctor on duty and the doctor's clinic: how many consults it accepts and how many it has
 * taken, so AcceptCount - CurrentCount places are still free.
 */
public class DoctorClinic implements Serializable {
    @SerializedName("DoctorID")
    public String mDoctorID;
    @SerializedName("DoctorClinic")
    public Clinic mDoctorClinic;

    /** The clinic's capacity. */
    public static class Clinic implements Serializable {
        @SerializedName("AcceptCount")
        public int mAcceptCount;
        @SerializedName("CurrentCount")
        public int mCurrentCount;
    }
}
