/*
 * Sits between the Bluetooth service and the app as one shared instance. Incoming hex strings
 * enter through receiveData, are routed by their leading characters to the registered
 * IDataListener, EventBus posts and static fields of KMBleConstant, then update the chair mode and
 * clear any pending resend. Outgoing commands go through writeData, which sends at once and, when
 * asked, keeps the command in willReaptOrder and schedules resends on a background HandlerThread
 * until a matching reply arrives. Custom programs become one packet string per order slot in
 * dataToArray and are handed to the service, so setServiceSource must be called before anything
 * can be sent.
 */
package com.test.peng.km6000library.bluetooth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.norvatec.core.util.CommonUtils;
import com.norvatec.core.util.LogUtils;
import com.test.peng.km6000library.bean.CastomProgramBean;
import com.test.peng.km6000library.event.EventBusMessage;
import com.test.peng.km6000library.listener.IDataListener;
import com.test.peng.km6000library.main.PhysicalStateActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KMZxDataProcessor {

    /**
     * Created eagerly; with the private constructor, getInstance is the only way to reach it.
     */
    private static final KMZxDataProcessor KM_ZX_DATA_PROCESSOR = new KMZxDataProcessor();
    public String numOfPackage;
    /**
     * Holds a copy of the last packet array built by writeArrayData.
     */
    private String[] arrayData;
    /**
     * Bytes of the most recent 7BB1 frame parsed in fiterData.
     */
    private byte[] buffer;
    private int closePong = 1;
    private int openPong = 1;
    private KMBleService mKMBleService;
    private IDataListener iDataListener;
    private ConnStateListener connStateListener;
    private Context context;
    private Activity activity;

    public void setContext(Context mContext) {
        this.context = mContext;
    }

    /**
     * Clears only when the caller passes the stored instance, so a screen removing itself cannot
     * drop a context set later by another screen.
     */
    public void removeContext(Context sContext) {
        if (context == sContext) {
            context = null;
        }
    }

    public ConnStateListener getConnStateListener() {
        return connStateListener;
    }

    /**
     * 设置连接状态的listener
     */
    public void setConnStateListener(ConnStateListener connStateListener) {
        this.connStateListener = connStateListener;
    }

    public void removeConnStateListener(ConnStateListener connStateListener) {
        if (this.connStateListener == connStateListener) {
            this.connStateListener = null;
        }
    }

    /**
     * Thread and handler are created lazily on the first writeData and then kept for the life of
     * the singleton.
     */
    private HandlerThread reapeatThread;
    private ReapeatHandler reapeatHandler;
    /**
     * The command still awaiting a reply; while it is non-null, writeData schedules no resends for
     * any other command.
     */
    private String willReaptOrder;
    /**
     * Gates the handler: true when resends are scheduled, false once a reply cancels them.
     */
    private boolean isExecute = false;
    private final int REAPEATMSG = 0x0f;
    /**
     * Set when a 7BB1 frame carries a closing state; while true, 7BB2 frames are not forwarded.
     */
    private boolean isClosing = false;

    private KMZxDataProcessor() {
    }

    public static KMZxDataProcessor getInstance() {
        return KM_ZX_DATA_PROCESSOR;
    }

    public void setDataListener(IDataListener iDataListener) {
        this.iDataListener = iDataListener;
    }

    public void removeDataListener(IDataListener iDataListener) {
        if (this.iDataListener == iDataListener) {
            this.iDataListener = null;
        }
    }

    public void setServiceSource(KMBleService serviceSource) {
        this.mKMBleService = serviceSource;
    }

    /**
     * fiterData does nothing without a listener, but sureChairMode and cancleReapt still run, so
     * the mode and pending resends update either way.
     */
    public void receiveData(String s) {
        fiterData(s);//筛选信号，传到应用层
        sureChairMode(s);
        cancleReapt(s);//根据设备回传信息，取消重发
    }

    /**
     * 根据收到的回传，判断当前设备的机芯类型
     */
    private void sureChairMode(String type) {
        if (type.startsWith("7BB1")) {
            byte[] buffer = KMHexUtils.hexStringToBytes(type);
            // Java bytes are signed, so values 0x80 to 0xFF are negative and fall to the -1
            // branch; for example byte 3 = 0x2C is 44, above 37, and 44 & 0x1F is 12.
            if (buffer[3] > 37) {
                if ((buffer[3] & 0x1F) == 12) {
                    if ((buffer[13] & 0x01) == 1) {
                        KMBleConstant.EXINGMODE = 0;
                    } else if (((buffer[14] >>> 0x06) & 0x01) == 1) {
                        KMBleConstant.EXINGMODE = 1;
                    }
                } else {
                    // 取第十四个字节的第一位
                    if ((buffer[13] & 0x01) == 1) {
                        KMBleConstant.EXINGMODE = 3;
                    } else {
                        KMBleConstant.EXINGMODE = 2;
                    }
                }
            } else {
                KMBleConstant.EXINGMODE = -1;
            }
        }
    }

    /**
     * Compares the reply with the pending command, skipping the first six hex characters and the
     * last two. For pending 7BA001031F both sides reduce to "03", so a reply 7BB001031F cancels
     * the resends.
     */
    private void cancleReapt(String data) {
        // reapeatHandler exists whenever willReaptOrder is set, because writeData creates it
        // before storing the command.
        if (data.length() > 6 && willReaptOrder != null) {
            String partOfSend = data.substring(6, data.length() - 2);
            String partOfGet = willReaptOrder.substring(6, willReaptOrder.length() - 2);
            if (partOfSend.equals(partOfGet)) {
                willReaptOrder = null;
                reapeatHandler.removeMessages(REAPEATMSG);
                isExecute = false;
            } else {
                // A 7BB6 frame clears a pending 7BA6 command even when the payloads differ.
                if (data.startsWith("7BB6") && willReaptOrder.startsWith("7BA6")) {
                    willReaptOrder = null;
                    reapeatHandler.removeMessages(REAPEATMSG);
                    isExecute = false;
                }
            }
        }
    }

    /**
     * With no listener registered, nothing in here runs, including the updates to CHAIRID,
     * errorCode and the usage times.
     */
    private void fiterData(String data) {
        if (iDataListener != null) {
            // Exact match is tested first, so a bare 7BB3 means close while a longer 7BB3 frame is
            // forwarded as data.
            if (data.equals("7BB3")) {
                KMBleConstant.EXINGMODE = -1;
                iDataListener.onCloseListen();
            } else {
                if (data.startsWith("7BB1")) {
                    buffer = KMHexUtils.hexStringToBytes(data);
                    // Masked with 0xff for an unsigned compare; 0x20, 0x23 and 0x24 count as
                    // closing states, muting 7BB2 frames until a 7BB1 frame with any other value
                    // arrives.
                    if (((buffer[3] & 0xff) != 0x20) && ((buffer[3] & 0xff) != 0x23) && ((buffer[3]
                                                                                          & 0xff) != 0x24)) {
                        isClosing = false;
                        iDataListener.onRecivedData(data);
                    } else {
                        iDataListener.onCloseListen();
                        isClosing = true;
                    }
                } else if (data.startsWith("7BB3")) {
                    iDataListener.onRecivedData(data);
                }
                else if (data.startsWith("7BB2")) {
                    if (!isClosing){
                        iDataListener.onRecivedData(data);
                    }
                    // The low six bits of byte 17, range 0 to 63, stored even while closing.
                    KMBleConstant.anmo_min = (KMHexUtils.hexStringToBytes(data)[17]) & 0x3f;
                } else if (data.startsWith("7BB0")) {
                    //下发指令的回复
                    iDataListener.onOrderRespone(data);

                    // Each check is independent: a reply equal to the string built by checkOrder
                    // or the literal stores the label in modon, opens PhysicalStateActivity and
                    // posts a RecverType carrying that label.
                    if (KMHexUtils.checkOrder(7).equals(data)) {
                        KMBleConstant.modon = "大师精选";
                        toxecuting();
                        EventBus.getDefault().post(new EventBusMessage.RecverType("大师精选"));
                    }
                    if (data.equals("7BB0010C38")) {
                        KMBleConstant.modon = "低头族";
                        toxecuting();
                        EventBus.getDefault().post(new EventBusMessage.RecverType("低头族"){
                        });
                    }
                    if (data.equals("7BB0010E3A")) {
                        KMBleConstant.modon = "运动派";
                        toxecuting();
                        EventBus.getDefault().post(new EventBusMessage.RecverType("运动派"));
                    }
                    if (KMHexUtils.checkOrder(21).equals(data)) {
                        KMBleConstant.modon = "活血循环";
                        toxecuting();
                        EventBus.getDefault().post(new EventBusMessage.RecverType("活血循环"));
                    }
                    if (KMHexUtils.checkOrder(23).equals(data)) {
                        KMBleConstant.modon = "美臀塑形";
                        toxecuting();
                        EventBus.getDefault().post(new EventBusMessage.RecverType("美臀塑形"));
                    }
                    // Skipped while MODE_EXCUTEDING is "GAOJI".
                    if (!KMBleConstant.MODE_EXCUTEDING.equals("GAOJI") && KMHexUtils.checkOrder(86).equals(data)) {
                        KMBleConstant.modon = "颈肩4D";
                        toxecuting();
                        EventBus.getDefault().post(new EventBusMessage.RecverType("颈肩4D"));

                    }
                } else if (data.startsWith("7BB4")) {
                    iDataListener.onOrderRespone(data);
                } else if (data.startsWith("7BB6")) {
                    // Hex characters 6 through 38 go to convertHexToString and are stored as
                    // CHAIRID.
                    String charid = data.substring(6, 39); //得到机芯ID
                    KMBleConstant.CHAIRID = KMHexUtils.convertHexToString(charid);
                    // CheckID is posted only when neither isFamily nor isCommunity is set;
                    // AddMyEquipment runs in every case.
                    if (!KMBleConstant.isFamily && !KMBleConstant.isCommunity) {
                        EventBusMessage.CheckID check = new EventBusMessage.CheckID();
                        EventBus.getDefault().post(check);
                    }
                    KMBleManager.getInstance().AddMyEquipment();
                } else if (data.startsWith("7BB8")) {
                    byte[] error_buffer = KMHexUtils.hexStringToBytes(data);
                    // Frames shorter than 7 bytes are dropped entirely, not even forwarded.
                    if (error_buffer.length >= 7) {
                        // Little-endian 32-bit value from bytes 3 to 6; bytes 01 02 00 00 give
                        // 0x0201 = 513.
                        int errorCode = (error_buffer[3] & 0xff) | ((error_buffer[4] & 0xff) << 8) | ((error_buffer[5] & 0xff) << 16) | ((error_buffer[6] & 0xff) << 24);
                        iDataListener.onRecivedData(data);
                        // && binds tighter than ||, so it posts when the code changed to a nonzero
                        // value, or on every frame while isShowedFault is false; the message
                        // carries the new and previous code before the new one is stored.
                        if (errorCode != KMBleConstant.errorCode && errorCode != 0 || !KMBleConstant.isShowedFault) {
                            EventBus.getDefault().post(new EventBusMessage.ErrorCodeMessage(errorCode, KMBleConstant.errorCode));
                        }
                        KMBleConstant.errorCode = errorCode;
                    }
                } else if (data.startsWith("7BBA")) {
                    iDataListener.onOrderRespone(data);
                    // Three bytes after the first six characters: minutes, then the low and high
                    // byte of the count. For ...1E0501 the count is 0x0105 = 261 and the minutes
                    // 0x1E = 30.
                    String MinByte = data.substring(6, 8);
                    String LowByte = data.substring(8, 10);
                    String HighByte = data.substring(10, 12);
                    Integer times = Integer.parseInt(HighByte + LowByte, 16);
                    Integer min_time = Integer.parseInt(MinByte, 16);
                    LogUtils.e("zqp", times + "时" + min_time + "分");
                    KMBleConstant.use_MinuteTime = min_time;
                    KMBleConstant.user_UseMassageTime = times;
                    EventBusMessage.ShowTime showTime = new EventBusMessage.ShowTime();
                    EventBus.getDefault().post(showTime);
                }
            }
        }
    }

    public void writeArrayData(List<CastomProgramBean.DataBean> listData) {
        String[] dataStrings= dataToArray(listData);
        // A null result (null list or an order number out of range) sends 7BA001031F with resend;
        // in the out-of-range case dataToArray has already sent it, and this second call schedules
        // nothing new because willReaptOrder is already set.
        if (dataStrings == null) {
            writeData("7BA001031F", true);
        } else {
            arrayData = new String[dataStrings.length];
            //将字符串数组内容拷贝
            for (int h = 0; h < dataStrings.length; h++) {
                arrayData[h] = dataStrings[h];
            }
            if (mKMBleService != null) {
                // The service receives the array itself; arrayData keeps a separate copy.
                mKMBleService.writeArrayData(dataStrings);
            }
        }
    }

    /**
     * 发送指令，需要重发时在200ms和400ms后各重发一次，收到对应回复后取消
     */
    public void writeData(String data, boolean isNeedReaptance) {
        // Sent before the thread exists, so the first transmission is never delayed.
        sendOrder(data);
        if (reapeatThread == null) {
            reapeatThread = new HandlerThread("reapeat_thread");
            reapeatThread.start();
        }
        if (reapeatHandler == null) {
            reapeatHandler = new ReapeatHandler(reapeatThread.getLooper(), KM_ZX_DATA_PROCESSOR);
        }
        // Only one command is tracked at a time: a new command sent while another awaits its reply
        // goes out once and does not replace the pending one.
        if (willReaptOrder == null) {
            if (isNeedReaptance) {
                willReaptOrder = data;
                isExecute = true;
                // Two messages, at 200 and 400 ms; each posts a resend only if isExecute is still
                // true by then.
                reapeatHandler.sendEmptyMessageDelayed(REAPEATMSG, 200);
                reapeatHandler.sendEmptyMessageDelayed(REAPEATMSG, 200 * 2);
            }
        }
    }
    /**
     * The packet count is the size of the first entry's detail list, and each detail's 1-based
     * orders value picks its slot. Times count back from the end time of the entry's last detail:
     * total 600 and start 90 give 510 s, so startMin is 8 and startTime is 30 before
     * algorismToHex.
     */
    private String[] dataToArray(List<CastomProgramBean.DataBean> bean) {
        //将自定义模块设置信息转换成蓝牙字符串数组
        String valueCodes = "";
        String[] bluetoothOrder = null;
        if (bean != null) {
            // Increments on every call and is written into every packet of this batch, so packets
            // of one program share the same value.
            KMBleConstant.count++;
            int totalBag = bean.get(0).getDetailList().size();// 设置分包数量
            int totalByte = 0;

            bluetoothOrder = new String[bean.get(0).getDetailList().size()]; // 分包数量对应的索引数量
            for (int j = 0; j < bean.size(); j++) {
                int tatalStartTime = bean.get(j).getDetailList().get(bean.get(j).getDetailList().size() - 1).getEndTime();
                bean.get(j).getDetailList().get(bean.get(j).getDetailList().size() - 1).getEndTime();
                for (int z = 0; z < bean.get(j).getDetailList().size(); z++) {
                    String orders = KMHexUtils.algorismToHex(Integer.parseInt(bean.get(j).getDetailList().get(z).getOrders()), 1);
                    if (orders == null || orders.equals("")) {
                        LogUtils.e("ZX", "------------------the order is null or 空");
                    }
                    String startTime = KMHexUtils.algorismToHex((tatalStartTime - (bean.get(j).getDetailList().get(z).getStartTime())) % 60, 1);
                    String startMin = KMHexUtils.algorismToHex((tatalStartTime - (bean.get(j).getDetailList().get(z).getStartTime())) / 60, 1);

                    String endTime1 = KMHexUtils.algorismToHex((tatalStartTime - bean.get(j).getDetailList().get(z).getEndTime()) % 60, 1);
                    String endMin = KMHexUtils.algorismToHex((tatalStartTime - bean.get(j).getDetailList().get(z).getEndTime()) / 60, 1);
                    // An order number above the packet count sends the fallback command and
                    // abandons the whole array.
                    if (Integer.parseInt(bean.get(j).getDetailList().get(z).getOrders()) > totalBag) {
                        writeData("7BA001031F", true);
                        return null;
                    }

                    totalByte += bean.get(j).getDetailList().get(z).getUnitDetailList().size();
                    // valueCodes keeps the value code of the last unit whose paramValue is not
                    // "325"; with none, it keeps the value from an earlier detail.
                    for (int l = 0; l < bean.get(j).getDetailList().get(z).getUnitDetailList().size(); l++) {
                        String paramId = bean.get(j).getDetailList().get(z).getUnitDetailList().get(l).getParamValue();
                        if (!paramId.equals("325")) {
                            valueCodes = bean.get(j).getDetailList().get(z).getUnitDetailList().get(l).getValueCode();
                        }
                    }

                    // Slots that no detail's orders value points at stay null in the returned
                    // array.
                    bluetoothOrder[Integer.parseInt(bean.get(j).getDetailList().get(z).getOrders()) - 1] = "7BA90C" + KMHexUtils.algorismToHex(KMBleConstant.count, 1) + KMHexUtils.algorismToHex(totalBag, 1) + orders + startMin + startTime + endMin + endTime1 + "02020202" + valueCodes;
                    }
                }
            }
        return bluetoothOrder;
    }

    private void sendOrder(String data) {
        // With no service set, the command is dropped silently and no resend can deliver it
        // either.
        if (mKMBleService != null) {
            mKMBleService.writeData(KMHexUtils.hexStringToBytes(data));
        }
    }

    public void toxecuting() {
        // Uses the context from setContext, so that must be called first.
        CommonUtils.startActivity(context, PhysicalStateActivity.class);
    }

    private String getRunningActivityName() {
        String contextString = context.toString();
        return contextString.substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@"));
    }

    public interface ConnStateListener {
        void stateChange(int code);
    }

    /**
     * Runs on reapeat_thread and holds the processor only weakly, refreshing the strong field on
     * each message so the runnable can reach the pending command.
     */
    static class ReapeatHandler extends Handler {
        KMZxDataProcessor mKMZxDataProcessor;
        private WeakReference<KMZxDataProcessor> weakReference;
        private Runnable reaptRunnable;

        public ReapeatHandler(Looper looper, KMZxDataProcessor processor) {
            super(looper);
            weakReference = new WeakReference<>(processor);
            reaptRunnable = new Runnable() {
                @Override
                public void run() {
                    if (mKMZxDataProcessor.willReaptOrder != null) {
                        mKMZxDataProcessor.sendOrder(mKMZxDataProcessor.willReaptOrder);
                    }
                }
            };
        }

        @Override
        public void handleMessage(Message msg) {
            mKMZxDataProcessor = weakReference.get();
            // Once a reply has cancelled, isExecute is false and nothing is sent; the runnable
            // also rechecks willReaptOrder before sending.
            if (mKMZxDataProcessor.isExecute) {
                mKMZxDataProcessor.reapeatHandler.post(reaptRunnable);
            }

        }
    }
}
