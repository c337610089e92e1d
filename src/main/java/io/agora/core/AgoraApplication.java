package io.agora.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.imchat.TimApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.TIMCallBack;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * The Application as the video/voice consult room needs it: opens the room for a consult
 * (loginAgora), owns the call's RtcEngine and hands the engine's events to the room on screen (a
 * BaseHandlerActivity).
 */
public class AgoraApplication extends BaseApplication {
    private RtcEngine mRtcEngine;
    private BaseHandlerActivity mEventReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // The room shows the other side's picture through the image loader.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
    }

    /**
     * Opens the call room for consultBean (its room is the channel). The user is logged in to IM
     * first, since the doctor's call and the room's notices come as IM messages; a bean without a
     * room, or a failed IM login, gives the login-failed toast instead.
     */
    public static void loginAgora(final Activity activity, final ConsultBean consultBean) {
        if (consultBean == null || TextUtils.isEmpty(consultBean.mRoomID)) {
            ToastUtils.showShort(R.string.login_agora_failed);
            return;
        }
        UserData user = instance.getUserData();
        TimApplication.login(user.mUserId, user.mUserToken, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(R.string.login_agora_failed);
            }

            @Override
            public void onSuccess() {
                Intent intent = new Intent(activity, RoomActivity1_new.class);
                intent.putExtra(RoomActivity1_new.EXTRA_AGORA_BEAN, consultBean);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Makes activity (a BaseHandlerActivity) the receiver of the engine's events, and makes the
     * engine with vendorKey the first time.
     */
    public void setRtcEngine(Context activity, String vendorKey) {
        mEventReceiver = activity instanceof BaseHandlerActivity ? (BaseHandlerActivity) activity : null;
        if (mRtcEngine == null) {
            mRtcEngine = RtcEngine.create(getApplicationContext(), vendorKey, new EventForwarder());
        }
    }

    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    /** activity is going away: the engine's events go nowhere until the next setRtcEngine. */
    void dropEventReceiver(BaseHandlerActivity activity) {
        if (mEventReceiver == activity) {
            mEventReceiver = null;
        }
    }

    /**
     * Puts a view for this side's video into container (size by size, e.g. MATCH_PARENT) and shows
     * the camera in it for a video call; for a voice call the view stays hidden.
     */
    public static SurfaceView addSurfaceView(RelativeLayout container, int size, int callType) {
        SurfaceView view = RtcEngine.CreateRendererView(container.getContext());
        container.addView(view, new RelativeLayout.LayoutParams(size, size));
        if (callType == RoomActivity1_new.CALLING_TYPE_VIDEO) {
            view.setZOrderMediaOverlay(true);
            ((AgoraApplication) instance).getRtcEngine()
                    .setupLocalVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        } else {
            view.setVisibility(View.GONE);
        }
        return view;
    }

    /** Hands each engine event to the room that set the engine up, while it is there. */
    private class EventForwarder extends IRtcEngineEventHandler {
        @Override
        public void onError(int err) {
            BaseHandlerActivity receiver = mEventReceiver;
            if (receiver != null) {
                receiver.onError(err);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            BaseHandlerActivity receiver = mEventReceiver;
            if (receiver != null) {
                receiver.onLeaveChannel(stats);
            }
        }

        @Override
        public void onUpdateSessionStats(RtcStats stats) {
            BaseHandlerActivity receiver = mEventReceiver;
            if (receiver != null) {
                receiver.onUpdateSessionStats(stats);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            BaseHandlerActivity receiver = mEventReceiver;
            if (receiver != null) {
                receiver.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            BaseHandlerActivity receiver = mEventReceiver;
            if (receiver != null) {
                receiver.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            BaseHandlerActivity receiver = mEventReceiver;
            if (receiver != null) {
                receiver.onUserMuteVideo(uid, muted);
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            BaseHandlerActivity receiver = mEventReceiver;
            if (receiver != null) {
                receiver.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }
    }
}
