package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of HttpStation.getDoctorRoomId (/UserOPDRegisters/GetConsultingRoom): the video room
 * (channel) of the member's plan doctor and that doctor's id. ChannelID is kept as text; a
 * numeric ChannelID in the JSON is read as its digits.
 */
public class HeathPlanRoomID {
    @SerializedName("ChannelID")
    private String ChannelID;
    @SerializedName("DoctorID")
    private String DoctorID;

    public String getChannelID() {
        return ChannelID;
    }

    public String getDoctorID() {
        return DoctorID;
    }
}
