/*
 * Holds a response envelope (success flag, status, total, message) around one DataBean of advice
 * for a labelled item. The advice covers degree, features, diet, prevention, exercise, summary,
 * massage and medicine, plus recommendation texts and a DrugsBean with two drug lists. Every
 * method is a getter or setter over one field with no checks. Unset fields keep the Java defaults
 * of false, 0 or null, and setters store references without copying, so the caller and this bean
 * share the same lists and objects.
 */
package com.norvatec.station.myhealth.bean;

import java.util.List;

public class DiseaseSuggestBean {

    /**
     * Success and Status are separate values; nothing here keeps them consistent.
     */
    private boolean Success;
    private int Status;
    private int Total;
    private String Msg;
    /**
     * Null when no data object was set; check it before use.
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
         * An int, so a missing value reads as 0 rather than null.
         */
        private int LabelID;
        private String ItemName;
        /**
         * Kept as a String; no parsing or range check happens here.
         */
        private String Degree;
        private String Subitems;
        private String Feature;
        private String FoodAdvise;
        private String FoodFit;
        private String FoodTaboo;
        private String Preventive;
        private String SportAdvise;
        private String FoodTreat;
        private String Summary;
        /**
         * Typed Object, so it can hold any value assigned to it; callers have to test its runtime
         * type before casting.
         */
        private Object ProfessionAdvise;
        private String CollateralsMassageAdvise;
        private String ChinesePatentDrugAdvise;
        private String Recommend;
        private String DirectRecommend;
        /**
         * The only nested object in DataBean; it is null unless set, so both drug lists sit one
         * null check deeper.
         */
        private DrugsBean Drugs;


        /**
         * Returns 0 both when the label is 0 and when it was never set.
         */
        public int getLabelID() {
            return LabelID;
        }

        public void setLabelID(int LabelID) {
            this.LabelID = LabelID;
        }

        public String getItemName() {
            return ItemName;
        }

        /**
         * Stores the reference as given; null is accepted.
         */
        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public String getDegree() {
            return Degree;
        }

        public void setDegree(String Degree) {
            this.Degree = Degree;
        }

        public String getSubitems() {
            return Subitems;
        }

        public void setSubitems(String Subitems) {
            this.Subitems = Subitems;
        }

        public String getFeature() {
            return Feature;
        }

        public void setFeature(String Feature) {
            this.Feature = Feature;
        }

        public String getFoodAdvise() {
            return FoodAdvise;
        }

        public void setFoodAdvise(String FoodAdvise) {
            this.FoodAdvise = FoodAdvise;
        }

        public String getFoodFit() {
            return FoodFit;
        }

        public void setFoodFit(String FoodFit) {
            this.FoodFit = FoodFit;
        }

        public String getFoodTaboo() {
            return FoodTaboo;
        }

        /**
         * FoodFit and FoodTaboo are separate fields, and nothing checks that an entry does not
         * appear in both.
         */
        public void setFoodTaboo(String FoodTaboo) {
            this.FoodTaboo = FoodTaboo;
        }

        public String getPreventive() {
            return Preventive;
        }

        public void setPreventive(String Preventive) {
            this.Preventive = Preventive;
        }

        public String getSportAdvise() {
            return SportAdvise;
        }

        public void setSportAdvise(String SportAdvise) {
            this.SportAdvise = SportAdvise;
        }

        public String getFoodTreat() {
            return FoodTreat;
        }

