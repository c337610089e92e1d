/*
 * Has no fields or methods, so its instances carry no data beyond their type.
 */
package com.norvatec.station.personalcenter.event;

public class RefreshSkillOrder {
}
