package com.norvatec.core.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A family member of the account. Relation 0 is the account holder (本人).
 */
public class UserMember implements Serializable {
    @SerializedName("UserID")
    public String mUserId;
    @SerializedName("MemberID")
    public String mMemberID;
    @SerializedName("MemberName")
    public String mMemberName;
    @SerializedName("Relation")
    public int mRelation;
    @SerializedName("Gender")
    public int mGender;
    @SerializedName("Marriage")
    public int mMarriage;
    @SerializedName("Birthday")
    public String mBirthday;
    @SerializedName("Mobile")
    public String mMobile;
    @SerializedName("IDType")
    public int mIDType;
    @SerializedName("IDNumber")
    public String mIDNumber;
    @SerializedName("IsDefault")
    public String mIsDefault;

    public UserMember() {
    }

    public UserMember(String memberName, int relation, int gender, int marriage, String birthday,
                      String mobile, int idType, String idNumber, String isDefault, String memberID) {
        mMemberName = memberName;
        mRelation = relation;
        mGender = gender;
        mMarriage = marriage;
        mBirthday = birthday;
        mMobile = mobile;
        mIDType = idType;
        mIDNumber = idNumber;
        mIsDefault = isDefault;
        mMemberID = memberID;
    }

    @Override
    public String toString() {
        return "UserMember{" + mMemberID + ", " + mMemberName + ", relation " + mRelation + ", " + mIDNumber + "}";
    }
}
