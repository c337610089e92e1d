package com.norvatec.station.report.bean;

import java.util.List;

/**
 * Reply of Http_getAllCheckRecord_Event (/api/HealthRecord/GetHealthRecord): one day of the
 * member's all-in-one machine checks, with the dates of the days before and after it.
 */
public class ReportRecordBean {

    /** The Data of the reply: the shown day and its neighbours. */
    public static class DataBeanX {
        /** The day shown. */
        private CurrentBean Current;
        /** The previous check day (yyyy-MM-dd...), empty when there is none. */
        private String Up;
        /** The next check day (yyyy-MM-dd...), empty when there is none. */
        private String Down;

        public CurrentBean getCurrent() {
            return Current;
        }

        public String getUp() {
            return Up;
        }

        public String getDown() {
            return Down;
        }

        /** One check day: its date and its results grouped by check category. */
        public static class CurrentBean {
            private String CurrentDate;
            private List<CategoryItemBean> CategoryItem;

            public String getCurrentDate() {
                return CurrentDate;
            }

            public List<CategoryItemBean> getCategoryItem() {
                return CategoryItem;
            }

            /**
             * The results of one category: 1 general, 2 blood pressure, 3 blood oxygen, 4 blood
             * sugar, 5 electrocardio, 6 urine, 7 multi-parameter.
             */
            public static class CategoryItemBean {
                private int CategoryType;
                private List<DataBean> Data;

                public int getCategoryType() {
                    return CategoryType;
                }

                public List<DataBean> getData() {
                    return Data;
                }

                /** One measured item: its id (e.g. 554 systolic pressure), result and source device. */
                public static class DataBean {
                    private int ItemId;
                    private String Result;
                    private String CreateBy;

                    public int getItemId() {
                        return ItemId;
                    }

                    public String getResult() {
                        return Result;
                    }

                    public String getCreateBy() {
                        return CreateBy;
                    }
                }
            }
        }
    }
}
