package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One video/voice consult record (HttpUserOPDRegisters.GetDetail): its state, doctor, patient,
 * fee, time, the patient's demand and history, and the doctor's diagnosis.
 */
public class VVConsultDetailBean implements Serializable {
    @SerializedName("OPDRegisterID")
    public String mOPDRegisterID;
    @SerializedName("State")
    public int mState;
    @SerializedName("DoctorName")
    public String mDoctorName;
    @SerializedName("MemberName")
    public String mMemberName;
    @SerializedName("Gender")
    public int mGender;
    @SerializedName("Age")
    public int mAge;
    @SerializedName("Amount")
    public float mAmount;
    @SerializedName("OPDDate")
    public String mOPDDate;
    @SerializedName("Demand")
    public String mDemand;
    @SerializedName("MedicalHistory")
    public String mMedicalHistory;
    @SerializedName("Diagnosis")
    public String mDiagnosis;
    @SerializedName("ChannelID")
    public String mChannelID;
}
