package com.norvatec.station.myhealth.bean;

import java.util.List;

/**
 * Reply of Http_getJingluoWeekMonthRecord_Event (/api/HealthRecord/GetMeridianMassageReport):
 * the member's meridian-massage days of the week or month, each with the meridians massaged.
 */
public class JingLuoCkeckBean {

    /** One massage day: its time ("yyyy-MM-dd...") and the meridians massaged. */
    public static class DataBean {
        private String CreateTime;
        private List<ItemsBean> Items;

        public String getCreateTime() {
            return CreateTime;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        @Override
        public String toString() {
            return "DataBean{CreateTime='" + CreateTime + "', Items=" + Items + "}";
        }

        /** One meridian massaged that day, by name. */
        public static class ItemsBean {
            private String MpName;

            public String getMpName() {
                return MpName;
            }

            @Override
            public String toString() {
                return MpName;
            }
        }
    }
}
