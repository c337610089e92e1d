// Stand-in for the Agora RTC SDK's RtcEngine (a media SDK no registry serves). It joins and leaves
// channels of this process only; nothing goes over the network and no camera or microphone is
// opened. Engines in the same channel see each other as a local call would: each gets
// onUserJoined / onUserOffline of the others, onFirstRemoteVideoDecoded when another starts
// sending video, onUserMuteVideo when it stops or starts again, and onUpdateSessionStats every
// two seconds. Callbacks are posted to the main thread.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One side of a call: joins a channel with a key, sends and receives (pretend) audio and video,
 * and reports what happens in the channel to its event handler.
 */
public class RtcEngine {
    /** A key the channel does not take (empty). */
    public static final int ERR_INVALID_VENDOR_KEY = 101;
    /** joinChannel while already in another channel. */
    public static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    private static final int STATS_PERIOD_MS = 2000;
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int sNextUid = 1000;

    private final IRtcEngineEventHandler mHandler;
    private final String mVendorKey;
    private String mChannel;
    private int mUid;
    private long mJoinedAt;
    private boolean mVideoEnabled;
    /** Whether this side sends video, as the others were last told. */
    private boolean mSending;
    private boolean mLocalVideoMuted;
    private boolean mLocalAudioMuted;
    private boolean mRemoteVideoMuted;
    private boolean mRemoteAudioMuted;
    private boolean mSpeakerphone;
    private boolean mFrontCamera = true;
    private VideoCanvas mLocalCanvas;
    private final Map<Integer, VideoCanvas> mRemoteCanvases = new HashMap<>();
    /** Peers whose first video frame this engine has had. */
    private final Set<Integer> mDecoded = new HashSet<>();
    private final Runnable mStatsTick = new Runnable() {
        @Override
        public void run() {
            if (mChannel != null) {
                mHandler.onUpdateSessionStats(stats());
                MAIN.postDelayed(this, STATS_PERIOD_MS);
            }
        }
    };

    private RtcEngine(String vendorKey, IRtcEngineEventHandler handler) {
        mVendorKey = vendorKey;
        mHandler = handler;
    }

    /** An engine whose events go to handler. */
    public static RtcEngine create(Context context, String vendorKey, IRtcEngineEventHandler handler) {
        return new RtcEngine(vendorKey, handler);
    }

    /** A view to show a user's video in (see setupLocalVideo / setupRemoteVideo). */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * Joins channelName as optionalUid (0: one is given). An empty key (and no vendor key) gives
     * onError(101) instead. In the channel already: the new key is taken and nothing else changes.
     */
    public int joinChannel(String key, String channelName, String optionalInfo, int optionalUid) {
        if (mChannel != null) {
            return mChannel.equals(channelName) ? 0 : ERR_JOIN_CHANNEL_REJECTED;
        }
        if (TextUtils.isEmpty(key) && TextUtils.isEmpty(mVendorKey)) {
            post(() -> mHandler.onError(ERR_INVALID_VENDOR_KEY));
            return 0;
        }
        mChannel = channelName;
        mUid = optionalUid != 0 ? optionalUid : sNextUid++;
        mJoinedAt = SystemClock.elapsedRealtime();
        mDecoded.clear();
        List<RtcEngine> others = channel(channelName);
        mSending = isSendingVideo();
        for (RtcEngine other : others) {
            post(() -> other.mHandler.onUserJoined(mUid, 0));
            post(() -> mHandler.onUserJoined(other.mUid, 0));
            showVideo(other, this, false);
            showVideo(this, other, false);
        }
        others.add(this);
        MAIN.postDelayed(mStatsTick, STATS_PERIOD_MS);
        return 0;
    }

    /** Leaves the channel: onLeaveChannel here, onUserOffline(uid, 0) at the others. */
    public int leaveChannel() {
        if (mChannel == null) {
            return 0;
        }
        List<RtcEngine> others = channel(mChannel);
        others.remove(this);
        if (others.isEmpty()) {
            CHANNELS.remove(mChannel);
        }
        final IRtcEngineEventHandler.RtcStats stats = stats();
        final int uid = mUid;
        mChannel = null;
        mSending = false;
        MAIN.removeCallbacks(mStatsTick);
        for (RtcEngine other : others) {
            other.mDecoded.remove(uid);
            post(() -> other.mHandler.onUserOffline(uid, 0));
        }
        post(() -> mHandler.onLeaveChannel(stats));
        return 0;
    }

    public int enableVideo() {
        mVideoEnabled = true;
        videoChanged();
        return 0;
    }

    public int disableVideo() {
        mVideoEnabled = false;
        videoChanged();
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        mLocalVideoMuted = muted;
        videoChanged();
        return 0;
    }

    /** Stops (or starts again) taking the others' video; their first frame comes once it is taken. */
    public int muteAllRemoteVideoStreams(boolean muted) {
        mRemoteVideoMuted = muted;
        if (mChannel != null) {
            for (RtcEngine other : channel(mChannel)) {
                if (other != this) {
                    showVideo(other, this, false);
                }
            }
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        mLocalAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        mRemoteAudioMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        mSpeakerphone = enabled;
        return 0;
    }

    /** Changes between the front and the back camera. */
    public int switchCamera() {
        mFrontCamera = !mFrontCamera;
        return 0;
    }

    /** Shows this side's video in canvas.view. */
    public int setupLocalVideo(VideoCanvas canvas) {
        mLocalCanvas = canvas;
        return 0;
    }

    /** Shows the video of user canvas.uid in canvas.view; -2 without a view. */
    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null || canvas.view == null) {
            return -2;
        }
        mRemoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    private boolean isSendingVideo() {
        return mChannel != null && mVideoEnabled && !mLocalVideoMuted;
    }

    /** Tells the others in the channel when this side's video starts or stops. */
    private void videoChanged() {
        boolean sending = isSendingVideo();
        if (mChannel == null || sending == mSending) {
            return;
        }
        mSending = sending;
        for (RtcEngine other : channel(mChannel)) {
            if (other != this) {
                showVideo(this, other, true);
            }
        }
    }

    /**
     * What viewer gets of sender's video: the first frame once sender sends and viewer takes
     * remote video; after that, a mute or unmute when sender's video stops or starts.
     */
    private static void showVideo(RtcEngine sender, RtcEngine viewer, boolean senderChanged) {
        final int uid = sender.mUid;
        final boolean sending = sender.isSendingVideo();
        if (!viewer.mDecoded.contains(uid)) {
            if (sending && !viewer.mRemoteVideoMuted) {
                viewer.mDecoded.add(uid);
                post(() -> viewer.mHandler.onFirstRemoteVideoDecoded(uid, 640, 480, 0));
            }
        } else if (senderChanged) {
            post(() -> viewer.mHandler.onUserMuteVideo(uid, !sending));
        }
    }

    private IRtcEngineEventHandler.RtcStats stats() {
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - mJoinedAt) / 1000);
        return stats;
    }

    private static List<RtcEngine> channel(String name) {
        List<RtcEngine> engines = CHANNELS.get(name);
        if (engines == null) {
            engines = new ArrayList<>();
            CHANNELS.put(name, engines);
        }
        return engines;
    }

    private static void post(Runnable callback) {
        MAIN.post(callback);
    }
}
