package io.agora.core;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.norvatec.core.util.CommuconEventApi;
import com.norvatec.station.pay.PayActivity;

import io.agora.rtc.IRtcEngineEventHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the call room: gets the RtcEngine's events (AgoraApplication hands them on while this
 * screen is the one that set the engine up), routes clicks of the views it listens to into
 * onUserInteraction(View), asks for runtime permissions one at a time with a callback for each
 * answer, and opens the payment of a renewal order the room posts (it registers on EventBus). The
 * engine callbacks here only log; the room overrides them.
 */
public abstract class BaseHandlerActivity extends AppCompatActivity {
    private final SparseArray<Runnable[]> mPermissionCallbacks = new SparseArray<>();
    private final View.OnClickListener mViewClickListener = this::onUserInteraction;

    @Override
    protected void onDestroy() {
        ((AgoraApplication) getApplication()).dropEventReceiver(this);
        super.onDestroy();
    }

    /** A listener that hands the clicked view to onUserInteraction(View). */
    public View.OnClickListener getViewClickListener() {
        return mViewClickListener;
    }

    /** A click on a view this screen listens to; the screen handles its views, the rest end here. */
    public void onUserInteraction(View view) {
        log("no action for view " + view.getId());
    }

    /**
     * Runs onGranted when permission is (or gets) granted, onDenied when the user refuses it;
     * index is the request code.
     */
    public void requestPermission(int index, String permission, Runnable onGranted, Runnable onDenied) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
            return;
        }
        mPermissionCallbacks.put(index, new Runnable[]{onGranted, onDenied});
        ActivityCompat.requestPermissions(this, new String[]{permission}, index);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Runnable[] callbacks = mPermissionCallbacks.get(requestCode);
        if (callbacks == null) {
            return;
        }
        mPermissionCallbacks.remove(requestCode);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        (granted ? callbacks[0] : callbacks[1]).run();
    }

    /**
     * The room's renewal order is to be paid (单次购买, or a package count that did not settle it).
     * Its price is not known here; its privilege goes to the pay screen as the order type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoNumJumpPay(CommuconEventApi.RoomACNoNumJumpPay event) {
        PayActivity.startPayActivity(event.mContext, event.mOrderNo, "", event.mPrivilege, false);
    }

    public void log(String msg) {
        Log.i(getClass().getSimpleName(), msg);
    }

    public void onError(int err) {
        log("engine error " + err);
    }

    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        log("left the channel after " + stats.totalDuration + " s");
    }

    public void onUpdateSessionStats(IRtcEngineEventHandler.RtcStats stats) {
        log("in the channel for " + stats.totalDuration + " s");
    }

    public void onUserJoined(int uid, int elapsed) {
        log("user joined: " + uid);
    }

    public void onUserOffline(int uid, int reason) {
        log("user offline: " + uid + ", reason " + reason);
    }

    public void onUserMuteVideo(int uid, boolean muted) {
        log("user " + uid + " video muted: " + muted);
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        log("first video of user " + uid + ": " + width + "x" + height);
    }
}
