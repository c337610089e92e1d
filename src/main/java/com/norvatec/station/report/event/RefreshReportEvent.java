/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.norvatec.station.report.event;

public class RefreshReportEvent {

}
