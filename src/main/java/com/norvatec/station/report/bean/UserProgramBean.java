/*
 * Models a response envelope whose Data is a list of records. Each record has an id, user id,
 * program id, type id, product type id, expiration and creation times, technician id, timestamp,
 * program name and command, all stored as Strings. Each record also has a public isSelect flag
 * that is not one of the accessor-based fields. It starts false on every new instance and is read
 * and written directly. toString prints every field, including that flag.
 */
package com.norvatec.station.report.bean;

import java.util.List;

public class UserProgramBean {

    private boolean Success;
    private int Status;
    private int Total;
    private String Msg;
    /**
     * Total is kept separately from the list, and nothing here keeps it equal to the list's size;
     * Data may also be null.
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

    public static class DataBean {

        private String Id;
        private String UserId;
        private String MassageProgramId;
        private String MpTypeId;
        /**
         * ExpirationTime, CreateTime and TimeStamp are raw Strings that nothing here parses or
         * compares, so any expiry check or sort by time must convert them first.
         */
        private String ExpirationTime;
        private String CreateTime;
        private String TechnicianId;
        private String TimeStamp;
        private String MassageProgramName;
        private String ProductTypeID;
        private String Command;

        /**
         * Unlike the other fields, it has no getter or setter and is set to false each time a
         * record is constructed, so code toggles it directly on the instance.
         */
        public boolean isSelect = false;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getMassageProgramId() {
            return MassageProgramId;
        }

        public void setMassageProgramId(String MassageProgramId) {
            this.MassageProgramId = MassageProgramId;
        }

        public String getMpTypeId() {
            return MpTypeId;
        }

        public void setMpTypeId(String MpTypeId) {
            this.MpTypeId = MpTypeId;
        }

        public String getExpirationTime() {
            return ExpirationTime;
        }

        public void setExpirationTime(String ExpirationTime) {
            this.ExpirationTime = ExpirationTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getTechnicianId() {
            return TechnicianId;
        }

        public void setTechnicianId(String TechnicianId) {
            this.TechnicianId = TechnicianId;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public void setTimeStamp(String TimeStamp) {
            this.TimeStamp = TimeStamp;
        }

        public String getMassageProgramName() {
            return MassageProgramName;
        }

        public void setMassageProgramName(String MassageProgramName) {
            this.MassageProgramName = MassageProgramName;
        }

        public String getProductTypeID() {
            return ProductTypeID;
        }

        public void setProductTypeID(String ProductTypeID) {
            this.ProductTypeID = ProductTypeID;
        }

        public String getCommand() {
            return Command;
        }

        public void setCommand(String Command) {
            this.Command = Command;
        }

        @Override
        public String toString() {
            // isSelect is printed with the data fields, so the text shows the record's current
            // flag as well as what it holds.
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", UserId='" + UserId + '\'' +
                    ", MassageProgramId='" + MassageProgramId + '\'' +
                    ", MpTypeId='" + MpTypeId + '\'' +
                    ", ExpirationTime='" + ExpirationTime + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", TechnicianId='" + TechnicianId + '\'' +
                    ", TimeStamp='" + TimeStamp + '\'' +
                    ", MassageProgramName='" + MassageProgramName + '\'' +
                    ", ProductTypeID='" + ProductTypeID + '\'' +
                    ", Command='" + Command + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }


    }
}