        public void setFoodTreat(String FoodTreat) {
            this.FoodTreat = FoodTreat;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        /**
         * Returns the stored Object as it is, with no conversion to String.
         */
        public Object getProfessionAdvise() {
            return ProfessionAdvise;
        }

        public void setProfessionAdvise(Object ProfessionAdvise) {
            this.ProfessionAdvise = ProfessionAdvise;
        }

        public String getCollateralsMassageAdvise() {
            return CollateralsMassageAdvise;
        }

        public void setCollateralsMassageAdvise(String CollateralsMassageAdvise) {
            this.CollateralsMassageAdvise = CollateralsMassageAdvise;
        }

        public String getChinesePatentDrugAdvise() {
            return ChinesePatentDrugAdvise;
        }

        public void setChinesePatentDrugAdvise(String ChinesePatentDrugAdvise) {
            this.ChinesePatentDrugAdvise = ChinesePatentDrugAdvise;
        }

        /**
         * Recommend and DirectRecommend are independent fields; setting one leaves the other
         * unchanged.
         */
        public String getRecommend() {
            return Recommend;
        }

        public void setRecommend(String Recommend) {
            this.Recommend = Recommend;
        }

        public String getDirectRecommend() {
            return DirectRecommend;
        }

        public void setDirectRecommend(String DirectRecommend) {
            this.DirectRecommend = DirectRecommend;
        }

        public DrugsBean getDrugs() {
            return Drugs;
        }

        /**
         * Stores the given DrugsBean reference, so later edits to that object show through
         * getDrugs.
         */
        public void setDrugs(DrugsBean Drugs) {
            this.Drugs = Drugs;
        }

        /**
         * Groups two lists, DrugZX and DrugDS, whose element classes share the same field names;
         * they differ only in DrugPictures, which is a String in DrugZXBean and an Object in
         * DrugDSBean.
         */
        public static class DrugsBean {
            /**
             * Null and empty are different states; a null list means it was never set.
             */
            private List<DrugZXBean> DrugZX;
            private List<DrugDSBean> DrugDS;

            /**
             * Returns the stored list itself, so callers that add to it change this bean's
             * contents.
             */
            public List<DrugZXBean> getDrugZX() {
                return DrugZX;
            }

            public void setDrugZX(List<DrugZXBean> DrugZX) {
                this.DrugZX = DrugZX;
            }

            /**
             * Same as getDrugZX: the live list is returned, not a copy.
             */
            public List<DrugDSBean> getDrugDS() {
                return DrugDS;
            }

            public void setDrugDS(List<DrugDSBean> DrugDS) {
                this.DrugDS = DrugDS;
            }

            /**
             * Only DrugName, DrugPictures and DrugLink are typed String; the id, specification,
             * dose, unit and price fields are typed Object and need a type check before use.
             */
            public static class DrugZXBean {

                /**
                 * Typed Object, so equality between two ids depends on the runtime types stored;
                 * an Integer and a String with the same digits are not equal.
                 */
                private Object DrugId;
                private String DrugName;
                private String DrugPictures;
                private String DrugLink;
                private Object Specification;
                private Object TotalDose;
                private Object DoseUnit;
                private Object Unit;
                /**
                 * Price is kept as an Object, so arithmetic needs a cast to a numeric type first.
                 */
                private Object UnitPrice;

                public Object getDrugId() {
                    return DrugId;
                }

                public void setDrugId(Object DrugId) {
                    this.DrugId = DrugId;
                }

                public String getDrugName() {
                    return DrugName;
                }

                public void setDrugName(String DrugName) {
                    this.DrugName = DrugName;
                }

                public String getDrugPictures() {
                    return DrugPictures;
                }

                public void setDrugPictures(String DrugPictures) {
                    this.DrugPictures = DrugPictures;
                }

                public String getDrugLink() {
                    return DrugLink;
                }

                public void setDrugLink(String DrugLink) {
                    this.DrugLink = DrugLink;
                }

                public Object getSpecification() {
                    return Specification;
                }

                public void setSpecification(Object Specification) {
                    this.Specification = Specification;
                }

                public Object getTotalDose() {
                    return TotalDose;
                }

                public void setTotalDose(Object TotalDose) {
                    this.TotalDose = TotalDose;
                }

                public Object getDoseUnit() {
                    return DoseUnit;
                }

                public void setDoseUnit(Object DoseUnit) {
                    this.DoseUnit = DoseUnit;
                }

                public Object getUnit() {
                    return Unit;
                }

                public void setUnit(Object Unit) {
                    this.Unit = Unit;
                }

                public Object getUnitPrice() {
                    return UnitPrice;
                }

                public void setUnitPrice(Object UnitPrice) {
                    this.UnitPrice = UnitPrice;
                }
            }

            /**
             * Has the same field names as DrugZXBean but is a separate class, so objects of one
             * cannot be put in the other's list.
             */
            public static class DrugDSBean {

                private Object DrugId;
                private String DrugName;
                /**
                 * Typed Object here, unlike the String in DrugZXBean, so code that reads pictures
                 * must treat the two list kinds differently.
                 */
                private Object DrugPictures;
                private String DrugLink;
                private Object Specification;
                private Object TotalDose;
                private Object DoseUnit;
                private Object Unit;
                private Object UnitPrice;

                public Object getDrugId() {
                    return DrugId;
                }

                public void setDrugId(Object DrugId) {
                    this.DrugId = DrugId;
                }

                public String getDrugName() {
                    return DrugName;
                }

                public void setDrugName(String DrugName) {
                    this.DrugName = DrugName;
                }

                /**
                 * Returns the Object unchanged; getting a String from it needs an instanceof check
                 * or a toString call.
                 */
                public Object getDrugPictures() {
                    return DrugPictures;
                }

                public void setDrugPictures(Object DrugPictures) {
                    this.DrugPictures = DrugPictures;
                }

                public String getDrugLink() {
                    return DrugLink;
                }

                public void setDrugLink(String DrugLink) {
                    this.DrugLink = DrugLink;
                }

                public Object getSpecification() {
                    return Specification;
                }

                public void setSpecification(Object Specification) {
                    this.Specification = Specification;
                }

                public Object getTotalDose() {
                    return TotalDose;
                }

                public void setTotalDose(Object TotalDose) {
                    this.TotalDose = TotalDose;
                }

                public Object getDoseUnit() {
                    return DoseUnit;
                }

                public void setDoseUnit(Object DoseUnit) {
                    this.DoseUnit = DoseUnit;
                }

                public Object getUnit() {
                    return Unit;
                }

                public void setUnit(Object Unit) {
                    this.Unit = Unit;
                }

                public Object getUnitPrice() {
                    return UnitPrice;
                }

                /**
                 * Accepts any Object, with no validation of the stored price.
                 */
                public void setUnitPrice(Object UnitPrice) {
                    this.UnitPrice = UnitPrice;
                }
            }
        }
    }
}
