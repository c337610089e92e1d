/*
 * Models a response envelope whose Data holds one primary result, an exam flag and URL, and a list
 * of secondary results. Both result types share one shape: id, name, reason, characteristics,
 * condition and a list of CdListBean entries with a description and an int sort key. They differ
 * in two ways. In FirstResultBean PhysicalCondition is an Object, while in SecondResultBean it is
 * a String. Only FirstResultBean overrides toString. The outer toString chains into DataBean's and
 * then FirstResultBean's, so printing the envelope shows the primary result in full.
 */
package com.norvatec.station.report.bean;

import java.util.List;

public class TCMConstitutionalBean {

    private boolean Success;
    private int Status;
    private String Msg;
    private int Total;
    private DataBean Data;

    /**
     * A null Data prints as 'null'; otherwise the nested toString calls expand the primary result,
     * while list entries use whatever toString their class has.
     */
    @Override
    public String toString() {
        return "TCMConstitutionalBean{" +
                "Success=" + Success +
                ", Status=" + Status +
                ", Msg='" + Msg + '\'' +
                ", Total=" + Total +
                ", Data=" + Data +
                '}';
    }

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Declared on the outer class rather than inside DataBean, so the cdList of both result types
     * shares one element type. Sort is stored as given, and nothing here orders a list by it.
     */
    public static class CdListBean {

        private String Description;
        private int Sort;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }
    }

    public static class DataBean {

        private FirstResultBean firstResult;
        /**
         * Because the field name itself starts with "is", its accessors come out as isIsExamResult
         * and setIsExamResult.
         */
        private boolean isExamResult;
        private String examUrl;
        /**
         * Unlike firstResult, which holds a single record, this holds any number of records in the
         * same shape, and it may be null or empty.
         */
        private List<SecondResultBean> secondResult;

        @Override
        public String toString() {
            return "DataBean{" +
                    "firstResult=" + firstResult +
                    ", isExamResult=" + isExamResult +
                    ", examUrl='" + examUrl + '\'' +
                    ", secondResult=" + secondResult +
                    '}';
        }

        public FirstResultBean getFirstResult() {
            return firstResult;
        }

        public void setFirstResult(FirstResultBean firstResult) {
            this.firstResult = firstResult;
        }

        public boolean isIsExamResult() {
            return isExamResult;
        }

        public void setIsExamResult(boolean isExamResult) {
            this.isExamResult = isExamResult;
        }

        public String getExamUrl() {
            return examUrl;
        }

        public void setExamUrl(String examUrl) {
            this.examUrl = examUrl;
        }

        public List<SecondResultBean> getSecondResult() {
            return secondResult;
        }

        public void setSecondResult(List<SecondResultBean> secondResult) {
            this.secondResult = secondResult;
        }

        public static class FirstResultBean {

            private int ID;
            private String PhysicalName;
            private String PhysicalReason;
            private String PhysicalCharacteristics;
            /**
             * Typed as Object, unlike the String field of the same name in SecondResultBean, so
             * callers must check the runtime type before casting it.
             */
            private Object PhysicalCondition;
            /**
             * CdListBean does not override toString, so in the output above each entry prints as
             * class name and hash code rather than its description.
             */
            private List<CdListBean> cdList;

            @Override
            public String toString() {
                return "FirstResultBean{" +
                        "ID=" + ID +
                        ", PhysicalName='" + PhysicalName + '\'' +
                        ", PhysicalReason='" + PhysicalReason + '\'' +
                        ", PhysicalCharacteristics='" + PhysicalCharacteristics + '\'' +
                        ", PhysicalCondition=" + PhysicalCondition +
                        ", cdList=" + cdList +
                        '}';
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getPhysicalName() {
                return PhysicalName;
            }

            public void setPhysicalName(String PhysicalName) {
                this.PhysicalName = PhysicalName;
            }

            public String getPhysicalReason() {
                return PhysicalReason;
            }

            public void setPhysicalReason(String PhysicalReason) {
                this.PhysicalReason = PhysicalReason;
            }

            public String getPhysicalCharacteristics() {
                return PhysicalCharacteristics;
            }

            public void setPhysicalCharacteristics(String PhysicalCharacteristics) {
                this.PhysicalCharacteristics = PhysicalCharacteristics;
            }

            public Object getPhysicalCondition() {
                return PhysicalCondition;
            }

            public void setPhysicalCondition(Object PhysicalCondition) {
                this.PhysicalCondition = PhysicalCondition;
            }

            public List<CdListBean> getCdList() {
                return cdList;
            }

            public void setCdList(List<CdListBean> cdList) {
                this.cdList = cdList;
            }

        }

        /**
         * Mirrors FirstResultBean except that PhysicalCondition is a String and there is no
         * toString, so code that handles both types cannot treat that field the same way.
         */
        public static class SecondResultBean {

            private int ID;
            private String PhysicalName;
            private String PhysicalReason;
            private String PhysicalCharacteristics;
            private String PhysicalCondition;
            private List<CdListBean> cdList;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getPhysicalName() {
                return PhysicalName;
            }

            public void setPhysicalName(String PhysicalName) {
                this.PhysicalName = PhysicalName;
            }

            public String getPhysicalReason() {
                return PhysicalReason;
            }

            public void setPhysicalReason(String PhysicalReason) {
                this.PhysicalReason = PhysicalReason;
            }

            public String getPhysicalCharacteristics() {
                return PhysicalCharacteristics;
            }

            public void setPhysicalCharacteristics(String PhysicalCharacteristics) {
                this.PhysicalCharacteristics = PhysicalCharacteristics;
            }

            public String getPhysicalCondition() {
                return PhysicalCondition;
            }

            public void setPhysicalCondition(String PhysicalCondition) {
                this.PhysicalCondition = PhysicalCondition;
            }

            public List<CdListBean> getCdList() {
                return cdList;
            }

            public void setCdList(List<CdListBean> cdList) {
                this.cdList = cdList;
            }
        }
    }
}
