package com.norvatec.station.myhealth.event;

/**
 * 类描述：更新周报月报
 */
public class RefreshWeekMonthReportEvent {
}
