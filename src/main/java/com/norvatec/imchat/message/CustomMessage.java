package com.norvatec.imchat.message;

import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A notice of a consult room, sent by the server as a custom IM message. Its ext names the notice
 * ("Room.Expire", "Room.DurationChanged", "Room.Hangup"; empty for a change of the call), its desc
 * is the text to show, and its data is JSON of the room: ChannelID, State (the other side's room
 * state, the codes setRoomState reports), RenewOrderNo, Duration and TotalTime (seconds).
 */
public class CustomMessage extends Message {

    /** The call as the other side's room state says it is. */
    public enum Type {
        /** State 2: the other side answered, the call is on. */
        DOING,
        /** State 0: the other side declined or left. */
        NONE,
        /** State 4: the doctor is calling. */
        CALLING,
        /** State 3: the doctor ended the call. */
        DONE
    }

    private final String mDesc;
    private final String mExtStr;
    private final String mData;
    private final Type mType;
    private final String mChannelID;
    private final String mRenewOrderNo;
    private final long mDuration;
    private final long mTotalTime;

    public CustomMessage(TIMMessage message) {
        super(message);
        TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
        mDesc = elem.getDesc() == null ? "" : elem.getDesc();
        mExtStr = elem.getExt() == null ? "" : new String(elem.getExt(), StandardCharsets.UTF_8);
        mData = elem.getData() == null ? "" : new String(elem.getData(), StandardCharsets.UTF_8);
        JSONObject json;
        try {
            json = new JSONObject(mData);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        mType = typeOf(json.optString("State"));
        mChannelID = json.optString("ChannelID");
        mRenewOrderNo = json.optString("RenewOrderNo");
        mDuration = json.optLong("Duration");
        mTotalTime = json.optLong("TotalTime");
    }

    private static Type typeOf(String state) {
        switch (state) {
            case "0":
                return Type.NONE;
            case "2":
                return Type.DOING;
            case "3":
                return Type.DONE;
            case "4":
                return Type.CALLING;
            default:
                return null;
        }
    }

    /** The change of the call, null for a notice that changes none. */
    public Type getType() {
        return mType;
    }

    /** The room (channel) the notice is about. */
    public String getmChannelID() {
        return mChannelID;
    }

    /** The notice's name, "" for a change of the call. */
    public String getmExtStr() {
        return mExtStr;
    }

    public String getmDesc() {
        return mDesc;
    }

    /** The notice's data as sent (JSON text). */
    public String getmData() {
        return mData;
    }

    /** The order that renews the service time (Room.Expire), "" when none. */
    public String getmRenewOrderNo() {
        return mRenewOrderNo;
    }

    /** The service time bought, in seconds. */
    public long getmDuration() {
        return mDuration;
    }

    /** The service time used so far, in seconds. */
    public long getmTotalTime() {
        return mTotalTime;
    }

    @Override
    public String getSummary() {
        return mDesc;
    }

    @Override
    public String toString() {
        return "CustomMessage{type=" + mType + ", ext=" + mExtStr + ", desc=" + mDesc + ", data=" + mData + "}";
    }
}
