/*
 * Keeps a Bluetooth LE link to one device and moves data over it, running as a started service.
 * onStartCommand registers the service with KMBleManager and KMZxDataProcessor, then connectTarget
 * opens a GATT connection whose events arrive in gattCallback. After services are discovered,
 * checkUUID picks a row of ZXUUIDS, the service goes to the foreground, and ReadDataThread reads
 * the read characteristic and turns on notifications. Incoming packets go as hex text to
 * KMZxDataProcessor, while writeData and writeArrayData each start a thread that writes to the
 * write characteristic. KMBleManager's connection state is the shared state: the callbacks set it,
 * connectTarget sets it, and the multi-packet writer checks it.
 */
package com.test.peng.km6000library.bluetooth;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.test.peng.km6000library.R;
import com.test.peng.km6000library.intelligence.PainfulConversion;

import java.util.Locale;
import java.util.UUID;

/**
 * 主要功能：实现蓝牙的连接、通讯
 */
public class KMBleService extends Service {

    //标记
    public static final String TAG = "KMBleService";

    /**
     * The same ID must be passed to startForeground and to cancel, or stopForce would leave the
     * notification in place.
     */
    private final int ONGOING_NOTIFICATION_ID = 20;

    //不同模块的uuid集合：服务、写特征、读特征
    public static final String[][] ZXUUIDS = {
            {
                    "0000fff0-0000-1000-8000-00805f9b34fb",

                    "8B00ACE7-EB0B-49B0-BBE9-9AEE0A26E1A3",
                    "0734594a-a8e7-4b1a-a6b1-cd5243059a57"},
            {
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb"}
    };

    //0为FFF0的组合，1为FFE0的组合
    private static int UUID_INDEX = 0;



    //蓝牙连接
    private BluetoothGatt mBluetoothGatt;
    //蓝牙地址
    private String mBluetoothDeviceAddress;
    //init the service
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        //把当前blueservice赋值给blebluemanager、zxdataprocessor
       KMBleManager.getInstance().setServiceSource(this);
        KMZxDataProcessor.getInstance().setServiceSource(this);

        //启动服务时连接传过来的地址蓝牙
        connectTarget(KMBleManager.getTargetAddress());
        return super.onStartCommand(intent, flags, startId);
    }

    //关闭后台service
    private void stopForce(){
        // Cancels by ID and then leaves the foreground; stopForeground(true) removes the
        // notification as well.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(ONGOING_NOTIFICATION_ID);
        stopForeground(true);
    }

    //开启后台service
    private void startForceService() {

        // Builds the notification that startForeground needs to keep the service in the foreground
        // while the link is up.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);

        //设置标题，图标，内容......
        mBuilder.setContentTitle("\u5eb7\u7f8e\u5065\u5eb7\u7ba1\u5bb6")
                .setContentText("\u6b63\u5728\u8fd0\u884c")
                .setLargeIcon(NBSBitmapFactoryInstrumentation.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setTicker("\u6309\u6469\u4e2d\u5fc3\u8fdb\u5165\u540e\u53f0......")
                .setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT)  //设置该通知优先级
                .setAutoCancel(true)//设置这个标志当用户单击面板就可以让通知将自动取消
                .setOngoing(true)//ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.mipmap.ic_launcher);

        // No content intent is attached, so tapping the notification opens nothing.
        PendingIntent pendingIntent = null;
        mBuilder.setContentIntent(pendingIntent);
        Notification notification = mBuilder.build();
        startForeground(ONGOING_NOTIFICATION_ID, notification);//开始前台服务
    }

    //连接指定地址的蓝牙
    public void connectTarget(String address) {
        //地址为空
        if (address == null) {
            // A null address only logs; the connection state is left as it was.
            Log.w(TAG, "----------------- unspecified address----------------.");
            return;
        } else {
            //地址不为空
            if (mBluetoothDeviceAddress != null && address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
                //地址相同但实例不为空，直接进行连接
                Log.d(TAG, "Trying to use an existing mBluetoothGatt for connection.");
                // Reuse path for the same address while the old GATT object is still open; state
                // 13 is set only if connect() accepts the request, otherwise the state is left
                // unchanged.
                if (mBluetoothGatt.connect()) {
                    //设置当前状态为已连接
                    KMBleManager.getInstance().setConnState(13);
                }
                return;
            }


            // getRemoteDevice throws IllegalArgumentException for a malformed address, so bad
            // input fails here rather than at the null check.
            final BluetoothDevice device = KMBleManager.getBluetoothAdapter().getRemoteDevice(address);
            if (device == null) {
                Log.w(TAG, "Device not found.  Unable to connect.");
                return;
            }


            // Blocks the calling thread for one second before the old connection is replaced.
            SystemClock.sleep(1000L);
            if (mBluetoothGatt != null) {
                // The previous client is closed first, so the service holds only one GATT client
                // at a time.
                mBluetoothGatt.close();
            }
            // With autoConnect true the link comes up whenever the device becomes reachable, and
            // the result arrives in gattCallback.onConnectionStateChange.
            mBluetoothGatt = device.connectGatt(KMBleService.this, true,
                    gattCallback);
            Log.d(TAG, "Trying to create a new connection.");
            mBluetoothDeviceAddress = address;


            // State 11 is also set when the link reports connected and discovery starts, so 11
            // covers the whole time before onServicesDiscovered.
            KMBleManager.getInstance().setConnState(11);
        }

    }

