/*
 * Creates a CheckAbnormalActivity_ViewBinding for the given activity and view source and returns
 * it as the Unbinder that later clears the bindings.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckAbnormalActivity_ViewBinder implements ViewBinder<CheckAbnormalActivity> {
	@Override
	public Unbinder bind(Finder finder, CheckAbnormalActivity target, Object source) {
		return new CheckAbnormalActivity_ViewBinding<>(target, finder, source);
	}
}
