package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A consult booking (OPD register) of a member, as HttpUserOPDRegisters.GetList returns it;
 * AddResp is the reply of HttpUserOPDRegisters.Add.
 */
public class UserOPDRegisters implements Serializable {
    @SerializedName("OPDRegisterID")
    public String mOPDRegisterID;
    @SerializedName("OrderNO")
    public String mOrderNO;
    @SerializedName("MemberID")
    public String mMemberID;
    @SerializedName("DoctorID")
    public String mDoctorID;
    @SerializedName("OPDDate")
    public String mOPDDate;
    /** One of HttpUserOPDRegisters.OPDTYPE_*. */
    @SerializedName("OPDType")
    public int mOPDType;

    /** The new booking: its video room (channel), order number and register id. */
    public static class AddResp implements Serializable {
        @SerializedName("ChannelID")
        public String ChannelID;
        @SerializedName("OrderNO")
        public String mOrderNO;
        @SerializedName("OPDRegisterID")
        public String mOPDRegisterID;
    }
}
