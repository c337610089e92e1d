package com.norvatec.core.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An order as the order confirmation answers it. OrderState 1 means the order is settled (paid,
 * or covered by a package count).
 */
public class Order {
    @SerializedName("OrderState")
    public int mOrderState;
}
