/*
 * Plain data holder of public mutable fields with no behavior; unset fields keep Java defaults, 0,
 * null or false.
 */
package io.agora.core;

import java.io.Serializable;

/**
 * Every field is a primitive or String, so default serialization needs no extra code.
 */
public class ConsultBean implements Serializable {
    public int mRemoteID;
    public int mLocalID;
    public int mUserType;
    public int mCallType;
    /** The other side's account (the patient's doctor), whom mUserName and mUserInfo describe. */
    public String mUserID;
    public String mOrderNo;
    public String mRoomID;
    public String mAppID;
    public String mVendorKey;
    public String mUserInfo;
    public String mUserFace;
    public boolean isKeyCall = false;

    public String mRegisterID;
    public String mOPDRegisterID;
    public String mMemberID;
    public String mUserName;
    public String mUserPhone;
}
