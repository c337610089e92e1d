/*
 * Holds shared status constants: integer codes for machine power, a broken link, an empty seat and
 * a fault, plus two string codes that tell a normal close from a failed connection.
 */
package com.test.peng.km6000library.bluetooth;

/**
 * desc 状态码的定义
 */

public class KMStateCode {
    public static final int CODE_MACHINETURNOFF = -1;//关机

    public static final int CODE_MACHINETURNON = 1;//开机

    public static final  int CODE_LINK_BREAK = 22;//断开连接
    public static final int CODE_NOBODYONCHAIR = 59;//人离座
    public static final int CODE_FAULTDIALOG = 60;//故障
    public static final String CODE_BREAK_NOMAL = "CLOSE_NORMAL";//已断开连接
    public static final String CODE_BREAK_UNNOMAL = "CLOSE_UNNORMAL";//连接失败，设备断电
}
