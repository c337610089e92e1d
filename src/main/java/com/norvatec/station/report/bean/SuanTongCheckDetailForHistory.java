/*
 * Holds a response envelope with a success flag, status code, message, total count and a list of
 * detail records. Each record carries a creation time, two integer indices and an id. Every field
 * is a plain value set and read through its accessor. Nothing here checks Total against the size
 * of Data, and Data may be null if it was never set.
 */
package com.norvatec.station.report.bean;

import java.io.Serializable;
import java.util.List;

public class SuanTongCheckDetailForHistory {

    private boolean Success;
    private int Status;
    private String Msg;
    private int Total;
    private List<SuantongDetailDataBean> Data;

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

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<SuantongDetailDataBean> getData() {
        return Data;
    }

    public void setData(List<SuantongDetailDataBean> Data) {
        this.Data = Data;
    }

    /**
     * Unlike the envelope, the record implements Serializable, so a record or a list of them can
     * go through Java serialization on its own.
     */
    public static class SuantongDetailDataBean  implements Serializable{
        @Override
        public String toString() {
            // CreateTime and Id are wrapped in quotes and the two int indices are not, so a null
            // string prints as 'null' inside quotes.
            return "SuantongDetailDataBean{" +
                    "CreateTime='" + CreateTime + '\'' +
                    ", FatigueIndex=" + FatigueIndex +
                    ", PainIndex=" + PainIndex +
                    ", Id='" + Id + '\'' +
                    '}';
        }

        /**
         * The only constructor takes the time and both indices and leaves Id null. With no
         * no-argument constructor, any code that builds a record must pass these three values.
         */
        public SuantongDetailDataBean(String createTime, int fatigueIndex, int painIndex) {
            CreateTime = createTime;
            FatigueIndex = fatigueIndex;
            PainIndex = painIndex;
        }

        private String CreateTime;
        private int FatigueIndex;
        private int PainIndex;
        private String Id;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getFatigueIndex() {
            return FatigueIndex;
        }

        public void setFatigueIndex(int FatigueIndex) {
            this.FatigueIndex = FatigueIndex;
        }

        public int getPainIndex() {
            return PainIndex;
        }

        public void setPainIndex(int PainIndex) {
            this.PainIndex = PainIndex;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }
    }
}
