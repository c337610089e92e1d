package com.test.peng.km6000library.bean;

import java.util.List;

/**
 * A custom massage program (the reply of GetCustomProgramById): its details are timed segments in
 * order, each with the unit values that set the chair for that segment. KMZxDataProcessor turns
 * each segment into one 7BA9 packet.
 */
public class CastomProgramBean {

    public static class DataBean {
        private List<DetailListBean> DetailList;

        public List<DetailListBean> getDetailList() {
            return DetailList;
        }
    }

    /** One segment: from StartTime to EndTime (seconds into the program), Orders its 1-based place. */
    public static class DetailListBean {
        private int StartTime;
        private int EndTime;
        private String Orders;
        private List<UnitDetailListBean> UnitDetailList;

        public int getStartTime() {
            return StartTime;
        }

        public int getEndTime() {
            return EndTime;
        }

        public String getOrders() {
            return Orders;
        }

        public List<UnitDetailListBean> getUnitDetailList() {
            return UnitDetailList;
        }
    }

    /** One setting of a segment: the parameter and the one-byte hex code sent for it. */
    public static class UnitDetailListBean {
        private String ParamValue;
        private String ValueCode;

        public String getParamValue() {
            return ParamValue;
        }

        public String getValueCode() {
            return ValueCode;
        }
    }
}
