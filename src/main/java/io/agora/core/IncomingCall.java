package io.agora.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.callevex.ui.widget.AlterDialogView;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.util.EventApi;
import com.norvatec.imchat.TimApplication;
import com.norvatec.imchat.message.CustomMessage;
import com.norvatec.imchat.message.Message;
import com.norvatec.imchat.message.MessageFactory;
import com.norvatec.imchat.model.MessageEvent;
import com.tencent.TIMCallBack;
import com.tencent.TIMMessage;

import java.util.Collections;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

/**
 * A doctor's call that comes while no call room is open. Once started (after the user's login) it
 * keeps the user logged in to IM and watches the IM messages: a call notice (a CustomMessage of
 * type CALLING) is announced with EventApi.EventReceiveCallHome (the consult tab's "go to room"
 * button) and EventApi.EventReceiveCall asking the user. enter(...) opens the room of the call as
 * the patient; when that room is on screen it gets the call notice, so it rings and can be
 * answered. A hang-up ("Room.Hangup", or the call ended or declined) before the user goes in drops
 * the call. While a room is open, the room handles the notices itself.
 */
public class IncomingCall implements Observer {
    private static final String TAG = IncomingCall.class.getSimpleName();
    private static IncomingCall sInstance;

    private final Application mApplication;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private int mOpenRooms;
    private TIMMessage mPendingCall;
    private String mPendingRoom;

    private IncomingCall(Application application) {
        mApplication = application;
        application.registerActivityLifecycleCallbacks(new RoomWatcher());
        MessageEvent.getInstance().addObserver(this);
    }

    /**
     * Starts listening for calls to the logged-in user: logs the user in to IM (again after a new
     * login). Does nothing while no user is logged in.
     */
    public static synchronized void start() {
        BaseApplication app = BaseApplication.instance;
        if (!app.hasUserToken()) {
            return;
        }
        if (sInstance == null || sInstance.mApplication != app) {
            if (sInstance != null) {
                MessageEvent.getInstance().deleteObserver(sInstance);
            }
            sInstance = new IncomingCall(app);
        }
        UserData user = app.getUserData();
        TimApplication.login(user.mUserId, user.mUserToken, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.w(TAG, "IM login failed, calls cannot come in: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                // From now on the calls come in through MessageEvent.
            }
        });
    }

    /**
     * Goes into the room of the call event names; with event.mShowPrompt the user is asked first
     * (later leaves the call to the "go to room" button). An event without a call does nothing.
     */
    public static void enter(final Activity activity, EventApi.EventReceiveCall event) {
        if (event == null || event.mCallHome == null || event.mCallHome.mConsultBean == null) {
            return;
        }
        final ConsultBean consultBean = event.mCallHome.mConsultBean;
        if (!event.mShowPrompt) {
            AgoraApplication.loginAgora(activity, consultBean);
            return;
        }
        AlterDialogView.Builder builder = new AlterDialogView.Builder(activity);
        builder.setTitle(activity.getString(R.string.hint));
        builder.setMessage(activity.getString(R.string.incoming_call_prompt));
        builder.setNegativeButton(activity.getString(R.string.incoming_call_later), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(activity.getString(R.string.incoming_call_enter), (dialog, which) -> {
            dialog.dismiss();
            AgoraApplication.loginAgora(activity, consultBean);
        });
        builder.create().show();
    }

    @Override
    public void update(Observable observable, Object data) {
        if (mOpenRooms > 0 || !(data instanceof TIMMessage)) {
            return;
        }
        Message message = MessageFactory.getMessage((TIMMessage) data);
        if (!(message instanceof CustomMessage)) {
            return;
        }
        CustomMessage notice = (CustomMessage) message;
        String room = notice.getmChannelID();
        if (notice.getType() == CustomMessage.Type.CALLING && !TextUtils.isEmpty(room)) {
            mPendingCall = (TIMMessage) data;
            mPendingRoom = room;
            EventApi.EventReceiveCallHome callHome = new EventApi.EventReceiveCallHome(consultOf(notice, mPendingCall));
            EventBus.getDefault().post(callHome);
            EventBus.getDefault().post(new EventApi.EventReceiveCall(callHome, true));
        } else if (room.equals(mPendingRoom) && ("Room.Hangup".equals(notice.getmExtStr())
                || notice.getType() == CustomMessage.Type.DONE || notice.getType() == CustomMessage.Type.NONE)) {
            mPendingCall = null;
            mPendingRoom = null;
        }
    }

    /** The room of the call as the patient's side sees it: a video consult with the calling doctor. */
    private static ConsultBean consultOf(CustomMessage notice, TIMMessage call) {
        BaseApplication app = BaseApplication.instance;
        ConsultBean consultBean = new ConsultBean();
        consultBean.mRoomID = notice.getmChannelID();
        consultBean.mCallType = RoomActivity1_new.CALLING_TYPE_VIDEO;
        consultBean.mUserType = RoomActivity1_new.USER_TYPE_PATIENT;
        consultBean.mUserID = call.getSender();
        consultBean.mMemberID = app.getUserData().mMemberID;
        consultBean.mUserName = app.getString(R.string.incoming_call_doctor);
        consultBean.mUserPhone = "";
        consultBean.mUserInfo = notice.getmDesc();
        return consultBean;
    }

    /** Counts the open rooms, and hands the waiting call to the room of its channel once it shows. */
    private class RoomWatcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof RoomActivity1_new) {
                mOpenRooms++;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (!(activity instanceof RoomActivity1_new) || mPendingCall == null) {
                return;
            }
            ConsultBean consultBean = (ConsultBean) activity.getIntent().getSerializableExtra(RoomActivity1_new.EXTRA_AGORA_BEAN);
            if (consultBean != null && mPendingRoom.equals(consultBean.mRoomID)) {
                final TIMMessage call = mPendingCall;
                mPendingCall = null;
                mPendingRoom = null;
                // The room starts observing the IM messages at the end of its onResume.
                mMain.post(() -> MessageEvent.getInstance().onNewMessages(Collections.singletonList(call)));
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof RoomActivity1_new) {
                mOpenRooms--;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
