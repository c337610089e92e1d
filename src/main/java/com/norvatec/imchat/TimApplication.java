package com.norvatec.imchat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.norvatec.imchat.message.CustomMessage;
import com.norvatec.imchat.message.Message;
import com.norvatec.imchat.message.MessageFactory;
import com.norvatec.imchat.model.MessageEvent;
import com.norvatec.imchat.page.ChatActivity;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * The app's IM (Tencent TIM) entry: logs the user in, so that the doctors' messages and the
 * consult rooms' notices arrive (through MessageEvent), and opens the chat with a doctor.
 */
public class TimApplication {
    /** The doctor of each consult room (by channel): the account whose call came into it last. */
    private static final Map<String, String> sRoomDoctors = new HashMap<>();
    private static final Observer sCallWatcher = (observable, data) -> {
        Message message = MessageFactory.getMessage((TIMMessage) data);
        if (message instanceof CustomMessage && ((CustomMessage) message).getType() == CustomMessage.Type.CALLING) {
            sRoomDoctors.put(((CustomMessage) message).getmChannelID(), message.getSender());
        }
    };

    /**
     * Logs in to IM as account with token, noting from then on which doctor calls into each room;
     * when account is logged in already, callback succeeds at once.
     */
    public static void login(String account, String token, TIMCallBack callback) {
        MessageEvent.getInstance().addObserver(sCallWatcher);
        if (account != null && account.equals(TIMManager.getInstance().getLoginUser())) {
            callback.onSuccess();
            return;
        }
        TIMManager.getInstance().login(account, token, callback);
    }

    /**
     * Opens the chat with the doctor userID (named userName) of consult room roomID; without userID
     * (a booked room names no doctor) with the doctor who called into the room. inCall: opened
     * from the running call, which the chat can go back to (isVideo: a video call). The call's
     * other values (remoteID, callType, time, registerID) stay with the room.
     */
    public static void enterTimchat(Activity activity, String userID, String roomID, String userName, boolean inCall,
                                    int remoteID, int callType, int time, String registerID, boolean isVideo) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(ChatActivity.EXTRA_USER_ID, TextUtils.isEmpty(userID) ? sRoomDoctors.get(roomID) : userID);
        intent.putExtra(ChatActivity.EXTRA_ROOM_ID, roomID);
        intent.putExtra(ChatActivity.EXTRA_USER_NAME, userName);
        intent.putExtra(ChatActivity.EXTRA_IN_CALL, inCall);
        intent.putExtra(ChatActivity.EXTRA_IS_VIDEO, isVideo);
        activity.startActivity(intent);
    }
}
