/*
 * Holds the chair's shortcut commands as hex strings, along with public static fields that act as
 * shared state for connection, mode and massage-time tracking. The final strings are fixed. All
 * other fields are read and written directly by any code, so every reader sees the value from the
 * last write. TURNOFF and STOP_URGENT hold the same string, so comparing a value cannot tell them
 * apart. The text of MODE_NORMAL is also the starting value of both executed-mode fields.
 */
package com.test.peng.km6000library.bluetooth;

/**
 * Every member is static, so there is one copy per process. int fields without an initializer
 * start at 0, and String fields without one start as null.
 */
public class KMBleConstant {

    /** 按摩器扫描到并蓝牙连接好
     *   发现服务后，启动集成的指令
     **/
    public static int ConnectionStateChange;

    /** 按摩器蓝牙串口通信
     *   服务通知已打开，可以下发指令
     **/
    public static int ConnectionNewStateChange;

    /**
     * Null until some code assigns it, so readers have to handle the null case.
     */
    public static String ConnectionEndTime;

    /**
     * Also null until assigned, and it is kept apart from ConnectionEndTime with no link enforced
     * between the two.
     */
    public static String ConnectionBeingTime;

    /** 快捷指令 **/
    public static final String TURNING = "7BA001011D";

    /** 快捷指令
     *   搜索椅子
     **/
    public static final String SEARCHID = "7BA60021";

    /**
     * A plain text label, unlike the hex command strings around it.
     */
    public static final String FREE = "FREE";

    /**
     * Also a plain label; it is not one of the MODE_ strings.
     */
    public static final String INTELLIGENCE = "INTELLIGENCE";

    /**
     * Mode labels are compared as text, so a stored mode has to match this exact spelling, CLASIC.
     */
    public static final String MODE_CLASIC = "CLASIC";

    public static final String MODE_MY = "MY";

    /**
     * Same text as the starting values of EXCUTED_MODE and MODE_EXCUTEDING, so an equals check
     * against this constant is true before any mode runs.
     */
    public static final String MODE_NORMAL = "NORMAL";

    public static final String MODE_BUWEI = "BUWEI";

    public static final String MODE_GAOJI = "GAOJI";

    public static final String MODE_SUANTONG = "SUANTONG";

    /** 快捷指令
     *   电机下行
     **/
    public static final String DOWNTOP = "7BA001334F";

    /** 快捷指令
     *   电机上行
     **/
    public static final String UPTOP = "7BA0013450";
    /** 快捷指令
     *   电机上行
     **/
    public static final String MECHANISM_UP = "7BA0012642";

    /** 快捷指令
     *   电机下行
     **/
    public static final String MECHANISM_DOWN = "7BA0012743";


    /** 快捷指令
     *   电机上行
     **/
    public static final String FOOT_UP = "7BA0013753";

    /** 快捷指令
     *   电机下行
     **/
    public static final String FOOT_DOWN = "7BA0013854";

    /** 快捷指令
     *   电机下行
     **/
    public static final String DOWNBOTTOM = "7BA0013652";

    /** 快捷指令
     *   电机上行
     **/
    public static final String UPBOTTOM = "7BA0013551";

    /** 快捷指令 **/
    public static final String GASBAGREDUCE = "7BA0014662";

    /** 快捷指令 **/
    public static final String GASBAGADD = "7BA0014763";

    /** 快捷指令 **/
    public static final String SHOULDERGASBAG = "7BA0014864";

    /** 快捷指令 **/
    public static final String WAISTGASBAG = "7BA0014965";

    /** 快捷指令 **/
    public static final String HANDGASBAG = "7BA0014A66";

    /** 快捷指令 **/
    public static final String FOOTGASBAG = "7BA0014C68";

    /** 快捷指令 **/
    public static final String CHECKPAIN = "7BA0010622";

    /** 快捷指令 **/
    public static final String TURNOFF = "7BA0010420";

    /** 快捷指令 **/
    public static final String LEDTURNON = "7BA0010C28";

    /** 快捷指令 **/
    public static final String LEDTURNOFF = "7BA0010D29";

    /** 快捷指令 **/
    public static final String POWERREDUCE = "7BA0011D39";

    /** 快捷指令 **/
    public static final String POWERADD = "7BA0011F3B";

    /** 快捷指令 **/
    public static final String CLAPPING = "7BA001132F";


    /** 快捷指令 **/
    public static final String STOP_URGENT = "7BA0010420";

    /** 快捷指令 **/
    public static final String HOTOFF = "7BA001102C";

    /** 快捷指令 **/
    public static final String HOTOPEN = "7BA0015B77";

    /**快捷指令发送 当前模式*/
    public static int EXINGMODE = -1;

    /**快捷指令最后一次发送已执行模式*/
    public static String EXCUTED_MODE = "NORMAL";

    /**快捷指令最后一次发送是否已执行完毕*/
    public static boolean isNormalFinish = false;

    /**快捷指令 经典模式*/
    public static final String[] CMD_CLASIC = {"7BA0010723", "7BA0015672", "7BA0011531", "7BA0011733", "7BA0010E2A","7BA0010C28"};

    /**快捷指令 字符数组遍历记录*/
    public static int count = 0;

    /**获取服务数据*/
    public static int ServicesDiscoveredState;

    /**
     * Starts at 0 until some code assigns an error value.
     */
    public static int errorCode;

    /**
     * Separate from EXINGMODE: this field starts at 0 while EXINGMODE starts at -1, so the two
     * cannot be swapped for each other.
     */
    public static int EXINGMODES;

    /** 按摩时长*/
    public static int use_MinuteTime;

    /** 按摩时长*/
    public static int anmo_min;

    /** 用户使用按摩时长*/
    public static int user_UseMassageTime;

    /** 是否在家里*/
    public static boolean isFamily  = false;

    /** 否在社区*/
    public static boolean isCommunity  = false;

    /**
     * Starts false and, like isFamily and isCommunity, changes only when other code assigns it.
     */
    public static boolean isConnection  = false;

    /**按摩部分的按摩方式*/
    public static final int MASSAGE = 2;

    /**直击&指压穴位的按摩方式*/
    public static final int PALPATE_POINT = 1;

    /**推捏&全身的按摩方式*/
    public static final int MASSAGE_PALPATE_BODY = 3;

    /**全身推按的按摩方式*/
    public static final int PALPATE_BODY = 0;

    /**普通状态*/
    public static final int NORMAL = -1;

    /**标记按摩模式*/
    public static String MODE_EXCUTEDING = "NORMAL";

    /**
     * Null until assigned, unlike CHAIRID and modon, which start as empty strings.
     */
    public static String menberID;

    /** 更具记录的椅子id快速搜索 */
    public static String CHAIRID = "";

    /**
     * Starts as an empty string, so string methods can be called on it before any assignment
     * without a null check.
     */
    public static String modon = "";


    /**暂停按摩状态*/
    public static boolean isPause = true;

    /**是否弹出了故障或者断开连接*/
    public static boolean isShowedFault = false;

    /** 师父是否空闲服务 */
    public static boolean isFreeMessan = true;

    /** 当前位置城市  */
    public static String LocationCity;

    /** 当前位置关系  */
    public static int relation;
}
