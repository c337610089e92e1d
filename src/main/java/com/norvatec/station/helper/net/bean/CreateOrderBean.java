/*
 * Holds the order number and integer order state that Gson reads from JSON. It is Serializable, so
 * it can be written out with Java serialization.
 */
package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateOrderBean implements Serializable {

  @SerializedName("OrderNo")
  public String mOrderNo;
  @SerializedName("OrderState")
  public int mOrderState;
}
