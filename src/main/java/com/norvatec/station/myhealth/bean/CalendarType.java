package com.norvatec.station.myhealth.bean;

/**
 * 日历类型
 */
public class CalendarType {
}
