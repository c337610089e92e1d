// Stand-in for the Agora RTC SDK's IRtcEngineEventHandler (a media SDK no registry serves): the
// callbacks the engine stand-in (RtcEngine) makes while it is in a channel.
package io.agora.rtc;

/**
 * Engine callbacks. Each does nothing until overridden; the engine calls them on the main thread.
 */
public abstract class IRtcEngineEventHandler {

    /** Statistics of the time in a channel: bytes sent and received, and seconds in it. */
    public static class RtcStats {
        public int totalDuration;
        public int txBytes;
        public int rxBytes;
    }

    /** An error of the engine, e.g. 101 for a key the channel does not take. */
    public void onError(int err) {
    }

    /** This side has left the channel; stats cover the whole time in it. */
    public void onLeaveChannel(RtcStats stats) {
    }

    /** Statistics of the channel so far, every two seconds while in it. */
    public void onUpdateSessionStats(RtcStats stats) {
    }

    /** Another user (uid) is in the channel. */
    public void onUserJoined(int uid, int elapsed) {
    }

    /** Another user has gone: reason 0 left, 1 dropped off. */
    public void onUserOffline(int uid, int reason) {
    }

    /** Another user has stopped (muted) or started sending video. */
    public void onUserMuteVideo(int uid, boolean muted) {
    }

    /** The first video frame of another user has arrived. */
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }
}
