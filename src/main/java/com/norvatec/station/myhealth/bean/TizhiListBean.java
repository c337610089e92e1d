/*
 * Carries a response envelope of the same shape as JiufaHealthbean (success flag, two ints, a
 * message and a list) and lets it pass through a Parcel. Its DataBean items each hold a primary
 * flag, an id, text fields and a list of AccupointItemsBean pairs. The outer object parcels its
 * items as a typed list. DataBean instead parcels its child list with writeList, which tags each
 * element with its type, so the read side needs a class loader. TcmUnscramble is held as a plain
 * Object and does not cross the parcel. DataBean and its items override toString to give a
 * readable text form of each item and its children.
 */
package com.norvatec.station.myhealth.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TizhiListBean implements Parcelable {

    private boolean Success;
    private int Status;
    private int Total;
    private String Msg;
    private List<DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 or 0. The write order here must match the
        // constructor read order.
        dest.writeByte(this.Success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Status);
        dest.writeInt(this.Total);
        dest.writeString(this.Msg);
        dest.writeTypedList(this.Data);
    }

    public TizhiListBean() {
    }

    protected TizhiListBean(Parcel in) {
        // Non-zero counts as true. The remaining reads follow the same order as the writes, and
        // the list is rebuilt through DataBean.CREATOR.
        this.Success = in.readByte() != 0;
        this.Status = in.readInt();
        this.Total = in.readInt();
        this.Msg = in.readString();
        this.Data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Required by Parcel to rebuild instances. newArray(n) returns an array of n null slots.
     */
    public static final Parcelable.Creator<TizhiListBean> CREATOR = new Parcelable.Creator<TizhiListBean>() {
        @Override
        public TizhiListBean createFromParcel(Parcel source) {
            return new TizhiListBean(source);
        }

        @Override
        public TizhiListBean[] newArray(int size) {
            return new TizhiListBean[size];
        }
    };

    public static class DataBean implements Parcelable {

        /**
         * Parceled as a single byte and read back with the same 1/0 rule as the outer Success
         * flag.
         */
        private boolean IsPrimary;
        private int AcupunctureId;
        private String Name;
        /**
         * Declared as Object, so any value can be stored. Because it is neither written nor read,
         * it is always null on a DataBean built from a Parcel.
         */
        private Object TcmUnscramble;
        private String AcupointUsage;
        private String Explain;
        private List<AccupointItemsBean> AccupointItems;

        public boolean isIsPrimary() {
            return IsPrimary;
        }

        public void setIsPrimary(boolean IsPrimary) {
            this.IsPrimary = IsPrimary;
        }

        public int getAcupunctureId() {
            return AcupunctureId;
        }

        public void setAcupunctureId(int AcupunctureId) {
            this.AcupunctureId = AcupunctureId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public Object getTcmUnscramble() {
            return TcmUnscramble;
        }

        public void setTcmUnscramble(Object TcmUnscramble) {
            this.TcmUnscramble = TcmUnscramble;
        }

        public String getAcupointUsage() {
            return AcupointUsage;
        }

        public void setAcupointUsage(String AcupointUsage) {
            this.AcupointUsage = AcupointUsage;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String Explain) {
            this.Explain = Explain;
        }

        public List<AccupointItemsBean> getAccupointItems() {
            return AccupointItems;
        }

        public void setAccupointItems(List<AccupointItemsBean> AccupointItems) {
            this.AccupointItems = AccupointItems;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, while IsPrimary, AcupunctureId and
            // TcmUnscramble are not. The list prints through List.toString, which calls each
            // item's toString, e.g. [AccupointItemsBean{AcupointId='a', Name='b'}].
            return "DataBean{" +
                    "IsPrimary=" + IsPrimary +
                    ", AcupunctureId=" + AcupunctureId +
                    ", Name='" + Name + '\'' +
                    ", TcmUnscramble=" + TcmUnscramble +
                    ", AcupointUsage='" + AcupointUsage + '\'' +
                    ", Explain='" + Explain + '\'' +
                    ", AccupointItems=" + AccupointItems +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes a byte, an int, three strings (Name, AcupointUsage, Explain), then the list.
            // The constructor reads in exactly this order.
            dest.writeByte(this.IsPrimary ? (byte) 1 : (byte) 0);
            dest.writeInt(this.AcupunctureId);
            dest.writeString(this.Name);
            // TcmUnscramble is not parceled
            dest.writeString(this.AcupointUsage);
            dest.writeString(this.Explain);
            // writeList sends each element through writeValue, which records a Parcelable
            // element's class name before its contents. This differs from the writeTypedList
            // format used one level up, so the read side must use readList.
            dest.writeList(this.AccupointItems);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.IsPrimary = in.readByte() != 0;
            this.AcupunctureId = in.readInt();
            this.Name = in.readString();
            this.AcupointUsage = in.readString();
            this.Explain = in.readString();
            // The list is created first because readList fills an existing list instead of
            // returning one. If a null list was written, its count is negative and readList adds
            // nothing, so AccupointItems comes back empty, not null.
            this.AccupointItems = new ArrayList<AccupointItemsBean>();
            // The class loader lets Parcel resolve the class name recorded for each element and
            // reach AccupointItemsBean.CREATOR.
            in.readList(this.AccupointItems, AccupointItemsBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public static class AccupointItemsBean implements Parcelable {
            @Override
            public String toString() {
                // Both fields are printed in single quotes, so a null value shows as 'null'.
                return "AccupointItemsBean{" +
                        "AcupointId='" + AcupointId + '\'' +
                        ", Name='" + Name + '\'' +
                        '}';
            }

            private String AcupointId;
            private String Name;

            public String getAcupointId() {
                return AcupointId;
            }

            public void setAcupointId(String AcupointId) {
                this.AcupointId = AcupointId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order must match the Parcel constructor: AcupointId, then Name.
                dest.writeString(this.AcupointId);
                dest.writeString(this.Name);
            }

            public AccupointItemsBean() {
            }

            protected AccupointItemsBean(Parcel in) {
                // Called through CREATOR when readList meets an element tagged as this class.
                this.AcupointId = in.readString();
                this.Name = in.readString();
            }

            public static final Parcelable.Creator<AccupointItemsBean> CREATOR = new Parcelable.Creator<AccupointItemsBean>() {
                @Override
                public AccupointItemsBean createFromParcel(Parcel source) {
                    return new AccupointItemsBean(source);
                }

                @Override
                public AccupointItemsBean[] newArray(int size) {
                    return new AccupointItemsBean[size];
                }
            };
        }
    }
}
