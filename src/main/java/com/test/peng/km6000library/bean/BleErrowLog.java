/*
 * Holds one log record that pairs a command entry with a snapshot of the device state. The outer
 * constructor takes both nested beans, and each nested bean has exactly one constructor.
 * CommandBean takes time, command and meaning. StateBean takes just the three connection-state
 * integers, and every other state field keeps its default until a setter fills it in. Both nested
 * toString methods print all of their fields on one line, so a record can be written to a log as
 * text.
 */
package com.test.peng.km6000library.bean;

import java.util.List;

public class BleErrowLog {

    /**
     * The only constructor requires both halves, but nothing checks them, so either may still be
     * null.
     */
    private CommandBean Command;
    private StateBean State;

    /**
     * The beans are stored by reference, so later setter calls on either one also change this
     * record.
     */
    public BleErrowLog(CommandBean commandBean,StateBean stateBean ) {
        Command = commandBean;
        State = stateBean;
    }

    public CommandBean getCommand() {
        return Command;
    }

    public void setCommand(CommandBean Command) {
        this.Command = Command;
    }

    public StateBean getState() {
        return State;
    }

    public void setState(StateBean State) {
        this.State = State;
    }

    /**
     * Static nested class, so it can be built with new BleErrowLog.CommandBean(...) without an
     * outer instance.
     */
    public static class CommandBean {
        /**
         * Strings print inside single quotes, so a null prints as 'null' and an empty one as '';
         * responeTime prints as a bare number.
         */
        @Override
        public String toString() {
            return "CommandBean{" +
                    "command='" + command + '\'' +
                    ", meaning='" + meaning + '\'' +
                    ", responeTime=" + responeTime +
                    ", time='" + time + '\'' +
                    '}';
        }

        private String command;
        private String meaning;
        /**
         * The constructor does not set responeTime, so it reads 0 until setResponeTime is called.
         */
        private int responeTime;
        private String time;

