/*
 * Account record whose status, currency and amounts are ints mapped from same-named keys, and
 * absent values stay 0. No relation between balance, available and frozen amounts is enforced
 * here.
 */
package com.norvatec.core.net.bean;

import com.google.gson.annotations.SerializedName;

public class UserAccount {

    /**账户GUID*/
    @SerializedName("AccountID")
    public String mAccountID;
    /**账户状态*/
    @SerializedName("Status")
    public int mStatus;
    /**货币类型*/
    @SerializedName("Currency")
    public int mCurrency;
    /**金额余数*/
    @SerializedName("Balance")
    public int mBalance;
    /**可用金额*/
    @SerializedName("Available")
    public int mAvailable;
    /**冻结金额*/
    @SerializedName("Freeze")
    public int mFreeze;

}
