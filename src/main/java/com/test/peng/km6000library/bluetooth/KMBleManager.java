/*
 * Keeps one shared manager that scans for the library's Bluetooth LE devices, lets the user pick
 * one in a dialog, and turns connection-state changes into UI steps and background work.
 * initBleManagerSetting must run first, because scanDevice and setConnState use the adapter and
 * the state handler it creates. scanDevice either asks the adapter to switch on and retries later,
 * or starts an LE scan. Each scan result goes to a MyRunable looper thread, which filters it and
 * posts NEW_DEVICE_FIND to BleStateHandler, and that handler fills the pick dialog. Picking a
 * device calls connectDevice, and the service then reports back through setConnState. On CONNECTED
 * a 600 ms repeating write starts; DISCONNECTED and CONNECTFAIL upload a usage log.
 */
package com.test.peng.km6000library.bluetooth;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.net.event.HttpUpdateVVIP;
import com.norvatec.core.util.CommonUtils;
import com.norvatec.core.util.LogUtils;
import com.norvatec.core.util.SPUtils;
import com.test.peng.km6000library.R;
import com.test.peng.km6000library.bean.Master;
import com.test.peng.km6000library.event.MassageEvent;
import com.test.peng.km6000library.intelligence.PainfulConversion;
import com.test.peng.km6000library.view.alertview.AlertView;
import com.test.peng.km6000library.view.alertview.OnItemClickListener;
import com.test.peng.km6000library.view.dialog.RecordLoadingDialog;
import com.callevex.ui.widget.CustomProgressDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KMBleManager {
    /**
     * Created eagerly when the class loads; the constructor is private, so getInstance is the only
     * way to reach it.
     */
    private static final KMBleManager BLE_MANAGER = new KMBleManager();
    /**
     * Holds the last value passed to setConnState and is static, so it is shared by every caller.
     * It starts at 11, the same value as CONNECTING.
     */
    private static int CONNECTED_STATE = 11;
    /**
     * Created once in scanDevice and reused, so the callback given to stopLeScan is the same
     * object that was given to startLeScan.
     */
    private static BluetoothAdapter.LeScanCallback scanCallback;
    private static BluetoothAdapter bluetoothAdapter;
    /**
     * Set when the user confirms a device in the dialog; AddMyEquipment matches list entries
     * against it.
     */
    private static String TARGET_ADDRESS;
    /**
     * The public codes 11–14 go to setConnState, and the private codes 1–5 are internal UI steps.
     * Both ranges become message what values for the same BleStateHandler switch, so they must not
     * overlap.
     */
    public final static int CONNECTING = 11;
    public final static int DISCONNECTED = 12;
    public final static int CONNECTED = 13;
    public final static int CONNECTFAIL = 14;
    private final static int OPENING = 1;
    private final static int SCANING = 2;
    private final static int LINKING = 3;
    private final static int NEW_DEVICE_FIND = 4;
    private static final int TIMEOUT = 5;

    /**
     * When this is null, connectDevice starts the service instead of asking it to connect.
     */
    private KMBleService mKMBleService;
    private BleStateHandler bleStateHandler;

    /**
     * Used only by showDialog and disDialog; the state handler uses waittingDialogs, which is
     * reset to null on a context change so it is rebuilt for the new context.
     */
    private ProgressDialog waittingDialog;
    private RecordLoadingDialog waittingDialogs;

    private Context context;

    private LinearLayout.LayoutParams layoutParams;
    /**
     * devicesList backs the list adapter. scanedDeviceList is written by the scan thread and read
     * by the state handler, which is why it is a synchronized list.
     */
    private List<KMBtDevice> devicesList;
    private List<KMBtDevice> scanedDeviceList;
    private KMBluetoothDeviceAdapter mKMBluetoothDeviceAdapter;
    private AlertView showDeviceView;
    private ListView devicesListView;

    /**
     * Milliseconds the scan may run without finding a new device before TIMEOUT fires.
     */
    private static final int SCAN_TIME_OUT = 10000;

    /**
     * A Handler built with no looper argument binds to the thread that first loads this class. It
     * runs the repeating write started on CONNECTED.
     */
    private Handler handler = new Handler();
    /**
     * Clears every pending handler message and callback first, including a delayed rescan queued
     * by OPENING, so nothing queued runs after the timeout toast; then it posts TIMEOUT and ends
     * the scan.
     */
    private Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            bleStateHandler.removeCallbacksAndMessages(null);
            bleStateHandler.obtainMessage(TIMEOUT).sendToTarget();
            LogUtils.d("zzz","1263202");
            stopScan();
        }
    };

    public int getConnState(){
        return CONNECTED_STATE;
    }

    public static BluetoothAdapter getBluetoothAdapter(){
        return bluetoothAdapter;
    }

    public static String getTargetAddress(){
        return TARGET_ADDRESS;
    }

    public static KMBleManager getInstance(){
        return BLE_MANAGER;
    }

    private KMBleManager(){

    }

    public void setServiceSource(KMBleService source){
        mKMBleService = source;
    }

    /**
     * Records the state, posts it so its UI step runs on the state handler's thread, and calls the
     * listener at once on the caller's thread.
     */
    public void setConnState(int state){
        CONNECTED_STATE = state;
        bleStateHandler.obtainMessage(state).sendToTarget();
        if(KMZxDataProcessor.getInstance().getConnStateListener() != null){
            KMZxDataProcessor.getInstance().getConnStateListener().stateChange(state);
        }
    }

    /**
     * Cancels the pending timeout, stops the LE scan and ends the scan thread's looper. A second
     * call finds myRunable null and skips close.
     */
    private void stopScan(){
        if(bleStateHandler != null){
            bleStateHandler.removeCallbacks(scanRunnable);
        }
        bluetoothAdapter.stopLeScan(scanCallback);
        if(myRunable != null){
            myRunable.close();
            myRunable = null;
        }
    }

    /**
     * With the adapter on, any earlier scan and thread are stopped, then a new scan, a new thread
     * and a fresh timeout start. With it off, the adapter is asked to enable and OPENING retries
     * this method later.
     */
    public void scanDevice(){
        if(bluetoothAdapter.isEnabled()){
            if(scanCallback == null){
                scanCallback = new BluetoothAdapter.LeScanCallback() {
                    @Override
                    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                        //发送搜到的设备到线程Handle
                        LogUtils.d("KMBleManager","------device------>"+device.getName());
                        if(myRunable != null) {
                            myRunable.addDevice(device);
                        }
                    }
                };
            }
            // Without this, a previous scan thread would keep running and receive devices
            // alongside the new one.
            stopScan();
            bluetoothAdapter.startLeScan(scanCallback);
            // The thread starts after startLeScan; results that arrive before its handler exists
            // are dropped, because addDevice checks for a null handler.
            myRunable = new MyRunable();
            new Thread(myRunable).start();
            bleStateHandler.obtainMessage(SCANING).sendToTarget();
            bleStateHandler.removeCallbacks(scanRunnable);
            // Removing before posting leaves at most one pending timeout, even after repeated
            // refreshes.
            bleStateHandler.postDelayed(scanRunnable,SCAN_TIME_OUT);
        } else {
            // enable() returns before the adapter is on, which is why OPENING calls scanDevice
            // again after a delay instead of scanning here.
            bluetoothAdapter.enable();
            bleStateHandler.obtainMessage(OPENING).sendToTarget();
        }
    }

    /**
     * Replaces any open progress dialog; when no context is set, the old one is dismissed and
     * nothing new is shown.
     */
    private void showDialog(String message) {
        if (waittingDialog != null) {
            waittingDialog.dismiss();
        }

        if (context != null) {
            // creat a normalDialog
            waittingDialog = new CustomProgressDialog(context, R.style.CustomDialog, message);
            waittingDialog.setCanceledOnTouchOutside(true);
            waittingDialog.setMessage(message);
            waittingDialog.show();
        }
    }

    private void disDialog() {
        if (waittingDialog != null) {
            waittingDialog.dismiss();
        }
    }

    /**
     * A different context drops the waiting dialog so the handler rebuilds it against that
     * context; passing the same context keeps it.
     */
    public void setContext(Context context){
        if(this.context != context)
            waittingDialogs = null;
        this.context = context;
    }
    /**
     * Clears only when the given context is the current one, so an old screen cannot clear a newer
     * one.
     */
    public void removeContext(Context context){
        if(this.context == context)
            this.context = null;
    }

    /**
     * The adapter and state handler are created once, and the handler binds to the calling
     * thread's looper. The device dialog is built again whenever the context changes.
     */
    public void initBleManagerSetting(Context mContext) {

        // Dropping showDeviceView on a context change causes the lists, adapter and dialog below
        // to be rebuilt.
        if(this.context != mContext) {
            waittingDialogs = null;
            showDeviceView = null;
        }
        this.context = mContext;
        // The adapter and state handler are created together, so checking one covers both.
        if(bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            bleStateHandler = new BleStateHandler(this);
        }

        // Builds fresh lists, adapter and dialog; the list view's height is fixed at 400 pixels.
        if(showDeviceView == null && context != null) {
            devicesList = new ArrayList<>();
            scanedDeviceList = Collections.synchronizedList(new ArrayList<KMBtDevice>());
            mKMBluetoothDeviceAdapter = new KMBluetoothDeviceAdapter(context, devicesList);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400);
            showDeviceView = new AlertView(context.getString(R.string.select_device), null, context.getString(R.string.cancle), new String[]{context.getString(R.string.sure)}, null, context,
                    AlertView.Style.Alert, context.getString(R.string.refresh), new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // -1 is the cancel button and -2 is the refresh button; any other position
                    // confirms. Every entry marked selected is then connected in list order, and
                    // TARGET_ADDRESS ends as the last one.
                    if(position == -1) {
                        stopScan();
                        // Drops the pending timeout and any queued NEW_DEVICE_FIND, so the dialog
                        // does not reopen after cancel.
                        bleStateHandler.removeCallbacksAndMessages(null);
                    } else if(position == -2){
                        scanDevice();
                    } else{
                        for (int i = 0; i < devicesList.size(); i++) {
                            if (devicesList.get(i).isSelect()) {
                                // Stops only the radio scan here; the LINKING step then runs the
                                // full stopScan on the handler thread, which also ends the scan
                                // thread.
                                bluetoothAdapter.stopLeScan(scanCallback);
                                TARGET_ADDRESS = devicesList.get(i).getBluetoothDevice().getAddress();
                                connectDevice(TARGET_ADDRESS);
                                bleStateHandler.obtainMessage(LINKING).sendToTarget();
                            }
                        }
                    }
                }
            });
            devicesListView = new ListView(context);
            devicesListView.setLayoutParams(layoutParams);
            devicesListView.setAdapter(mKMBluetoothDeviceAdapter);
            showDeviceView.addExtView(devicesListView);
        }
    }

    /**
     * The current scan thread; scanDevice replaces it and stopScan nulls it.
     */
    private MyRunable myRunable;
    /**
     * Runs a looper on its own thread so scan results are filtered, de-duplicated and added one at
     * a time, off the thread that delivers the scan callback.
     */
    class MyRunable implements Runnable{
        private volatile Handler myHander;
        private volatile boolean closed;
        public MyRunable() {

        }
        @Override
        public void run() {
            // The looper must be prepared before the Handler is built, since that Handler binds to
            // this thread; it then loops until close quits it.
            Looper.prepare();
            myHander = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    boolean hasfind = false;
                    if(msg.obj instanceof BluetoothDevice){
                        BluetoothDevice device = (BluetoothDevice)msg.obj;
                        // Devices with no name are skipped; a name must contain one of three fixed
                        // substrings to be listed.
                        if(device != null && device.getName() != null && (device.getName().indexOf("KANGMEI") != -1 |
                                                              device.getName().indexOf("LYBKM") != -1 |
                                                              device.getName().indexOf("EC-528K") != -1)) {
                            // Duplicates are matched by address, so two devices with the same
                            // name both show.
                            synchronized (scanedDeviceList) {
                            for ( int i = 0; i < scanedDeviceList.size(); i++) {
                                KMBtDevice navDevice = scanedDeviceList.get(i);
                                if (navDevice.getBluetoothDevice().getAddress().equals(device.getAddress())) {
                                    hasfind = true;
                                    break;
                                }
                            }

                            if (!hasfind) {
                                // Each new device cancels the timeout and nothing re-arms it. For
                                // example, if the scan starts at 0 s and a device shows at 3 s, no
                                // timeout toast ever appears, and the scan runs until cancel,
                                // select or a refresh.
                                bleStateHandler.removeCallbacks(scanRunnable);
                                scanedDeviceList.add(new KMBtDevice(device.getName(), device));
                                // The handler copies the whole list for display, so one message
                                // per new device is enough.
                                bleStateHandler.obtainMessage(NEW_DEVICE_FIND).sendToTarget();
                            }
                            }
                        }
                    }
                }
            } ;
            // close may already have run; the flag keeps the thread from entering a loop that has
            // already been told to end.
            if (!closed) {
                Looper.loop();
            }
        }

        /**
         * Called on the scan callback thread; the message hands the device to this thread's
         * handler.
         */
        public void addDevice(BluetoothDevice device){
            if(myHander != null){
                Message msg = myHander.obtainMessage();
                msg.obj = device;
                msg.sendToTarget();
            }
        }
        /**
         * Sets the flag, drops queued devices and quits the looper, which lets run() return.
         */
        public void close(){
            closed = true;
            if(myHander != null){
                myHander.removeCallbacksAndMessages(null);
                myHander.getLooper().quit();
            }
        }
    }

    /**
     * When no service is set, only the service is started and the address is not passed; it stays
     * in TARGET_ADDRESS, readable through getTargetAddress.
     */
    private void connectDevice(String address){
        if(mKMBleService == null){
            if(context != null){
                Intent serviceIntent = new Intent(context,KMBleService.class);
                context.startService(serviceIntent);
            }
        } else{
            mKMBleService.connectTarget(address);
        }
    }

    /**
     * Does nothing when no service is set. Otherwise it disconnects, stops the service, clears the
     * service reference here and in KMZxDataProcessor, and reports DISCONNECTED so the handler
     * runs its log upload.
     */
    public void cleanSource(){
        if(mKMBleService != null){
            mKMBleService.disconnect();
            mKMBleService.stopSelf();
            setServiceSource(null);
            KMZxDataProcessor.getInstance().setServiceSource(null);
            setConnState(DISCONNECTED);
        }
    }

    /**
     * Runs every UI step for both code ranges on the thread that called initBleManagerSetting. The
     * weak reference always resolves, because the static BLE_MANAGER holds the manager.
     */
    class BleStateHandler extends Handler{
        WeakReference<KMBleManager> wfBleManager;

        public BleStateHandler(KMBleManager bleManager){
            wfBleManager = new WeakReference<>(bleManager);
        }
        @Override
        public void handleMessage(Message msg) {
            KMBleManager mKMBleManager = wfBleManager.get();

            switch (msg.what){
                // Shows the loading dialog and calls scanDevice after 2000 ms. If the adapter is
                // still off, that call enables it again and posts OPENING again, so this repeats
                // every 2 s until the adapter is on.
                case OPENING: {
                    if (mKMBleManager.waittingDialogs == null) {
                        mKMBleManager.waittingDialogs = new RecordLoadingDialog(mKMBleManager.context);
                        mKMBleManager.waittingDialogs.startAnimation();//开始动画
                    }
                    mKMBleManager.waittingDialogs.setPromptMessage("蓝牙开启中....");
                    mKMBleManager.waittingDialogs.setCanceledOnTouchOutside(true);
                    mKMBleManager.waittingDialogs.show();
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mKMBleManager.scanDevice();
                        }
                    },2000);
                    break;
                }
                // Emptying the found list here makes each scan start fresh, so the address check
                // on the scan thread compares only against this scan's results.
                case SCANING: {
                    if (mKMBleManager.waittingDialogs == null) {
                        mKMBleManager.waittingDialogs = new RecordLoadingDialog(mKMBleManager.context);
                        mKMBleManager.waittingDialogs.startAnimation();//开始动画
                    }
                    if (mKMBleManager != null && mKMBleManager.context != null) {

                        mKMBleManager.scanedDeviceList.clear();
                        mKMBleManager.waittingDialogs.setPromptMessage("搜索设备中....");
                        mKMBleManager.waittingDialogs.show();
                    }
                    break;
                }
                // Runs the full stopScan, which also ends the scan thread, before showing the
                // connecting prompt.
                case LINKING: {
                    mKMBleManager.stopScan();
                    if (mKMBleManager.waittingDialogs == null) {
                        mKMBleManager.waittingDialogs = new RecordLoadingDialog(mKMBleManager.context);
                        mKMBleManager.waittingDialogs.startAnimation();//开始动画
                    }
                    if (mKMBleManager != null && mKMBleManager.context != null) {
                        mKMBleManager.waittingDialogs.setPromptMessage("设备连接中....");
                        mKMBleManager.waittingDialogs.show();
                    }
                    break;
                }
                // Hides the loading dialog, replaces the displayed list with a snapshot of the
                // found list and shows the pick dialog; every new device refreshes it.
                case NEW_DEVICE_FIND: {
                    if (mKMBleManager.waittingDialogs != null) {
                        mKMBleManager.waittingDialogs.dismiss();
                    }
                    if (mKMBleManager != null && mKMBleManager.context != null) {
                        mKMBleManager.devicesList.clear();
                        mKMBleManager.mKMBluetoothDeviceAdapter.notifyDataSetChanged();
                        mKMBleManager.devicesList.addAll(mKMBleManager.scanedDeviceList);
                        mKMBleManager.showDeviceView.show();
                        mKMBleManager.mKMBluetoothDeviceAdapter.setnotify(mKMBleManager.devicesList);
                    }
                    break;
                }
                // Hides the dialog, writes two commands and starts the runnable that repeats every
                // 600 ms. It records the start time, writes the first command again when CHAIRID
                // is non-empty, and marks the connection as open.
                case CONNECTED:{
                    if (waittingDialogs != null) {
                        waittingDialogs.dismiss();
                    }
                    KMZxDataProcessor.getInstance().writeData("7BA60021", true);
                    handler.post(runnable);
                    KMZxDataProcessor.getInstance().writeData("7BAA0025", true);

                    KMBleConstant.ConnectionBeingTime=CommonUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");

                    if(KMBleConstant.CHAIRID!=null&&!KMBleConstant.CHAIRID.equals(""))
                    {
                        KMZxDataProcessor.getInstance().writeData("7BA60021", true);
                    }

                    KMBleConstant.isConnection=true;
                    break;
                }
                // Shown only when scanRunnable fired, which means no new device was found within
                // SCAN_TIME_OUT.
                case TIMEOUT: {
                    if (waittingDialogs != null) {
                        waittingDialogs.dismiss();
                    }
                    if(mKMBleManager != null && mKMBleManager.context != null){
                        Toast.makeText(mKMBleManager.context, KMBleManager.this.context.getString(R.string.device_not_find), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Stamps the end time, stops the repeating write, and uploads a log carrying the
                // CONNECTED start time, the end time and user and phone details. It then marks the
                // connection closed and reports the massage use time.
                case DISCONNECTED: {
                    if (waittingDialogs != null) {
                        waittingDialogs.dismiss();
                    }
                    if (mKMBleManager != null && mKMBleManager.context != null) {
                        Toast.makeText(mKMBleManager.context, KMBleManager.this.context.getString(R.string.device_disconn), Toast.LENGTH_LONG).show();
                    }

                    KMBleConstant.ConnectionEndTime=CommonUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");


                    KMBleManager.this.handler.removeCallbacks(KMBleManager.this.runnable);


                    UserData mUserData= BaseApplication.instance.getUserData();
                    if(mKMBleManager.context != null) {
                        PainfulConversion.UpdaterBleLog(KMBleManager.this.context, KMBleConstant.CHAIRID, mUserData.mMobile,
                                mUserData.mUserId, mUserData.mMemberID, CommonUtils.getSystemVersion(),
                                CommonUtils.getDeviceBrand() + ":" + CommonUtils.getSystemModel(),
                                "操作日志",
                                KMBleConstant.ConnectionBeingTime, KMBleConstant.ConnectionEndTime,
                                SPUtils.getLoginInfoPhone(KMBleManager.this.context).userName,KMBleConstant.LocationCity);
                    }


                    KMBleConstant.isConnection=false;

                    PainfulConversion.addUserUseTime(KMBleManager.this.context, KMBleConstant.CHAIRID, String.valueOf(KMBleConstant.user_UseMassageTime));



                    break;
                }
                // Logs the same fields as a disconnect, but with a fixed start-time string because
                // no connection start was recorded.
                case CONNECTFAIL:{
                    if (waittingDialogs != null) {
                        waittingDialogs.dismiss();
                    }
                    if (mKMBleManager != null && mKMBleManager.context != null) {
                        Toast.makeText(mKMBleManager.context, KMBleManager.this.context.getString(R.string.device_link_fail), Toast.LENGTH_SHORT).show();
                    }

                    KMBleConstant.ConnectionEndTime=CommonUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");


                    UserData getUserData= BaseApplication.instance.getUserData();
                    if(KMBleManager.this.context != null) {
                        PainfulConversion.UpdaterBleLog(KMBleManager.this.context, KMBleConstant.CHAIRID, getUserData.mMobile, getUserData.mUserId,
                                getUserData.mMemberID, CommonUtils.getSystemVersion(),
                                CommonUtils.getDeviceBrand() + ":" + CommonUtils.getSystemModel(),
                                "操作日志",
                                "1900-01-01", KMBleConstant.ConnectionEndTime, SPUtils.getLoginInfoPhone(KMBleManager.this.context).userName,KMBleConstant.LocationCity);
                    }
                    KMBleConstant.isConnection=false;
                    break;
                }
            }
        }
    }

    /**
     * Reposts itself every 600 ms until DISCONNECTED removes it. If writeData throws, the repost
     * is skipped and the repetition stops.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            try {
                KMZxDataProcessor.getInstance().writeData("7BA3001E", true);
                handler.postDelayed(this, 600);
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    };

    /**
     * The request is sent only when a context is set; both outcomes are only logged.
     */
    private void updateVVIP(String name,String UUID,String SN,String sign){
        HttpUpdateVVIP.SetIsVVIP setisVIP=new HttpUpdateVVIP.SetIsVVIP(name, UUID, SN, sign, new HttpListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d("setIsVVIP", "onErro,code: " + code + ",msg:" + msg);
            }

            @Override
            public void onSuccess(Object successResult) {
                Log.d("setIsVVIP", "onSuccess: ");
            }
        });
        if (context != null) {
            HttpClient SetIsVVIPListClient = new HttpClient(context, setisVIP);
            SetIsVVIPListClient.start();
        }

    }

    /**
     * Asks whether chair CHAIRID is free and stores the answer in KMBleConstant.isFreeMessan;
     * errors leave the flag unchanged.
     */
    private void QueryMassen(){
        if (context != null) {
            HttpClient getIsFree = new HttpClient(context, new MassageEvent.getIsFree(KMBleConstant.CHAIRID, "", new HttpListener<Master.IsFreeMassage>() {
                @Override
                public void onError(int code, String msg) {
                }

                @Override
                public void onSuccess(Master.IsFreeMassage getRMassen) {
                    KMBleConstant.isFreeMessan = getRMassen.isIsFree();
                }
            }));
            getIsFree.start();
        }

    }

    /**
     * Needs initBleManagerSetting first, because devicesList is created there. Every listed entry
     * whose address equals TARGET_ADDRESS gets CHAIRID as its id, is saved, and triggers an update
     * request.
     */
    public void AddMyEquipment(){
        LogUtils.e("zqp","添加设备");

        for(KMBtDevice device:devicesList)
        {
            if(device.getBluetoothDevice().getAddress().equals(KMBleManager.TARGET_ADDRESS))
            {
                device.setId(KMBleConstant.CHAIRID);
                PainfulConversion.setUserDevice(context,device);
                updateVVIP(device.getName(),"","","");
            }



        }

    }

}
