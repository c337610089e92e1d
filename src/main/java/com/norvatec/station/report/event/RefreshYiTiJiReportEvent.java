/*
 * An empty marker type: an instance holds no data, only its class.
 */
package com.norvatec.station.report.event;

public class RefreshYiTiJiReportEvent {

}
