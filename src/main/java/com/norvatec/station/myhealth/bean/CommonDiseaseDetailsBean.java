/*
 * Holds a response envelope (success flag, status code, total, message) around one DataBean
 * describing a disease entry. The DataBean carries a name, text sections, image fields and a list
 * of acupoint items, each with an id and a name. Every method is a getter or setter over one field
 * with no checks, so unset fields keep the Java defaults of false, 0 or null, and setters store
 * the references they are given.
 */
package com.norvatec.station.myhealth.bean;

import java.util.List;

public class CommonDiseaseDetailsBean {

    /**
     * Kept separately from Status; nothing here derives one from the other or keeps them
     * consistent.
     */
    private boolean Success;
    private int Status;
    private int Total;
    private String Msg;
    /**
     * Null until set, so callers must check it before reading any DataBean field.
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
         * A numeric id, while AcupointId in AccupointItemsBean is a String.
         */
        private int AcupunctureId;
        private String Name;
        private String TcmUnscramble;
        private String AcupointUsage;
        private String Explain;
        private String MeridianDistribution;
        private String MeridianAttending;
        private String HealthCarePlan;
        /**
         * Image data is kept twice, as a single string and as a list; the setters store each one
         * independently and never keep the two in step.
         */
        private String IndicatorImages;
        /**
         * Same string-and-list pairing as IndicatorImages, and again not kept in step with
         * MeridianImageList.
         */
        private String MeridianImages;
        private List<String> IndicatorImageList;
        /**
         * Null and empty are different states: the list is null when never set, so iterate only
         * after a null check.
         */
        private List<AccupointItemsBean> AccupointItems;
        private List<String> MeridianImageList;

        public int getAcupunctureId() {
            return AcupunctureId;
        }

        public void setAcupunctureId(int AcupunctureId) {
            this.AcupunctureId = AcupunctureId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getTcmUnscramble() {
            return TcmUnscramble;
        }

        public void setTcmUnscramble(String TcmUnscramble) {
            this.TcmUnscramble = TcmUnscramble;
        }

        public String getAcupointUsage() {
            return AcupointUsage;
        }

        public void setAcupointUsage(String AcupointUsage) {
            this.AcupointUsage = AcupointUsage;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String Explain) {
            this.Explain = Explain;
        }

        public String getMeridianDistribution() {
            return MeridianDistribution;
        }

        public void setMeridianDistribution(String MeridianDistribution) {
            this.MeridianDistribution = MeridianDistribution;
        }

        public String getMeridianAttending() {
            return MeridianAttending;
        }

        public void setMeridianAttending(String MeridianAttending) {
            this.MeridianAttending = MeridianAttending;
        }

        public String getHealthCarePlan() {
            return HealthCarePlan;
        }

        public void setHealthCarePlan(String HealthCarePlan) {
            this.HealthCarePlan = HealthCarePlan;
        }

        public String getIndicatorImages() {
            return IndicatorImages;
        }

        public void setIndicatorImages(String IndicatorImages) {
            this.IndicatorImages = IndicatorImages;
        }

        public List<String> getIndicatorImageList() {
            return IndicatorImageList;
        }

        public void setIndicatorImageList(List<String> IndicatorImageList) {
            this.IndicatorImageList = IndicatorImageList;
        }

        public List<AccupointItemsBean> getAccupointItems() {
            return AccupointItems;
        }

        /**
         * Stores the caller's list reference, so later changes to that list are visible through
         * getAccupointItems.
         */
        public void setAccupointItems(List<AccupointItemsBean> AccupointItems) {
            this.AccupointItems = AccupointItems;
        }

        public String getMeridianImages() {
            return MeridianImages;
        }

        public void setMeridianImages(String meridianImages) {
            MeridianImages = meridianImages;
        }

        public List<String> getMeridianImageList() {
            return MeridianImageList;
        }

        public void setMeridianImageList(List<String> meridianImageList) {
            MeridianImageList = meridianImageList;
        }

        /**
         * One acupoint reference made of a String id and a display name; it is a static nested
         * class, so it can be created without an enclosing DataBean.
         */
        public static class AccupointItemsBean {

            private String AcupointId;
            private String Name;

            public String getAcupointId() {
                return AcupointId;
            }

            public void setAcupointId(String AcupointId) {
                this.AcupointId = AcupointId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