    /**
     * 写入Write数据(多包数据)
     * @param dataArray
     */
    public void writeArrayData(String[] dataArray){
       // Each call starts its own thread, so two calls made close together can interleave their
       // packets.
       new WriteListThread(dataArray).start();

    }

    /**
     * 写入Write数据(单包数据)
     * @param values
     */
    public void writeData(byte[] values){
        new WriteThread(values).start();
    }


    private class ReadDataThread extends Thread {
        @Override
        public void run() {
            // Runs only after discovery succeeds, and uses the UUID_INDEX that checkUUID has just
            // set.
            BluetoothGattService bluetoothGattService = mBluetoothGatt.getService(UUID.fromString(ZXUUIDS[UUID_INDEX][0]));
            if (bluetoothGattService != null) {
                BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString(ZXUUIDS[UUID_INDEX][2]));
                if (bluetoothGattCharacteristic != null) {
                    // The read result goes back through gattCallback, and the notification call
                    // below lets onCharacteristicChanged receive data the device pushes.
                    mBluetoothGatt.readCharacteristic(bluetoothGattCharacteristic);
                    //对于读取特性值的Ble设备，其广播特性值的UUID必须添加到读请求的描述里。通知设置是在一对响应的读和写请求中的。

                    mBluetoothGatt.setCharacteristicNotification(bluetoothGattCharacteristic,true);

                }
            }
        }
    }

    /**
     * Sends a list of hex-string packets in order, adding a two-character tail to each one.
     */
    private class WriteListThread extends Thread {
        String[] dataArray;

        public WriteListThread(String[] dataArray) {
            this.dataArray = dataArray;
        }

        public void sendOrder(byte[] values) {
            BluetoothGattService bluetoothGattService = mBluetoothGatt.getService(UUID.fromString(ZXUUIDS[UUID_INDEX][0]));
            if (bluetoothGattService != null) {
                BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString(ZXUUIDS[UUID_INDEX][1]));
                if (bluetoothGattCharacteristic != null) {
                    // Each order is written from its own thread; the value is set and written
                    // under one lock, so that another order cannot replace it in between.
                    synchronized (bluetoothGattCharacteristic) {
                        bluetoothGattCharacteristic.setValue(values);
                        mBluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    }
                }


            }
        }

        public void run() {
            //判断是否已连接设备
            if(KMBleManager.getInstance().getConnState() == 13){
                for (int i = 0; i < dataArray.length; i++) {
                    String addHexString = KMHexUtils.addHexString(dataArray[i]);
                    // Keeps only the last two characters of the helper's result; for example, if
                    // it returns "1A5", "A5" is appended to the packet.
                    String hexString = dataArray[i] + addHexString.substring(addHexString.length() - 2, addHexString.length());
                    byte[] values = KMHexUtils.hexStringToBytes(hexString.toUpperCase(Locale.CHINA));
                    sendOrder( values);
                    try {
                        //睡眠200毫秒使请求队列生效
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        // An interrupt skips the rest of the 200 ms pause, and the loop goes on to
                        // the next packet.
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * Sends one packet exactly as given, with no tail added.
     */
    private class WriteThread extends Thread {
        private byte[] values;

        public WriteThread(byte[] values) {
            this.values = values;
        }

        public void sendOrder() {
            BluetoothGattService bluetoothGattService = mBluetoothGatt.getService(UUID.fromString(ZXUUIDS[UUID_INDEX][0]));
            if (bluetoothGattService != null) {
                BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString(ZXUUIDS[UUID_INDEX][1]));
                if (bluetoothGattCharacteristic != null) {
                    // Each order is written from its own thread; the value is set and written
                    // under one lock, so that another order cannot replace it in between.
                    synchronized (bluetoothGattCharacteristic) {
                        bluetoothGattCharacteristic.setValue(values);
                        mBluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    }
                }

            }
        }

        public void run() {
            //判断是否已连接设备
            if (mBluetoothGatt != null) {
                sendOrder();
            }

        }
    }

    /**
     * Returns early when there is no adapter or no open connection; otherwise it leaves the
     * foreground and then disconnects and closes the client.
     */
    public void disconnect() {
        if (KMBleManager.getBluetoothAdapter() == null || mBluetoothGatt == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;

        }

        stopForce();

        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
        }
        // Clearing the field makes the next connectTarget, even for the same address, take the
        // new-connection path.
        mBluetoothGatt = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disconnect();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }


    //校验UUID
    private void checkUUID(BluetoothGatt bluetoothGatt) {

        // Tries the rows in order and keeps the first whose service has both the write and the
        // read characteristic; in row 1 both are one UUID, so a single characteristic carries both
        // directions.
        for (int i = 0; i < ZXUUIDS.length; i++) {
            BluetoothGattService bluetoothGattService = bluetoothGatt.getService(UUID.fromString(ZXUUIDS[i][0]));
            if (bluetoothGattService != null) {
                BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString(ZXUUIDS[i][1]));
                BluetoothGattCharacteristic bluetoothGattCharacteristic2 = bluetoothGattService.getCharacteristic(UUID.fromString(ZXUUIDS[i][2]));
                if (bluetoothGattCharacteristic != null && bluetoothGattCharacteristic2 != null) {
                    UUID_INDEX = i;
                    return;
                }
            }
        }
        // If no row matches, row 0 is used, and later lookups on it return null, so reads and
        // writes quietly do nothing.
        UUID_INDEX = 0;
    }

    //设置蓝牙连接状态获取事件
    private String getWriteData = null;
    /**
     * GATT events arrive here: a change in connection state leads to discovery, discovery leads to
     * the read/notify setup, and notifications and write confirmations are logged and passed on.
     */
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int oldStatus, int newState) {

            Log.e(TAG,"----oldStatus---->"+oldStatus+"----newState---->"+newState);

            // The raw values are stored in shared fields of KMBleConstant for other code to read.
            KMBleConstant.ConnectionStateChange = oldStatus;
            KMBleConstant.ConnectionNewStateChange = newState;
           // A previous status of 133 sets state 14 and skips both disconnect and discovery.
           if(oldStatus==133){
               KMBleManager.getInstance().setConnState(14);
           }else{
               // 0 and 2 are the framework's disconnected and connected states; connecting and
               // disconnecting states change nothing here.
               if (newState == 0) {
                   //如果断开则设置断开状态
                   KMBleManager.getInstance().setConnState(12);
                   //断开连接
                   disconnect();
               } else if (newState == 2) {
                   //如果连接则进行服务查找
                   KMBleManager.getInstance().setConnState(11);
                   // Discovery results come back in onServicesDiscovered.
                   mBluetoothGatt.discoverServices();
               }
           }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.e(TAG,"DisCover  bluetoothGatt----------------------->"+status);

            // The fault flag and error code are reset on every discovery, whatever its result.
            KMBleConstant.isShowedFault = false;
            KMBleConstant.errorCode = 0;
            KMBleConstant.ServicesDiscoveredState = status;
            // Any status other than GATT_SUCCESS counts as failure.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                KMBleManager.getInstance().setConnState(14);
            } else {
                KMBleManager.getInstance().setConnState(13);
                // The order matters: checkUUID must set UUID_INDEX before ReadDataThread looks up
                // characteristics with it.
                startForceService();
                checkUUID(gatt);
                new ReadDataThread().start();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Empty notifications are ignored.
            if(characteristic.getValue().length>0){
                String respone = KMHexUtils.getHexString(characteristic.getValue(), 0, characteristic.getValue().length, false);
                Log.e("responeData","------data---->"+respone);
                KMZxDataProcessor.getInstance().receiveData(respone);

                // Replies starting with "7BB0" are logged together with the last recorded write.
                if(respone.startsWith("7BB0")){
                    PainfulConversion.AddBleLog(getWriteData,respone);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            String writeData = KMHexUtils.getHexString(characteristic.getValue(), 0, characteristic.getValue().length, false);
            // Every write is recorded except this one value, so the pairing above keeps the
            // command sent before it.
            if(!writeData.equals("7BA3001E")){
                getWriteData = writeData;
            }
            Log.d(TAG,"on data write----------------------->"+writeData);
        }
    };



}
