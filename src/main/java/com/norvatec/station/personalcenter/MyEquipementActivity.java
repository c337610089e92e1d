package com.norvatec.station.personalcenter;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.personalcenter.personaladapter.EquipementAdapter;
import com.test.peng.km6000library.bluetooth.KMBleManager;
import com.test.peng.km6000library.bluetooth.KMBtDevice;
import com.test.peng.km6000library.event.EventBusMessage;
import com.test.peng.km6000library.intelligence.PainfulConversion;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * My equipment (我的设备): the chairs this phone has connected, as the chair library saved them,
 * with the connected chair's usage time. The add row asks for the Bluetooth permissions, then
 * scans through KMBleManager, whose device picker connects the chosen chair; when the chair tells
 * its ID the library saves it and the list shows it.
 */
public class MyEquipementActivity extends BaseActivity {
    private static final int REQUEST_BLUETOOTH = 1;

    ListView equipementListview;
    RelativeLayout myequipementNodataRL;

    private final List<KMBtDevice> mDevices = new ArrayList<>();
    private EquipementAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_equipement);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_center)).setText(R.string.my_equipement_title);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        mAdapter = new EquipementAdapter(this, mDevices);
        equipementListview.setAdapter(mAdapter);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDevices();
    }

    /**
     * The chair manager keeps this screen as its context: its disconnect bookkeeping (toast and
     * uploads) runs after the screen is gone and uploads the usage time without checking for one.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The add row: scan for a chair once the Bluetooth permissions are granted. */
    void onClick() {
        List<String> missing = new ArrayList<>();
        for (String permission : bluetoothPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            scan();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_BLUETOOTH);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_BLUETOOTH || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort(getString(R.string.my_equipement_need_permission));
                return;
            }
        }
        scan();
    }

    /** Scanning and connecting need these at run time: Android 12 on its own, before it location. */
    private static String[] bluetoothPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /** Turns Bluetooth on if needed and scans; the picker that follows connects the chosen chair. */
    private void scan() {
        KMBleManager manager = KMBleManager.getInstance();
        manager.initBleManagerSetting(this);
        manager.scanDevice();
    }

    /**
     * The chair told its ID, and the library saves it as my device right after the post. Queued,
     * so the save has run when the frame came on this thread; the usage-time reply that follows
     * the ID refreshes the list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onChairId(EventBusMessage.CheckID event) {
        showDevices();
    }

    /** The chair told its usage time, shown on its row. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTime(EventBusMessage.ShowTime event) {
        showDevices();
    }

    /** The saved chairs, or the no-device notice. */
    private void showDevices() {
        mDevices.clear();
        mDevices.addAll(PainfulConversion.getDevicesList(this));
        mAdapter.notifyDataSetChanged();
        equipementListview.setVisibility(mDevices.isEmpty() ? View.GONE : View.VISIBLE);
        myequipementNodataRL.setVisibility(mDevices.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
