/*
 * Holds a response with a success flag, status code, total, message and one nested configuration
 * record, each field reached from outside only through its getter and setter. The nested record
 * groups five string settings. Both toString methods build a readable text dump, and the outer one
 * embeds the inner one's output for Data.
 */
package com.norvatec.core.net.bean;

/**
 * 配置参数
 */
public class KmyyUrlBean {

    /**
     * Primitive fields left unset keep their defaults, so Success reads false and Status and Total
     * read 0.
     */
    private boolean Success;
    private int Status;
    private int Total;
    private String Msg;
    /**
     * May be null; toString then prints Data=null instead of failing, because string concatenation
     * turns a null reference into the text null.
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

    @Override
    public String toString() {
        // String values are wrapped in single quotes while numbers and the flag are not, so Msg ok
        // with Status 0 prints as Status=0, Msg='ok'.
        return "KmyyUrlBean{" +
                "Success=" + Success +
                ", Status=" + Status +
                ", Total=" + Total +
                ", Msg='" + Msg + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * Static nested class, so it can be created without an outer instance; it carries the
     * configuration values that Data points to.
     */
    public static class DataBean {

        private String OrgID;
        private String NH_appId;
        private String NH_WebHost;
        private String NH_ApiHost;
        private String NH_Store;

        public String getOrgID() {
            return OrgID;
        }

        public void setOrgID(String OrgID) {
            this.OrgID = OrgID;
        }

        public String getNH_appId() {
            return NH_appId;
        }

        public void setNH_appId(String NH_appId) {
            this.NH_appId = NH_appId;
        }

        public String getNH_WebHost() {
            return NH_WebHost;
        }

        public void setNH_WebHost(String NH_WebHost) {
            this.NH_WebHost = NH_WebHost;
        }

        public String getNH_ApiHost() {
            return NH_ApiHost;
        }

        public void setNH_ApiHost(String NH_ApiHost) {
            this.NH_ApiHost = NH_ApiHost;
        }

        public String getNH_Store() {
            return NH_Store;
        }

        public void setNH_Store(String NH_Store) {
            this.NH_Store = NH_Store;
        }

        @Override
        public String toString() {
            // Every field here is a string and is quoted, so one that was never set prints as, for
            // example, OrgID='null'.
            return "DataBean{" +
                    "OrgID='" + OrgID + '\'' +
                    ", NH_appId='" + NH_appId + '\'' +
                    ", NH_WebHost='" + NH_WebHost + '\'' +
                    ", NH_ApiHost='" + NH_ApiHost + '\'' +
                    ", NH_Store='" + NH_Store + '\'' +
                    '}';
        }
    }
}
