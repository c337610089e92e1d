package com.norvatec.station.report.bean;

import java.util.List;

/**
 * Soreness check records: the reply of SuanTongCheckData.HttpSuanTongCheckGetDetailByID
 * (/api/App/GetPainTestDetail, one record) and of the GetPainTestList requests (a list).
 */
public class SuanTongCheckListBean {

    /**
     * One soreness check: the fatigue and pain indices (0..5), when it was taken, and the strain of
     * each body part in the report's order (neck, shoulder in, shoulder out, below the shoulder,
     * back, waist).
     */
    public static class DataBean {
        private String Id;
        private int FatigueIndex;
        private int PainIndex;
        private String CreateTime;
        private List<DetailsBean> Details;

        public String getId() {
            return Id;
        }

        public int getFatigueIndex() {
            return FatigueIndex;
        }

        public int getPainIndex() {
            return PainIndex;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public List<DetailsBean> getDetails() {
            return Details;
        }

        @Override
        public String toString() {
            return "DataBean{Id='" + Id + "', CreateTime='" + CreateTime + "', FatigueIndex=" + FatigueIndex
                    + ", PainIndex=" + PainIndex + ", Details=" + Details + "}";
        }

        /** One body part's result: Strain 1 is strained (orange), 2 badly strained (red), else fine. */
        public static class DetailsBean {
            private int Strain;

            public int getStrain() {
                return Strain;
            }

            @Override
            public String toString() {
                return "Strain=" + Strain;
            }
        }
    }
}
