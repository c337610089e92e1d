/*
 * Holds the Gson-mapped beans for one group of network responses. ListType gathers ListItem
 * entries under a TETypeID and a sort value, and AllTypeTEs carries the same grouping in the shape
 * it arrives in JSON, under the TEs key. IsBuy and OrderNo each wrap a single flag or identifier.
 * ListItem keeps its dates as raw strings and parses them to Date only when asked, returning null
 * instead of throwing. Every class is Serializable, so Java serialization also needs the list
 * contents to be serializable, which ListItem is.
 */
package com.norvatec.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The nested classes are implicitly public and static because they sit in an interface, so code
 * creates them as Master.ListType and so on without any Master instance.
 */
public interface Master {


    /**
     * items has no SerializedName, so Gson fills it only from a JSON key literally named items;
     * otherwise the caller builds it up through addItem and addAllItems.
     */
    class ListType implements Serializable {
        @SerializedName("TETypeID")
        public String mTETypeID;
        @SerializedName("TETypeName")
        public String mTETypeName = "颈部调理";
        @SerializedName("Sort")
        public int mSort;
        /**
         * Starts as an empty list, but it is public and can be set to null, which is why both add
         * methods and getItemSize check for null first.
         */
        public List<ListItem> items = new ArrayList<>();

        /**
         * Recreates the list if it was nulled; allItem itself must not be null, because
         * ArrayList.addAll throws on a null collection.
         */
        public void addAllItems(List<ListItem> allItem) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.addAll(allItem);
        }

        public void addItem(ListItem item) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(item);
        }

        /**
         * Reports 0 for a null list, so callers can size a view without their own null check.
         */
        public int getItemSize() {
            return items == null ? 0 : items.size();
        }

        /**
         * The items part nests each ListItem's own toString.
         */
        @Override
        public String toString() {
            return "ListType{" +
                    "mTETypeID='" + mTETypeID + '\'' +
                    ", mTETypeName='" + mTETypeName + '\'' +
                    ", mSort=" + mSort +
                    ", items=" + items +
                    '}';
        }
    }

    /**
     * mTEs has no initializer, so it stays null when the TEs key is absent from the JSON.
     */
    class AllTypeTEs implements Serializable {
        @SerializedName("TETypeID")
        public String mTETypeID;
        @SerializedName("TETypeName")
        public String mTETypeName;
        @SerializedName("TEs")
        public List<ListItem> mTEs;
    }


    /**
     * Gson reads and writes these private fields directly through their SerializedName keys, while
     * app code goes through the getters and setters.
     */
    class ListItem implements Serializable {
        @Override
        public String toString() {
            return "ListItem{" +
                    "MasterID='" + MasterID + '\'' +
                    ", MasterName='" + MasterName + '\'' +
                    ", Intro='" + Intro + '\'' +
                    ", ConsumeCount=" + ConsumeCount +
                    ", TEID='" + TEID + '\'' +
                    ", TEName='" + TEName + '\'' +
                    ", TETypeID='" + TETypeID + '\'' +
                    ", TETypeName='" + TETypeName + '\'' +
                    ", MonthCount=" + MonthCount +
                    ", TEIntro='" + TEIntro + '\'' +
                    ", Price=" + Price +
                    ", State=" + State +
                    ", Command='" + Command + '\'' +
                    ", StartDate='" + StartDate + '\'' +
                    ", EndDate='" + EndDate + '\'' +
                    '}';
        }

        @SerializedName("MasterID")
        private String MasterID;
        @SerializedName("MasterName")
        private String MasterName;
        @SerializedName("Intro")
        private String Intro;
        @SerializedName("ConsumeCount")
        private int ConsumeCount;
        @SerializedName("TEID")
        private String TEID;
        @SerializedName("TEName")
        private String TEName;
        @SerializedName("TETypeID")
        private String TETypeID;
        @SerializedName("TETypeName")
        private String TETypeName;
        @SerializedName("MonthCount")
        private int MonthCount;
        @SerializedName("TEIntro")
        private String TEIntro;
        /**
         * Stays 0 when Price is absent from the JSON, the same as the float default.
         */
        @SerializedName("Price")
        private float Price =0f;
        @SerializedName("State")
        private int State;
        @SerializedName("Command")
        private String Command;
        @SerializedName("StartDate")
        private String StartDate;
        @SerializedName("EndDate")
        private String EndDate;

        public String getMasterID() {
            return MasterID;
        }

        public void setMasterID(String MasterID) {
            this.MasterID = MasterID;
        }

        public String getMasterName() {
            return MasterName;
        }

        public void setMasterName(String MasterName) {
            this.MasterName = MasterName;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public int getConsumeCount() {
            return ConsumeCount;
        }

        public void setConsumeCount(int ConsumeCount) {
            this.ConsumeCount = ConsumeCount;
        }

        public String getTEID() {
            return TEID;
        }

        public void setTEID(String TEID) {
            this.TEID = TEID;
        }

        public String getTEName() {
            return TEName;
        }

        public void setTEName(String TEName) {
            this.TEName = TEName;
        }

        public String getTETypeID() {
            return TETypeID;
        }

        public void setTETypeID(String TETypeID) {
            this.TETypeID = TETypeID;
        }

        public String getTETypeName() {
            return TETypeName;
        }

        public void setTETypeName(String TETypeName) {
            this.TETypeName = TETypeName;
        }

        public int getMonthCount() {
            return MonthCount;
        }

        public void setMonthCount(int MonthCount) {
            this.MonthCount = MonthCount;
        }

        public String getTEIntro() {
            return TEIntro;
        }

        public void setTEIntro(String TEIntro) {
            this.TEIntro = TEIntro;
        }

        public float getPrice() {
            return Price;
        }

        public void setPrice(float Price) {
            this.Price = Price;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getCommand() {
            return Command;
        }

        public void setCommand(String command) {
            Command = command;
        }

        /**
         * Parses StartDate as yyyy-MM-dd in the default time zone, giving midnight of that day. A
         * null string returns null, and so does a string that fails to parse, after its stack
         * trace is printed.
         */
        public Date getStartDateFormat() {
            if (StartDate != null) {
                // A new formatter is made on each call because SimpleDateFormat keeps mutable
                // state and is unsafe to share across threads. It is lenient by default, so a
                // month of 13 rolls into the next year instead of failing, and parse reads only
                // the leading date, ignoring any trailing time text.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = sdf.parse(StartDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }// 时间字符串转化为Date类型
                return date;
            }
            return null;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        /**
         * Follows the same rules as getStartDateFormat but reads EndDate, so a caller comparing
         * the two must handle either one being null.
         */
        public Date getEndDateFormat() {
            if (EndDate != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = sdf.parse(EndDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }// 时间字符串转化为Date类型
                return date;
            }
            return null;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }
    }


    /**
     * With no SerializedName, Gson maps the JSON key IsBuy by the field name, and a missing key
     * leaves the value false.
     */
    class IsBuy implements Serializable {
        private boolean IsBuy;

        public boolean isIsBuy() {
            return IsBuy;
        }

        public void setIsBuy(boolean IsBuy) {
            this.IsBuy = IsBuy;
        }
    }

    /**
     * Gson maps the key OrderNo from the field name; keys are case-sensitive, so this does not
     * match the OrderNO key that MemberOrder reads.
     */
    class OrderNo implements Serializable {
        private String OrderNo;

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }
    }

}
