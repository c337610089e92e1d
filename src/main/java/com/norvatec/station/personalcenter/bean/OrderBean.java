/*
 * Holds one order response as a Parcelable: a single DataBean record plus a total, a status code
 * and a message. OrderBean writes its nested DataBean first through writeParcelable, then its ints
 * and string. Each constructor that takes a Parcel reads the same fields back in exactly the same
 * order. DataBean flattens its thirteen fields to strings and ints with no nested objects. Each
 * class exposes a CREATOR, which the Parcel API uses to rebuild instances, and a no-argument
 * constructor for filling objects through the setters.
 */
package com.norvatec.station.personalcenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderBean implements Parcelable {

    private DataBean Data;
    private int Total;
    private int Status;
    private String Msg;

    @Override
    public String toString() {
        // Data is printed through DataBean.toString, so a null Data shows as the text null; only
        // Msg is wrapped in single quotes.
        return "OrderBean{" +
                "Data=" + Data +
                ", Total=" + Total +
                ", Status=" + Status +
                ", Msg='" + Msg + '\'' +
                '}';
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * One order record in which Price and OrderState are ints and every other field is a string.
     * It is written and read field by field in declaration order.
     */
    public static class DataBean implements Parcelable {

        private String MasterID;
        private String MasterName;
        private String Intro;
        private String TEName;
        private String TEType;
        private String TETypeName;
        private String TEIntro;
        private int Price;
        private String TEID;
        private String Command;
        private String OrderNo;
        private String OrderCreatetime;
        private int OrderState;

        @Override
        public String toString() {
            return "DataBean{" +
                    "MasterID='" + MasterID + '\'' +
                    ", MasterName='" + MasterName + '\'' +
                    ", Intro='" + Intro + '\'' +
                    ", TEName='" + TEName + '\'' +
                    ", TEType='" + TEType + '\'' +
                    ", TETypeName='" + TETypeName + '\'' +
                    ", TEIntro='" + TEIntro + '\'' +
                    ", Price=" + Price +
                    ", TEID='" + TEID + '\'' +
                    ", Command='" + Command + '\'' +
                    ", OrderNo='" + OrderNo + '\'' +
                    ", OrderCreatetime='" + OrderCreatetime + '\'' +
                    ", OrderState=" + OrderState +
                    '}';
        }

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

        public String getTEName() {
            return TEName;
        }

        public void setTEName(String TEName) {
            this.TEName = TEName;
        }

        public String getTEType() {
            return TEType;
        }

        public void setTEType(String TEType) {
            this.TEType = TEType;
        }

        public String getTETypeName() {
            return TETypeName;
        }

        public void setTETypeName(String TETypeName) {
            this.TETypeName = TETypeName;
        }

        public String getTEIntro() {
            return TEIntro;
        }

        public void setTEIntro(String TEIntro) {
            this.TEIntro = TEIntro;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public String getTEID() {
            return TEID;
        }

        public void setTEID(String TEID) {
            this.TEID = TEID;
        }

        public String getCommand() {
            return Command;
        }

        public void setCommand(String Command) {
            this.Command = Command;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getOrderCreatetime() {
            return OrderCreatetime;
        }

        public void setOrderCreatetime(String OrderCreatetime) {
            this.OrderCreatetime = OrderCreatetime;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int OrderState) {
            this.OrderState = OrderState;
        }

        /**
         * Returns 0 because no field holds a file descriptor, which is the only special content
         * this flag reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A Parcel stores no field names, so the constructor below must read in this exact order.
         * Adding, removing or reordering a write without the matching read shifts every later
         * value; for example, Price would be read where TEIntro's string was written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.MasterID);
            dest.writeString(this.MasterName);
            dest.writeString(this.Intro);
            dest.writeString(this.TEName);
            dest.writeString(this.TEType);
            dest.writeString(this.TETypeName);
            dest.writeString(this.TEIntro);
            dest.writeInt(this.Price);
            dest.writeString(this.TEID);
            dest.writeString(this.Command);
            dest.writeString(this.OrderNo);
            dest.writeString(this.OrderCreatetime);
            dest.writeInt(this.OrderState);
        }

        public DataBean() {
        }

        /**
         * Mirrors writeToParcel step for step; readString gives back null wherever a null string
         * was written.
         */
        protected DataBean(Parcel in) {
            this.MasterID = in.readString();
            this.MasterName = in.readString();
            this.Intro = in.readString();
            this.TEName = in.readString();
            this.TEType = in.readString();
            this.TETypeName = in.readString();
            this.TEIntro = in.readString();
            this.Price = in.readInt();
            this.TEID = in.readString();
            this.Command = in.readString();
            this.OrderNo = in.readString();
            this.OrderCreatetime = in.readString();
            this.OrderState = in.readInt();
        }

        /**
         * The Parcel API locates this field by name to rebuild DataBean objects and arrays, so it
         * must stay public, static, final and named CREATOR.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    /**
     * Returns 0 because OrderBean holds no file descriptor, and neither does its nested DataBean.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Data goes first and is written together with its class name, so a null Data is recorded
        // as well and reads back as null.
        dest.writeParcelable(this.Data, flags);
        dest.writeInt(this.Total);
        dest.writeInt(this.Status);
        dest.writeString(this.Msg);
    }

    public OrderBean() {
    }

    protected OrderBean(Parcel in) {
        // DataBean's class loader is passed so the nested class can be found when unparcelling;
        // this read must stay first to match writeToParcel.
        this.Data = in.readParcelable(DataBean.class.getClassLoader());
        this.Total = in.readInt();
        this.Status = in.readInt();
        this.Msg = in.readString();
    }

    /**
     * Used by the Parcel API to rebuild OrderBean objects; newArray only allocates an empty array
     * of the requested size.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
