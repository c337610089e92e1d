/*
 * Groups small data holders, most of them bound to JSON keys through Gson's @SerializedName, under
 * one interface. ListItem holds one item's fields and keeps its start and end dates as text. The
 * dates become Date objects only when a ...Format getter is called. AllTypeTEs pairs a type ID and
 * name with a list of ListItem, so one type entry maps into one AllTypeTEs with its items nested.
 * OrderNo and IsFreeMassage each hold a small result that is read through getters.
 */
package com.test.peng.km6000library.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Classes nested in an interface are implicitly public and static, so each can be created as new
 * Master.ListItem() and the like, with no enclosing Master instance.
 */
public interface Master {



    /**
     * Implements Serializable and holds only String, int and float fields, so the whole object can
     * go through Java serialization; the setters store values as given, with no checks.
     */
    class ListItem implements Serializable {
        public String getMasterID() {
            return MasterID;
        }

        public void setMasterID(String masterID) {
            this.MasterID = masterID;
        }

        public String getMasterName() {
            return MasterName;
        }

        public void setMasterName(String masterName) {
            this.MasterName = masterName;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String intro) {
            this.Intro = intro;
        }

        public int getConsumeCount() {
            return ConsumeCount;
        }

        public void setConsumeCount(int consumeCount) {
            this.ConsumeCount = consumeCount;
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

        public void setMonthCount(int monthCount) {
            this.MonthCount = monthCount;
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

        public void setPrice(float price) {
            this.Price = price;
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
         * Parses StartDate with the pattern yyyy-MM-dd. Returns null when StartDate is null or the
         * text does not parse, and in the latter case only a stack trace is printed. A new
         * SimpleDateFormat is built on each call, so no formatter state is shared between calls.
         * parse reads from the start of the text and may ignore the rest, so a day followed by a
         * time yields midnight of that day in the default time zone.
         */
        public Date getStartDateFormat() {
            Date date = null;
            if (StartDate != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date = sdf.parse(StartDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            return date;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            this.StartDate = startDate;
        }

        /**
         * Same rules as getStartDateFormat, applied to EndDate, including the null result for null
         * or unparsable text.
         */
        public Date getEndDateFormat() {
            Date date = null;
            if (EndDate != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date = sdf.parse(EndDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return date;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            this.EndDate = endDate;
        }

        /**
         * Each key matches its field name exactly, so a field can be renamed without changing the
         * JSON key as long as the annotation stays.
         */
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
         * The initializer equals the float default. A response without a Price key leaves 0,
         * because Gson builds ListItem through its no-argument constructor.
         */
        @SerializedName("Price")
        private float Price = 0.00f;
        @SerializedName("State")
        private int State;
        @SerializedName("Command")
        private String Command;
        @SerializedName("StartDate")
        private String StartDate;
        @SerializedName("EndDate")
        private String EndDate;

        @Override
        public String toString() {
            // String fields are printed in single quotes and numbers without quotes; a null field
            // shows as the word null.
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
    }


    /**
     * Public fields with an m prefix are read by direct access. The annotations map them to the
     * unprefixed JSON keys, and mTEs stays null when the TEs key is absent.
     */
    class AllTypeTEs  implements Serializable {
        @SerializedName("TETypeID")
        public String mTETypeID;
        @SerializedName("TETypeName")
        public String mTETypeName;
        @SerializedName("TEs")
        public List<ListItem> mTEs;
    }

    class OrderNo implements Serializable{

        private String OrderNo;

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }
    }

    /**
     * Unlike the other nested classes, it does not implement Serializable. Its boolean getter is
     * named isIsFree, which a bean-style reader would treat as a property named isFree.
     */
    class IsFreeMassage {

        private boolean isFree;
        private String productType;

        public boolean isIsFree() {
            return isFree;
        }

        public void setIsFree(boolean isFree) {
            this.isFree = isFree;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }

}
