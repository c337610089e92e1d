/*
 * Static helpers that score arrays of per-action readings, build a program key from them, report
 * usage and Bluetooth logs to the server, keep the list of known devices and show a dial dialog.
 * newIntParams rewrites values to 0, 1 or 2, the range getResult turns into letters, and
 * getProgramKey folds six values into four lettered parts. Each upload wraps a MassageEvent
 * request in an HttpClient and starts it. AddBleLog and UpdaterBleLog share the static loglist:
 * the first appends entries, and the second sends them and empties the list.
 */
package com.test.peng.km6000library.intelligence;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.CommonUtils;
import com.norvatec.core.util.LogUtils;
import com.norvatec.core.util.SPUtils;
import com.test.peng.km6000library.R;
import com.test.peng.km6000library.bean.BleErrowLog;
import com.test.peng.km6000library.bluetooth.KMBleConstant;
import com.test.peng.km6000library.bluetooth.KMBtDevice;
import com.test.peng.km6000library.event.MassageEvent;
import com.callevex.ui.widget.WidgetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PainfulConversion {
    /**
     * Raw list of JSON entries appended by AddBleLog. Each UpdaterBleLog call sends the entries
     * recorded since the previous upload and then empties the list.
     */
    private static List loglist = new ArrayList();

    /*
   统计数组中0的个数：没有0时倦怠度为5，0越多倦怠度越低，
   6个0时为0，其他数量返回-1
     */
    public static int getTiredIndex(int[] tireds) {
        //倦怠度判断用的控制标记，用于0值计数
        int flagCount = 0;

        // Example: {1,0,1,0,1,1} has two zeros and scores 3; an empty array has no zero and scores
        // 5. Four and five zeros both score 1.
        for (int i = 0; i < tireds.length; i++) {
            if (tireds[i] == 0) {
                flagCount++;
            }
        }

        switch (flagCount) {
            case 0:
                return 5;
            case 1:
                return 4;
            case 2:
                return 3;
            case 3:
                return 2;
            case 4:
            case 5:
                return 1;
            case 6:
                return 0;
        }
        return -1;
    }

    /*
     根据值为2的个数得出僵硬度，
     若恰好有6个0，则从-1开始计数
       */
    public static int getPainIndex(int[] pains) {
        //用于值为2的计数
        int weakFlagCount = 0;

        //用于值为0的计数
        int middeFlagCount = 0;
        // 2s counted before the sixth 0 are dropped when the count is set to -1, and 2s after it
        // keep counting up from -1. For example, six zeros followed by one 2 end at 0 and score 1.
        // Only the sixth zero resets the count; a seventh does not.
        for (int i = 0; i < pains.length; i++) {
            if (pains[i] == 2) {
                weakFlagCount++;
            }
            if (pains[i] == 0) {
                middeFlagCount++;

                //第6个0出现时，将计数重置为-1
                if (middeFlagCount == 6) {
                    weakFlagCount = -1;
                }
            }
        }

        // Without six zeros the score follows the number of 2s: none gives 1, one gives 2, two or
        // three give 3, four or five give 4, and six give 5; seven or more give -2.
        switch (weakFlagCount) {
            case -1:
                return 0;
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
            case 3:
                return 3;
            case 4:
            case 5:
                return 4;
            case 6:
                return 5;

            default:
                return -2;
        }
    }

    public static String getProgramKey(int[] actionsPainIndex) {
        // The input needs at least six values, because indices 4 and 5 are read; slot 1 is filled
        // by the merged neck value below.
        int[] newActionsPainIndex = new int[4];

        newActionsPainIndex[0] = actionsPainIndex[0];
        newActionsPainIndex[2] = actionsPainIndex[4];
        newActionsPainIndex[3] = actionsPainIndex[5];

        //颈部的三个程度合并为一个值：
        //全为0则为0，其中有2则为2，否则为1
        boolean neckFlagWithTwo = false;

        //颈部程度之和
        int neckFlagWithOne = 0;

        // Only indices 1 to 3 affect the neck value; the loop covers the whole array but skips the
        // other indices.
        for (int i = 0; i < actionsPainIndex.length; i++) {
            //1，2，3是颈部的位置索引
            if (i == 1 || i == 2 || i == 3) {
                if (actionsPainIndex[i] == 2) {
                    neckFlagWithTwo = true;
                }
                neckFlagWithOne += actionsPainIndex[i];
            }
        }

        // A zero sum gives 0, any 2 gives 2, and otherwise the result is 1; e.g. neck values 1,0,1
        // sum to 2 with no 2 and merge to 1.
        if (neckFlagWithOne == 0) {
            newActionsPainIndex[1] = 0;
        } else {
            if (neckFlagWithTwo) {
                newActionsPainIndex[1] = 2;
            } else {
                newActionsPainIndex[1] = 1;
            }
        }

        StringBuilder builder = new StringBuilder();
        String actionResult = "";
        // Each of the four slots gets its own action number, 1 to 4. Example: input {1,0,2,0,0,2}
        // becomes {1,2,0,2} and builds "A1+B2+3+B4+".
        for (int i = 0; i < newActionsPainIndex.length; i++) {
            switch (i) {
                case 0:
                    actionResult = getResult(1, newActionsPainIndex[i]);
                    break;
                case 1:
                    actionResult = getResult(2, newActionsPainIndex[i]);
                    break;
                case 2:
                    actionResult = getResult(3, newActionsPainIndex[i]);
                    break;
                case 3:
                    actionResult = getResult(4, newActionsPainIndex[i]);
                    break;
            }
            builder.append(actionResult);
        }
        String result = builder.toString();
        // Four parts, each ending in "+", are always appended, so the string is never empty and
        // dropping its last character removes exactly the trailing "+", giving e.g. "A1+B2+3+B4".
        int lastIndex = result.length();
        //去掉末尾的"+"
        return result.substring(0, lastIndex - 1);

    }


    /*
        作用：转换数字为要求对应的字母
     */
    public static String getResult(int action, int params) {
        // A value of 0 adds no letter, so only the action number shows: getResult(3, 0) returns
        // "3+", while 1 and 2 give "A3+" and "B3+".
        String result = null;
        switch (params) {
            case 1:
                result = "A";
                break;
            case 2:
                result = "B";
                break;
            case 0:
                result = "";
                break;
            default:
                break;
        }

        return result + action + "+";
    }

    /**
     * Rewrites the caller's array in place: 1 stays 1, 3 becomes 2, and every other value, 2
     * included, becomes 0, so {3,2,1,0} turns into {2,0,1,0}.
     */
    public static void newIntParams(int[] params) {
        for (int i = 0; i < params.length; i++) {
            switch (params[i]) {
                case 1:
                    params[i] = 1;
                    break;
                case 3:
                    params[i] = 2;
                    break;
                case 0:
                case 2:
                default:
                    params[i] = 0;
                    break;
            }
        }
    }

    /**
     * 上传订单量
     *
     * @param type      program类型
     * @param productNo 设备编号
     * @param mpName    程式名称
     */
    public static void MassageOrder(Context mContext, String type, String productNo, String mpName) {
        // The listener ignores both success and error, so a failed count is neither retried nor
        // logged.
        new HttpClient(mContext, new MassageEvent.OrderCount(type, productNo, mpName, new HttpListener() {
            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onError(int ErrorType, String errorMsg) {
            }
        })).start();
    }

    public static List<KMBtDevice> getDevicesList(Context mContext) {
        // Devices are stored as one JSON array string under USER_DEVICE. With nothing stored, the
        // empty default parses to null, and the code below replaces that with an empty list.
        String json = SPUtils.get(mContext, "USER_DEVICE", "").toString();
        //反序列化
        Gson gson = new GsonBuilder().create();
        List<KMBtDevice> messageVos = null;
        Type listType = new TypeToken<List<KMBtDevice>>() {
        }.getType();
        messageVos = gson.fromJson((String) json, listType);
        if (messageVos == null) messageVos = new ArrayList<>();
        return messageVos;
    }

    public static void setUserDevice(Context mContext, KMBtDevice btDevice) {
        List<KMBtDevice> list = getDevicesList(mContext);
        // Duplicates are judged by KMBtDevice.equals. A new device is appended and the whole list
        // is written back; a known device leaves storage unchanged.
        if (list != null && !list.contains(btDevice)) {
            list.add(btDevice);
            //序列化
            Gson gson = new GsonBuilder().create();
              SPUtils.put(mContext, "USER_DEVICE",gson.toJson(list));
        }

    }

    /**
     * 上传蓝牙操作日志，并附带已记录的指令日志
     */
    public static void UpdaterBleLog(Context mContext, String ProductNo, String Phone, String UserId, String MemberId, String SystemVersion, String Equipment,
                                     String OperationalLog, String BluetoothConnectTime, String BluetoothDisConnectTime, String Account, String Address) {
        // An empty or null product number is sent as the text "null".
        if (TextUtils.isEmpty(ProductNo)) ProductNo = "null";

        // The buffer is turned into text and cleared before the request is built, so entries
        // logged afterwards wait for the next upload, and entries cleared here are not sent again
        // if this upload fails.
        String logs = loglist.toString();
        loglist.clear();
        new HttpClient(mContext, new MassageEvent.AddMpOperationalLog(ProductNo, Phone, UserId, MemberId, SystemVersion, Equipment,
                OperationalLog, BluetoothConnectTime, BluetoothDisConnectTime, Account, Address, logs, new HttpListener() {
            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onError(int ErrorType, String errorMsg) {
            }
        })).start();
    }

    /**
     * 记录一条带时间戳的指令及当前蓝牙状态
     *
     * @param command 指令
     * @param respone 返回指令
     */
    public static void AddBleLog(String command, String respone) {
        // Each entry pairs the timestamped command and response with the three KMBleConstant
        // connection values as they stand at the moment of the call.
        String currentDate = CommonUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        BleErrowLog.CommandBean commandBean = new BleErrowLog.CommandBean(currentDate, command, respone);
        BleErrowLog.StateBean stateBean = new BleErrowLog.StateBean(KMBleConstant.ConnectionNewStateChange, KMBleConstant.ConnectionStateChange, KMBleConstant.ServicesDiscoveredState);
        HashMap hashMap = new HashMap<String, Object>();
        hashMap.put("Command", commandBean);
        hashMap.put("State", stateBean);
        JSONObject jsdd = new JSONObject(hashMap);
        loglist.add(jsdd);
        LogUtils.e("zqp", "添加:" + loglist.toString());
    }
    /**
     * 选择拨号
     *
     */
    public static void showBuyPhoneNum(final Context mContext) {
        // Both buttons do the same thing: they dismiss the dialog and open the dialer with a fixed
        // number through ACTION_DIAL, which fills in the number without placing the call.
        WidgetUtils.showCustomDialog(mContext, false, mContext.getResources().getString(R.string.string_set_Meal_no),
                "拨打热线", null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
                    }
                }, true);
    }

    // 添加用户使用手法时间
 public static  void addUserUseTime(Context mContext,String productNo,String useTime){
     // Unlike the other uploads here, an error message is logged; success is ignored.
     new HttpClient(mContext, new MassageEvent.addMpUserTime(productNo, useTime, new HttpListener() {
         @Override
         public void onSuccess(Object obj) {

         }

         @Override
         public void onError(int ErrorType, String errorMsg) {
             LogUtils.e("zqp", errorMsg);
         }
     })).start();
 }
}
