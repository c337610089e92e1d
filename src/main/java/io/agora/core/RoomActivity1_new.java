/*
 * Runs a one-to-one voice or video consultation on an Agora RtcEngine, with the caller's role,
 * call type, room and user details taken from a serialized ConsultBean. onCreate shows a waiting
 * dialog, reports a room state and, for the doctor side, plays a looping ring. Custom IM messages
 * arrive through update() and decide when the call starts or ends. When the patient accepts,
 * getAgoraConfig fetches the channel key, then mRunnable1 requests permissions one at a time,
 * joins the channel fully muted and calls startCalling to unmute. Room expiry starts a chain of
 * EventBus events, handled by this same class, that checks remaining package uses and renews the
 * order. isCalling, mConsultBean and mRenewOrderNo are the state these paths share.
 */
package io.agora.core;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.Consignee;
import com.norvatec.core.net.bean.Order;
import com.norvatec.core.net.bean.RemainingQuaAndCount;
import com.norvatec.core.net.event.HttpConsult;
import com.norvatec.core.setmeal.APIUtils;
import com.norvatec.core.setmeal.MyCountDownTimer;
import com.norvatec.core.setmeal.RoomInfoBean;
import com.norvatec.core.util.CommuconEventApi;
import com.norvatec.core.util.EventApi;
import com.norvatec.core.util.ImageUtils;
import com.norvatec.core.util.NetworkUtils;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.imchat.TimApplication;
import com.norvatec.imchat.message.APICustomMessage;
import com.norvatec.imchat.message.CustomMessage;
import com.norvatec.imchat.message.Message;
import com.norvatec.imchat.message.MessageFactory;
import com.norvatec.imchat.model.MessageEvent;
import com.norvatec.imchat.page.ChatActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.TIMMessage;
import com.callevex.ui.widget.AlterDialogView;
import com.callevex.ui.widget.WidgetUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomActivity1_new extends BaseHandlerActivity implements Observer,MyCountDownTimer.MYCounTimeListen{

    private static final String TAG = RoomActivity1_new.class.getSimpleName();
    private Context mContex = this;

    /**
     * Call-type and user-type codes compared against mConsultBean.mCallType and mUserType; any
     * call type other than the video code is treated as voice when entering chat.
     */
    public static final int CALLING_TYPE_VIDEO = 256;
    public static final int CALLING_TYPE_VOICE = 257;

    public static final int USER_TYPE_DOCTOR = 258;
    public static final int USER_TYPE_PATIENT = 259;

    /**
     * Intent extra key under which the serialized ConsultBean is read in onCreate.
     */
    public static final String EXTRA_AGORA_BEAN ="EXTRA_AGORA_BEAN";

    /**
     * True between startCalling and stopCalling; update(), onBackPressed, onUserJoined and
     * onUserOffline branch on it to tell ringing apart from an active call.
     */
    private boolean isCalling;

    private Dialog mDialog;
    private AlterDialogView mAlterDialogView;
    private TextView appNotification;
    private Button btnNoIv, btnYesIv;
    private ImageView mCameraSwitcher;
    private CheckBox mCameraEnabler, mMuterEnabler, mSpeakerEnabler;
    private SurfaceView mLocalView, mRemoteView;
    private RelativeLayout mLocalContainer, mRemoteContainer;
    private TextView mDuration, mByteCounts,mRightTx;
    private ProgressDialog mLoadingDialog;
    private LinearLayout topActionConta;
    private ConsultBean mConsultBean;

    /**
     * Requested in array order by mRunnable1; the engine is set up only after index has walked
     * past the last entry.
     */
    private static String[] Permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Position in Permissions for the chained request in mRunnable1.
     */
    private int index = 0;

    /**
     * Set in setupRtcEngine; the checkbox listeners and camera switcher use it, and they stay
     * disabled until setupRtcEngine has assigned it.
     */
    private RtcEngine rtcEngine;

    private AlertDialog alertDialog;

    private TextView btn_chat;

    private MediaPlayer mMediaPlayer;
    /**
     * Renewal order number taken from the last Room.Expire message; onRenewUpgrade refuses to
     * continue while it is null or empty.
     */
    private String mRenewOrderNo;

    /**
     * Reads the ConsultBean before showLoadDialog, initViews and setupCallMode, because
     * setupCallMode reads its fields and the views initViews binds. EventBus registration here is
     * undone in onDestroy. With no network, onError(104) only changes the status text and does not
     * end the call.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        super.setContentView(R.layout.activity_room1);

        //不息屏
        super.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().register(this);

        mConsultBean = (ConsultBean) getIntent().getSerializableExtra(EXTRA_AGORA_BEAN);

        showLoadDialog();
        initViews();
        setupCallMode();

        if (!NetworkUtils.isConnectedToNetwork(getApplicationContext())) {
            onError(104);
        }
    }

    // 结束页面之前调用
    @Override
    public void finish() {
        // 清除不息屏标志
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().post(new ChatActivity.CallFinish());
        if(alertDialog!=null){
            alertDialog.dismiss();
        }
        super.finish();
    }

    /**
     * Stays false until the first Room.DurationChanged message; only later ones refetch the Agora
     * config.
     */
    private boolean isFirstComeIn;

    /**
     * Elapsed call seconds, incremented by initTimer and handed to the chat screen from
     * onUserInteraction.
     */
    private int time = 0;
    private CountDownTimer mVideoTimer;

    /**
     * Registers this activity for the countdown callbacks and for IM messages while visible. In an
     * active video call the surfaces are rebound, because the local view is reattached to the
     * engine only in the else branch of ensureLocalViewIsCreated.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
        BaseApplication.instance.setmBsVideoTimer(this);
        MessageEvent.getInstance().addObserver(this);
        if (isCalling && (mConsultBean.mCallType == CALLING_TYPE_VIDEO)) {
            ensureLocalViewIsCreated();
            ensureRemoteViewIsCreated();
        }
    }

    /**
     * Removing the observer means IM messages that arrive while paused never reach update().
     */
    @Override
    protected void onPause() {
        super.onPause();
        mResumed = false;
        MessageEvent.getInstance().deleteObserver(this);
    }

    /**
     * Ending always goes through this confirmation dialog. On confirm, the room-state code depends
     * on role and call state: an active doctor sends "3", an active or waiting patient sends "0",
     * and a doctor who is not yet in a call sends nothing. stopCalling then runs in every case.
     */
    @Override
    public void onBackPressed() {
        AlterDialogView.Builder builder = new AlterDialogView.Builder(mContex);
        builder.setMessage(getString(R.string.calling_finish_prompt));
        builder.setTitle(getString(R.string.hint));
        builder.setNegativeButton(getString(R.string.error_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getString(R.string.error_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
                if (isCalling) {
                    if (mConsultBean.mUserType == USER_TYPE_DOCTOR) {
                        setRoomState("3", false);
                    } else {
                        setRoomState("0", false);
                    }
                } else {
                    if (mConsultBean.mUserType == USER_TYPE_PATIENT) {
                        setRoomState("0", false);
                    }
                }
                stopCalling();
            }
        });
        mAlterDialogView = builder.create();
        mAlterDialogView.show();
    }

    /**
     * The hang-up icon, close icon and stop button all route to the back-press confirmation. The
     * chat button opens IM chat with the elapsed seconds in time; both branches pass identical
     * arguments except the last flag, which is true only for video calls, and the register ID is
     * passed only on the doctor side.
     */
    @Override
    public void onUserInteraction(View view) {
        if (view.getId() == R.id.action_hung_up || view.getId() == R.id.iv_left || view.getId() == R.id.btn_stop) {
            onBackPressed();
        } else if(view.getId() == R.id.btn_chat){
            if(mConsultBean.mCallType ==CALLING_TYPE_VIDEO){
                TimApplication.enterTimchat(this,mConsultBean.mUserID,mConsultBean.mRoomID,mConsultBean.mUserName,true,mConsultBean.mRemoteID,mConsultBean.mCallType != CALLING_TYPE_VIDEO?CALLING_TYPE_VOICE:CALLING_TYPE_VIDEO,time,mConsultBean.mUserType == USER_TYPE_DOCTOR?mConsultBean.mRegisterID:"",true);
            }else{
                TimApplication.enterTimchat(this,mConsultBean.mUserID,mConsultBean.mRoomID,mConsultBean.mUserName,true,mConsultBean.mRemoteID,mConsultBean.mCallType != CALLING_TYPE_VIDEO?CALLING_TYPE_VOICE:CALLING_TYPE_VIDEO,time,mConsultBean.mUserType == USER_TYPE_DOCTOR?mConsultBean.mRegisterID:"",false);
            }
        } else if (view.getId() == R.id.tv_right) {
            // 右侧按钮点击不做处理
        } else {
            super.onUserInteraction(view);
        }
    }

    /**
     * Binds views and wires the call controls to the engine. The listeners use rtcEngine directly,
     * so they rely on setupRtcEngine having run, which is why setupRtcEngine leaves the controls
     * disabled until startCalling.
     */
    void initViews() {
        topActionConta = (LinearLayout) findViewById(R.id.top_actions_container);

        mMuterEnabler = (CheckBox) findViewById(R.id.action_muter);
        mMuterEnabler.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean mutes) {
                rtcEngine.muteLocalAudioStream(mutes);
            }
        });

        mSpeakerEnabler = (CheckBox) findViewById(R.id.action_speaker);
        mSpeakerEnabler.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean usesSpeaker) {
                rtcEngine.setEnableSpeakerphone(usesSpeaker);
            }
        });

        // A checked box means the camera is off: it mutes the local video stream and hides the
        // local preview.
        mCameraEnabler = (CheckBox) findViewById(R.id.action_camera_enabler);
        mCameraEnabler.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean disablesCamera) {
                rtcEngine.muteLocalVideoStream(disablesCamera);
                if (mLocalView != null) {
                    mLocalView.setVisibility(disablesCamera ? View.GONE : View.VISIBLE);
                }
            }
        });

        mCameraSwitcher = (ImageView) findViewById(R.id.action_camera_switcher);
        mCameraSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rtcEngine.switchCamera();
            }
        });

        findViewById(R.id.action_hung_up).setOnClickListener(getViewClickListener());
        findViewById(R.id.btn_stop).setOnClickListener(getViewClickListener());
        findViewById(R.id.iv_left).setOnClickListener(getViewClickListener());
        findViewById(R.id.tv_right).setOnClickListener(getViewClickListener());
        btnNoIv = (Button) findViewById(R.id.btn_no);
        btnYesIv = (Button) findViewById(R.id.btn_yes);

        btn_chat = (TextView) findViewById(R.id.btn_chat);
        btn_chat.setOnClickListener(getViewClickListener());

        mDuration = (TextView) findViewById(R.id.stat_time);
        mByteCounts = (TextView) findViewById(R.id.stat_bytes);
        appNotification = (TextView) findViewById(R.id.app_notification);
        mRightTx = (TextView) findViewById(R.id.tv_right);

        mLocalContainer = (RelativeLayout) findViewById(R.id.user_local_view);
        mRemoteContainer = (RelativeLayout) findViewById(R.id.user_remote_view);
    }

    //初始化计时器
    void initTimer() {

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        time++;
                        if (time >= 3600) {
                            appNotification.setText(String.format("%d:%02d:%02d", time / 3600, (time % 3600) / 60, (time % 60)));
                        } else {
                            appNotification.setText(String.format("%02d:%02d", (time % 3600) / 60, (time % 60)));
                        }

                    }
                });

            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 1000, 1000);
    }

    /**
     * Prepares the screen before any engine exists: it fills in the remote user's name, phone,
     * info and avatar, and shows the video containers and camera controls only for video calls.
     * The doctor side reports state "4", starts the ring and shows a calling message. The patient
     * side reports state "1" with isFirst set, so a failed request closes the screen; a video
     * patient also fetches the waiting-queue count.
     */
    void setupCallMode() {
        findViewById(R.id.layout_title).setVisibility(View.GONE);

        ((TextView)findViewById(R.id.remote_user_name)).setText(mConsultBean.mUserName+"  "+mConsultBean.mUserPhone);
        ((TextView)findViewById(R.id.remote_user_info)).setText(mConsultBean.mUserInfo);
        ImageLoader.getInstance().displayImage(mConsultBean.mUserFace,(ImageView)findViewById(R.id.remote_user_icon), ImageUtils.getCircleDisplayOptions());
        if (CALLING_TYPE_VIDEO == mConsultBean.mCallType ) {
            mCameraEnabler.setVisibility(View.VISIBLE);
            mCameraSwitcher.setVisibility(View.VISIBLE);
            mLocalContainer.setVisibility(View.VISIBLE);
            mRemoteContainer.setVisibility(View.VISIBLE);
        } else if (CALLING_TYPE_VOICE == mConsultBean.mCallType ) {
            mCameraEnabler.setVisibility(View.GONE);
            mCameraSwitcher.setVisibility(View.GONE);
            mLocalContainer.setVisibility(View.GONE);
            mRemoteContainer.setVisibility(View.GONE);
        }
        if (mConsultBean.mUserType == USER_TYPE_DOCTOR) {//医生端
            setRoomState("4",false);
            playMusic(mContex);
            appNotification.setText(getString(R.string.calling_patient));
        } else {
            setRoomState("1",true);
            if (mConsultBean.mCallType ==CALLING_TYPE_VIDEO) {
                getWaitingCount();
                appNotification.setText(getString(R.string.login_success));
                ((Button) findViewById(R.id.btn_stop)).setText(R.string.login_out);
            } else {
                appNotification.setText(getString(R.string.calling_doctor));
            }


        }
    }

    //初始化RtcEngine
    void setupRtcEngine() {
        ((AgoraApplication) getApplication()).setRtcEngine(this, mConsultBean.mVendorKey);
        rtcEngine = ((AgoraApplication) getApplication()).getRtcEngine();

        rtcEngine.disableVideo();
        rtcEngine.muteLocalVideoStream(true);
        rtcEngine.muteAllRemoteVideoStreams(true);
        rtcEngine.muteLocalAudioStream(true);
        rtcEngine.muteAllRemoteAudioStreams(true);

        rtcEngine.joinChannel(mConsultBean.mVendorKey, mConsultBean.mRoomID, "", mConsultBean.mLocalID);

        mMuterEnabler.setEnabled(false);
        mSpeakerEnabler.setEnabled(false);
        mCameraEnabler.setEnabled(false);
        mCameraSwitcher.setEnabled(false);
    }

    /**
     * Switches from ringing to an active call: the ring stops, the waiting dialog closes and the
     * actions bar appears. Video calls enable video, unmute every stream and bind both surfaces;
     * the doctor also gets the right-hand action button. Voice calls keep video disabled and
     * unmute only audio.
     */
    void startCalling() {
        isCalling = true;
        stopMusic();
        dismissLoadDialog();
        topActionConta.setVisibility(View.VISIBLE);

        appNotification.setText(getString(R.string.calling));
        if (CALLING_TYPE_VIDEO == mConsultBean.mCallType) {
            ((TextView) findViewById(R.id.tv_center)).setText(String.format(getString(R.string.title_channel), mConsultBean.mRoomID));
            findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
            ImageView mCloseView = (ImageView) findViewById(R.id.iv_left);
            findViewById(R.id.tv_left).setVisibility(View.GONE);
            mCloseView.setImageResource(R.drawable.icon_close);
            mCloseView.setVisibility(View.VISIBLE);
            if(mConsultBean.mUserType ==USER_TYPE_DOCTOR){
                TextView mText = (TextView) findViewById(R.id.tv_right);
                mText.setVisibility(View.VISIBLE);
                mText.setText(getString(R.string.make_recipe));
            }
            //Enable Engine Video Rendering
            rtcEngine.enableVideo();
            rtcEngine.muteLocalVideoStream(false);
            rtcEngine.muteAllRemoteVideoStreams(false);
            rtcEngine.muteLocalAudioStream(false);
            rtcEngine.muteAllRemoteAudioStreams(false);
            ensureLocalViewIsCreated();

            ensureRemoteViewIsCreated();
        } else if (CALLING_TYPE_VOICE == mConsultBean.mCallType) {
            findViewById(R.id.btn_stop).setVisibility(View.VISIBLE);
            ((Button) findViewById(R.id.btn_stop)).setText(getString(R.string.voice_finish));
            findViewById(R.id.layout_dialog).setVisibility(View.GONE);
            rtcEngine.disableVideo();
            rtcEngine.muteLocalVideoStream(true);
            rtcEngine.muteAllRemoteVideoStreams(true);
            rtcEngine.muteLocalAudioStream(false);
            rtcEngine.muteAllRemoteAudioStreams(false);
        }

        mMuterEnabler.setEnabled(true);
        mSpeakerEnabler.setEnabled(true);
        mCameraEnabler.setEnabled(true);
        mCameraSwitcher.setEnabled(true);
        //default settings
        mMuterEnabler.setChecked(false);
        mSpeakerEnabler.setChecked(true);
        mCameraEnabler.setChecked(false);
    }

    /**
     * Tears down in a fixed order: clear the call flag, stop the ring, close the dialog, end the
     * app-wide countdown, leave the channel, then finish. run() is invoked directly, so
     * leaveChannel executes on the current thread before finish() is reached.
     */
    void stopCalling() {
        isCalling = false;

        stopMusic();
        dismissLoadDialog();

        BaseApplication.instance.setBSVideoTimerFinsh();

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (rtcEngine != null) {
                    rtcEngine.leaveChannel();
                }
            }
        }).run();

        finish();
    }

    /**
     * Posts VideoFinsh before the isFinishing check, so that event goes out even when the screen
     * is already closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomStopCallEvent(APICustomMessage.RoomStopCall ent) {
        Log.i(TAG, "RoomActivity1 onEvent: RoomStopCall");
        EventBus.getDefault().post(new CommuconEventApi.VideoFinsh());
        if (isFinishing()) {
            return;
        }
        stopCalling();

    }

    /**
     * Refetches the channel key after a renewal done from the chat screen; passing false shows the
     * renewal progress dialog and skips sending state "2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomGetKeyEvent(APICustomMessage.RoomGetAgoraConfig mRoomGetColseCall) {
        Log.i(TAG, "onEvent: RoomGetAgoraConfig，在chatActivity界面续费");
        getAgoraConfig(false);
    }

    /**
     * Each pass reads Permissions[index] and then increments index, handing itself and mRunnable2
     * to requestPermission, so the chain advances only when that call runs mRunnable1 again. With
     * the two entries, the third pass finds index == 2 and sets up the engine and the call.
     */
    private Runnable mRunnable1 = new Runnable() {
        @Override
        public void run() {
            if (index == Permissions.length) {
                //权限全部获取完，初始化引擎
                setupRtcEngine();
                //开始通话
                startCalling();

            } else {
                //申请权限
                requestPermission(index, Permissions[index++], mRunnable1, mRunnable2);
            }
        }
    };

    /**
     * Alternative path handed to requestPermission; it closes the screen without sending a room
     * state or leaving a channel.
     */
    private Runnable mRunnable2 = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    /**
     * Shows the server's queue figure inside the waiting_count template; a failure only shows a
     * toast with the server message.
     */
    void getWaitingCount() {
        HttpConsult.getWaitingCount mGetWaitingCount = new HttpConsult.getWaitingCount(mConsultBean.mRoomID, mConsultBean.mUserID);
        mGetWaitingCount.setHttpListener(new HttpListener<String>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(String s) {
                mDuration.setVisibility(View.VISIBLE);
                mDuration.setText(String.format(getString(R.string.waiting_count), s));

            }
        });
        new HttpClient(mContex, mGetWaitingCount).start();
    }

    /**
     * Sends a room-state code for this room. isFirst is set only by the patient's initial report,
     * and only then does a failure close the screen one second after the toast. A reply whose JSON
     * Status is non-zero shows a toast but changes nothing else. Unparseable replies are only
     * logged.
     */
    void setRoomState(final String code, final boolean isFirst) {
        HttpConsult.setRoomState mSet = new HttpConsult.setRoomState(mConsultBean.mRoomID, code);
        mSet.setHttpListener(new HttpListener<String>() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "setRoomState onError,code:" + code + ", msg:" + msg);
                if (isFirst) {
                    ToastUtils.show("您操作太快了，请稍后再试",1);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                }

            }

            @Override
            public void onSuccess(String s) {

                Log.i(TAG, "onSuccess: " + s);
                JSONObject mJSONObject = null;
                try {
                    mJSONObject = new JSONObject(s);
                    if (mJSONObject.optInt("Status") != 0) {
                        ToastUtils.show("您操作太快了，请稍后再试",0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        new HttpClient(mContex, mSet).start();
    }

    /**
     * 本地视屏
     */
    void ensureLocalViewIsCreated() {
        if (mLocalView == null) {
            mLocalView = AgoraApplication.addSurfaceView((RelativeLayout) findViewById(R.id.user_local_view), RelativeLayout.LayoutParams.MATCH_PARENT, CALLING_TYPE_VIDEO);
        } else {
            rtcEngine.setupLocalVideo(new VideoCanvas(mLocalView));
        }
    }

    /**
     * 远端视屏
     */
    void ensureRemoteViewIsCreated() {
        if (mRemoteView == null) {
            RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mRemoteView = RtcEngine.CreateRendererView(getApplicationContext());
            mRemoteContainer.addView(mRemoteView, Params);
        }
        int successCode = rtcEngine.setupRemoteVideo(new VideoCanvas(mRemoteView, 1, mConsultBean.mRemoteID));
        if (successCode <0){
            // 设置失败时延迟重试一次
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rtcEngine.setupRemoteVideo(new VideoCanvas(mRemoteView, 1, mConsultBean.mRemoteID));
                    mRemoteView.invalidate();
                }
            }, 500);

        }
    }

    /**
     * Dispatches custom IM messages by role. The doctor side acts only before a call: DOING starts
     * it, NONE means the patient refused and closes the screen. The patient side first handles
     * messages for this room by their ext string, then reacts to CALLING and DONE by type, so one
     * message can trigger both kinds of handling.
     */
    @Override
    public void update(Observable observable, Object data) {
        Log.i(TAG, "update,data: " + data);
        if (observable instanceof MessageEvent && data != null) {
            Message mMessage = MessageFactory.getMessage((TIMMessage) data);
            if (mMessage != null && mMessage instanceof CustomMessage) {
                CustomMessage customMessage = (CustomMessage) mMessage;
                Log.i(TAG, "update,customMessage: " + customMessage);
                if (mConsultBean.mUserType == USER_TYPE_DOCTOR) {//医生端
                    if (customMessage.getType() == CustomMessage.Type.DOING&&!isCalling) {//视频或语音通话建立
                        startCalling();
                    } else if (customMessage.getType() == CustomMessage.Type.NONE&&!isCalling) {//视频或语音通话关闭
                        ToastUtils.showShort(getString(R.string.refuse_called));
                        stopCalling();
                    }
                } else {//app端
                    Log.i(TAG, "showMessage：" + customMessage.toString());
                    // The channel ID is compared as text, so a numeric channel such as 1024
                    // matches the room ID "1024".
                    if (mConsultBean.mRoomID.equals(customMessage.getmChannelID() + "")) {
                        String extStr = customMessage.getmExtStr();
                        // Expiry starts the renewal chain only when the message carries an order
                        // number. That number is saved for onRenewUpgrade and the call type is
                        // posted so onChekRmadNum can pick the service type.
                        if (extStr.equals("Room.Expire")) { //收到 Room.Expire 时提示，并检查剩余次数
                            ToastUtils.show(customMessage.getmDesc(),1);
                            Log.i(TAG, "showMessage , Desc：" + customMessage.getmDesc() + "  data: " + customMessage.getmData());

                            String mRenewOrd = customMessage.getmRenewOrderNo();

                            if (mRenewOrd == null || mRenewOrd.equals("")) {
                                ToastUtils.show("获取订单号失败",1);
                            } else {
                                mRenewOrderNo = mRenewOrd;
                                EventBus.getDefault().post(new CommuconEventApi.RoomACChekRmadNumEbApi(mConsultBean.mCallType));
                            }
                        } else if (extStr.equals("Room.DurationChanged")) {
                            Log.i(TAG, "showMessage , Desc：" + customMessage.getmDesc() + "  data: " + customMessage.getmData());

                            ToastUtils.show("服务时长增加" + customMessage.getmDuration() + "秒",0);

                            // 首次收到时不重新获取配置
                            if(isFirstComeIn){
                                getAgoraConfig(!isFirstComeIn);
                            }

                            isFirstComeIn = true;
                            // The countdown is restarted with duration minus time already used;
                            // for example, 1800 and 600 give 1200 remaining.
                            if(customMessage.getmDuration()>0){

                               BaseApplication.instance.setmBsVideoTimer(this,customMessage.getmDuration()-customMessage.getmTotalTime());

                                btn_chat.setVisibility(View.VISIBLE);
                            }
                        } else if (extStr.equals("Room.Hangup")) {
                            Log.i(TAG, "showMessage ,挂断, Desc：" + customMessage.getmDesc() + "  data: " + customMessage.getmData());
                            stopCalling();
                        }
                    }
                    // Shows the incoming-call prompt and the ring. Yes fetches room info for the
                    // countdown and the key with isShow true, which sends state "2" and starts the
                    // permission chain. No sends state "0" and closes after one second, which
                    // gives that request time to be sent.
                    if (customMessage.getType() == CustomMessage.Type.CALLING &&!isCalling) {//医生视频通话呼叫

                        if (mConsultBean.mCallType == CALLING_TYPE_VIDEO) {
                            appNotification.setText(getString(R.string.video_request));
                            mDuration.setVisibility(View.GONE);
                        } else {
                            appNotification.setText(getString(R.string.voice_request));
                        }
                        playMusic(mContex);
                        findViewById(R.id.btn_stop).setVisibility(View.GONE);
                        findViewById(R.id.layout_dialog).setVisibility(View.VISIBLE);

                        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getRoomInfo(mConsultBean.mRoomID);//调用房间信息接口
                                getAgoraConfig(true);//获取声网配置并加入频道
                                btnNoIv.setVisibility(View.GONE);
                                btnYesIv.setVisibility(View.GONE);
                            }
                        });
                        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setRoomState("0", false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        stopCalling();
                                    }
                                }, 1000);
                            }
                        });
                    }

                    // isCalling is checked again on the UI thread because stopCalling may already
                    // have cleared it; only the patient side posts VideoFinsh here.
                    if (customMessage.getType() == CustomMessage.Type.DONE&&isCalling) {//通话结束
                        Log.i(TAG, "update: web医生结束了问诊");

                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if ( isCalling) {
                                        if(mConsultBean.mUserType == USER_TYPE_DOCTOR){
                                            ToastUtils.showShort(getString(R.string.patient_finish));
                                        }else{
                                            ToastUtils.showShort(getString(R.string.doctor_finish));
                                            EventBus.getDefault().post(new CommuconEventApi.VideoFinsh());
                                        }
                                    }


                                    stopCalling();
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the Agora channel key for this room and local user. isShow false marks a renewal: a
     * progress dialog appears if the activity is resumed, and state "2" is not sent. A non-empty
     * key re-enters mRunnable1 on the current thread; an empty key or a parse error falls through
     * to the login-failed toast.
     */
    private void getAgoraConfig(final boolean isShow) {
        if (!isShow) {
            if(mResumed) {
                mLoadingDialog = ProgressDialog.show(mContex,
                        "", "续费成功");
            }
        }
        HttpConsult.getAgoraConfig mgetAgoraConfig = new HttpConsult.getAgoraConfig(mConsultBean.mRoomID, mConsultBean.mLocalID + "");
        mgetAgoraConfig.setHttpListener(new HttpListener<String>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onSuccess(String s) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                try {
                    JSONObject mJSONObject = new JSONObject(s);
                    mConsultBean.mVendorKey = mJSONObject.getString("MediaChannelKey");
                    if (!TextUtils.isEmpty(mConsultBean.mVendorKey)) {
                        if(isShow){
                            setRoomState("2",false);
                        }
                        new Thread(mRunnable1).run();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ToastUtils.showShort(mContex.getString(R.string.login_agora_failed));
            }
        });
        new HttpClient(mContex, mgetAgoraConfig).start();
    }


    /**
     * Engine errors are ignored once finishing. Error 101 shows the auth-failed toast and ends the
     * call on the UI thread; 104, the same code onCreate uses when offline, only replaces the
     * status text.
     */
    @Override
    public synchronized void onError(int err) {
        if (isFinishing()) {
            return;
        }
        if (101 == err) { //Error 101,鉴权不通过
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(getString(R.string.auth_failed));
                    stopCalling();
                }
            });
        }
        if (104 == err) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    appNotification.setText(R.string.network_error);
                }
            });
        }
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Totals from the previous stats callback, kept so onUpdateSessionStats can compute
     * per-interval throughput.
     */
    private int mLastRxBytes, mLastTxBytes, mLastDuration;

    @Override
    public void onUpdateSessionStats(final IRtcEngineEventHandler.RtcStats stats) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Average throughput since the previous stats callback, in integer KB/s. The max
                // keeps the divisor non-zero when totalDuration has not advanced. For example,
                // 20480 new bytes over 1 s gives 20480/1024 = 20 KB/s.
                mByteCounts.setText(((stats.txBytes + stats.rxBytes - mLastTxBytes - mLastRxBytes) / 1024) / Math.max(1, stats.totalDuration - mLastDuration) + "KB/s");
                mLastRxBytes = stats.rxBytes;
                mLastTxBytes = stats.txBytes;
                mLastDuration = stats.totalDuration;
            }
        });
    }

    /**
     * Records the joined user's uid so the remote surface binds to it. A doctor who is still
     * ringing re-sends state "4" on the UI thread.
     */
    @Override
    public synchronized void onUserJoined(final int uid, int elapsed) {
        log("onUserJoined: uid: " + uid);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mConsultBean.mRemoteID = uid;
                if (mConsultBean.mUserType == USER_TYPE_DOCTOR&&!isCalling) {
                    setRoomState("4",false);//UserJoined变成responding状态
                }
            }
        });
    }

    /**
     * Only an active call reacts: it shows a role-specific network toast, stops the call and posts
     * VideoFinsh.
     */
    @Override
    public void onUserOffline(final int uid, int reason) {
        log("onUserOffline: app医生结束了问诊 uid: " + uid);
        log("onUserOffline: uid: " + uid + " reason: " + reason);
        // reason 为 1 表示对方掉线
        if (1 == reason && !isFinishing()) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ( isCalling) {
                        if(mConsultBean.mUserType == USER_TYPE_DOCTOR){
                            ToastUtils.showShort(getString(R.string.patient_net_error));
                        }else{
                            ToastUtils.showShort(getString(R.string.doctor_net_error));
                        }
                        stopCalling();
                        EventBus.getDefault().post(new CommuconEventApi.VideoFinsh());
                    }
                }
            });

        }
    }

    /**
     * Hides the remote container while the remote side has its video muted and shows it again when
     * unmuted.
     */
    @Override
    public void onUserMuteVideo(final int uid, final boolean muted) {
        log("onUserMuteVideo uid: " + uid + ", muted: " + muted);
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRemoteContainer.setVisibility(muted ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    /**
     * The first decoded frame can come from a uid not yet recorded, so the uid is stored before
     * the remote surface is bound.
     */
    @Override
    public synchronized void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
        log("onFirstRemoteVideoDecoded: uid: " + uid + ", width: " + width + ", height: " + height);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mConsultBean.mRemoteID = uid;
                ensureRemoteViewIsCreated();
            }
        });
    }

    /**
     * Switches audio to ringtone mode and replaces any previous player. Restarting on completion
     * keeps the ring looping until stopMusic nulls the player.
     */
    private void playMusic(Context context) {
        AudioManager mAudioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        mAudioManager.setMode(AudioManager.MODE_RINGTONE);
        stopMusic();
        mMediaPlayer = MediaPlayer.create(context, R.raw.call);
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.start();
                }
            }
        });
        mMediaPlayer.start();
    }

    /**
     * Safe to call repeatedly: after the first call the player is null and later calls do nothing.
     * The completion listener checks for null for the same reason.
     */
    public void stopMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Second step of renewal: it asks for the remaining package count, sending "3" for video and
     * "2" otherwise. If packages have been consumed it posts whether uses remain; if none have
     * been consumed it shows the no-package dialog. Errors and a null result are only logged or
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChekRmadNum(final CommuconEventApi.RoomACChekRmadNumEbApi chekRmadNumApi) {
        // 检查用户剩余次数是否足够
        Log.i(TAG, "onChekRmadNum: ");
        new APIUtils().checkRemainderNum(mContex, chekRmadNumApi.mServiceTp==CALLING_TYPE_VIDEO?"3":"2", mConsultBean.mUserID, new HttpListener<RemainingQuaAndCount.DataBean>() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "checkRemainderNum onError, code:" + code + ", msg:" + msg);
            }

            @Override
            public void onSuccess(RemainingQuaAndCount.DataBean data) {
                Log.i(TAG, "checkRemainderNum onSuccess，剩余次数: " + data);
                if (data != null) {
                    if (data.getPackageConsumeCount() > 0) {
                        if (data.getRemainingCount() > 0) {
//                            有次数，询问扣一次
                            EventBus.getDefault().post(new CommuconEventApi.RoomACJudgeRmNumEbApi(true));
                        } else {
//                            无次数，询问单买套餐
                            EventBus.getDefault().post(new CommuconEventApi.RoomACJudgeRmNumEbApi(false));
                        }
                    } else {
                        mDialog = WidgetUtils.showCustomDialog(mContex, false, getResources().getString(R.string.string_set_Meal_no_buy),
                                "确定", null, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, null);
                    }
                }
            }
        });
    }

    /**
     * Third step: with uses left, one button dismisses and the other posts
     * RoomACRenewUpgradeEbApi(3, true) to spend a use. Without them, one button posts
     * RoomACRenewUpgradeEbApi(0, false) to buy once and the other only dismisses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onjudgeRmNum(final CommuconEventApi.RoomACJudgeRmNumEbApi judgeRmNumEbApi) {
        Log.i(TAG, "onjudgeRmNum: ");
        if (judgeRmNumEbApi.mHasNum) {
            mDialog = WidgetUtils.showCustomDialog(mContex,
                    true, "视频咨询", "暂不咨询",
                    "扣一次", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            EventBus.getDefault().post(new CommuconEventApi.RoomACRenewUpgradeEbApi(3,true));
                        }
                    });
        } else {
            mDialog = WidgetUtils.showCustomDialog(mContex,
                    false, getResources().getString(R.string.string_set_Meal_no), "单次购买",
                    "去买新套餐", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            EventBus.getDefault().post(new CommuconEventApi.RoomACRenewUpgradeEbApi(0,false));
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    },true);
        }
    }

    /**
     * Final step, and it needs the order number saved from Room.Expire. Spending a use confirms
     * the order, and any order state other than 1 posts RoomACNoNumJumpPay with 3. The purchase
     * path posts RoomACNoNumJumpPay with 0 without confirming.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenewUpgrade(final CommuconEventApi.RoomACRenewUpgradeEbApi renewUpgradeApi) {
        Log.i(TAG, "onRenewUpgrade: ");
        if (mRenewOrderNo == null || mRenewOrderNo.equals("")) {
            ToastUtils.show("获取订单号失败",0);
        } else {
            if(renewUpgradeApi.isNum){
                new APIUtils().ConfirOrder(mContex, mRenewOrderNo,renewUpgradeApi.privilege, new Consignee(), new HttpListener<Order>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show("续费失败",1);
                    }
                    @Override
                    public void onSuccess(Order order) {
                        if (order.mOrderState == 1) {
                            ToastUtils.show("续费成功",1);
                        } else {
                            ToastUtils.show("续费失败",1);
                            CommuconEventApi.RoomACNoNumJumpPay roomACNoNumJumpPay = new CommuconEventApi.RoomACNoNumJumpPay(mContex,mRenewOrderNo,3);
                            Log.i(TAG, "onRenewUpgrade,mOrderState : "+order.mOrderState+"  ,  " +roomACNoNumJumpPay);

                            EventBus.getDefault().post(roomACNoNumJumpPay);
                        }
                    }
                });

            }else {
                CommuconEventApi.RoomACNoNumJumpPay roomACNoNumJumpPay = new CommuconEventApi.RoomACNoNumJumpPay(this,mRenewOrderNo,0);
                Log.i(TAG, "onRenewUpgrade: "+roomACNoNumJumpPay);
                EventBus.getDefault().post(roomACNoNumJumpPay);
            }
        }
    }

    /**
     * Waiting dialog created in onCreate and dismissed by startCalling, stopCalling and onDestroy.
     */
    private RoomCustomProgressDialog mLoadDialog;

    private void dismissLoadDialog() {
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * The dialog cannot be cancelled by the user, and its window is shifted by y = 320 from its
     * default position.
     */
    private void showLoadDialog() {
        mLoadDialog = new RoomCustomProgressDialog(this, R.style.Custom_Progress);
        mLoadDialog.setMessageMsg("等待医生呼叫...");
        mLoadDialog.setCancelable(false);

        Window dialogWindow = mLoadDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 320;
        dialogWindow.setAttributes(lp);
        mLoadDialog.show();
    }

    /**
     * Tracks visibility so getAgoraConfig shows its progress dialog only while the activity is in
     * front.
     */
    private boolean mResumed;

    /**
     * Releases everything this activity registered or opened, then removes the countdown listener.
     * It ends with stopCalling, so the channel is left and the end events are posted even when the
     * screen is destroyed without a hang-up.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadDialog();
        EventBus.getDefault().unregister(this);
        if (mDialog != null) {
            mDialog.dismiss();
        }
        stopMusic();
        if (mVideoTimer != null) {
            mVideoTimer.cancel();
        }
        if(mAlterDialogView!=null){
            mAlterDialogView.dismiss();
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }

        BaseApplication.instance.removeBsVideoTimer(this);
        stopCalling();
    }

    /**
     * Restarts the shared countdown from the room's duration minus its used time, but only when
     * the duration is positive; errors are only logged.
     */
    void getRoomInfo(String roomID) {
        new HttpClient(this, new HttpConsult.getRoomInfo(roomID,new HttpListener<RoomInfoBean.DataBean>(){
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG,"onError,code:"+code+",msg:"+msg);
            }

            @Override
            public void onSuccess(RoomInfoBean.DataBean mRoomInfoData) {
                Log.i(TAG,"onSuccess: "+mRoomInfoData);
                if(mRoomInfoData!=null&&mRoomInfoData.getDuration()>0){
                    BaseApplication.instance.setmBsVideoTimer(RoomActivity1_new.this,mRoomInfoData.getDuration()-mRoomInfoData.getTotalTime());
                }
            }
        })).start();
    }

    /**
     * Countdown tick from the shared timer, shown in whole seconds; for example, 65400 ms shows
     * 65.
     */
    @Override
    public void onTickListen(long millisUntilFinished) {
        mRightTx.setText("剩余时间：" + millisUntilFinished / 1000L);
    }

    /**
     * Timeout only updates the label and shows a toast; the call itself is not ended here.
     */
    @Override
    public void onFinshListen() {
        Log.i(TAG, "onFinshListen: ");
        mRightTx.setText("剩余时间：0");
        ToastUtils.show("时间到了", 1);
    }

    /**
     * On logout while the screen is open, reports state "0" and then ends the call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout ent){
        if (!isFinishing()) {
            setRoomState("0", false);
            stopCalling();
        }
    }

}
