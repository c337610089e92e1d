/*
 * Plain value holder pairing one plan-time string with a list of ExtTypeBean entries, each
 * wrapping a single plan string; both classes take their values in constructors, can be changed
 * later with setters, and print all fields through toString.
 */
package com.norvatec.station.myhealth.bean;

import java.util.List;

public class CalendarPlan {
    private String PlanTime;
    private List<ExtTypeBean> ExtType;

    @Override
    public String toString() {
        // The list prints through each entry's own toString, e.g. CalendarPlan{PlanTime='t',
        // ExtType=[ExtTypeBean{Plan='p'}]}; a null list prints as null.
        return "CalendarPlan{" +
                "PlanTime='" + PlanTime + '\'' +
                ", ExtType=" + ExtType +
                '}';
    }

    public CalendarPlan(String planTime, List<ExtTypeBean> extType) {
        PlanTime = planTime;
        ExtType = extType;
    }

    public String getPlanTime() {
        return PlanTime;
    }

    public void setPlanTime(String PlanTime) {
        this.PlanTime = PlanTime;
    }

    public List<ExtTypeBean> getExtType() {
        return ExtType;
    }

    public void setExtType(List<ExtTypeBean> ExtType) {
        this.ExtType = ExtType;
    }

    public static class ExtTypeBean {
        private String Plan;

        @Override
        public String toString() {
            return "ExtTypeBean{" +
                    "Plan='" + Plan + '\'' +
                    '}';
        }

        public ExtTypeBean(String plan) {
            Plan = plan;
        }

        public String getPlan() {
            return Plan;
        }

        public void setPlan(String Plan) {
            this.Plan = Plan;
        }
    }
}
