package com.norvatec.core.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *就诊用户
 */
public class PatientInfo implements Serializable {


    /**就诊用户GUID*/
    @SerializedName("UserID")
    public String mUserID;
    /**中文姓名*/
    @SerializedName("UserCNName")
    public String mUserCNName;
    /**英文姓名*/
    @SerializedName("UserENName")
    public String mUserENName;
    /**头像地址前缀*/
    @SerializedName("UrlPrefix")
    public String mUrlPrefix;
    /**头像路径*/
    @SerializedName("PhotoUrl")
    public String mPhotoUrl;
    /**移动电话*/
    @SerializedName("Mobile")
    public String mMobile;
    /**身份证号*/
    @SerializedName("IDNumber")
    public String mIDNumber;
}
