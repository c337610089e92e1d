package com.norvatec.core.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 *收货用户
 */
public class Consignee {

    /**收货用户GUID*/
    @SerializedName("Id")
    public String mId;
    /**用户姓名*/
    @SerializedName("Name")
    public String mName;
    /**地址*/
    @SerializedName("Address")
    public String mAddress;
    /**联系电话*/
    @SerializedName("Tel")
    public String mTel;
}
