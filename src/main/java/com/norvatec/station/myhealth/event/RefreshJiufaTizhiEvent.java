package com.norvatec.station.myhealth.event;

/**
 * 类描述：刷新灸法体质
 */
public class RefreshJiufaTizhiEvent {
}
