/*
 * Holds one month of check days from the server, each with the categories measured that day, and
 * lets a day travel through an Intent as a Parcelable. A day parcels its date and then its
 * categories as a typed list. Each category parcels only its type and the number of its results.
 * On reading, that many empty results are rebuilt, so the count survives the trip but their
 * contents do not.
 */
package com.norvatec.station.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of Http_getCheckHistoryRecord_Event (/api/HealthRecord/GetHealthRecordDays): the check
 * days of one month, each with the categories measured that day.
 */
public class CheckHistoryBean {

    /**
     * One check day. Parcelable: the history picker returns the picked day under "HistoryRecord".
     */
    public static class DataBeanX implements Parcelable {
        private String DateDay;
        private List<CategoryListBean> CategoryList;

        public String getDateDay() {
            return DateDay;
        }

        public List<CategoryListBean> getCategoryList() {
            return CategoryList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(DateDay);
            // Written after DateDay, because createFromParcel reads in that order; a null list is
            // written as -1 and read back as null.
            dest.writeTypedList(CategoryList);
        }

        public static final Creator<DataBeanX> CREATOR = new Creator<DataBeanX>() {
            @Override
            public DataBeanX createFromParcel(Parcel in) {
                DataBeanX day = new DataBeanX();
                // Reads must match the write order in writeToParcel exactly, or DateDay would pick
                // up the list's bytes.
                day.DateDay = in.readString();
                day.CategoryList = in.createTypedArrayList(CategoryListBean.CREATOR);
                return day;
            }

            @Override
            public DataBeanX[] newArray(int size) {
                return new DataBeanX[size];
            }
        };

        /**
         * One category measured that day (1 general ... 7 multi-parameter) and its results.
         * The results are only counted, so a parcel keeps their number.
         */
        public static class CategoryListBean implements Parcelable {
            private int CategoryType;
            private List<DataBean> Data;

            public int getCategoryType() {
                return CategoryType;
            }

            public List<DataBean> getData() {
                return Data;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(CategoryType);
                // Only the size is written; -1 marks a null list so the reader can tell it apart
                // from an empty one (0). For example, three results write 3.
                dest.writeInt(Data == null ? -1 : Data.size());
            }

            public static final Creator<CategoryListBean> CREATOR = new Creator<CategoryListBean>() {
                @Override
                public CategoryListBean createFromParcel(Parcel in) {
                    CategoryListBean category = new CategoryListBean();
                    category.CategoryType = in.readInt();
                    int count = in.readInt();
                    // A count of 3 rebuilds three blank DataBean, so getData().size() is still 3;
                    // 0 gives an empty list; -1 leaves Data null.
                    if (count >= 0) {
                        category.Data = new ArrayList<>();
                        for (int i = 0; i < count; i++) {
                            category.Data.add(new DataBean());
                        }
                    }
                    return category;
                }

                @Override
                public CategoryListBean[] newArray(int size) {
                    return new CategoryListBean[size];
                }
            };

            /** One result of the category; the history list only counts them. */
            public static class DataBean {
            }
        }
    }
}
