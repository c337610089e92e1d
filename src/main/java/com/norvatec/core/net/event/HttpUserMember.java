/*
 * Builds the family-member requests as HttpEvent subclasses that a caller runs with an HttpClient.
 * One request reads the member list. The other sends a whole member record, together with the SMS
 * code that confirms it, when an ID number is bound.
 */
package com.norvatec.core.net.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserMember;

import java.util.HashMap;
import java.util.List;

/**
 * The account's family members.
 */
public interface HttpUserMember {

    /**
     * Sends no parameters, and the reply is read as a list of UserMember.
     */
    class GetList extends HttpEvent<List<UserMember>> {
        public GetList(HttpListener<List<UserMember>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserMembers";
        }
    }

    /** Binds an ID number to a member, confirmed by the SMS code; action is "edit" for a member that exists. */
    class BindIDNumber extends HttpEvent {
        /**
         * Raw HttpEvent and HttpListener types, so the listener's data has no type. member must
         * not be null, because every field is read from it.
         */
        public BindIDNumber(String smsCode, String action, UserMember member, HttpListener listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/UserMembers/BindIDNumber";
            mReqParams = new HashMap<>();
            mReqParams.put("SmsCode", smsCode);
            mReqParams.put("Action", action);
            mReqParams.put("MemberID", member.mMemberID);
            mReqParams.put("MemberName", member.mMemberName);
            // Relation, Gender, Marriage and IDType are numbers sent as decimal text; the other
            // fields go out as they stand.
            mReqParams.put("Relation", String.valueOf(member.mRelation));
            mReqParams.put("Gender", String.valueOf(member.mGender));
            mReqParams.put("Marriage", String.valueOf(member.mMarriage));
            mReqParams.put("Birthday", member.mBirthday);
            mReqParams.put("Mobile", member.mMobile);
            mReqParams.put("IDType", String.valueOf(member.mIDType));
            mReqParams.put("IDNumber", member.mIDNumber);
            mReqParams.put("IsDefault", member.mIsDefault);
        }
    }
}