        public String getCommand() {
            return command;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public String getMeaning() {
            return meaning;
        }

        public void setMeaning(String meaning) {
            this.meaning = meaning;
        }

        public int getResponeTime() {
            return responeTime;
        }

        public void setResponeTime(int responeTime) {
            this.responeTime = responeTime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * The parameter order is time, command, meaning, which differs from the field order. All
         * three are Strings, so swapped arguments still compile but label the record wrongly.
         */
        public CommandBean(String time, String command, String meaning) {
            this.time = time;
            this.command = command;
            this.meaning = meaning;
        }
    }

    /**
     * Also static; because its one constructor takes only the connection values, every other field
     * starts at its default.
     */
    public static class StateBean {

        /**
         * The five isGas flags, one for each body area named, all start false until set.
         */
        private boolean isGasAnkle;
        private boolean isGasShoulder;
        private boolean isGasHand;

        private boolean isGasFoot;
        private boolean isGasButt;
        /**
         * hitSpeed and the other ints below default to 0, so an unset value cannot be told apart
         * from a reported 0.
         */
        private int hitSpeed;
        private String thisProgramName;//	当前播摄程序名称

        /**
         * leftTime is kept as a String, not a number, and is null until set.
         */
        private String leftTime;
        /**
         * legMotion, massageStress and gasStress are plain ints whose setters check no bounds, so
         * any value passed in is kept.
         */
        private int legMotion;
        private int massageStress;

        private int gasStress;
        /**
         * acheBodyPart and acheResult hold single values, while arrAcheResult holds a list that is
         * stored and returned by reference, not copied.
         */
        private int acheBodyPart;
        private int acheResult;
        private List<Integer> arrAcheResult;
        private boolean isHoldingLever;//	控制杆检测
        private String advancedLocateMode;
        private boolean isOn;//	开关机
        private boolean isPause;//	是否暂停
        private boolean isNobody;//	true为无人、false为有人坐着
        private boolean isExamingBody;//	身体检测中
        private boolean isExamedBody;//	身体检测完毕

        /**
         * These three are the only values passed to the constructor, so they are the one part of
         * the state always given when an instance is created.
         */
        private int connectionNewStateChange;
        private int connectionStateChange;
        private int servicesDiscoveredState;

        /**
         * isAcheDeteting and isAcheDeteted are separate flags, so both can be true or both false
         * at once; nothing here keeps them consistent.
         */
        private boolean isAcheDeteting;
        private boolean isAcheDeteted;

        private int backMotion;
        private String currentProgramType;//	当前播摄程序类型
        /**
         * posX, posY and posZ are independent ints whose setters check no range.
         */
        private int posX;
        private int posY;
        private int posZ;
        private boolean isWheelFeet;//	踢脚
        private boolean isWarmBack;
        private boolean isResting;
        /**
         * 故障码
         */
        private String breakdownCodes;
        /**
         * This time is separate from CommandBean's time, so each half of a record can carry its
         * own timestamp string.
         */
        private String time;

        public int getAcheBodyPart() {
            return acheBodyPart;
        }

        public void setAcheBodyPart(int acheBodyPart) {
            this.acheBodyPart = acheBodyPart;
        }

        public int getAcheResult() {
            return acheResult;
        }

        public void setAcheResult(int acheResult) {
            this.acheResult = acheResult;
        }

        public String getAdvancedLocateMode() {
            return advancedLocateMode;
        }

        /**
         * Setter parameters use capitalised names such as AdvancedLocateMode, but each one assigns
         * the lower-case field through this.
         */
        public void setAdvancedLocateMode(String AdvancedLocateMode) {
            this.advancedLocateMode = AdvancedLocateMode;
        }

        public int getConnectionNewStateChange() {
            return connectionNewStateChange;
        }

        public void setConnectionNewStateChange(int ConnectionNewStateChange) {
            this.connectionNewStateChange = ConnectionNewStateChange;
        }

        public int getConnectionStateChange() {
            return connectionStateChange;
        }

        public void setConnectionStateChange(int ConnectionStateChange) {
            this.connectionStateChange = ConnectionStateChange;
        }

        public int getServicesDiscoveredState() {
            return servicesDiscoveredState;
        }

        public void setServicesDiscoveredState(int ServicesDiscoveredState) {
            this.servicesDiscoveredState = ServicesDiscoveredState;
        }

        public int getBackMotion() {
            return backMotion;
        }

        public void setBackMotion(int BackMotion) {
            this.backMotion = BackMotion;
        }


        public String getCurrentProgramType() {
            return currentProgramType;
        }

        public void setCurrentProgramType(String CurrentProgramType) {
            this.currentProgramType = CurrentProgramType;
        }

        public int getGasStress() {
            return gasStress;
        }

        public void setGasStress(int gasStress) {
            this.gasStress = gasStress;
        }

        public int getHitSpeed() {
            return hitSpeed;
        }

        public void setHitSpeed(int HitSpeed) {
            this.hitSpeed = HitSpeed;
        }

        /**
         * For a field named isX, the boolean getter is isIsX and the setter is setIsX, so tools
         * that derive property names from accessors see the property as isX, matching the field.
         */
        public boolean isIsAcheDeteted() {
            return isAcheDeteted;
        }

        public void setIsAcheDeteted(boolean IsAcheDeteted) {
            this.isAcheDeteted = IsAcheDeteted;
        }

        public boolean isIsAcheDeteting() {
            return isAcheDeteting;
        }

        public void setIsAcheDeteting(boolean isAcheDeteting) {
            this.isAcheDeteting = isAcheDeteting;
        }

        public boolean isIsExamedBody() {
            return isExamedBody;
        }

        public void setIsExamedBody(boolean isExamedBody) {
            this.isExamedBody = isExamedBody;
        }

        public boolean isIsExamingBody() {
            return isExamingBody;
        }

        public void setIsExamingBody(boolean isExamingBody) {
            this.isExamingBody = isExamingBody;
        }

        public boolean isIsGasAnkle() {
            return isGasAnkle;
        }

        public void setIsGasAnkle(boolean isGasAnkle) {
            this.isGasAnkle = isGasAnkle;
        }

        public boolean isIsGasButt() {
            return isGasButt;
        }

        public void setIsGasButt(boolean isGasButt) {
            this.isGasButt = isGasButt;
        }

        public boolean isIsGasFoot() {
            return isGasFoot;
        }

        public void setIsGasFoot(boolean isGasFoot) {
            this.isGasFoot = isGasFoot;
        }

        public boolean isIsGasHand() {
            return isGasHand;
        }

        public void setIsGasHand(boolean isGasHand) {
            this.isGasHand = isGasHand;
        }

        public boolean isIsGasShoulder() {
            return isGasShoulder;
        }

        public void setIsGasShoulder(boolean isGasShoulder) {
            this.isGasShoulder = isGasShoulder;
        }

        public boolean isIsHoldingLever() {
            return isHoldingLever;
        }

        public void setIsHoldingLever(boolean isHoldingLever) {
            this.isHoldingLever = isHoldingLever;
        }

        public boolean isIsNobody() {
            return isNobody;
        }

        public void setIsNobody(boolean isNobody) {
            this.isNobody = isNobody;
        }

        public boolean isIsOn() {
            return isOn;
        }

        public void setIsOn(boolean isOn) {
            this.isOn = isOn;
        }

        public boolean isIsPause() {
            return isPause;
        }

        public void setIsPause(boolean isPause) {
            this.isPause = isPause;
        }

        public boolean isIsResting() {
            return isResting;
        }

        public void setIsResting(boolean isResting) {
            this.isResting = isResting;
        }

        public boolean isIsWarmBack() {
            return isWarmBack;
        }

        public void setIsWarmBack(boolean isWarmBack) {
            this.isWarmBack = isWarmBack;
        }

        public boolean isIsWheelFeet() {
            return isWheelFeet;
        }

        public void setIsWheelFeet(boolean isWheelFeet) {
            this.isWheelFeet = isWheelFeet;
        }

        public String getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(String LeftTime) {
            this.leftTime = LeftTime;
        }

        public int getLegMotion() {
            return legMotion;
        }

        public void setLegMotion(int LegMotion) {
            this.legMotion = LegMotion;
        }

        public int getMassageStress() {
            return massageStress;
        }

        public void setMassageStress(int MassageStress) {
            this.massageStress = MassageStress;
        }


        public int getPosX() {
            return posX;
        }

        public void setPosX(int PosX) {
            this.posX = PosX;
        }

        public int getPosY() {
            return posY;
        }

        public void setPosY(int PosY) {
            this.posY = PosY;
        }

        public int getPosZ() {
            return posZ;
        }

        public void setPosZ(int PosZ) {
            this.posZ = PosZ;
        }

        public String getThisProgramName() {
            return thisProgramName;
        }

        public void setThisProgramName(String ThisProgramName) {
            this.thisProgramName = ThisProgramName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getBreakdownCodes() {
            return breakdownCodes;
        }

        public void setBreakdownCodes(String breakdownCodes) {
            this.breakdownCodes = breakdownCodes;
        }

        /**
         * Returns the stored list itself, so a caller that edits it changes this state.
         */
        public List<Integer> getArrAcheResult() {
            return arrAcheResult;
        }

        /**
         * Stores the given list by reference; passing null makes toString print
         * arrAcheResult=null.
         */
        public void setArrAcheResult(List<Integer> arrAcheResult) {
            this.arrAcheResult = arrAcheResult;
        }

        /**
         * Every field not assigned here keeps its default: false for booleans, 0 for ints and null
         * for the Strings and the list. For example, new StateBean(2, 1, 0) prints
         * connectionNewStateChange=2, connectionStateChange=1, servicesDiscoveredState=0,
         * isOn=false, hitSpeed=0, leftTime='null' and arrAcheResult=null.
         */
        public StateBean(int connectionNewStateChange, int connectionStateChange, int servicesDiscoveredState) {
            this.connectionNewStateChange = connectionNewStateChange;
            this.connectionStateChange = connectionStateChange;
            this.servicesDiscoveredState = servicesDiscoveredState;
        }

        /**
         * All 36 fields go onto one line, with String fields in single quotes and the list printed
         * through its own toString.
         */
        @Override
        public String toString() {
            return "StateBean{" +
                    "acheBodyPart=" + acheBodyPart +
                    ", acheResult=" + acheResult +
                    ", advancedLocateMode='" + advancedLocateMode + '\'' +
                    ", connectionNewStateChange=" + connectionNewStateChange +
                    ", connectionStateChange=" + connectionStateChange +
                    ", servicesDiscoveredState=" + servicesDiscoveredState +
                    ", backMotion=" + backMotion +
                    ", currentProgramType='" + currentProgramType + '\'' +
                    ", gasStress=" + gasStress +
                    ", hitSpeed=" + hitSpeed +
                    ", isAcheDeteted=" + isAcheDeteted +
                    ", isAcheDeteting=" + isAcheDeteting +
                    ", isExamedBody=" + isExamedBody +
                    ", isExamingBody=" + isExamingBody +
                    ", isGasAnkle=" + isGasAnkle +
                    ", isGasButt=" + isGasButt +
                    ", isGasFoot=" + isGasFoot +
                    ", isGasHand=" + isGasHand +
                    ", isGasShoulder=" + isGasShoulder +
                    ", isHoldingLever=" + isHoldingLever +
                    ", isNobody=" + isNobody +
                    ", isOn=" + isOn +
                    ", isPause=" + isPause +
                    ", isResting=" + isResting +
                    ", isWarmBack=" + isWarmBack +
                    ", isWheelFeet=" + isWheelFeet +
                    ", leftTime='" + leftTime + '\'' +
                    ", legMotion=" + legMotion +
                    ", massageStress=" + massageStress +
                    ", posX=" + posX +
                    ", posY=" + posY +
                    ", posZ=" + posZ +
                    ", thisProgramName='" + thisProgramName + '\'' +
                    ", time='" + time + '\'' +
                    ", breakdownCodes='" + breakdownCodes + '\'' +
                    ", arrAcheResult=" + arrAcheResult +
                    '}';
        }
    }
}
