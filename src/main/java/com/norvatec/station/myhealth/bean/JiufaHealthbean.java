/*
 * Holds a response envelope (a success flag, two ints, a message) and a three-level tree of nested
 * records, and lets the whole tree pass between Android components as a Parcel. Each level
 * implements Parcelable in the same way. writeToParcel writes its fields in a fixed order, a
 * protected Parcel constructor reads them back in that same order, and the static CREATOR lets
 * Parcel rebuild single instances and typed lists of them. Writing the outer object writes each
 * DataBean, each DataBean writes each of its ListBean records, and each ListBean writes each of
 * its AccupointItemsBean pairs. Reading walks the same nesting through the CREATOR fields.
 */
package com.norvatec.station.myhealth.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JiufaHealthbean implements Parcelable {

    private boolean Success;
    private int Status;
    private int Total;
    private String Msg;
    /**
     * Top-level list of groups. It may be null, and null survives a round trip: writeTypedList
     * writes a -1 length for a null list, and createTypedArrayList turns that back into null.
     */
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
        // The boolean is sent as one byte, 1 or 0. The field order in this method must match the
        // Parcel constructor field for field, so a new field has to be added at the same position
        // in both, or every later read shifts.
        dest.writeByte(this.Success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Status);
        dest.writeInt(this.Total);
        dest.writeString(this.Msg);
        dest.writeTypedList(this.Data);
    }

    public JiufaHealthbean() {
    }

    protected JiufaHealthbean(Parcel in) {
        // Reads in exactly the order writeToParcel wrote. Any non-zero byte counts as true, so a
        // written 1 reads back as true and 0 as false.
        this.Success = in.readByte() != 0;
        this.Status = in.readInt();
        this.Total = in.readInt();
        this.Msg = in.readString();
        // Each list element is rebuilt through DataBean.CREATOR, and that static field must be
        // initialised before a parcel is read.
        this.Data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Parcel looks this field up by name when unmarshalling. newArray lets it allocate arrays of
     * this type, for example newArray(3) gives an array of three null slots.
     */
    public static final Parcelable.Creator<JiufaHealthbean> CREATOR = new Parcelable.Creator<JiufaHealthbean>() {
        @Override
        public JiufaHealthbean createFromParcel(Parcel source) {
            return new JiufaHealthbean(source);
        }

        @Override
        public JiufaHealthbean[] newArray(int size) {
            return new JiufaHealthbean[size];
        }
    };

    /**
     * One group entry holding a name string, an int id and its own list of ListBean records. It is
     * parceled as those three values in that order.
     */
    public static class DataBean implements Parcelable {

        private String MoxibustionName;
        private int AcupunctureChildId;
        private List<ListBean> List;

        public String getMoxibustionName() {
            return MoxibustionName;
        }

        public void setMoxibustionName(String MoxibustionName) {
            this.MoxibustionName = MoxibustionName;
        }

        public int getAcupunctureChildId() {
            return AcupunctureChildId;
        }

        public void setAcupunctureChildId(int AcupunctureChildId) {
            this.AcupunctureChildId = AcupunctureChildId;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor below: string, int, then the typed list.
            // Swapping any two would make the reader take bytes meant for another field.
            dest.writeString(this.MoxibustionName);
            dest.writeInt(this.AcupunctureChildId);
            dest.writeTypedList(this.List);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.MoxibustionName = in.readString();
            this.AcupunctureChildId = in.readInt();
            // Children are rebuilt through ListBean.CREATOR. A null child list was written as
            // length -1 and comes back null, not empty.
            this.List = in.createTypedArrayList(ListBean.CREATOR);
        }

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

        /**
         * Detail record with an int id, eight string fields, a list of strings and a list of
         * AccupointItemsBean pairs. All eleven values go through the parcel.
         */
        public static class ListBean implements Parcelable {

            private int AcupunctureId;
            private String Name;
            private String TcmUnscramble;
            private String AcupointUsage;
            private String Explain;
            private String MeridianDistribution;
            private String MeridianAttending;
            private String HealthCarePlan;
            private String IndicatorImages;
            private List<String> IndicatorImageList;
            private List<AccupointItemsBean> AccupointItems;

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

            public String getTcmUnscramble() {
                return TcmUnscramble;
            }

            public void setTcmUnscramble(String TcmUnscramble) {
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

            public String getMeridianDistribution() {
                return MeridianDistribution;
            }

            public void setMeridianDistribution(String MeridianDistribution) {
                this.MeridianDistribution = MeridianDistribution;
            }

            public String getMeridianAttending() {
                return MeridianAttending;
            }

            public void setMeridianAttending(String MeridianAttending) {
                this.MeridianAttending = MeridianAttending;
            }

            public String getHealthCarePlan() {
                return HealthCarePlan;
            }

            public void setHealthCarePlan(String HealthCarePlan) {
                this.HealthCarePlan = HealthCarePlan;
            }

            public String getIndicatorImages() {
                return IndicatorImages;
            }

            public void setIndicatorImages(String IndicatorImages) {
                this.IndicatorImages = IndicatorImages;
            }

            public List<String> getIndicatorImageList() {
                return IndicatorImageList;
            }

            public void setIndicatorImageList(List<String> IndicatorImageList) {
                this.IndicatorImageList = IndicatorImageList;
            }

            public List<AccupointItemsBean> getAccupointItems() {
                return AccupointItems;
            }

            public void setAccupointItems(List<AccupointItemsBean> AccupointItems) {
                this.AccupointItems = AccupointItems;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order: the int first, then the eight strings as declared, then the string list
                // and finally the typed list of pairs.
                dest.writeInt(this.AcupunctureId);
                dest.writeString(this.Name);
                dest.writeString(this.TcmUnscramble);
                dest.writeString(this.AcupointUsage);
                dest.writeString(this.Explain);
                dest.writeString(this.MeridianDistribution);
                dest.writeString(this.MeridianAttending);
                dest.writeString(this.HealthCarePlan);
                dest.writeString(this.IndicatorImages);
                // A list of plain strings needs no CREATOR, so it uses writeStringList here and
                // createStringArrayList on the read side. A null list comes back null.
                dest.writeStringList(this.IndicatorImageList);
                dest.writeTypedList(this.AccupointItems);
            }

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                // Eleven reads mirror the eleven writes above one to one. Inserting a field in one
                // method but not the other shifts every value after it.
                this.AcupunctureId = in.readInt();
                this.Name = in.readString();
                this.TcmUnscramble = in.readString();
                this.AcupointUsage = in.readString();
                this.Explain = in.readString();
                this.MeridianDistribution = in.readString();
                this.MeridianAttending = in.readString();
                this.HealthCarePlan = in.readString();
                this.IndicatorImages = in.readString();
                this.IndicatorImageList = in.createStringArrayList();
                // Pairs are rebuilt through AccupointItemsBean.CREATOR, the innermost level of the
                // tree.
                this.AccupointItems = in.createTypedArrayList(AccupointItemsBean.CREATOR);
            }

            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            /**
             * Innermost pair of strings with no children, so its parcel form is just the two
             * strings in declaration order.
             */
            public static class AccupointItemsBean implements Parcelable {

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
                    // Must stay in step with the Parcel constructor: AcupointId first, then Name.
                    dest.writeString(this.AcupointId);
                    dest.writeString(this.Name);
                }

                public AccupointItemsBean() {
                }

                protected AccupointItemsBean(Parcel in) {
                    // Reads back in write order. A null string written by writeString reads back
                    // as null.
                    this.AcupointId = in.readString();
                    this.Name = in.readString();
                }

                /**
                 * Used by the ListBean constructor through createTypedArrayList to rebuild each
                 * pair.
                 */
                public static final Creator<AccupointItemsBean> CREATOR = new Creator<AccupointItemsBean>() {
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
}
