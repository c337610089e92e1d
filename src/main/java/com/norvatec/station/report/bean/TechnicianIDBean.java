/*
 * Models a response envelope with a success flag, status code, total count, message and a single
 * record. The record holds a doctor's id, order data, name, content, URL and sex. Every value is a
 * String set and read through plain accessors. Only the nested record overrides toString.
 */
package com.norvatec.station.report.bean;

public class TechnicianIDBean {

    private boolean Success;
    private int Status;
    private int Total;
    private String Msg;
    /**
     * A single record rather than a list; Total is stored as given and nothing here relates it to
     * Data.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * All six fields are Strings, including the id and sex, so any numeric or coded value is
         * kept as text and must be converted by the caller.
         */
        private String DoctorId;
        private String OrderData;
        private String DoctorName;
        private String DoctorContent;
        private String DoctorUrl;
        private String DoctorSex;

        public String getDoctorId() {
            return DoctorId;
        }

        public void setDoctorId(String DoctorId) {
            this.DoctorId = DoctorId;
        }

        public String getOrderData() {
            return OrderData;
        }

        public void setOrderData(String OrderData) {
            this.OrderData = OrderData;
        }

        public String getDoctorName() {
            return DoctorName;
        }

        public void setDoctorName(String DoctorName) {
            this.DoctorName = DoctorName;
        }

        public String getDoctorContent() {
            return DoctorContent;
        }

        public void setDoctorContent(String DoctorContent) {
            this.DoctorContent = DoctorContent;
        }

        public String getDoctorUrl() {
            return DoctorUrl;
        }

        public void setDoctorUrl(String DoctorUrl) {
            this.DoctorUrl = DoctorUrl;
        }

        public String getDoctorSex() {
            return DoctorSex;
        }

        public void setDoctorSex(String DoctorSex) {
            this.DoctorSex = DoctorSex;
        }

        @Override
        public String toString() {
            // DoctorContent and DoctorUrl are printed without surrounding quotes while the other
            // four strings are quoted, so a null in those two shows as a bare null.
            return "DataBean{" +
                    "DoctorId='" + DoctorId + '\'' +
                    ", OrderData='" + OrderData + '\'' +
                    ", DoctorName='" + DoctorName + '\'' +
                    ", DoctorContent=" + DoctorContent +
                    ", DoctorUrl=" + DoctorUrl +
                    ", DoctorSex='" + DoctorSex + '\'' +
                    '}';
        }
    }
}
