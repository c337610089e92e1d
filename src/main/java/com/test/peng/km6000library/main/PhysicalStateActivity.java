package com.test.peng.km6000library.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.test.peng.km6000library.R;
import com.test.peng.km6000library.bluetooth.KMBleConstant;
import com.test.peng.km6000library.bluetooth.KMZxDataProcessor;
import com.test.peng.km6000library.event.EventBusMessage;
import com.test.peng.km6000library.listener.IDataListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The massage screen, opened by KMZxDataProcessor when the chair acknowledges a massage mode: the
 * mode, whether the chair is massaging or has stopped and the minutes left, from the chair's
 * status frames while the screen is in front; the stop button stops the chair.
 */
public class PhysicalStateActivity extends AppCompatActivity implements IDataListener {
    private TextView modeText;
    private TextView stateText;
    private TextView timeText;
    /** The chair's frames come on the Bluetooth thread; the views change on this one. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.km_activity_physical_state);
        modeText = (TextView) findViewById(R.id.km_physical_mode);
        stateText = (TextView) findViewById(R.id.km_physical_state);
        timeText = (TextView) findViewById(R.id.km_physical_time);
        findViewById(R.id.km_physical_stop).setOnClickListener(
                v -> KMZxDataProcessor.getInstance().writeData(KMBleConstant.STOP_URGENT, true));
        modeText.setText(KMBleConstant.modon);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KMZxDataProcessor.getInstance().setDataListener(this);
    }

    /** Gives the frames back; the screen below takes them again when it comes to the front. */
    @Override
    protected void onPause() {
        KMZxDataProcessor.getInstance().removeDataListener(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** The chair acknowledged another mode while this screen is open. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecverType(EventBusMessage.RecverType event) {
        modeText.setText(event.getStateName());
    }

    /** 7BB1: the chair is massaging; 7BB2: the minutes left, which the processor stores as anmo_min. */
    @Override
    public void onRecivedData(String hex) {
        if (hex.startsWith("7BB1")) {
            handler.post(() -> stateText.setText(R.string.km_physical_running));
        } else if (hex.startsWith("7BB2")) {
            handler.post(() -> timeText.setText(getString(R.string.km_physical_left, KMBleConstant.anmo_min)));
        }
    }

    @Override
    public void onCloseListen() {
        handler.post(() -> stateText.setText(R.string.km_physical_stopped));
    }

    /** Command replies: the stop key's echo is followed by a status frame saying the chair stopped. */
    @Override
    public void onOrderRespone(String hex) {
    }
}
