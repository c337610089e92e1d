/*
 * Supplies the view binding for HealthAssistantActivity by creating a
 * HealthAssistantActivity_ViewBinding and returning it as the Unbinder.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthAssistantActivity_ViewBinder implements ViewBinder<HealthAssistantActivity> {
	@Override
	public Unbinder bind(Finder finder, HealthAssistantActivity target, Object source) {
		return new HealthAssistantActivity_ViewBinding<>(target, finder, source);
	}
}
