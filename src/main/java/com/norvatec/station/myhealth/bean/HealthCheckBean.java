package com.norvatec.station.myhealth.bean;

/**
 * A member's health-check days, each with the exam types done that day: the same record as
 * TiJianListBean's.
 */
public class HealthCheckBean {

    public static class DataBean extends TiJianListBean.DataBean {
    }
}
