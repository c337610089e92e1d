package com.norvatec.core.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user, as the login reply gives it. Token is the app's token, mUserToken the
 * user's; both go with every request.
 */
public class UserData {
    @SerializedName("UserID")
    public String mUserId;
    @SerializedName("MemberID")
    public String mMemberID;
    @SerializedName("UserCNName")
    public String mUserCNName;
    @SerializedName("Mobile")
    public String mMobile;
    public String Gender;
    public String Token;
    @SerializedName("UserToken")
    public String mUserToken;
    @SerializedName("Url")
    public String mUrl;
    @SerializedName("YxToken")
    public String mYxToken;
}
