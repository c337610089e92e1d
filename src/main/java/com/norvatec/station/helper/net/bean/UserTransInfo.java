/*
 * Declares two Gson-mapped holders for a transaction record, Detail and ListItem, which bind the
 * same six JSON keys to identical public fields; the outer interface only groups them.
 */
package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

public interface UserTransInfo {

    /*
     * 交易记录详细
     */
    public static class Detail {
        @SerializedName("OrderID")
        public String mOrderID; // 订单id
        @SerializedName("TransactionID")
        public String mTransactionID; // 交易id
        @SerializedName("AccountID")
        public String mAccountID;
        @SerializedName("OrderNo") // 订单编号
        public String mOrderNo;
        /**
         * Gson fills this int from the TransType number, and a missing key leaves it at 0.
         */
        @SerializedName("TransType") // 变动类型
        public int mTransType;
        /**
         * Amount is held as a float, so values with many digits are rounded to float precision.
         */
        @SerializedName("Amount") // 钱数
        public float mAmount;
    }

    /**
     * Same keys and fields as Detail, so one JSON object can be parsed into either class.
     */
    public static class ListItem {
        @SerializedName("OrderID")
        public String mOrderID; // 订单id
        @SerializedName("TransactionID")
        public String mTransactionID; // 交易id
        @SerializedName("AccountID")
        public String mAccountID;
        @SerializedName("OrderNo") // 订单编号
        public String mOrderNo;
        @SerializedName("TransType") // 变动类型
        public int mTransType;
        @SerializedName("Amount") // 钱数
        public float mAmount;


    }
}
