/*
 * Gson bean holding one order number read from the OrderNO key.
 */
package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

public class MemberOrder {

    @SerializedName("OrderNO")
    public String OrderNO;

}
