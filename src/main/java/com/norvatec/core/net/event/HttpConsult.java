package com.norvatec.core.net.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.setmeal.RoomInfoBean;

import java.util.HashMap;

/**
 * Requests of a video/voice consult room. The first three are built without a listener; the
 * caller gives one with setHttpListener.
 */
public interface HttpConsult {

    /**
     * How many patients wait in the room before the logged-in user; userID is the room's doctor
     * (ConsultBean.mUserID, empty in a booked room). Data: the count as text.
     */
    class getWaitingCount extends HttpEvent<String> {
        public getWaitingCount(String roomID, String userID) {
            mReqMethod = 1;
            mReqAction = "/api/Room/GetWaitingCount";
            mReqParams = new HashMap<>();
            mReqParams.put("RoomID", roomID);
            mReqParams.put("UserID", userID);
        }
    }

    /**
     * Reports this side's state of the room (e.g. "0" left or refused, "1" waiting, "2" answered,
     * "3" ended by the doctor, "4" ringing). Data is a JSON object whose Status is 0 when taken.
     */
    class setRoomState extends HttpEvent<String> {
        public setRoomState(String roomID, String state) {
            mReqMethod = 0;
            mReqAction = "/api/Room/SetRoomState";
            mReqParams = new HashMap<>();
            mReqParams.put("RoomID", roomID);
            mReqParams.put("State", state);
        }
    }

    /** The media settings for joining the room's channel: a JSON object with MediaChannelKey. */
    class getAgoraConfig extends HttpEvent<String> {
        public getAgoraConfig(String roomID, String localID) {
            mReqMethod = 1;
            mReqAction = "/api/Room/GetAgoraConfig";
            mReqParams = new HashMap<>();
            mReqParams.put("RoomID", roomID);
            mReqParams.put("LocalID", localID);
        }
    }

    /** The room's service time: bought and used, in seconds. */
    class getRoomInfo extends HttpEvent<RoomInfoBean.DataBean> {
        public getRoomInfo(String roomID, HttpListener<RoomInfoBean.DataBean> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/Room/GetRoomInfo";
            mReqParams = new HashMap<>();
            mReqParams.put("RoomID", roomID);
        }
    }
}
