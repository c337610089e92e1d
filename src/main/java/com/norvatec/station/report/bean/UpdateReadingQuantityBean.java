package com.norvatec.station.report.bean;

/**
 * Reply of Http_updateReadingQuantityEvent (/api/News/UpdateReadingQuantity), sent after a news
 * item is opened; the app only cares that the count was taken, so it reads no field of it.
 */
public class UpdateReadingQuantityBean {
}
