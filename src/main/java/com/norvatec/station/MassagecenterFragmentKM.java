package com.norvatec.station;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvatec.core.util.SPUtils;
import com.norvatec.station.MassageCenter.event.MassagePromptingEvent;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.onlinediagnose.OnlineMasterMainListActivity;
import com.norvatec.station.personalcenter.MyEquipementActivity;
import com.norvatec.station.views.FaultDialog;
import com.norvatec.station.views.dialog.PromptingDialog;
import com.test.peng.km6000library.bluetooth.KMBleConstant;
import com.test.peng.km6000library.bluetooth.KMBleManager;
import com.test.peng.km6000library.bluetooth.KMZxDataProcessor;
import com.test.peng.km6000library.event.EventBusMessage;
import com.test.peng.km6000library.listener.IDataListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The massage-centre tab (智能按摩): the chair's state, "my equipment" (showing the connected
 * chair's usage time) and the massage masters. It lives as long as the main screen, so it follows
 * the chair the whole time it is connected: it takes the library's chair frames and connection
 * state, shows its EventBus posts, and opens the fault dialog when the chair reports a fault. The
 * first time the tab is shown it shows the usage notice, unless the user chose 不再提示.
 */
public class MassagecenterFragmentKM extends BaseFragment implements IDataListener, KMZxDataProcessor.ConnStateListener {
    /** SharedPreferences key: the user chose not to see the usage notice again. */
    private static final String PROMPTING_OFF = "massage_prompting_off";

    TextView tv_show_user_time;
    private TextView mStateText;
    private Unbinder mUnbinder;
    private FaultDialog mFaultDialog;
    private boolean mPromptShown;
    /** The last connection state KMBleManager reported (CONNECTING .. CONNECTFAIL), 0 before any. */
    private int mConnState;
    /** The chair's last status frame said it is massaging. */
    private boolean mMassaging;
    /** Chair frames and state changes come on Bluetooth threads; the views change on this one. */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_massage_center, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mStateText = (TextView) view.findViewById(R.id.massage_tv_chair_state);
        mFaultDialog = new FaultDialog(getActivity());
        showState();
        showUseTime();
        EventBus.getDefault().register(this);
        return view;
    }

    /** Takes the chair's frames and state again, e.g. after the massage screen gave them up. */
    @Override
    public void onResume() {
        super.onResume();
        KMZxDataProcessor processor = KMZxDataProcessor.getInstance();
        processor.setDataListener(this);
        processor.setConnStateListener(this);
        processor.setContext(getActivity());
        if (getUserVisibleHint()) {
            showPrompting();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        KMZxDataProcessor processor = KMZxDataProcessor.getInstance();
        processor.removeDataListener(this);
        processor.removeConnStateListener(this);
        processor.removeContext(getActivity());
        mHandler.removeCallbacksAndMessages(null);
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            showPrompting();
        }
    }

    /** The rows: my equipment opens the saved chairs (and the scan), teacher the massage masters. */
    public void toOtherActivity(View view) {
        switch (view.getId()) {
            case R.id.massage_tv_my_equipment:
                startActivity(new Intent(getActivity(), MyEquipementActivity.class));
                break;
            case R.id.teacher:
                startActivity(new Intent(getActivity(), OnlineMasterMainListActivity.class));
                break;
        }
    }

    /** The usage notice, once a run, unless the user chose 不再提示. */
    private void showPrompting() {
        if (mPromptShown || (Boolean) SPUtils.get(getActivity(), PROMPTING_OFF, false)) {
            return;
        }
        mPromptShown = true;
        new PromptingDialog(getActivity()).show();
    }

    /** The notice's 不再提示 was pressed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPromptingOff(MassagePromptingEvent.Prompting event) {
        SPUtils.put(getActivity(), PROMPTING_OFF, true);
    }

    /** The chair told its usage time (7BBA). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTime(EventBusMessage.ShowTime event) {
        showUseTime();
    }

    /** The chair told its ID (7BB6). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckID(EventBusMessage.CheckID event) {
        showState();
    }

    /** The chair acknowledged a massage mode (its name is KMBleConstant.modon). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecverType(EventBusMessage.RecverType event) {
        mMassaging = true;
        showState();
    }

    /** The chair reported a fault code; 0 means no fault. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorCode(EventBusMessage.ErrorCodeMessage event) {
        if (event.getNewErrorCode() != 0) {
            mFaultDialog.show(event.getNewErrorCode(), event.getOldErrorCode());
        }
    }

    /** Connecting, connected, disconnected or failed, as KMBleManager reports it. */
    @Override
    public void stateChange(final int code) {
        mHandler.post(() -> {
            mConnState = code;
            if (code != KMBleManager.CONNECTED) {
                mMassaging = false;
            }
            showState();
            showUseTime();
        });
    }

    /**
     * A status frame (7BB1): byte 3 is the chair's state, above 0x25 while it runs a massage
     * (the same line KMZxDataProcessor draws for its massage modes).
     */
    @Override
    public void onRecivedData(final String hex) {
        if (hex.startsWith("7BB1") && hex.length() >= 8) {
            final boolean massaging = Integer.parseInt(hex.substring(6, 8), 16) > 0x25;
            mHandler.post(() -> {
                mMassaging = massaging;
                showState();
            });
        }
    }

    /** The chair stopped or was turned off. */
    @Override
    public void onCloseListen() {
        mHandler.post(() -> {
            mMassaging = false;
            showState();
        });
    }

    /**
     * The reply to a command. The tab sends none itself; the usage-time reply (7BBA) is shown
     * through ShowTime, the mode replies through RecverType.
     */
    @Override
    public void onOrderRespone(String hex) {
    }

    /**
     * The chair's state: while connected, the massage it runs or its ID; otherwise connecting,
     * failed or not connected.
     */
    private void showState() {
        if (mStateText == null) {
            return;
        }
        String state;
        if (KMBleConstant.isConnection) {
            if (mMassaging) {
                state = KMBleConstant.modon.isEmpty() ? getString(R.string.massage_state_massaging)
                        : getString(R.string.massage_state_running, KMBleConstant.modon);
            } else if (!KMBleConstant.CHAIRID.isEmpty()) {
                state = getString(R.string.massage_state_chair_id, KMBleConstant.CHAIRID);
            } else {
                state = getString(R.string.massage_state_connected);
            }
        } else if (mConnState == KMBleManager.CONNECTING) {
            state = getString(R.string.massage_state_connecting);
        } else if (mConnState == KMBleManager.CONNECTFAIL) {
            state = getString(R.string.massage_state_connect_fail);
        } else {
            state = getString(R.string.massage_state_disconnected);
        }
        mStateText.setText(state);
    }

    /** "My equipment", with the usage time while a chair is connected and has told it. */
    private void showUseTime() {
        if (tv_show_user_time == null) {
            return;
        }
        if (KMBleConstant.isConnection && (KMBleConstant.user_UseMassageTime > 0 || KMBleConstant.use_MinuteTime > 0)) {
            tv_show_user_time.setText(getString(R.string.massage_my_equipment_time,
                    KMBleConstant.user_UseMassageTime, KMBleConstant.use_MinuteTime));
        } else {
            tv_show_user_time.setText(R.string.massage_my_equipment);
        }
    }
}
